/*
 * Presenter that adds nothing to BasePresenter; it only forwards its six constructor arguments
 * unchanged and in the same order.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class PurchaseBasePresenter extends BasePresenter {
  /**
   * The two EventBus2 arguments are positional, so callers must pass eventBus first and
   * secondaryEventBus fifth.
   */
  public PurchaseBasePresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondaryEventBus,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondaryEventBus,
        requestCache);
  }
}
