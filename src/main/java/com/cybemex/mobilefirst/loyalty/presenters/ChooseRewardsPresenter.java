/*
 * Issues reward requests for the choose-rewards screen and routes each response by its type.
 * refreshDetail, executeCardAction and retryTicket store the chosen card and/or offer ID in fields
 * before sending. The success callbacks read those fields back to fill in the returned
 * RewardDetailLandingViewModel, so a callback reflects whatever the latest call stored by the time
 * it runs. Landing responses go out as holder objects on eventBus, detail responses go out as
 * sticky posts, and any other response falls through to propagateResponse.
 */
package com.cybemex.mobilefirst.loyalty.presenters;

import android.content.Context;
import android.util.Pair;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.RewardsLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardLocationModel;

import unnamed.FlagHolder;
import unnamed.RewardsLandingHolder;
import unnamed.RewardDetailLandingWrapper;
import unnamed.RewardDetailLandingCarrier;
import unnamed.RewardsLandingAltHolder;
import unnamed.TicketHoldEvent;
import unnamed.TicketRefreshRequestParams;
import unnamed.TicketRefreshRequest;
import unnamed.EventBus2;

public class ChooseRewardsPresenter extends BasePresenter {
    /**
     * Offer ID that applyOfferId copies onto a detail view model. refreshDetail and
     * executeCardAction set it from the card ID, and retryTicket sets it from the "offerId" extra
     * param.
     */
    private String offerId;
    /**
     * Card last chosen through refreshDetail or executeCardAction, which the callbacks attach to
     * detail responses. It is never cleared, so a later retryTicket reuses it.
     */
    private RewardCard selectedCard;

