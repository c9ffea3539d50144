/*
 * Holds the texts of the prepay email-pay page (title, label, description and button label) and
 * the email address, on top of the status and page type kept by PrepayPageModel. Plain getters and
 * setters fill it. None of them checks or trims values, so any field may be null. The fields cross
 * a Parcel as five strings after the superclass data, and CREATOR rebuilds the object through the
 * protected Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayEmailPayPageModel extends PrepayPageModel {

    private String emailTitle;
    private String emailLbl;
    private String emailDescription;
    private String emailButtonLabel;
    /**
     * Written first among this class's strings even though it is declared last, because parcel
     * order follows writeToParcel and not declaration order.
     */
    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public String getEmailDescription() {
        return emailDescription;
    }

    public void setEmailDescription(String emailDescription) {
        this.emailDescription = emailDescription;
    }

    public String getEmailButtonLabel() {
        return emailButtonLabel;
    }

    public void setEmailButtonLabel(String emailButtonLabel) {
        this.emailButtonLabel = emailButtonLabel;
    }

    public PrepayEmailPayPageModel(String status, String pageType) {
        super(status, pageType);
    }


    /**
     * Parcelling part
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here is address, title, label, description, button label, and the Parcel
        // constructor must read the same order. Strings carry no names in a Parcel, so a swap
        // would silently put each value in the wrong field.
        dest.writeString(this.emailAddress);
        dest.writeString(this.emailTitle);
        dest.writeString(this.emailLbl);
        dest.writeString(this.emailDescription);
        dest.writeString(this.emailButtonLabel);
    }

    protected PrepayEmailPayPageModel(Parcel in) {
        // The superclass reads its part first because writeToParcel wrote it first.
        super(in);
        this.emailAddress = in.readString();
        this.emailTitle = in.readString();
        this.emailLbl = in.readString();
        this.emailDescription = in.readString();
        this.emailButtonLabel = in.readString();
    }

    public static final Creator<PrepayEmailPayPageModel> CREATOR = new Creator<PrepayEmailPayPageModel>() {
        @Override
        public PrepayEmailPayPageModel createFromParcel(Parcel source) {
            return new PrepayEmailPayPageModel(source);
        }

        @Override
        public PrepayEmailPayPageModel[] newArray(int size) {
            return new PrepayEmailPayPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
