/*
 * Models the change-number auth code confirmation page, adding a message and a list of
 * OpenPageAction links to the PageModel base. It can be built only from a Parcel. The protected
 * constructor reads the base state, then the message, then the links, matching writeToParcel.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;

/**
 * Pagemodel for the change MDN auth code confirmation
 */
public class ChangeMdnEnterAuthCodeConfirmModel extends PageModel {
    private String message;
    private java.util.List<OpenPageAction> buttonLinks;


    @Override
    public int describeContents() {
        return 0;
    }

    /***
     * Parcelable implementation for saving fragment states
     * @param parcel
     */
    protected ChangeMdnEnterAuthCodeConfirmModel(Parcel parcel) {
        super(parcel);
        this.message = parcel.readString();
        // The links are rebuilt through OpenPageAction.CREATOR, so they must be written with
        // writeTypedList, as writeToParcel does.
        this.buttonLinks = parcel.createTypedArrayList(OpenPageAction.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.message);
        out.writeTypedList(this.buttonLinks);


    }

    public static final Parcelable.Creator<ChangeMdnEnterAuthCodeConfirmModel> CREATOR = new Parcelable.Creator<ChangeMdnEnterAuthCodeConfirmModel>() {
        @Override
        public ChangeMdnEnterAuthCodeConfirmModel createFromParcel(Parcel in) {
            return new ChangeMdnEnterAuthCodeConfirmModel(in);
        }

        @Override
        public ChangeMdnEnterAuthCodeConfirmModel[] newArray(int size) {
            return new ChangeMdnEnterAuthCodeConfirmModel[size];
        }
    };

}
