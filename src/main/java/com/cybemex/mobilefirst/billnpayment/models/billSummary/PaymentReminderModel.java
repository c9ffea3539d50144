/*
 * Holds a payment reminder's title, an optional business error and two optional link actions, and
 * lets Android carry it between components as a Parcelable. The title and error come in through
 * the constructor, and the links are attached afterwards through setters. writeToParcel and the
 * Parcel constructor move all four fields in one shared order.
 */
package com.cybemex.mobilefirst.billnpayment.models.billSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;

public class PaymentReminderModel implements Parcelable {
    private String title;
    private OpenPageLinkAction primaryLink;
    private OpenPageLinkAction secondaryLink;
    private BusinessError businessError;

    /**
     * Leaves both links null until the setters run; a null link is still written to the parcel as
     * null and read back as null.
     */
    public PaymentReminderModel(String title, BusinessError businessError) {
        this.title = title;
        this.businessError = businessError;
    }

    public String getTitle() {
        return title;
    }

    public OpenPageLinkAction getPrimaryLink() {
        return primaryLink;
    }

    public void setPrimaryLink(OpenPageLinkAction primaryLink) {
        this.primaryLink = primaryLink;
    }

    public OpenPageLinkAction getSecondaryLink() {
        return secondaryLink;
    }

    public void setSecondaryLink(OpenPageLinkAction secondaryLink) {
        this.secondaryLink = secondaryLink;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: title, primary link,
     * secondary link, error. Changing the order on one side alone shifts every later read.
     */
    public PaymentReminderModel(Parcel in) {
        title = in.readString();
        primaryLink = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
        secondaryLink = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
    }

    public static final Creator<PaymentReminderModel> CREATOR = new Creator<PaymentReminderModel>() {
        @Override
        public PaymentReminderModel createFromParcel(Parcel in) {
            return new PaymentReminderModel(in);
        }

        @Override
        public PaymentReminderModel[] newArray(int size) {
            return new PaymentReminderModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(primaryLink, flags);
        dest.writeParcelable(secondaryLink, flags);
        dest.writeParcelable(businessError, flags);
    }

}
