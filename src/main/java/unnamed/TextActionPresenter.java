/*
 * Sends an action with a single text value as its request parameters, showing a spinner and
 * relying on the base class's success callback.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class TextActionPresenter extends BasePresenter{
    public TextActionPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
                                 DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondEventBus,
                                 RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondEventBus, requestCache);
    }

    public void submitWithText(Action action, String inputAction) {
        TextRequestParams inputActionParams = new TextRequestParams(inputAction);
        displayProgressSpinner();
        // The parameters object is built before the spinner is shown. Only a success callback is
        // passed here, so other outcomes are left to the overload of getResourceToConsume that
        // accepts this argument list.
        requestExecutor.executeRequest(getResourceToConsume(action, inputActionParams, getOnActionSuccessCallback()));
    }
}
