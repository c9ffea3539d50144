/*
 * Submits a chosen phone number for an action, then routes the reply either to a selection event
 * or to an error path. It can also look up a number for purchase. submitPhoneNumber wires in two
 * callbacks built here: the selection callback for the response, and the validation callback in
 * the base class's last callback slot. Both callbacks use eventBus and the spinner helpers
 * inherited from BasePresenter.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection.PhoneNumberSelectionResponseModelPRS;

public class PhoneNumberSelectionPresenter extends BasePresenter {

    public PhoneNumberSelectionPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
                                         DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondEventBus,
                                         RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondEventBus, requestCache);
    }

    public void submitPhoneNumber(String phoneNumber, Action submitAction) {
        // An empty or null number sends the bare action with no parameters, no spinner and none of
        // this class's callbacks.
        if (TextUtils.isEmpty(phoneNumber))
            requestExecutor.executeRequest(getResourceToConsume(submitAction));
        else {
            displayProgressSpinner();
            PhoneNumberRequestParams params = new PhoneNumberRequestParams(phoneNumber);
            requestExecutor.executeRequest(getResourceToConsume(submitAction, params,
                    createSelectionCallback(),
                    getOnActionExceptionCallback(), createValidationCallback()));
        }
    }

    public <R extends BaseResponse> Callback<R> createSelectionCallback() {
        return new Callback<R>() {
            @Override
            public void notify(final R response) {

                // A reply counts as a failure and is propagated only when its business error has a
                // non-null code that differs from the success code, ignoring letter case.
                // Otherwise a PhoneNumberSelectedEvent is posted. That cast requires the response
                // to be a PhoneNumberSelectionResponseModelPRS, or it throws ClassCastException.
                if (response.getBusinessError() != null && response.getBusinessError().getErrorCode() != null
                        && !response.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode()))
                    propagateResponse(response);
                else
                    eventBus.post(new PhoneNumberSelectedEvent((PhoneNumberSelectionResponseModelPRS) (response)));
                // Runs after either branch, so the spinner shown by submitPhoneNumber is hidden
                // whatever the outcome.
                hideProgressSpinner();
            }
        };
    }

    public <R extends BaseResponse> Callback<R> createValidationCallback() {
        return new Callback<R>() {
            @Override
            public void notify(final R response) {
                // A response with at least one field error only hides the spinner. A response with
                // no business error, a null list or an empty list goes to publishBusinessError
                // instead.
                if (response.getBusinessError() != null && response.getBusinessError().getFieldErrorsList() != null && response.getBusinessError().getFieldErrorsList().size() != 0)
                    hideProgressSpinner();
                else
                    publishBusinessError(response);
            }
        };
    }

    public void loadPhoneNumber(String selectedNumber, Action loadPhoneNumberForPurchaseAction) {
        // Unlike submitPhoneNumber, this method checks nothing about the number and passes only
        // the lookup parameters, with no callbacks from this class.
        displayProgressSpinner();
        PhoneNumberLookupParams phoneNumParams = new PhoneNumberLookupParams(selectedNumber);
        requestExecutor.executeRequest(getResourceToConsume(loadPhoneNumberForPurchaseAction, phoneNumParams));
    }
}
