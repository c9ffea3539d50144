/*
 * Holds the data for a ticket-sending confirmation screen and carries it across Android parcels.
 * The public constructor takes the base page fields plus title and message, and the remaining
 * fields arrive through setters. The Parcel constructor rebuilds every field, reading in the same
 * order writeToParcel wrote them. buildResponseHandlingEven then turns the model into a back-stack
 * fragment-replace event and picks the fragment by the backStack flag, so that flag must be set
 * before the event is built.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.HashMap;
import java.util.Map;

import unnamed.GoodCareConfirmationFragment;
import unnamed.SendTicketConfirmationFragment;

public class SendTicketConfirmationResponseModel extends BaseResponse {

    private Action primaryAction;

    private Action secondaryAction;

    private String title;

    private String message;

    private RewardCard rewardCard;

    /**
     * String pairs for analytics. After unparceling this is always a fresh HashMap and never null,
     * because the Parcel constructor assigns one before filling it.
     */
    private Map<String, String> analyticsData;

    private String imgURL;

    private String subMessage;

    /**
     * Optional third action; hasTertiaryAction reports whether one is present, so screens can test
     * for it without checking for null themselves.
     */
    private Action tertiaryAction;

    /**
     * Parceled after the tertiary action and just before subMessage.
     */
    private Action extraAction;

    /**
     * Only the base fields, title and message are set here. The actions, card, image, analytics,
     * subMessage and backStack stay null or false until their setters run.
     */
    public SendTicketConfirmationResponseModel(String pageType, String screenHeading,
            String responseCode, String title, String message) {

        super(pageType, screenHeading, responseCode);
        this.title = title;
        this.message = message;

    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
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
    public int describeContents()
    {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public RewardCard getRewardCard() {
        return rewardCard;
    }

    public void setRewardCard(RewardCard rewardCard) {
        this.rewardCard = rewardCard;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public Action getTertiaryAction(){

        return tertiaryAction;

    }

    public void setTertiaryAction(Action tertiaryAction){

        this.tertiaryAction = tertiaryAction;

    }

    public boolean hasTertiaryAction(){

        // True only when a tertiary action was set through the setter or restored non-null from a
        // parcel.
        return tertiaryAction != null;

    }

    /**
     * Android calls createFromParcel when restoring the model, and it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SendTicketConfirmationResponseModel> CREATOR = new Parcelable.Creator<SendTicketConfirmationResponseModel>() {
        public SendTicketConfirmationResponseModel createFromParcel(Parcel in) {
            return new SendTicketConfirmationResponseModel(in);
        }

        public SendTicketConfirmationResponseModel[] newArray(int size) {
            return new SendTicketConfirmationResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, so super(in) in the Parcel constructor consumes them before this
        // class reads title.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imgURL);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(rewardCard, flags);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, analyticsData);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeParcelable(extraAction, flags);
        dest.writeString(subMessage);
        // The flag is written as a single byte, 1 for true and 0 for false, and the reader treats
        // any nonzero byte as true.
        dest.writeByte((byte) (backStack ? 1 : 0));
    }

    protected SendTicketConfirmationResponseModel(Parcel in) {
        // Each read below must match the write sequence exactly. Reordering a field, or adding one
        // on only one side, shifts every later read onto the wrong data.
        super(in);
        title = in.readString();
        message = in.readString();
        imgURL = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        rewardCard = in.readParcelable(RewardCard.class.getClassLoader());
        analyticsData = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, analyticsData);
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        extraAction = in.readParcelable(Action.class.getClassLoader());
        subMessage = in.readString();
        backStack = in.readByte() != 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        if (isBackStack()) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                    GoodCareConfirmationFragment.Companion.newInstance(this), this);
        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                    SendTicketConfirmationFragment.newInstance(this), this);
        }

    }

    /**
     * Defaults to false, so the send-ticket confirmation fragment is shown unless
     * setBackStack(true) is called.
     */
    private boolean backStack;

    public boolean isBackStack() {
        return backStack;
    }

    public void setBackStack(boolean backStack) {
        this.backStack = backStack;
    }

    public Action getExtraAction() {
        return extraAction;
    }

    public void setExtraAction(Action extraAction) {
        this.extraAction = extraAction;
    }
}
