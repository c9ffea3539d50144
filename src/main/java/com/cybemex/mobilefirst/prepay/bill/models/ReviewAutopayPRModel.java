/*
 * Carries a business error, a message, a detail code and a list of ReviewAutopaylistItemModel
 * rows, and round-trips them through a Parcel. ReviewAutopayModuleMapModel nests it. The Parcel
 * constructor reads in exactly the order writeToParcel writes: error, message, detail code, then
 * the list.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.List;

public class ReviewAutopayPRModel implements Parcelable {


    BusinessError businessError;
    String message;
    String detailCode;
    /**
     * Null until set. createTypedArrayList gives back null when a null list was written, so
     * callers of getItemList have to handle null.
     */
    List<ReviewAutopaylistItemModel> itemList;

    protected ReviewAutopayPRModel(Parcel in) {
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
        message = in.readString();
        detailCode = in.readString();
        // Each element is rebuilt with ReviewAutopaylistItemModel.CREATOR, because writeTypedList
        // records no class name. Elements written into the list therefore need to be of that
        // class.
        itemList = in.createTypedArrayList(ReviewAutopaylistItemModel.CREATOR);
    }

    public static final Creator<ReviewAutopayPRModel> CREATOR = new Creator<ReviewAutopayPRModel>() {
        @Override
        public ReviewAutopayPRModel createFromParcel(Parcel in) {
            return new ReviewAutopayPRModel(in);
        }

        @Override
        public ReviewAutopayPRModel[] newArray(int size) {
            return new ReviewAutopayPRModel[size];
        }
    };

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public List<ReviewAutopaylistItemModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ReviewAutopaylistItemModel> itemList) {
        this.itemList = itemList;
    }

    public ReviewAutopayPRModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(businessError, flags);
        dest.writeString(message);
        dest.writeString(detailCode);
        dest.writeTypedList(itemList);
    }
}
