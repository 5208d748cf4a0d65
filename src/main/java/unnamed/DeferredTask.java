/*
 * Defers one of several UI or background actions as a Runnable, choosing the action by an integer
 * kind and reading its inputs from three untyped slots. Depending on kind, run() does one of
 * these: it finds a preference's adapter position (or waits for data changes to find it), attaches
 * a badge, steps an OverScroller-driven offset once per animation frame, runs a background call
 * and posts its result to a Handler, or dispatches an animation start and starts a ValueAnimator.
 * The fields are final and set once by a constructor, and run() casts them to the types its branch
 * expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class DeferredTask implements Runnable {

    /**
     * Selects the branch in run(). Kinds 0 to 3 have their own cases, and any other value,
     * including the 4 set by the typed constructor, takes the animation-start branch.
     */
    public final int kind;

    /**
     * The runtime types of first, second and third depend on kind. run() casts them without
     * checking, so a value of the wrong type fails with ClassCastException only when the task
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Typed constructor for the default branch: first is the view passed to dispatchStart, second
     * the bounds, and third the animator to start.
     */
    public DeferredTask(View view, InsetsAnimation insetsAnimation, AnimationBounds bounds, ValueAnimator valueAnimator) {
        this.kind = 4;
        this.first = view;
        this.second = bounds;
        this.third = valueAnimator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Case 0 expects first to be a Preference, which may be null, second the key
                // String, and third the PreferenceListHost whose list holds the adapter.
                String key = (String) second;
                Preference preference = (Preference) first;
                PreferenceListHost list = (PreferenceListHost) third;
                androidx.recyclerview.widget.c adapter = list.mList.getAdapter();
                // With no adapter nothing happens. A non-null adapter that cannot report positions
                // is reported through Checks.fail instead of being searched.
                if (!(adapter instanceof PreferencePositionCallback)) {
                    if (adapter != null) {
                        Checks.fail("Adapter must implement PreferencePositionCallback");
                    }
                } else {
                    int position;
                    // A non-null preference is looked up as an object; the key is used only when
                    // the preference is null.
                    if (preference != null) {
                        position = ((PreferencePositionCallback) adapter).getPositionOf(preference);
                    } else {
                        position = ((PreferencePositionCallback) adapter).getPositionOfKey(key);
                    }
                    RecyclerView recyclerView = list.mList;
                    // -1 means not found. A found position goes straight to the RecyclerView;
                    // otherwise a PendingScrollObserver keeps the adapter, view, preference and
                    // key so the lookup can be repeated after the adapter's data changes.
                    if (position != -1) {
                        recyclerView.e0(position);
                    } else {
                        // Item not found, wait for an update and scroll then
                        adapter.registerAdapterDataObserver(
                                new PendingScrollObserver((PreferencePositionCallback) adapter, recyclerView, preference, key));
                    }
                }
                break;
            case 1:
                ((AnchoredBadge) third).attach((View) first, (FrameLayout) second);
                break;
            case 2:
                // Case 2 expects first to be a CoordinatorLayout, second the child view and third
                // an OffsetBehavior. A null child or a null scroller ends the task with no work.
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) first;
                final OffsetBehavior behavior = (OffsetBehavior) third;
                final View layoutChild = (View) second;
                if (layoutChild != null) {
                    final OverScroller scroller = behavior.scroller;
                    if (scroller != null) {
                        // computeScrollOffset is true while the scroll is still moving. Each frame
                        // applies the current Y as the new offset and reposts this same task for
                        // the next animation frame, so the loop ends only when the scroller
                        // finishes.
                        if (scroller.computeScrollOffset()) {
                            behavior.setOffset(coordinatorLayout, layoutChild, behavior.scroller.getCurrY());
                            ViewSupport.postOnAnimation(layoutChild, this);
                        } else {
                            // Once the scroller has finished, the behavior and child are cast to
                            // AppBarLayout.BaseBehavior and AppBarLayout, so this branch works
                            // only for an app bar.
                            final AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                            final AppBarLayout appBarLayout = (AppBarLayout) layoutChild;
                            baseBehavior.F(coordinatorLayout, appBarLayout);
                            if (appBarLayout.k) {
                                final int currentOffset = AppBarLayout.BaseBehavior.C(coordinatorLayout);
                                appBarLayout.d(appBarLayout.e(currentOffset));
                            }
                        }
                    }
                    break;
                }
                break;
            case 3:
                // Case 3: an exception from call() is swallowed and null is delivered in its
                // place, so the consumer cannot tell a failure from a null result.
                Object result = null;
                try {
                    result = ((BackgroundCall) first).call();
                } catch (Exception e) {
                    // a failed call delivers null
                }
                ((Handler) third).post(new DeliverTask((ResultConsumer) second, result, 6, false));
                break;
            default:
                // Listeners get the start dispatch before start() is called on the animator.
                AnimationCallbacks.dispatchStart((View) first, (AnimationBounds) second);
                ((ValueAnimator) third).start();
                break;
        }
    }

    /**
     * The arguments come in the order third, first, second, then kind, which differs from the
     * field order. For example, kind 3 needs new DeferredTask(handler, backgroundCall, consumer,
     * 3) so that run() finds the call in first and the Handler in third.
     */
    public DeferredTask(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
