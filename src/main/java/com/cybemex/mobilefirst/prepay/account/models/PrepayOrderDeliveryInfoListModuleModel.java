/*
 * Wraps a list of delivery-info links so the list can be passed in a Parcel. The no-argument
 * constructor leaves linkList null, while the Parcel constructor always produces a non-null list.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrepayOrderDeliveryInfoListModuleModel implements Parcelable {
    private List<PrepayOrderDeliveryInfoLinkModel> linkList;

    public PrepayOrderDeliveryInfoListModuleModel() {
    }

    public List<PrepayOrderDeliveryInfoLinkModel> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<PrepayOrderDeliveryInfoLinkModel> linkList) {
        this.linkList = linkList;
    }

    protected PrepayOrderDeliveryInfoListModuleModel(Parcel in) {
        linkList =  new ArrayList<PrepayOrderDeliveryInfoLinkModel>();
        // readList uses the link class's loader to rebuild each entry through
        // PrepayOrderDeliveryInfoLinkModel's CREATOR.
        in.readList(linkList, PrepayOrderDeliveryInfoLinkModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each link together with its class name, and that
        // class name is what lets readList find the right CREATOR.
        dest.writeList(linkList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayOrderDeliveryInfoListModuleModel> CREATOR = new Creator<PrepayOrderDeliveryInfoListModuleModel>() {
        @Override
        public PrepayOrderDeliveryInfoListModuleModel createFromParcel(Parcel in) {
            return new PrepayOrderDeliveryInfoListModuleModel(in);
        }

        @Override
        public PrepayOrderDeliveryInfoListModuleModel[] newArray(int size) {
            return new PrepayOrderDeliveryInfoListModuleModel[size];
        }
    }; 
}
