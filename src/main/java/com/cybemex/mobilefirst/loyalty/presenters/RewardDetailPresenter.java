/*
 * Sends the actions of a reward detail screen: offer actions built from a RewardDetail,
 * send-ticket requests by email or courier, single actions, free-text user input and flag-carrying
 * plan requests. Methods that work on an offer record its ID in offerId first. The callbacks copy
 * that ID into a returned detail view model when the model has none. Each callback hides the
 * spinner where one was shown, then routes the response by type: a holder on eventBus, a sticky
 * post, or propagateResponse. suppressNextResponse is static, so all instances share its state.
 */
package com.cybemex.mobilefirst.loyalty.presenters;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.events.OnSearchSuggestionsResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.RewardsLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingViewModel;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.AttendeeInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.ContactInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketConfirmationResponseModel;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketViaCourierResponseModel;

import java.util.Map;

import unnamed.SendTicketInfoMapper;
import unnamed.ConfirmNextResultHolder;
import unnamed.FlagHolder;
import unnamed.ResponseHolder3;
import unnamed.RewardDetailLandingHolder;
import unnamed.RewardDetailLandingCarrier;
import unnamed.RewardsLandingDataHolder;
import unnamed.SingleActionCompleteEvent;
import unnamed.EnabledFlag;
import unnamed.OfferRequestParams;
import unnamed.OfferRequestWrapper;
import unnamed.RequestSettings;
import unnamed.PlanRequest;
import unnamed.UserInputRequest;
import unnamed.EventBus2;

public class RewardDetailPresenter extends BasePresenter {
    /**
     * Within this class, it is read and reset only by the single-action callback, and only when a
     * RewardsLandingResponse arrives. Other responses leave it set.
     */
    public static boolean suppressNextResponse = false;
    private String offerId;

