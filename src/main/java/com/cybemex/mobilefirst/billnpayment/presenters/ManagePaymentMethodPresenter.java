/*
 * Sends payment-method changes to the request executor and, when they succeed, posts a sticky
 * BillManagementState on the sticky event bus before it publishes the response. The supported
 * changes are an edit by URL, adding a method, removing a card and editing a credit card. Each
 * request method shows the progress spinner first, and each success callback hides it again. The
 * exception and business-error callbacks do not hide it. The removingCard flag is written by
 * removeCard before its request goes out and is read when the response arrives. It decides whether
 * the posted state carries the landing page and settings module map taken from the response.
 */
package com.cybemex.mobilefirst.billnpayment.presenters;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.AltBaseRequestWrapper;
import unnamed.BaseRequestWrapper;
import unnamed.BillManagementState;
import unnamed.CreditCardRequests;
import unnamed.EventBus2;
import unnamed.PaymentMethodMapper;
import unnamed.PaymentMethodRequestFactory;

public class ManagePaymentMethodPresenter extends BasePresenter {
    /**
     * Stored here so the callbacks can post sticky states; the same instance is also handed to the
     * base class.
     */
    private final EventBus2 stickyEventBus;
    /**
     * Set by removeCard and read by the remove success path. Edit success always reports a
     * non-removal state.
     */
    private boolean removingCard = false;
    private CurrentBillPresenter currentBillPresenter;

    public ManagePaymentMethodPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, CurrentBillPresenter currentBillPresenter, DeviceInfo deviceInfo, AnalyticsReporter analyticsManager, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsManager, stickyEventBus, requestCache);
        this.stickyEventBus = stickyEventBus;
        this.currentBillPresenter = currentBillPresenter;
    }

    /**
     * Builds the request from the url and methodName alone and supplies only a success callback,
     * the edit callback shared with editCreditCard.
     */
    public void editPaymentMethod(OpenPageAction action, String url, String methodName) {
        AltBaseRequestWrapper request = PaymentMethodRequestFactory.createRequest(url, methodName);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, request, getOnEditPaymentSuccessCallback()));
    }

    /**
     * Maps the PaymentMethod model into a request. This is the only call here that also passes
     * exception and business-error callbacks.
     */
    public void addPaymentMethod(Action action, PaymentMethod paymentMethod) {
        BaseRequestWrapper request = PaymentMethodMapper.buildPaymentMethod(paymentMethod);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, request, getOnAddPaymentMethodSuccessCallback(), getOnActionExceptionCallback(), getOnEditPaymentBusinessErrorCallback()));
    }

    /**
     * The flag must be set before the request executes, because the success callback reads it only
     * when the response arrives. A second call made before the first response lands overwrites it
     * for both. Passing false makes the posted state carry no landing page or settings map.
     */
    public void removeCard(Action action, PaymentMethod paymentMethod, String methodName, boolean isRemoveCard) {
        removingCard = isRemoveCard;
        AltBaseRequestWrapper request = PaymentMethodRequestFactory.createFromPaymentMethod(paymentMethod, methodName);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, request, getOnRemoveCardSuccessCallback()));
    }

    public void editCreditCard(OpenPageAction action, CreditCard paymentMethod) {
        AltBaseRequestWrapper request = CreditCardRequests.buildEditRequest(paymentMethod, action.getSubAction());
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, request, getOnEditPaymentSuccessCallback()));
    }

    /**
     * Hands the exception to processException without hiding the spinner.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                processException(e);
            }
        };
    }

    private <R extends BaseResponse> Callback<R> getOnRemoveCardSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                handleRemoveCardResponse(response);
            }
        };
    }

    /**
     * Handles two response types. A BillManagePaymentMethodResponseModel produces a state only if
     * its module map is non-null, while a BillSettingsResponseModel always produces one. Any other
     * type posts no state, but every response is still published. For example, with removingCard
     * true and a module map present, the state is built with true and carries the landing page and
     * the manage-settings module.
     */
    private<R extends BaseResponse> void handleRemoveCardResponse(R response) {
        hideProgressSpinner();
        if (response instanceof BillManagePaymentMethodResponseModel) {
            BillManagePaymentMethodResponseModel responseModel = (BillManagePaymentMethodResponseModel) response;
            if (responseModel.getModuleMap() != null) {
                BillManagementState billManagementState = new BillManagementState(removingCard);
                if (removingCard) {
                    billManagementState.setBillLandingPage(responseModel.getModuleMap().getLandingPage());
                    billManagementState.setManageBillSettingsModuleMap(responseModel.getModuleMap().getManageSettingsModule());
                }
                stickyEventBus.postSticky(billManagementState);
            }
        } else if (response instanceof BillSettingsResponseModel) {
            postBillSettingsState((BillSettingsResponseModel) response);
        }
        publishResponseEvent(response);
    }

    /**
     * Mirrors the module-map branch but reads the settings module map and landing page directly
     * from the settings response. Nothing is attached when removingCard is false.
     */
    private void postBillSettingsState(BillSettingsResponseModel response) {
        BillManagementState billManagementState = new BillManagementState(removingCard);
        if (removingCard) {
            billManagementState.setManageBillSettingsModuleMap(response.getSettingsModuleMap());
            billManagementState.setBillLandingPage(response.getLandingPage());
        }
        stickyEventBus.postSticky(billManagementState);
    }

    /**
     * Used by both editPaymentMethod and editCreditCard. It posts a non-removal state only when
     * the response carries a module map.
     */
    private <R extends BaseResponse> Callback<R> getOnEditPaymentSuccessCallback() {
        return new Callback<R>() {

            @Override
            public void notify(R response) {
                hideProgressSpinner();
                // Unlike the remove path, no landing page or settings map is attached here.
                if (response instanceof BillManagePaymentMethodResponseModel) {
                    BillManagePaymentMethodResponseModel responseModel = (BillManagePaymentMethodResponseModel) response;
                    if (responseModel.getModuleMap() != null) {
                        BillManagementState billManagementState = new BillManagementState(false);
                        stickyEventBus.postSticky(billManagementState);
                    }
                }
                publishResponseEvent(response);
            }
        };
    }

    /**
     * Posts a non-removal state only when the response is not flagged as a business error, then
     * always publishes it as a business error. The spinner is left as it is.
     */
    public <R extends BaseResponse> Callback<R> getOnEditPaymentBusinessErrorCallback() {
        return new Callback<R>() {

            @Override
            public void notify(BaseResponse response) {
                if(!response.isBusinessError()) {
                    BillManagementState billManagementState = new BillManagementState(false);
                    stickyEventBus.postSticky(billManagementState);
                }
                publishBusinessError(response);
            }
        };
    }

    /**
     * Posts a non-removal state for every success, even before the spinner is hidden and the
     * response is published.
     */
    private <R extends BaseResponse> Callback<R> getOnAddPaymentMethodSuccessCallback() {
        return new Callback<R>() {

            @Override
            public void notify(R response) {
                BillManagementState billManagementState = new BillManagementState(false);
                stickyEventBus.postSticky(billManagementState);
                hideProgressSpinner();
                publishResponseEvent(response);
            }
        };
    }


}
