/*
 * Starts a request for an action model while a progress spinner is shown, attaching the current
 * purchase session's values as request parameters.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

public class ActionExecutionPresenter  extends BasePresenter {

    public ActionExecutionPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
                                  DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondEventBus,
                                  RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondEventBus, requestCache);
    }


    public void dispatchModel(ActionMapModel actionMapModel) {

        displayProgressSpinner();
      // The three session values are read from the PurchaseSession singleton when this method
      // runs, so each dispatch carries whatever the session holds at that moment. The spinner is
      // shown before the request is handed to executeAction.
      executeAction(actionMapModel, new SessionRequestParams(PurchaseSession.getInstance().getPrimaryValue(), PurchaseSession.getInstance().getSecondaryValue(),PurchaseSession.getInstance().getSessionValue()));
    }

}