    public RewardDetailPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 eventBus22, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, eventBus22, requestCache);
    }

    /**
     * An OpenURLAction is handed to executeAction with no spinner, no request and no change to
     * offerId. Otherwise the request is built from rewardDetail.getAction(), with the reward ID as
     * the body, not from the action argument.
     */
    public void performDetailAction(RewardDetail rewardDetail, Action action) {
        if (action instanceof OpenURLAction) {
            executeAction((OpenURLAction) action);
            return;
        }
        displayProgressSpinner();
        String subPageType = rewardDetail.getSubPageType();
        Map<String, String> extraParams = action.getExtraParams();
        // Skipped when subPageType is null or empty or the params map is null. The put writes into
        // the map that action returns.
        if (!TextUtils.isEmpty(subPageType) && extraParams != null) {
            extraParams.put("claimedForMdn", subPageType);
        }
        this.offerId = rewardDetail.getRewardId().getID();
        requestExecutor.executeRequest(getResourceToConsume(rewardDetail.getAction(), new OfferRequestWrapper(new OfferRequestParams(rewardDetail.getRewardId().getID())), getOnRewardActionSuccessCallback()));
    }

    /**
     * Sends the given action itself with no request body. offerId is recorded before the sub-page
     * value is added.
     */
    public void sendRewardAction(Action action, RewardDetail rewardDetail) {
        displayProgressSpinner();
        this.offerId = rewardDetail.getRewardId().getID();
        String subPageType = rewardDetail.getSubPageType();
        Map<String, String> extraParams = action.getExtraParams();
        if (!TextUtils.isEmpty(subPageType) && extraParams != null) {
            extraParams.put("claimedForMdn", subPageType);
        }
        requestExecutor.executeRequest(getResourceToConsume(action, getOnRewardActionSuccessCallback()));
    }

    public void sendTicket(Action action, ContactInfoValueMap contactInfoValueMap, AttendeeInfoValueMap attendeeInfoValueMap) {
        displayProgressSpinner();
        // Requires non-null extra params. A missing "offerId" key leaves offerId null, and
        // applyOfferId then changes nothing.
        this.offerId = action.getExtraParams().get("offerId");
        requestExecutor.executeRequest(getResourceToConsume(action, SendTicketInfoMapper.buildEmailRequest(contactInfoValueMap, attendeeInfoValueMap), getOnSuccessSendTicketCallback()));
    }

    public void sendTicketWithAddress(Action action, ContactInfoValueMap contactInfoValueMap, AttendeeInfoValueMap attendeeInfoValueMap, DeliveryAddressInfoValueMap deliveryAddressInfoValueMap) {
        displayProgressSpinner();
        this.offerId = action.getExtraParams().get("offerId");
        // Same flow as sendTicket, but buildCourierRequest also puts the delivery address into the
        // body.
        requestExecutor.executeRequest(getResourceToConsume(action, SendTicketInfoMapper.buildCourierRequest(contactInfoValueMap, attendeeInfoValueMap, deliveryAddressInfoValueMap), getOnSuccessSendTicketCallback()));
    }

    /**
     * Records no offerId, since this callback does not use it.
     */
    public void performSingleAction(Action action) {
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, getOnSingleActionSuccessCallback()));
    }

    public <R extends BaseResponse> Callback<R> getOnSuccessSendTicketCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                RewardDetailPresenter.this.hideProgressSpinner();
                if (r instanceof RewardDetailLandingResponse) {
                    RewardDetailLandingResponse rewardDetailLandingResponse = (RewardDetailLandingResponse) r;
                    RewardDetailPresenter.this.applyOfferId(rewardDetailLandingResponse.getViewModel(), RewardDetailPresenter.this.offerId);
                    // A detail response with a notification posts FlagHolder(true), then the
                    // carrier, and stops. Without a notification it falls through to
                    // propagateResponse after its offer ID is filled.
                    if (rewardDetailLandingResponse.getNotification() != null) {
                        RewardDetailPresenter.this.stickyEventBus.postSticky(new FlagHolder(true));
                        RewardDetailPresenter.this.stickyEventBus.postSticky(new RewardDetailLandingCarrier(rewardDetailLandingResponse));
                        return;
                    }
                }
                if (r instanceof SendTicketConfirmationResponseModel) {
                    // Posting EnabledFlag(false) does not end handling; the confirmation is still
                    // propagated afterward.
                    RewardDetailPresenter.this.stickyEventBus.postSticky(new EnabledFlag(false));
                }
                RewardDetailPresenter.this.propagateResponse(r);
            }
        };
    }

    /**
     * Shared by performDetailAction and sendRewardAction. Detail responses go to eventBus inside
     * RewardDetailLandingHolder. A ConfirmNextActionResponse is paired with the stored offerId
     * inside ConfirmNextResultHolder.
     */
    public <R extends BaseResponse> Callback<R> getOnRewardActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                RewardDetailPresenter.this.hideProgressSpinner();
                if (r instanceof RewardDetailLandingResponse) {
                    RewardDetailLandingResponse rewardDetailLandingResponse = (RewardDetailLandingResponse) r;
                    RewardDetailPresenter.this.applyOfferId(rewardDetailLandingResponse.getViewModel(), RewardDetailPresenter.this.offerId);
                    RewardDetailPresenter.this.eventBus.post(new RewardDetailLandingHolder(rewardDetailLandingResponse));
                    return;
                }
                if (r instanceof ConfirmNextActionResponse) {
                    RewardDetailPresenter.this.eventBus.post(new ConfirmNextResultHolder(RewardDetailPresenter.this.offerId, (ConfirmNextActionResponse) r));
                    return;
                }
                RewardDetailPresenter.this.propagateResponse(r);
            }
        };
    }

    public <R extends BaseResponse> Callback<R> getOnSingleActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                RewardDetailPresenter.this.hideProgressSpinner();
                if (r instanceof RewardsLandingResponse) {
                    RewardsLandingResponse rewardsLandingResponse = (RewardsLandingResponse) r;
                    // Posted before the flag check, so it goes out on both branches below.
                    RewardDetailPresenter.this.stickyEventBus.postSticky(new SingleActionCompleteEvent());
                    // When the flag is set, the response is propagated once instead of being posted
                    if (RewardDetailPresenter.suppressNextResponse) {
                        RewardDetailPresenter.this.propagateResponse(r);
                        RewardDetailPresenter.suppressNextResponse = false;
                        return;
                    }
                    // Path taken when the flag is clear: the landing response is posted sticky and
                    // not propagated.
                    RewardDetailPresenter.this.stickyEventBus.postSticky(new RewardsLandingDataHolder(rewardsLandingResponse));
                    return;
                }
                RewardDetailPresenter.this.propagateResponse(r);
            }
        };
    }

    private void applyOfferId(RewardDetailLandingViewModel rewardDetailLandingViewModel, String offerId) {
        if (rewardDetailLandingViewModel.getSelectedRewardId() == null && offerId != null) {
            rewardDetailLandingViewModel.setSelectedRewardId(offerId);
        }
    }

    /**
     * A null or empty input sends nothing. No spinner is shown, and page errors get their own
     * callback.
     */
    public void sendUserInput(String userInput, Action action) {
        if (!TextUtils.isEmpty(userInput)) {
            requestExecutor.executeRequest(getResourceToConsume(action, new UserInputRequest(userInput), courierResponseCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback()));
        }
    }

    private Callback<BaseResponse> courierResponseCallback() {
        return baseResponse -> handleCourierResponse(baseResponse);
    }

    private void handleCourierResponse(BaseResponse r) {
        // The test passes when there is no business error, no error code, or a code equal to the
        // success code ignoring case. Only a courier response that passes is posted as the event.
        // Every other case reaches propagateResponse, whether it passed or failed.
        if (r.getBusinessError() == null || r.getBusinessError().getErrorCode() == null || r.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
            if (r instanceof SendTicketViaCourierResponseModel) {
                OnSearchSuggestionsResponseEvent onSearchSuggestionsResponseEvent = new OnSearchSuggestionsResponseEvent();
                onSearchSuggestionsResponseEvent.setResponse(r);
                this.eventBus.post(onSearchSuggestionsResponseEvent);
                return;
            }
            propagateResponse(r);
            return;
        }
        propagateResponse(r);
    }

    /**
     * requestFrom and enable go into the request settings. No spinner is shown for this request.
     */
    public void sendRequestWithFlag(String requestFrom, boolean enable, Action action) {
        PlanRequest planRequest = new PlanRequest();
        RequestSettings requestSettings = new RequestSettings();
        requestSettings.setRequestFrom(requestFrom);
        requestSettings.setEnable(enable);
        planRequest.setRequestParams(requestSettings);
        // The reply goes to businessErrorCallback, so a successful reply produces no event and is
        // not propagated.
        requestExecutor.executeRequest(getResourceToConsume(action, planRequest, businessErrorCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback()));
    }

    private Callback<BaseResponse> businessErrorCallback() {
        return baseResponse -> handleBusinessError(baseResponse);
    }

    private void handleBusinessError(BaseResponse r) {
        // Negation of the success test in handleCourierResponse: only a present, non-success error
        // code is wrapped in ResponseHolder3. For example, a null code or the success code posts
        // nothing.
        if (!(r.getBusinessError() == null || r.getBusinessError().getErrorCode() == null || r.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode()))) {
            ResponseHolder3 responseHolder3 = new ResponseHolder3();
            responseHolder3.setResponse(r);
            this.eventBus.post(responseHolder3);
        }
    }

    /**
     * Sends the same request as performDetailAction but with a different callback. The response is
     * propagated as is, with no offer ID filled in and no routing by type.
     */
    public void executeRewardAction(RewardDetail rewardDetail, Action action) {
        if (action instanceof OpenURLAction) {
            executeAction((OpenURLAction) action);
            return;
        }
        displayProgressSpinner();
        String subPageType = rewardDetail.getSubPageType();
        Map<String, String> extraParams = action.getExtraParams();
        if (!TextUtils.isEmpty(subPageType) && extraParams != null) {
            extraParams.put("claimedForMdn", subPageType);
        }
        this.offerId = rewardDetail.getRewardId().getID();
        requestExecutor.executeRequest(getResourceToConsume(rewardDetail.getAction(), new OfferRequestWrapper(new OfferRequestParams(rewardDetail.getRewardId().getID())), getOnSuccessCallBack()));
    }

    /**
     * Used by executeRewardAction. It hides the spinner and passes every response type unchanged
     * to propagateResponse.
     */
    public <R extends BaseResponse> Callback<R> getOnSuccessCallBack() {
        return baseResponse -> handleSuccess(baseResponse);
    }

    private void handleSuccess(BaseResponse r) {
        hideProgressSpinner();
        propagateResponse(r);
    }
}
