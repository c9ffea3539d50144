/*
 * Refreshes the screen around the fragment now on top of the activity's back stack. execute casts
 * its parameter to BaseActivity and passes it to handleBackStackChange. That method first runs
 * dependency injection, which fills eventBus, and then reads the newest back stack entry's short
 * breadcrumb title as the header. It then has the current fragment redo its page tag and heading,
 * updates icons, the FAB and the feed cache's parent page, and posts refresh events for any
 * tab/nav or search model the fragment carries.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.SearchRefreshEvent;
import com.cybemex.mobilefirst.core.events.TabAndNavRefreshEvent;
import com.cybemex.mobilefirst.core.models.LogHandler;

public class BackStackChangeCommand extends BaseCommand {


    private static final String TAG =  BackStackChangeCommand.class.getSimpleName();

    private final LogHandler log;

    /**
     * Filled by BackStackChangeCommandInjector during the inject call in handleBackStackChange;
     * until then it is null, which is why both posts check it.
     */
    EventBus2 eventBus;

    public BackStackChangeCommand(LogHandler log) {
        this.log = log;
    }

    @Override
    public void execute(Object param) {
        // A param that is not a BaseActivity fails here with a ClassCastException.
        BaseActivity baseActivity = (BaseActivity) param;
        handleBackStackChange(baseActivity);
    }

    public void handleBackStackChange(BaseActivity activity){
        // Injection runs on every call, so eventBus is set before the posts below.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        int fragmentságPoint = activity.getSupportFragmentManager()
                .getBackStackEntryCount();

        // An empty back stack has no top entry to read, so nothing is refreshed.
        if (fragmentságPoint <= 0) {
            return;
        }
        BaseFragment base = activity.getCurrentFragment();
        if (base != null) {
            // Index count - 1 is the newest entry; with three entries it reads index 2.
            FragmentManager.BackStackEntry popBackStackEntry = activity.getSupportFragmentManager()
                    .getBackStackEntryAt(fragmentságPoint
                            - 1);
            activity.setHeaderName(
                    popBackStackEntry != null ? (String) popBackStackEntry
                            .getBreadCrumbShortTitle() : null);

            base.tagPageView();
            base.onSetScreenHeading();
            activity.toggleCommunityAndSearchIcons(base
                    .getParentPage());
            activity.setFabIconVisibility();
            CommunityFeedCache.getInstance().setParentPageType(activity.getCurrentFragment().getParentPage());
            log.d(TAG,"onBackStackChanged>>>>>>>>>>>>>>>>>>>>>>>>>>>" + activity.getCurrentFragment().getPageType());
            // Each event is posted only when the fragment supplies the matching model.
            if((eventBus != null) && (base.getTabAndNavModel() != null)){
                eventBus.post((new TabAndNavRefreshEvent(base.getTabAndNavModel())));
            }

            if((eventBus != null) && (base.getSearchFieldModel() != null)){
                eventBus.post((new SearchRefreshEvent(base.getSearchFieldModel())));
            }
        }
    }

}
