/*
 * Runs a two-step request chain for one reward card. beginRefresh stores the card, the context and
 * two flags in fields, then sends a refresh action. When that response arrives, the callback sends
 * the card's primary action, built from the stored fields. The refresh response itself is then
 * posted as a RewardsLandingResponseHolder or propagated. The card-action response goes through
 * getOnActionSuccessCallback, which fills detail responses with the card and notifies
 * rewardListener. In this class, only the card-action callback hides the spinner shown by
 * beginRefresh.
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
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardLocationModel;

import unnamed.RewardsLandingResponseHolder;
import unnamed.RewardCardCallback;
import unnamed.TicketRefreshRequestParams;
import unnamed.TicketRefreshRequest;
import unnamed.EventBus2;

public class MonthsRewardPresenter extends BasePresenter {
    /**
     * Context kept from beginRefresh until the refresh response arrives, so the dialog size can be
     * read at that point.
     */
    private Context mContext;
    private boolean refreshOnSuccess;
    /**
     * Receives onCardClicked for each card-action response that is not a RewardsLandingResponse.
     */
    private final RewardCardCallback rewardListener;
    private RewardCard selectedCard;
    /**
     * Held between the two requests and passed as the analytics flag of the card action.
     */
    private boolean cancelOnError;

    public MonthsRewardPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 eventBus22, RequestCache requestCache, RewardCardCallback rewardCardCallback) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, eventBus22, requestCache);
        this.rewardListener = rewardCardCallback;
    }

    /**
     * refreshOnSuccess is the no-session ticket flag and cancelOnError is passed to getResourceToConsume for the later card
     * action. rewardCard must be non-null, since it is dereferenced when that action is built.
     */
    public void beginRefresh(RewardCard rewardCard, Context context, boolean refreshOnSuccess, boolean cancelOnError, Action action) {
        displayProgressSpinner();
        this.mContext = context;
        this.refreshOnSuccess = refreshOnSuccess;
        this.cancelOnError = cancelOnError;
        this.selectedCard = rewardCard;
        refreshInBackground(action);
    }

    /**
     * Shows no spinner of its own because beginRefresh has already shown one.
     */
    private void refreshInBackground(Action action) {
        requestExecutor.executeRequest(getResourceToConsume(action, getOnRefreshBackgroundSuccessCallback()));
    }

    /**
     * Builds the request from the selectedCard field rather than from a parameter, so beginRefresh
     * must have stored a card first. The two dialog-size values fill the last two slots.
     */
    private void executeCardAction(Context context, boolean refreshTicketsNoSession, boolean analyticFlag) {
        Pair<Integer, Integer> dialogSize = RewardLocationModel.getDialogSize(context);
        TicketRefreshRequestParams ticketRefreshRequestParams = new TicketRefreshRequestParams(this.selectedCard.getValidity(), this.selectedCard.getId(), dialogSize.first, dialogSize.second);
        ticketRefreshRequestParams.setRefreshTicketsNoSession(refreshTicketsNoSession);
        requestExecutor.executeRequest(getResourceToConsume(this.selectedCard.getPrimaryAction(), new TicketRefreshRequest(ticketRefreshRequestParams), getOnActionSuccessCallback(), getOnActionExceptionCallback(), analyticFlag));
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                MonthsRewardPresenter.this.hideProgressSpinner();
                if (r instanceof RewardDetailLandingResponse) {
                    MonthsRewardPresenter.this.applyCardToDetail((RewardDetailLandingResponse) r);
                }
                // A RewardsLandingResponse ends here as a pop-and-update event and does not notify
                // rewardListener. Any other type reaches the listener and then propagateResponse.
                if (r instanceof RewardsLandingResponse) {
                    MonthsRewardPresenter.this.stickyEventBus.postSticky(ResponseHandlingEvent.createEventToPopAndUpdateFragment(r));
                    return;
                }
                MonthsRewardPresenter.this.rewardListener.onCardClicked(MonthsRewardPresenter.this.selectedCard);
                MonthsRewardPresenter.this.propagateResponse(r);
            }
        };
    }

    /**
     * Sets the stored card and its countdown on the view model. If the model has no selected
     * reward ID, it falls back to the card's own ID. For example, an empty model with card ID "A"
     * gets "A", while an existing ID is kept.
     */
    private <R extends BaseResponse> void applyCardToDetail(RewardDetailLandingResponse rewardDetailLandingResponse) {
        rewardDetailLandingResponse.getViewModel().setRewardCard(this.selectedCard);
        rewardDetailLandingResponse.getViewModel().updateCountdown(this.selectedCard);
        if (rewardDetailLandingResponse.getViewModel().getSelectedRewardId() == null && this.selectedCard.getId() != null) {
            rewardDetailLandingResponse.getViewModel().setSelectedRewardId(this.selectedCard.getId());
        }
    }

    private <R extends BaseResponse> Callback<R> getOnRefreshBackgroundSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                // Once the background refresh returns, run the pending card action
                MonthsRewardPresenter monthsRewardPresenter = MonthsRewardPresenter.this;
                monthsRewardPresenter.executeCardAction(monthsRewardPresenter.mContext, monthsRewardPresenter.refreshOnSuccess, monthsRewardPresenter.cancelOnError);
                // The card action is sent before this type check, so it goes out whatever the
                // refresh returned. The refresh response is still posted or propagated afterward.
                if (r instanceof RewardsLandingResponse) {
                    MonthsRewardPresenter.this.stickyEventBus.postSticky(new RewardsLandingResponseHolder((RewardsLandingResponse) r));
                    return;
                }
                MonthsRewardPresenter.this.propagateResponse(r);
            }
        };
    }
}
