/*
 * Holds the intercept page's header text and image URL on top of the status and page type kept by
 * PrepayPageModel. The header is set at construction, while the image URL comes only from its
 * setter or a parcel. Both strings are parcelled after the superclass data, header first.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayManageAutopayInterceptPageModel extends PrepayPageModel {

    /**
     * These fields are package-private, so classes in this package can read or change them without
     * going through the accessors.
     */
    String headerText;
    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * This constructor leaves imageUrl null.
     */
    public PrepayManageAutopayInterceptPageModel(String status, String pageType, String headerText) {
        super(status, pageType);
        this.headerText = headerText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }


    /**
     * Reads the superclass part, then the header and the image URL, which is the order
     * writeToParcel uses. Swapping the two strings would exchange their values without any error.
     */
    protected PrepayManageAutopayInterceptPageModel(Parcel in) {
        super(in);
        this.headerText = in.readString();
        this.imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(headerText);
        dest.writeString(imageUrl);
    }

    public static final Creator<PrepayManageAutopayInterceptPageModel> CREATOR = new Creator<PrepayManageAutopayInterceptPageModel>() {
        @Override
        public PrepayManageAutopayInterceptPageModel createFromParcel(Parcel in) {
            return new PrepayManageAutopayInterceptPageModel(in);
        }

        @Override
        public PrepayManageAutopayInterceptPageModel[] newArray(int size) {
            return new PrepayManageAutopayInterceptPageModel[size];
        }
    };
}
