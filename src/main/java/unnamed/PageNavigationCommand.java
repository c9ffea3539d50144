/*
 * Command that, when executed with a home activity, updates that activity's search icon from the
 * current chat state. If a page type was given, it also posts a PageTypePair of page type and
 * parent page on the application event bus. execute casts its argument to BaseActivity, so a
 * non-activity argument throws ClassCastException, while null passes the cast and is ignored.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

public class PageNavigationCommand extends BaseCommand {

    private final String parentPage;
    private final String pageType;

    @Override
    public void execute(Object data) {
        refreshActivityState((BaseActivity) data);
    }

    public PageNavigationCommand(String parentPage, String pageType) {
        this.parentPage = parentPage;
        this.pageType = pageType;
    }


    public void refreshActivityState(BaseActivity baseActivity) {
        // Only HomeActivity and PrepayHomeActivity are handled, and any other activity returns
        // before the event is posted.
        if (baseActivity == null || !(baseActivity instanceof HomeActivity || baseActivity instanceof PrepayHomeActivity)) {
            return;
        }
        // A non-zero chat-in-progress value always gives 5, even on a landing page. Otherwise the
        // first match wins: landing page gives 2, ended chat gives 1, waiting-for-agent gives 3,
        // and anything else gives 4.
        int state;
        if (SupportUtils.chatInProgressState != 0) {
            state = 5;
        } else {
            if (pageType != null && SupportUtils.isLandingPage(pageType)) {
                state = 2;
            } else if (SupportUtils.isChatEnded()) {
                state = 1;
            } else if (SupportUtils.chatState.equalsIgnoreCase("ACTION_CHAT_WAITING_FORAGENT")) {
                state = 3;
            } else {
                state = 4;
            }
        }

        setSearchIcon(baseActivity, state);

        // With a null page type, the icon is still updated but no PageTypePair is posted.
        if (pageType != null) {
            MobileFirstApplication.dependencyGraphOf(baseActivity.getApplication()).provideEventBus().post(new PageTypePair(pageType, this.parentPage));
        }
    }


    /**
     * Dispatches to the matching activity type. Types other than the two home activities are left
     * untouched.
     */
    private void setSearchIcon(BaseActivity baseActivity, int state) {
        if (baseActivity instanceof HomeActivity) {
            ((HomeActivity) baseActivity).updateSearchIncon(state);
        } else if (baseActivity instanceof PrepayHomeActivity) {
            ((PrepayHomeActivity) baseActivity).updateSearchIncon(state);
        }
    }
}
