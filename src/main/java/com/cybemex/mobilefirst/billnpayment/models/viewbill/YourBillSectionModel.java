package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * One row of a bill summary: a title, an amount, an optional message and the page a tap opens.
 * It is filled through the no-arg constructor and setters.
 */
public class YourBillSectionModel implements Parcelable {
    public static final Parcelable.Creator<YourBillSectionModel> CREATOR = new Parcelable.Creator<YourBillSectionModel>() {
        @Override
        public YourBillSectionModel createFromParcel(Parcel source) {
            return new YourBillSectionModel(source);
        }

        @Override
        public YourBillSectionModel[] newArray(int size) {
            return new YourBillSectionModel[size];
        }
    };
    private String title;
    private String amount;
    private String message;
    private OpenPageAction action;

    public YourBillSectionModel() {
    }

    protected YourBillSectionModel(Parcel in) {
        title = in.readString();
        amount = in.readString();
        message = in.readString();
        action = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(message);
        dest.writeParcelable(action, flags);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The page opened by a tap on this row, as set by setLink.
     */
    public OpenPageAction getAction() {
        return action;
    }

    public void setLink(OpenPageAction link) {
        this.action = link;
    }
}
