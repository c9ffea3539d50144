/*
 * Parcelable set of five text labels for the credit-card edit page: page type, message, title,
 * action and footer text. It has no public constructor and no getters, so instances are created
 * only through CREATOR from a parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class BillEditCCPageMapLables implements Parcelable {
    private String pageType;
    private String message;
    private String title;
    private String action;
    private String footerText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.message);
        dest.writeString(this.title);
        dest.writeString(this.action);
        dest.writeString(this.footerText);
    }

    /**
     * Order matters here. All five values are strings, so a swapped read would not throw; it would
     * put one label into another label's field.
     */
    protected BillEditCCPageMapLables(Parcel in) {
        this.pageType = in.readString();
        this.message = in.readString();
        this.title = in.readString();
        this.action = in.readString();
        this.footerText = in.readString();
    }

    public static final Parcelable.Creator<BillEditCCPageMapLables> CREATOR = new Parcelable.Creator<BillEditCCPageMapLables>() {
        @Override
        public BillEditCCPageMapLables createFromParcel(Parcel source) {
            return new BillEditCCPageMapLables(source);
        }

        @Override
        public BillEditCCPageMapLables[] newArray(int size) {
            return new BillEditCCPageMapLables[size];
        }
    };
}
