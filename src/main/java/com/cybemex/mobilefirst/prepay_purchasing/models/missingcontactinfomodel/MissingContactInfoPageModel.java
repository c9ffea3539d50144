/*
 * Holds the current values, labels and error texts of the email and telephone fields of a contact
 * info form, on top of the common page fields, and passes them through Parcels. The public
 * constructor sets only the page type and heading; the six strings start as null and are filled
 * one by one through setters. The Parcel constructor and writeToParcel must keep the base fields
 * first and the six strings in the same order, or values land in the wrong fields after a round
 * trip.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.missingcontactinfomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * Page of the missing contact info form: the common page fields plus the email address and
 * telephone number with their labels and error messages. Null values stay null through a Parcel.
 */
public class MissingContactInfoPageModel extends PageModel {

    /**
     * Value entered or prefilled for the email field; null until a setter runs, and a null is
     * written and read back as null.
     */
    private String emailAddress;
    private String emailAddressLbl;
    private String emailAddressErrMsg;
    /**
     * Value for the telephone field, kept as text so any formatting the server sends is preserved.
     */
    private String telephoneNumber;
    private String telephoneNumberLbl;
    private String telephoneNumberErrMsg;

    public MissingContactInfoPageModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddressLbl() {
        return emailAddressLbl;
    }

    public void setEmailAddressLbl(String emailAddressLbl) {
        this.emailAddressLbl = emailAddressLbl;
    }

    public String getEmailAddressErrMsg() {
        return emailAddressErrMsg;
    }

    public void setEmailAddressErrMsg(String emailAddressErrMsg) {
        this.emailAddressErrMsg = emailAddressErrMsg;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getTelephoneNumberLbl() {
        return telephoneNumberLbl;
    }

    public void setTelephoneNumberLbl(String telephoneNumberLbl) {
        this.telephoneNumberLbl = telephoneNumberLbl;
    }

    public String getTelephoneNumberErrMsg() {
        return telephoneNumberErrMsg;
    }

    public void setTelephoneNumberErrMsg(String telephoneNumberErrMsg) {
        this.telephoneNumberErrMsg = telephoneNumberErrMsg;
    }

    /**
     * Reads the base fields, then the six strings in the order writeToParcel writes them.
     */
    protected MissingContactInfoPageModel(Parcel in) {
        // The base class writes its fields before these six strings, so its reading must come
        // first to keep the Parcel position aligned.
        super(in);
        emailAddress = in.readString();
        emailAddressLbl = in.readString();
        emailAddressErrMsg = in.readString();
        telephoneNumber = in.readString();
        telephoneNumberLbl = in.readString();
        telephoneNumberErrMsg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the read order in the Parcel constructor; the strings
        // then follow email before telephone.
        super.writeToParcel(dest, flags);
        dest.writeString(emailAddress);
        dest.writeString(emailAddressLbl);
        dest.writeString(emailAddressErrMsg);
        dest.writeString(telephoneNumber);
        dest.writeString(telephoneNumberLbl);
        dest.writeString(telephoneNumberErrMsg);
    }

    /**
     * Returns 0 because the contents hold only strings and base fields, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This creator lets a Parcel read rebuild this subclass with its six strings instead of only
     * the base page fields.
     */
    public static final Parcelable.Creator<MissingContactInfoPageModel> CREATOR = new Parcelable.Creator<MissingContactInfoPageModel>() {
        @Override
        public MissingContactInfoPageModel createFromParcel(Parcel in) {
            return new MissingContactInfoPageModel(in);
        }

        @Override
        public MissingContactInfoPageModel[] newArray(int size) {
            return new MissingContactInfoPageModel[size];
        }
    };
}
