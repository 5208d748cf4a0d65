/*
 * Wraps one of several zero-argument actions in a single Function0. The constructor stores a case
 * index and a target object, and invoke() switches on the index, casts the target to the type that
 * case expects and calls the matching method. Indexes 1, 3, 5 and 7 ask a fragment for a lazily
 * provided value, 4, 6 and every unlisted index load from a repository, and 2 reports the activity
 * as fully drawn.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository;
import de.calrezo.activitylauncher.domain.recents.RecentsRepository;
import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository;
import de.calrezo.activitylauncher.presentation.activities.ActivityListFragment;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesFragment;
import de.calrezo.activitylauncher.presentation.favorites.FavoritesViewModel;
import de.calrezo.activitylauncher.presentation.recents.RecentsFragment;
import de.calrezo.activitylauncher.presentation.recents.RecentsViewModel;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsFragment;
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

public final class DispatchFunction implements Function0 {
    /**
     * Selects the branch in invoke(); it must agree with the runtime type of target, or the cast
     * in that branch throws ClassCastException.
     */
    public final int caseIndex;
    public final Object target;

    public DispatchFunction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.caseIndex) {
            case 0:
                return null; // AbstractLongTimeSource.read() is protected: this library branch has no caller here
            case 1:
                return ActivityListFragment.provideLazyValue((ActivityListFragment) target);
            case 2:
                ((ComponentActivity) target).reportFullyDrawn();
                return null;
            case 3:
                return FavoritesFragment.provideLazyValue((FavoritesFragment) target);
            case 4:
                return FavoritesViewModel.loadFromRepository((FavoritesRepository) target);
            case 5:
                return RecentsFragment.provideLazyValue((RecentsFragment) target);
            case 6:
                return RecentsViewModel.loadFromRepository((RecentsRepository) target);
            case 7:
                return ShortcutsFragment.provideLazyValue((ShortcutsFragment) target);
            // Any index other than 0 to 7, negatives included, lands here, so an unexpected index
            // with a target that is not a ShortcutsRepository fails with ClassCastException.
            default:
                return ShortcutsViewModel.loadFromRepository((ShortcutsRepository) target);
        }
    }
}
