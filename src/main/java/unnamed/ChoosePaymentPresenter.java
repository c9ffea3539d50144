/*
 * Presenter for a payment-choice step. executePaymentChoice shows the spinner, builds a
 * PaymentRequestResource from the amount and payment method id, and runs it through executeAction
 * with createPaymentCallback as both the success and the page-error handler. That callback decides
 * for each response whether a failed business result goes on the event bus or through
 * propagateResponse. submitAction sends an action's resource directly to the request executor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.payment.ChoosePaymentResponseModel;

public class ChoosePaymentPresenter extends BasePresenter {
  public ChoosePaymentPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondaryEventBus,
      RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondaryEventBus,
        requestCache);
  }

  public void executePaymentChoice(Action action, String amount, String paymentMethodId,
      boolean flag) {
    displayProgressSpinner();
    Resource route = getResourceToConsume(action,
        new PaymentRequestResource(amount, paymentMethodId), createPaymentCallback(),
        getOnActionExceptionCallback(), createPaymentCallback());
    // When flag is false, the route's APN setting is left as getResourceToConsume built it; this
    // method only ever sets it to true.
    if (flag) route.setDisableApn(true);
    executeAction(action, route);
  }

  // Business errors on a ChoosePaymentResponseModel are posted to the event bus
  // instead of being propagated as a page response.
  public <R extends BaseResponse> Callback<R> createPaymentCallback() {
    return new Callback<R>() {
      @Override public void notify(BaseResponse response) {
        // A response counts as failed only when it has a business error whose code is non-null and
        // differs, ignoring case, from the success code. A null error or a null code falls through
        // to propagateResponse.
        if (response.getBusinessError() != null
            && response.getBusinessError().getErrorCode() != null && !response.getBusinessError()
            .getErrorCode()
            .equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
          if (response instanceof ChoosePaymentResponseModel) {
            eventBus.post(new ResponseBox(response));
            hideProgressSpinner();
          } else {
            propagateResponse(response);
          }
        } else {
          propagateResponse(response);
        }
      }
    };
  }

  public void submitAction(Action action) {
    displayProgressSpinner();
    requestExecutor.executeRequest(getResourceToConsume(action));
  }
}
