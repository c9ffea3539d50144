/*
 * Carries a ticket hold error: a hold reference and hold status fixed at construction, two actions
 * and a reward card. Parceling writes the base fields and then these five in a fixed order that
 * the Parcel constructor mirrors. buildResponseHandlingEven shows TicketHoldErrorFragment through
 * a back-stack fragment-replace event.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import unnamed.TicketHoldErrorFragment;

public class TicketHoldErrorResponseModel extends BaseResponse {

    /**
     * Final, so both constructors must assign it exactly once. It may still be null if null was
     * passed in or parceled.
     */
    private final String holdReference;

    private final String holdStatus;

    private Action primaryAction;

    private Action secondaryAction;

    private RewardCard rewardCard;

    /**
     * Reference and status are required here. The actions and card are optional and stay null
     * until set.
     */
    public TicketHoldErrorResponseModel(String pageType, String screenHeading, String responseCode, String holdReference, String holdStatus) {

        super(pageType, screenHeading, responseCode);
        this.holdReference = holdReference;
        this.holdStatus = holdStatus;
    }

    public String getHoldReference() {
        return holdReference;
    }

    public String getHoldStatus() {
        return holdStatus;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    public RewardCard getRewardCard() {
        return rewardCard;
    }

    public void setRewardCard(RewardCard rewardCard) {
        this.rewardCard = rewardCard;
    }

    public static final Parcelable.Creator<TicketHoldErrorResponseModel> CREATOR = new Parcelable.Creator<TicketHoldErrorResponseModel>() {
        public TicketHoldErrorResponseModel createFromParcel(Parcel in) {
            return new TicketHoldErrorResponseModel(in);
        }

        public TicketHoldErrorResponseModel[] newArray(int size) {
            return new TicketHoldErrorResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first, then the nullable parcelables, each recorded with a null marker so
        // null values survive the round trip.
        super.writeToParcel(dest, flags);
        dest.writeString(holdReference);
        dest.writeString(holdStatus);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(rewardCard, flags);
    }

    protected TicketHoldErrorResponseModel(Parcel in) {
        // Reads mirror writeToParcel, and this is the only place the final fields can be assigned
        // when restoring.
        super(in);
        holdReference = in.readString();
        holdStatus = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        rewardCard = in.readParcelable(RewardCard.class.getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The new fragment receives this model and is placed on top of the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(TicketHoldErrorFragment.newInstance(this), this);
    }
}
