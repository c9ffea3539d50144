/*
 * Drives the review-cart screens by sending requests through the inherited request executor and
 * routing the replies. fetchCart and fetchData use the resource helpers of BasePresenter alone,
 * while submitForm attaches the two callbacks built here, which sort a reply into a global
 * business error, field errors, an event-bus post or default propagation. Each request method
 * shows the progress spinner before executing. The two show methods build a fragment from a
 * review-cart response and post a replace-fragment event on the same bus.
 */
package unnamed;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;

import java.util.Map;

public class ReviewCartPresenter extends BasePresenter{

  /**
   * Hands all six collaborators to BasePresenter, whose eventBus and requestExecutor fields the
   * methods below use.
   */
  public ReviewCartPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
  }

  /**
   * Executes the action with the APN disabled
   * 
   * @param model for which action is performed
   */
  public void fetchCart(ActionMapModel model) {
    displayProgressSpinner();
    RequestParams params = new RequestParams();
    Resource actionResource = getResourceToConsume(model, params);
    // Set before executeRequest so the flag applies to this request.
    actionResource.setDisableApn(true);
    requestExecutor.executeRequest(actionResource);
  }

  /**
   * Posts the form data to server
   * 
   * @param model for which action is performed
   * @param formData to be submitted
   * @param rawData whether a successful response is posted on the event bus
   */
  public void submitForm(ActionMapModel model, Map<String, String> formData, boolean rawData) {
    displayProgressSpinner();
    ParamsBody actionResource = new ParamsBody(formData);
    // Unlike fetchCart and fetchData, this supplies its own success and error callbacks, so
    // replies are routed by createResponseCallback and createErrorCallback.
    Resource resourceToExecute =
        getResourceToConsume(model, actionResource, createResponseCallback(rawData),
            getOnActionExceptionCallback(), createErrorCallback());
    requestExecutor.executeRequest(resourceToExecute);
  }

  public void fetchData(ActionMapModel model) {
    displayProgressSpinner();
    Resource actionResource = getResourceToConsume(model);
    requestExecutor.executeRequest(actionResource);
  }

  /**
   * A GlobalError business error, in any letter case, goes to publishBusinessError whatever
   * useEventBus is. Otherwise false sends the reply to propagateResponse and true posts it as a
   * ResponseEvent.
   */
  public <R extends BaseResponse> Callback<R> createResponseCallback(final boolean useEventBus) {
    return new Callback<R>() {
      @Override
      public void notify(R response) {
        // The null check runs first, so a reply without a business error skips the type test; a
        // null type simply fails equalsIgnoreCase.
        if (response.getBusinessError() != null
            && "GlobalError".equalsIgnoreCase(response.getBusinessError().getType())) {
          publishBusinessError(response);
        } else if (!useEventBus) {
          propagateResponse(response);
        } else {
          eventBus.post(new ResponseEvent(response));
          // This is the only branch of this callback that hides the spinner.
          hideProgressSpinner();
        }

      }
    };
  }

  /**
   * Cases are checked in order. Example: type globalerror goes to publishBusinessError; a
   * non-global error with two field errors posts a FieldErrorsEvent and hides the spinner; an
   * empty or null field list, or no business error, falls through to propagateResponse.
   */
  public <R extends BaseResponse> Callback<R> createErrorCallback() {
    return new Callback<R>() {
      @Override
      public void notify(R response) {
        if (response.getBusinessError() != null
            && "GlobalError".equalsIgnoreCase(response.getBusinessError().getType())) {
          publishBusinessError(response);
        } else if (response.getBusinessError() != null
            && (response.getBusinessError().getFieldErrorsList() != null && response
                .getBusinessError().getFieldErrorsList().size() != 0)) {
          eventBus.post(new FieldErrorsEvent(response));
          hideProgressSpinner();
        } else {
          propagateResponse(response);
        }
      }
    };
  }

  /**
   * Posts a ResponseHandlingEvent that replaces the current fragment with a ProductOrderStateFragment
   * 
   * @param response the review cart response model
   * @param rawData the response passed along with the event
   */
  public void showReviewCartFragment(ReviewCartResponseModelPRS response, BaseResponse rawData) {
    // Only the product order state is taken from the response; rawData travels with the event.
    ProductOrderStateFragment orderStateFragment =
        (ProductOrderStateFragment) ProductOrderStateFragment.newInstance(response.getProductOrderState());
    eventBus.post(ResponseHandlingEvent.createEventToReplaceFragment(orderStateFragment, rawData));
  }

  public void showItemFragment(ReviewCartResponseModelPRS response, int position,
      BaseResponse rawData) {
    // The whole response and the position are passed to the fragment factory.
    CartSummaryFragment orderStateFragment = CartSummaryFragment.newInstance(response, position);
    eventBus.post(ResponseHandlingEvent.createEventToReplaceFragment(orderStateFragment, rawData));
  }
}
