/*
 * Presenter that shows the progress spinner, then sends an ActionMapRequest for an action-map
 * model straight through the request executor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

public class ActionMapRequestPresenter extends BasePresenter {
  public ActionMapRequestPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondaryEventBus,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondaryEventBus,
        requestCache);
  }

  public void requestActionMap(String actionType, String successState,
      ActionMapModel actionMapModel) {
    displayProgressSpinner();
    // Unlike executeActionMapPage, this bypasses executeAction and passes no callbacks. The
    // resource comes from the two-argument getResourceToConsume overload.
    requestExecutor.executeRequest(getResourceToConsume(actionMapModel,
        new ActionMapRequest(actionType, successState)));
  }
}
