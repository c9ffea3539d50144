/*
 * Loads product reviews for the purchase flow. performAction runs a generic action from a URL with
 * the base presenter's callbacks, and loadReviews requests review pages by index with a callback
 * built here. That callback hides the spinner for every reply, but posts a ProductReviewsHolder on
 * the event bus only for review models of page type productReviewsPRS; any other reply goes no
 * further.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews.ProductDetailsReviewResponseModel;

import java.util.List;

public class ReviewsPresenter extends BasePresenter{

  public ReviewsPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
      AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
  }

  public void performAction(final String rawUrl, final String method, final String locationId,
      final ActionMapModel model) {
    // A null rawUrl makes the call a no-op: analytics stay enabled, no spinner appears and nothing
    // is sent.
    if (rawUrl != null) {
      // Analytics are switched off on the shared AnalyticsManager2 instance before the request and
      // are not re-enabled anywhere in this class.
      AnalyticsManager2.getInstance().setEnabled(false);
      displayProgressSpinner();
      ActionResource actionResource = new ActionResource(rawUrl, method, locationId);
      Resource resourceToExecute =
          getResourceToConsume(model, actionResource, getOnActionSuccessCallback(),
              getOnActionExceptionCallback(), getOnPageErrorCallback());
      executeAction(model, resourceToExecute);
    }
  }


  private Callback<BaseResponse> createReviewsCallback() {
    return new Callback<BaseResponse>() {
      @Override
      public void notify(final BaseResponse response) {
        hideProgressSpinner();
        // The instanceof test runs first, so the page type is read only for a review model; the
        // match ignores case.
        if (response instanceof ProductDetailsReviewResponseModel
            && response.getPageType().equalsIgnoreCase("productReviewsPRS")) {
          hideProgressSpinner();
          eventBus.post(new ProductReviewsHolder(((ProductDetailsReviewResponseModel) response)));
        }
      }
    };
  }

  public void loadReviews(ActionMapModel mapModel, List<String> pageIndexes) {
    ReviewListResource actionResource = new ReviewListResource(pageIndexes);
    // No spinner is shown on this path, though the callback hides one when a reply arrives.
    Resource resourceToExecute =
        getResourceToConsume(mapModel, actionResource, createReviewsCallback(),
            getOnActionExceptionCallback(), false);
    requestExecutor.executeRequest(resourceToExecute);
  }
}