    public ChooseRewardsPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 eventBus22, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, eventBus22, requestCache);
    }

    /**
     * Sends the action with no request body and shows no spinner. The callback hides the spinner
     * only when a RewardsLandingResponse comes back.
     */
    public void refresh(Action action) {
        requestExecutor.executeRequest(getResourceToConsume(action, getOnRefreshSuccessCallback()));
    }

    public void refreshDetail(RewardCard rewardCard, HeaderDetail detail, Context context) {
        // Fails before the spinner is shown, so a missing card leaves no spinner on screen.
        if (rewardCard == null) {
            throw new IllegalArgumentException("Selected reward card is required to refresh detail");
        }
        displayProgressSpinner();
        Pair<Integer, Integer> dialogSize = RewardLocationModel.getDialogSize(context);
        // The reward ID comes from detail's reward ID, not from the card's own ID as in
        // executeCardAction. The two dialog-size values from the current context fill the last two
        // slots.
        TicketRefreshRequestParams ticketRefreshRequestParams = new TicketRefreshRequestParams(rewardCard.getValidity(), detail.getRewardId().getID(), dialogSize.first, dialogSize.second);
        // Detail refresh sets the no-session ticket flag to true unconditionally.
        ticketRefreshRequestParams.setRefreshTicketsNoSession(true);
        TicketRefreshRequest ticketRefreshRequest = new TicketRefreshRequest(ticketRefreshRequestParams);
        // The card and its ID are stored before the request is sent so the success callback can
        // attach them. A second call made before the first one answers overwrites both fields.
        this.selectedCard = rewardCard;
        this.offerId = rewardCard.getId();
        requestExecutor.executeRequest(getResourceToConsume(rewardCard.getPrimaryAction(), ticketRefreshRequest, getOnRefreshDetailSuccessCallback()));
    }

    public void performCardAction(RewardCard rewardCard, boolean analyticFlag, Context context) {
        executeCardAction(rewardCard, context, false, analyticFlag);
    }

    /**
     * refreshTicketsNoSession becomes the no-session ticket flag and analyticFlag is passed through to getResourceToConsume;
     * performCardAction always sends refreshTicketsNoSession as false.
     */
    public void executeCardAction(RewardCard rewardCard, Context context, boolean refreshTicketsNoSession, boolean analyticFlag) {
        displayProgressSpinner();
        Pair<Integer, Integer> dialogSize = RewardLocationModel.getDialogSize(context);
        // Here the card's own ID is sent as the reward ID. The action callbacks and analyticFlag
        // are passed along, so failures go to getOnActionExceptionCallback.
        TicketRefreshRequestParams ticketRefreshRequestParams = new TicketRefreshRequestParams(rewardCard.getValidity(), rewardCard.getId(), dialogSize.first, dialogSize.second);
        ticketRefreshRequestParams.setRefreshTicketsNoSession(refreshTicketsNoSession);
        TicketRefreshRequest ticketRefreshRequest = new TicketRefreshRequest(ticketRefreshRequestParams);
        this.selectedCard = rewardCard;
        this.offerId = rewardCard.getId();
        requestExecutor.executeRequest(getResourceToConsume(rewardCard.getPrimaryAction(), ticketRefreshRequest, getOnActionSuccessCallback(), getOnActionExceptionCallback(), analyticFlag));
    }

    /**
     * Works like refresh, but shows a spinner and uses a callback that wraps the landing response
     * in RewardsLandingAltHolder instead of RewardsLandingHolder.
     */
    public void trackRewards(Action action) {
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, getOnTrackRewardsSuccessCallback()));
    }

    public void retryTicket(Action action) {
        displayProgressSpinner();
        // Only the offer ID is updated here, and the action's extra params must be non-null.
        // selectedCard keeps whatever an earlier card call stored, possibly null, and applyCard
        // skips a null card.
        this.offerId = action.getExtraParams().get("offerId");
        requestExecutor.executeRequest(getResourceToConsume(action, getOnTicketRetrySuccessCallback()));
    }

    public <R extends BaseResponse> Callback<R> getOnTicketRetrySuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                ChooseRewardsPresenter.this.hideProgressSpinner();
                if (r instanceof RewardDetailLandingResponse) {
                    RewardDetailLandingResponse rewardDetailLandingResponse = (RewardDetailLandingResponse) r;
                    // Takes the sticky path when a notification or a confirm operation is present.
                    // For example, a null notification with a confirm operation set gives true,
                    // while both null skips to propagateResponse.
                    if (!(rewardDetailLandingResponse.getNotification() == null && rewardDetailLandingResponse.getViewModel().getConfirmOperation() == null)) {
                        // Posts in a fixed order: TicketHoldEvent first, then the view model is
                        // filled, then FlagHolder(true), then the carrier holding the filled
                        // response.
                        ChooseRewardsPresenter.this.stickyEventBus.postSticky(new TicketHoldEvent());
                        ChooseRewardsPresenter chooseRewardsPresenter = ChooseRewardsPresenter.this;
                        chooseRewardsPresenter.applyCard(rewardDetailLandingResponse.getViewModel(), chooseRewardsPresenter.selectedCard);
                        ChooseRewardsPresenter chooseRewardsPresenter2 = ChooseRewardsPresenter.this;
                        chooseRewardsPresenter2.applyOfferId(rewardDetailLandingResponse.getViewModel(), chooseRewardsPresenter2.offerId);
                        ChooseRewardsPresenter.this.stickyEventBus.postSticky(new FlagHolder(true));
                        ChooseRewardsPresenter.this.stickyEventBus.postSticky(new RewardDetailLandingCarrier(rewardDetailLandingResponse));
                        return;
                    }
                }
                // Reached for other response types, and for detail responses that have neither a
                // notification nor a confirm operation.
                ChooseRewardsPresenter.this.propagateResponse(r);
            }
        };
    }

    /**
     * Null-safe setter used by the retry path, where no card may have been stored yet. The other
     * callbacks call setRewardCard directly.
     */
    private void applyCard(RewardDetailLandingViewModel rewardDetailLandingViewModel, RewardCard rewardCard) {
        if (rewardCard != null) {
            rewardDetailLandingViewModel.setRewardCard(rewardCard);
        }
    }

    /**
     * Callback for refresh. Any response other than a RewardsLandingResponse goes to
     * propagateResponse without the spinner being hidden here.
     */
    public <R extends BaseResponse> Callback<R> getOnRefreshSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                if (r instanceof RewardsLandingResponse) {
                    ChooseRewardsPresenter.this.hideProgressSpinner();
                    ChooseRewardsPresenter.this.eventBus.post(new RewardsLandingHolder((RewardsLandingResponse) r));
                    return;
                }
                ChooseRewardsPresenter.this.propagateResponse(r);
            }
        };
    }

    /**
     * Overrides the base action callback. A detail response gets the stored card, its countdown
     * and the stored offer ID before it continues. A RewardsLandingResponse goes out as a
     * pop-and-update event on stickyEventBus instead of being propagated.
     */
    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                ChooseRewardsPresenter.this.hideProgressSpinner();
                if (r instanceof RewardDetailLandingResponse) {
                    RewardDetailLandingResponse rewardDetailLandingResponse = (RewardDetailLandingResponse) r;
                    rewardDetailLandingResponse.getViewModel().setRewardCard(ChooseRewardsPresenter.this.selectedCard);
                    rewardDetailLandingResponse.getViewModel().updateCountdown(ChooseRewardsPresenter.this.selectedCard);
                    ChooseRewardsPresenter chooseRewardsPresenter = ChooseRewardsPresenter.this;
                    chooseRewardsPresenter.applyOfferId(rewardDetailLandingResponse.getViewModel(), ChooseRewardsPresenter.this.offerId);
                }
                // This is a separate check from the one above, so a detail response, once filled
                // in, still reaches this choice and goes to propagateResponse.
                if (r instanceof RewardsLandingResponse) {
                    ChooseRewardsPresenter.this.stickyEventBus.postSticky(ResponseHandlingEvent.createEventToPopAndUpdateFragment(r));
                } else {
                    ChooseRewardsPresenter.this.propagateResponse(r);
                }
            }
        };
    }

    /**
     * Callback for refreshDetail. A detail response gets the stored card and offer ID, with no
     * countdown update, and is posted wrapped in RewardDetailLandingWrapper rather than
     * propagated.
     */
    public <R extends BaseResponse> Callback<R> getOnRefreshDetailSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                ChooseRewardsPresenter.this.hideProgressSpinner();
                if (r instanceof RewardDetailLandingResponse) {
                    RewardDetailLandingResponse rewardDetailLandingResponse = (RewardDetailLandingResponse) r;
                    rewardDetailLandingResponse.getViewModel().setRewardCard(ChooseRewardsPresenter.this.selectedCard);
                    ChooseRewardsPresenter chooseRewardsPresenter = ChooseRewardsPresenter.this;
                    chooseRewardsPresenter.applyOfferId(rewardDetailLandingResponse.getViewModel(), ChooseRewardsPresenter.this.offerId);
                    ChooseRewardsPresenter.this.stickyEventBus.postSticky(new RewardDetailLandingWrapper(rewardDetailLandingResponse));
                    return;
                }
                ChooseRewardsPresenter.this.propagateResponse(r);
            }
        };
    }

    /**
     * Used by trackRewards. It differs from getOnRefreshSuccessCallback only in the holder type it
     * posts.
     */
    private <R extends BaseResponse> Callback<R> getOnTrackRewardsSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                if (r instanceof RewardsLandingResponse) {
                    ChooseRewardsPresenter.this.hideProgressSpinner();
                    ChooseRewardsPresenter.this.eventBus.post(new RewardsLandingAltHolder((RewardsLandingResponse) r));
                    return;
                }
                ChooseRewardsPresenter.this.propagateResponse(r);
            }
        };
    }

    /**
     * Fills the selected reward ID only when the model has none. For example, an empty model with
     * offerId "A" ends up with "A", a model already holding "B" keeps "B", and a null offerId
     * changes nothing.
     */
    private void applyOfferId(RewardDetailLandingViewModel rewardDetailLandingViewModel, String offerId) {
        if (rewardDetailLandingViewModel.getSelectedRewardId() == null && offerId != null) {
            rewardDetailLandingViewModel.setSelectedRewardId(offerId);
        }
    }
}
