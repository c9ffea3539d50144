package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenStaticScreen;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Presenter the network and SSL dialogs use to run the actions of their buttons.
 */
public class ActionExecutor extends BasePresenter {

    /** Page type of the credits screen, which lists the libraries the app uses. */
    private static final String CREDITS_PAGE_TYPE = "viewCredits";

    public ActionExecutor(EventBus2 eventBus, RequestExecutor requestExecutor,
                          DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus,
                          RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * Opens the credits screen on top of the current page; it is a static screen, so no request is
     * made.
     */
    public void showLibraries() {
        publishResponseEvent(new OpenStaticScreen("", CREDITS_PAGE_TYPE, "", "push"));
    }
}
