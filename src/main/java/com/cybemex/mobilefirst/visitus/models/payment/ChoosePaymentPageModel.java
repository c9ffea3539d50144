/*
 * Adds two strings to the fields PageModel already carries and moves them through a Parcel. The
 * parcel constructor reads the base fields first and then the two strings, in the same order that
 * writeToParcel writes them. The public constructor passes only the page type, heading and
 * presentation style to the base class, so both strings stay null until their setters are called.
 */
package com.cybemex.mobilefirst.visitus.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Page of the choose payment method screen: the shared page fields plus the bill-to-account text
 * and the message shown for paying by card.
 */
public class ChoosePaymentPageModel extends PageModel {

    /**
     * Android finds this public static field by name when it rebuilds the object, and it builds
     * each instance through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ChoosePaymentPageModel> CREATOR =
            new Parcelable.Creator<ChoosePaymentPageModel>() {
                public ChoosePaymentPageModel createFromParcel(Parcel source) {
                    return new ChoosePaymentPageModel(source);
                }

                public ChoosePaymentPageModel[] newArray(int size) {
                    return new ChoosePaymentPageModel[size];
                }
            };
    private String billToAccount;
    private String paymentCardMessage;

    public ChoosePaymentPageModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ChoosePaymentPageModel(Parcel in) {
        super(in);
        // The order here must match writeToParcel, with billToAccount first and paymentCardMessage
        // second; because both are strings, a swapped order would raise no error and would quietly
        // exchange the two texts.
        this.billToAccount = in.readString();
        this.paymentCardMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first so that super(in) in the parcel constructor reads from the
        // same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.billToAccount);
        dest.writeString(this.paymentCardMessage);
    }

    public String getBillToAccount() {
        return billToAccount;
    }

    public void setBillToAccount(String billToAccount) {
        this.billToAccount = billToAccount;
    }

    public String getPaymentCardMessage() {
        return paymentCardMessage;
    }

    public void setPaymentCardMessage(String paymentCardMessage) {
        this.paymentCardMessage = paymentCardMessage;
    }
}
