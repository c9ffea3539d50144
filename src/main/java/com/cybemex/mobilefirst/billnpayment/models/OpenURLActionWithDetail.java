/*
 * Holds an action type, a title with an optional prefix and postfix, and a browser URL, and
 * parcels all five strings.
 */
package com.cybemex.mobilefirst.billnpayment.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenURLActionWithDetail implements Parcelable {
    private String actionType;
    private String title;
    private String browserUrl;
    private String titlePostfix;

    public String getTitle() {

        return title;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    public String getTitlePostfix() {
        return titlePostfix;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    /**
     * Declared after the getters, but it is written and read last, after titlePostfix, in both
     * parcel methods.
     */
    private String titlePrefix;

    /**
     * Takes titlePostfix before titlePrefix; both are plain strings, so swapped arguments still
     * compile.
     */
    public OpenURLActionWithDetail(String actionType, String title, String browserUrl, String titlePostfix, String titlePrefix) {
        this.actionType = actionType;
        this.title = title;
        this.browserUrl = browserUrl;
        this.titlePostfix = titlePostfix;
        this.titlePrefix = titlePrefix;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The private parcel constructor reads these five in this same order, so a new field must
        // be added in both places at the same position.
        dest.writeString(actionType);
        dest.writeString(title);
        dest.writeString(browserUrl);
        dest.writeString(titlePostfix);
        dest.writeString(titlePrefix);
    }

    /**
     * Private, so instances come from a parcel only through CREATOR.
     */
    private OpenURLActionWithDetail(Parcel in) {
        actionType = in.readString();
        title = in.readString();
        browserUrl = in.readString();
        titlePostfix = in.readString();
        titlePrefix = in.readString();
    }

    public static final Creator<OpenURLActionWithDetail> CREATOR = new Creator<OpenURLActionWithDetail>() {
        @Override
        public OpenURLActionWithDetail createFromParcel(Parcel in) {
            return new OpenURLActionWithDetail(in);
        }

        @Override
        public OpenURLActionWithDetail[] newArray(int size) {
            return new OpenURLActionWithDetail[size];
        }
    };
}
