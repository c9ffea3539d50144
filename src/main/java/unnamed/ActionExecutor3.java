package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the transfer-of-service pages (action list, line select, new owner details). Plain
 * taps go through executeAction; the owner details form is sent with b.
 */
public class ActionExecutor3 extends BasePresenter {

    public ActionExecutor3(EventBus2 eventBus, RequestExecutor requestExecutor,
                           DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus,
                           RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * Sends the new owner's details with the action, as RequestParams firstName, lastName,
     * businessName and email. The spinner stays until the answer page is published.
     */
    public void b(Action action, String firstName, String lastName, String businessName, String email) {
        Map<String, String> params = new HashMap<>();
        params.put("firstName", firstName);
        params.put("lastName", lastName);
        params.put("businessName", businessName);
        params.put("email", email);
        RequestParamsBody4 body = new RequestParamsBody4();
        body.setRequestParams(params);
        displayProgressSpinner();
        executeAction(action, body);
    }
}
