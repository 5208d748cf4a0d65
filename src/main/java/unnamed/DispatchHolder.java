/*
 * Adapts one wrapped object, held in target, to a dozen callback interfaces, with an integer kind
 * recording which role the instance was built for. Each constructor sets kind and target; several
 * choose a helper or detector class by SDK level. Each interface method casts target to the type
 * its role needs and forwards the call. The roles include list diffing over a ListDiffState,
 * adapter change notifications, menu item selection and submenu handling, cascading-popup hover
 * delays, window-insets handling for an app bar, a bottom-sheet dialog or a CoordinatorLayout,
 * cancellation, and a background load. Only toString, onMenuItemSelected, onApplyWindowInsets and
 * onMenuModeChange branch on kind; every other method assumes target already has the right type
 * and throws ClassCastException otherwise.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DispatchHolder implements PresenterCallback, MenuCallback, ListUpdateListener, TouchHandler, ResultProvider, HoverListener, ContentInfoSource, MetadataLoader, SelectionListener, InsetsListener, CancelListener, StateListener {

    /**
     * Public and mutable. Kinds not matched in a switch fall to that switch's default branch, so
     * changing kind after construction changes which branch runs.
     */
    public int kind;
    public Object target;

    /**
     * Kind 19 sets target to null, and kind 24 gets an empty ArrayDeque. Every other kind leaves
     * target at its default of null until a caller or a delegating constructor assigns it.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.target = null;
                break;
            case 24:
                this.target = new ArrayDeque();
                break;
        }
    }

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchHolder(TextView view) {
        this.kind = 16;
        // Below SDK 19 this uses FallbackHelper(14) rather than a helper bound to the view, so the
        // view is not kept on those versions.
        if (Build.VERSION.SDK_INT < 19) {
            this.target = new FallbackHelper(14);
        } else {
            this.target = new TextViewHelper(view);
        }
    }

    public DispatchHolder(EditText editText) {
        this.kind = 15;
        // Below SDK 19 this uses FallbackHelper(11); from SDK 19 on it uses a helper that holds
        // the given EditText.
        if (Build.VERSION.SDK_INT < 19) {
            this.target = new FallbackHelper(11);
        } else {
            this.target = new EditTextHelper(editText);
        }
    }

    public DispatchHolder(Context context) {
        this.kind = 14;
        // Keeps the application context rather than the context passed in.
        this.target = context.getApplicationContext();
    }

    /**
     * Returns target cast without a check, so it works only when target was given as that type,
     * for example through the two-argument constructor.
     */
    @Override
    public androidx.activity.result.a apply() {
        return (androidx.activity.result.a) target;
    }

    public DispatchHolder(Uri imageContentUri, ClipDescription descriptionCopy, Uri contentUri) {
        this.kind = 22;
        // From SDK 25 the content URIs are wrapped in ContentUriInfo; earlier versions get
        // ContentUriRecord with the extra argument 4.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentUriInfo(imageContentUri, descriptionCopy, contentUri);
        } else {
            this.target = new ContentUriRecord(imageContentUri, descriptionCopy, contentUri, 4);
        }
    }

    public DispatchHolder(ListDiffState state) {
        // Kind 7 matches no case in the one-argument constructor, so target stays null until it is
        // assigned on the next line.
        this(7);
        target = state;
    }

    /**
     * Returns the source untouched whatever the range or flag.
     */
    public CharSequence filterText(CharSequence source, int start, int end, boolean keepSetSpans) {
        return source;
    }

    public void configureEditorInfo(EditorInfo editorInfo) {
    }

    private final void onReset(MenuModel menu)  {
    }

    public DispatchHolder(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 20;
        // A null Handler makes GestureDetector use the creating thread's Looper, so this must be
        // built on a thread that has one.
        target = new GestureDetector(context, listener, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return ((GestureDetector) target).onTouchEvent(ev);
    }

    public DispatchHolder(Context context, GestureListener gestureListener) {
        this.kind = 21;
        // Above SDK 17 this nests a kind-20 holder around a platform GestureDetector; otherwise it
        // uses BaseGestureDetector. The nested path casts the listener, so it must also implement
        // GestureDetector.OnGestureListener.
        if (Build.VERSION.SDK_INT > 17) {
            this.target = new DispatchHolder(context, (GestureDetector.OnGestureListener) gestureListener);
        } else {
            this.target = new BaseGestureDetector(context, gestureListener);
        }
    }

    public DispatchHolder(ContentInfo impl) {
        this.kind = 11;
        // Calling getClass() throws NullPointerException for a null ContentInfo, so the error
        // happens at construction instead of at the first getter.
        impl.getClass();
        this.target = (ContentInfo) impl;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) target;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 7 diff callbacks: both sizes come from the ListDiffState lists, and positions index
     * straight into those lists, so an out-of-range position throws.
     */
    public int getNewListSize() {
        return ((ListDiffState) target).newItems.size();
    }

    public int getOldListSize() {
        return ((ListDiffState) target).oldItems.size();
    }

    /**
     * Two non-null items are compared by the owner's configured item callback. Otherwise the
     * result is true only when both are null; for example, null old and "a" new gives false.
     */
    public boolean areItemsSame(int oldPos, int newPos) {
        Object bag1 = ((ListDiffState) target).oldItems.get(oldPos);
        Object bag2 = ((ListDiffState) target).newItems.get(newPos);
        if (bag1 != null && bag2 != null) {
            return ((ItemDiffCallback) ((DiffOwner) ((ListDiffState) target).owner).config.itemCallback).areItemsTheSame(bag1, bag2);
        }
        // if both are null, than its the same
        return bag1 == null && bag2 == null;
    }

    /**
     * A null paired with a non-null item throws AssertionError. areItemsSame reports such a pair
     * as different.
     */
    public boolean areContentsSame(int oldPos, int newPos) {
        Object bag1 = ((ListDiffState) target).oldItems.get(oldPos);
        Object bag2 = ((ListDiffState) target).newItems.get(newPos);
        if (bag1 != null && bag2 != null) {
            return ((ItemDiffCallback) ((DiffOwner) ((ListDiffState) target).owner).config.itemCallback).areContentsTheSame(bag1, bag2);
        }
        // if both are null, than its the same
        if (bag1 == null && bag2 == null) {
            return true;
        }
        throw new AssertionError();
    }

    /**
     * Any null item throws AssertionError here, including a pair where both items are null.
     */
    public Object getChangePayload(int oldPos, int newPos) {
        Object bag1 = ((ListDiffState) target).oldItems.get(oldPos);
        Object bag2 = ((ListDiffState) target).newItems.get(newPos);
        if (bag1 != null && bag2 != null) {
            return ((ItemDiffCallback) ((DiffOwner) ((ListDiffState) target).owner).config.itemCallback).getChangePayload(bag1, bag2);
        }
        throw new AssertionError();
    }

    /**
     * The four list-update callbacks pass positions and counts unchanged to the matching notify
     * methods of the ObservableAdapter held in target.
     */
    @Override
    public void onInserted(int position, int count) {
        ((ObservableAdapter) target).notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((ObservableAdapter) target).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((ObservableAdapter) target).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((ObservableAdapter) target).notifyItemRangeChanged(position, count, payload);
    }

    public void dispatchUpdates() {
        ((UpdateTarget) target).dispatchUpdates();
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Kind 2 asks the ActionMenuView's A listener and returns false when it is not set. The
        // default kind serves a BottomNavigationView and returns true only when its e listener is
        // set and its onItemSelected returns false.
        switch (kind) {
            case 2:
                MenuItemClickListener invoker = ((ActionMenuView) target).A;
                if (invoker != null) {
                    ToolbarItemClickListener toolbarListener = (ToolbarItemClickListener) invoker;
                    boolean invoked = false;
                    // ask the toolbar's registered listeners first
                    for (Object clickListener : toolbarListener.toolbar.G.listeners) {
                        // The first listener that handles the item stops the loop, and the menu
                        // callback is not asked.
                        if (((MenuItemListener) clickListener).onMenuItemSelected(item)) {
                            invoked = true;
                            break;
                        }
                    }
                    // then the toolbar's menu callback
                    if (!invoked) {
                        ToolbarMenuCallback appMenuListener = toolbarListener.toolbar.I;
                        if (appMenuListener != null) {
                            // Forwards to the host's window callback with 0 as the feature id.
                            invoked = ((ToolbarMenuCallbackImpl) appMenuListener).host.windowCallback.onMenuItemSelected(0, item);
                        }
                    }
                    return invoked;
                }
                break;
            default:
                ItemSelectedListener navigationItemSelectedListener = ((BottomNavigationView) target).e;
                return navigationItemSelectedListener != null && !navigationItemSelectedListener.onItemSelected(item);
        }
        return false;
    }

    @Override
    public void load(LoadCallback callback) {
        ThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Each load builds its own executor with at most one thread. There are no core threads,
        // and core timeout is enabled, so the thread ends after 15 idle seconds; a task submitted
        // after that starts a new one.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, deque,
                threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The LoadTask receives this holder, the callback and the executor itself.
        threadPoolExecutor.execute(new LoadTask(this, callback, threadPoolExecutor, 1));
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItemData menuItemData) {
        CascadingPopup popup = (CascadingPopup) target;
        // Clears every pending hover action, for every menu, before scheduling the new one.
        popup.handler.removeCallbacksAndMessages(null);
        List<CascadingMenuEntry> viewPresenters = popup.menuInfos;
        int count = viewPresenters.size();
        for (int i = 0; i < count; i++) {
            MenuModel parentMenu = viewPresenters.get(i).menu;
            if (menu == parentMenu) {
                int nextIndex = i + 1;
                // The hovered menu's successor in popup.menuInfos becomes the next presenter, or
                // null when it is the last entry. If the menu is not listed, nothing is posted.
                CascadingMenuEntry nextPresenter = nextIndex == viewPresenters.size() ? null : viewPresenters.get(nextIndex);
                long now = SystemClock.uptimeMillis();
                // The menu is passed as the message token, so onItemHoverExit can remove only this
                // menu's posts. The action runs 200 ms after the hover begins.
                popup.handler.postAtTime(new HoverRunnable(this, nextPresenter, menuItemData, menu), menu, now + 200L);
                return;
            }
        }

    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) target;
        // drop the pending hover actions posted for this menu
        popup.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onStateChanged(int position) {
    }

    @Override
    public void onSelectionChanged(int position) {
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        switch (this.kind) {
            case 5:
                // Kind 5 keeps the insets only if the app bar fits system windows, and stores null
                // otherwise. Layout is requested only when the stored value actually changes.
                AppBarLayout appBarLayout = (AppBarLayout) target;
                InsetsCompat appliedInsets = ViewSupport.fitsSystemWindows(appBarLayout) ? insets : null;
                if (!LoadCallback.objectsEqual(appBarLayout.g, appliedInsets)) {
                    appBarLayout.g = appliedInsets;
                    // Drawing is enabled only when u is set and the top inset is greater than
                    // zero.
                    appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                break;
            case 8:
                // Kind 8 replaces any earlier InsetsSheetCallback in the behavior's W list with a
                // new one built from the sheet and these insets. The contains check keeps it from
                // being added twice.
                SheetDialog bottomSheetDialog = (SheetDialog) target;
                if (bottomSheetDialog.insetsCallback != null) {
                    bottomSheetDialog.behavior.W.remove(bottomSheetDialog.insetsCallback);
                }
                bottomSheetDialog.insetsCallback = new InsetsSheetCallback(bottomSheetDialog.sheet, insets);
                bottomSheetDialog.insetsCallback.setWindow(bottomSheetDialog.getWindow());
                BottomSheetBehavior behavior = bottomSheetDialog.behavior;
                ArrayList callbacks = behavior.W;
                if (!callbacks.contains(bottomSheetDialog.insetsCallback)) {
                    callbacks.add(bottomSheetDialog.insetsCallback);
                }
                break;
            default:
                CoordinatorLayout l = (CoordinatorLayout) target;
                // The consumed check below uses the incoming insets, read before any child
                // behavior replaces them.
                InsetsImpl lastInsets = insets.impl;
                if (!LoadCallback.objectsEqual(l.n, insets)) {
                    l.n = insets;
                    // The top-inset flag and the background together decide drawing: the layout
                    // skips drawing only when there is no top inset and no background.
                    l.o = insets.topInset() > 0;
                    l.setWillNotDraw(!l.o && l.getBackground() == null);
                    if (!lastInsets.isConsumed()) {
                        // each child's behavior takes the insets in turn; stop once one consumes them
                        for (int i = 0, childCount = l.getChildCount(); i < childCount; i++) {
                            View child = l.getChildAt(i);
                            if (ViewSupport.fitsSystemWindows(child)) {
                                ChildLayoutParams lp = (ChildLayoutParams) child.getLayoutParams();
                                if (lp.behavior != null) {
                                    insets = lp.behavior.onApplyWindowInsets(l, child, insets);
                                    if (insets.impl.isConsumed()) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    l.requestLayout();
                }
        }
        // Kinds 5 and 8 return the insets unchanged; the default kind returns what its children's
        // behaviors left of them.
        return insets;
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // Returns false for the presenter's own menu. Any other menu is assumed to be a
        // SubMenuModel; its item id is recorded before the presenter's callback is asked, and the
        // result is false when there is no callback.
        ActionPresenter presenter = (ActionPresenter) target;
        if (menu != presenter.menu) {
            presenter.openSubMenuId = ((SubMenuModel) menu).item.itemId;
            PresenterCallback cb = presenter.callback;
            return cb != null && cb.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // For a submenu, the parent's root menu is closed first with false, and then the
        // presenter's callback is told.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback cb = ((ActionPresenter) target).callback;
        if (cb != null) {
            cb.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onCancel() {
        ((CancellableTask) target).cancel();
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Only kind 2 forwards the mode change, to the ActionMenuView's v callback when it is set;
        // other kinds ignore it.
        switch (this.kind) {
            case 2:
                MenuCallback invoker = ((ActionMenuView) target).v;
                if (invoker != null) {
                    invoker.onMenuModeChange(menu);
                }
                break;
        }
    }
}
