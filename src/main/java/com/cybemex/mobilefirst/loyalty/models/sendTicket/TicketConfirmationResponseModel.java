/*
 * Holds a reward ticket confirmation: title, message, image URL, secondary action, reward card and
 * analytics pairs. The public constructor sets title and message, setters fill the rest, and the
 * Parcel constructor reads them back in the order writeToParcel wrote them.
 * buildResponseHandlingEven wraps RewardConfirmationFragment in a back-stack fragment-replace
 * event built from this model.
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

import unnamed.RewardConfirmationFragment;

public class TicketConfirmationResponseModel extends BaseResponse {

    private Action secondaryAction;

    private String title;

    private String message;

    private RewardCard rewardCard;

    /**
     * After unparceling this is always a fresh HashMap and never null, because the Parcel
     * constructor creates it before the helper fills it.
     */
    private Map<String, String> analyticsData;

    private String imgURL;

    /**
     * Fields other than title and message stay null until their setters run.
     */
    public TicketConfirmationResponseModel(String pageType, String screenHeading, String responseCode, String title, String message) {

        super(pageType, screenHeading, responseCode);
        this.title = title;
        this.message = message;

    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the parcel.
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

    public static final Parcelable.Creator<TicketConfirmationResponseModel> CREATOR = new Parcelable.Creator<TicketConfirmationResponseModel>() {
        public TicketConfirmationResponseModel createFromParcel(Parcel in) {
            return new TicketConfirmationResponseModel(in);
        }

        public TicketConfirmationResponseModel[] newArray(int size) {
            return new TicketConfirmationResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base fields the order is title, message, imgURL, secondary action, reward
        // card, then the analytics map, and the Parcel constructor mirrors it.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imgURL);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(rewardCard, flags);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, analyticsData);
    }

    protected TicketConfirmationResponseModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        imgURL = in.readString();
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        rewardCard = in.readParcelable(RewardCard.class.getClassLoader());
        // The map is created first because the helper fills the map it is handed.
        analyticsData = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, analyticsData);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unconditionally pushes the reward confirmation fragment onto the back stack, with no
        // flag choosing between fragments.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RewardConfirmationFragment.newInstance(this), this);
    }
}
