package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.LogHandler;

/**
 * The default handling of a server response: the event's fragment replaces the page in the
 * activity's container, tagged with the response's page type so later responses of that type find
 * it, and recorded on the back stack under the same name when the event asks for it or the page is
 * pushed (presentation style "push"); the entry's short title is the page's heading, which
 * BackStackChangeCommand shows in the toolbar.
 */
public class DefaultResponseCommand {

    private static final String TAG = DefaultResponseCommand.class.getSimpleName();

    private final ResponseHandlingEvent responseEvent;

    private final BaseResponse baseResponse;

    private final FragmentManager fm;

    private final LogHandler log;

    public DefaultResponseCommand(ResponseHandlingEvent responseEvent, BaseResponse baseResponse,
            FragmentManager fm, LogHandler log) {
        this.responseEvent = responseEvent;
        this.baseResponse = baseResponse;
        this.fm = fm;
        this.log = log;
    }

    public void handleResponse(BaseActivity activity) {
        Fragment fragment = responseEvent != null ? responseEvent.getFragment() : null;
        if (fragment == null || activity.isFinishing()) {
            return;
        }
        String pageType = baseResponse != null ? baseResponse.getPageType() : null;
        log.d(TAG, "Showing new page for pageType: " + pageType);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(activity.getFragmentContainerResID(), fragment, pageType);
        if (responseEvent.isAddToBackStack() || (baseResponse != null
                && BaseResponse.PRESENTATION_STYLE_PUSH.equalsIgnoreCase(baseResponse.getPresentationStyle()))) {
            transaction.setBreadCrumbShortTitle(baseResponse != null ? baseResponse.getHeader() : null);
            transaction.addToBackStack(pageType);
        }
        transaction.commitAllowingStateLoss();
    }
}
