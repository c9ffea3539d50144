package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Page of the send-different-amount screen: the common prepay page fields plus the amount field's
 * title, description, starting amount and label, its limit and the error texts.
 */
public class PrepayAccountSendDifferentAmountPageModel extends PrepayPageModel {

    /** Title above the amount field. */
    private String amountTitle;

    /** Description under the amount title. */
    private String amountDescription;

    /** Amount the field starts with. */
    private String amount;

    /** Label of the amount field. */
    private String amountLabel;

    /** Largest amount that may be sent. */
    private String maxAmount;

    /** Error shown when the amount is below the minimum. */
    private String minAmountError;

    /** Error shown when the amount is above the maximum. */
    private String errorMessage;

    /** Title of the amount error. */
    private String errorTitle;

    public PrepayAccountSendDifferentAmountPageModel(String pageType, String title) {
        super(pageType, title);
    }

    public String getAmountTitle() {
        return amountTitle;
    }

    public void setAmountTitle(String amountTitle) {
        this.amountTitle = amountTitle;
    }

    public String getAmountDescription() {
        return amountDescription;
    }

    public void setAmountDescription(String amountDescription) {
        this.amountDescription = amountDescription;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountLabel() {
        return amountLabel;
    }

    public void setAmountLabel(String amountLabel) {
        this.amountLabel = amountLabel;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMinAmountError() {
        return minAmountError;
    }

    public void setMinAmountError(String minAmountError) {
        this.minAmountError = minAmountError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    /**
     * super(in) first, then the strings in writeToParcel's order.
     */
    protected PrepayAccountSendDifferentAmountPageModel(Parcel in) {
        super(in);
        amountTitle = in.readString();
        amountDescription = in.readString();
        amount = in.readString();
        amountLabel = in.readString();
        maxAmount = in.readString();
        minAmountError = in.readString();
        errorMessage = in.readString();
        errorTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(amountTitle);
        dest.writeString(amountDescription);
        dest.writeString(amount);
        dest.writeString(amountLabel);
        dest.writeString(maxAmount);
        dest.writeString(minAmountError);
        dest.writeString(errorMessage);
        dest.writeString(errorTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAccountSendDifferentAmountPageModel> CREATOR = new Parcelable.Creator<PrepayAccountSendDifferentAmountPageModel>() {
        @Override
        public PrepayAccountSendDifferentAmountPageModel createFromParcel(Parcel source) {
            return new PrepayAccountSendDifferentAmountPageModel(source);
        }

        @Override
        public PrepayAccountSendDifferentAmountPageModel[] newArray(int size) {
            return new PrepayAccountSendDifferentAmountPageModel[size];
        }
    };
}
