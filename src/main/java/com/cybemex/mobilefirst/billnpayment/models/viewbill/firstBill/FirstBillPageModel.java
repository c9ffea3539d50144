/*
 * Holds the content of one page (two OpenPageAction buttons plus heading, image URL and footer
 * text) and carries it between Android components as a Parcelable. Values are set once through the
 * public constructor and are only read afterwards through getters. The Parcel constructor and
 * writeToParcel must list the five values in the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.firstBill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class FirstBillPageModel implements Parcelable {

    /**
     * Reads in the order writeToParcel writes: primary action, secondary action, heading,
     * imageURL, footer. The field declaration order below does not matter, but swapping any two
     * reads here would put values in the wrong fields.
     */
    protected FirstBillPageModel(Parcel in) {
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        heading = in.readString();
        imageURL = in.readString();
        footer = in.readString();
    }

    public FirstBillPageModel(OpenPageAction primaryAction, OpenPageAction secondaryAction,
                              String heading, String imageURL,String footer) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.heading = heading;
        this.imageURL = imageURL;
        this.footer = footer;
    }

    private final OpenPageAction secondaryAction;
    private final OpenPageAction primaryAction;
    private final String imageURL;
    private final String heading;
    private final String footer;

    /**
     * Lets Android rebuild an instance from a Parcel, for example when FirstBillResponseModel's
     * readValue restores its page model.
     */
    public static final Creator<FirstBillPageModel> CREATOR = new Creator<FirstBillPageModel>() {
        @Override
        public FirstBillPageModel createFromParcel(Parcel in) {
            return new FirstBillPageModel(in);
        }

        @Override
        public FirstBillPageModel[] newArray(int size) {
            return new FirstBillPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null action is accepted here, and readParcelable in the Parcel constructor returns it
        // as null.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(heading);
        dest.writeString(imageURL);
        dest.writeString(footer);
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public String getHeading() {
        return heading;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getFooter() {
        return footer;
    }
}
