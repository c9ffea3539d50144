/*
 * Presenter that starts an action-map page flow: it shows the progress spinner, then hands the
 * action model and a resource built around an ActionMapPageRequest to executeAction from
 * BasePresenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

public class ActionMapPresenter extends BasePresenter {
  public ActionMapPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondaryEventBus,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondaryEventBus,
        requestCache);
  }

  public void executeActionMapPage(String actionType, String successState,
      ActionMapModel actionMapModel) {
    // The spinner goes up before the request is built and dispatched. The resource is given
    // BasePresenter's success, exception and page-error callbacks, in that order.
    displayProgressSpinner();
    executeAction(actionMapModel,
        getResourceToConsume(actionMapModel, new ActionMapPageRequest(actionType, successState),
            getOnActionSuccessCallback(), getOnActionExceptionCallback(),
            getOnPageErrorCallback()));
  }
}
