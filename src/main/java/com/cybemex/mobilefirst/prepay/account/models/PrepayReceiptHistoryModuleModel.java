/*
 * Holds the link list of an order history tab and moves it through a Parcel as a typed list, which
 * is read back with the link model's CREATOR.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Receipt or agreement links of an order history tab, in received order.
 */
public class PrepayReceiptHistoryModuleModel implements Parcelable {

    private List<PrepayReceiptHistoryLinkModel> links;

    public PrepayReceiptHistoryModuleModel() {
    }

    protected PrepayReceiptHistoryModuleModel(Parcel in) {
        // A list written as null reads back as null rather than empty, so callers of getLinks must
        // handle null.
        links = in.createTypedArrayList(PrepayReceiptHistoryLinkModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No class names are written, so every element must be a PrepayReceiptHistoryLinkModel.
        dest.writeTypedList(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayReceiptHistoryModuleModel> CREATOR = new Creator<PrepayReceiptHistoryModuleModel>() {
        @Override
        public PrepayReceiptHistoryModuleModel createFromParcel(Parcel in) {
            return new PrepayReceiptHistoryModuleModel(in);
        }

        @Override
        public PrepayReceiptHistoryModuleModel[] newArray(int size) {
            return new PrepayReceiptHistoryModuleModel[size];
        }
    };

    public List<PrepayReceiptHistoryLinkModel> getLinks() {
        return links;
    }

    public void setLinks(List<PrepayReceiptHistoryLinkModel> links) {
        this.links = links;
    }
}
