/*
 * Carries the review-order header data (a title, a discount flag and text, and a list of device
 * entries) and moves it across Android Parcels. writeToParcel lets ModuleModel write its state
 * first and then appends the four fields. The Parcel constructor reads them back in that same
 * order. CREATOR is what the framework calls to rebuild instances.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartDeviceModelPRS;

import java.util.List;

public class ReviewOrderMainModelPRS extends ModuleModel {

    private String title;
    private String discountFlag;
    private String discountText;
    private List<ReviewCartDeviceModelPRS> devices;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public List<ReviewCartDeviceModelPRS> getDevices() {
        return devices;
    }

    public void setDevices(List<ReviewCartDeviceModelPRS> devices) {
        this.devices = devices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.discountFlag);
        dest.writeString(this.discountText);
        // A null devices list is written as a -1 marker, which createTypedArrayList turns back
        // into null, so null survives the round trip instead of becoming an empty list.
        dest.writeTypedList(this.devices);
    }

    public ReviewOrderMainModelPRS() {
    }

    /**
     * Reads must stay in exactly the order writeToParcel writes them, so a new field has to go at
     * the same position in both methods.
     */
    protected ReviewOrderMainModelPRS(Parcel in) {
        super(in);
        this.title = in.readString();
        this.discountFlag = in.readString();
        this.discountText = in.readString();
        this.devices = in.createTypedArrayList(ReviewCartDeviceModelPRS.CREATOR);
    }

    public static final Parcelable.Creator<ReviewOrderMainModelPRS> CREATOR = new Parcelable.Creator<ReviewOrderMainModelPRS>() {
        @Override
        public ReviewOrderMainModelPRS createFromParcel(Parcel source) {
            return new ReviewOrderMainModelPRS(source);
        }

        @Override
        public ReviewOrderMainModelPRS[] newArray(int size) {
            return new ReviewOrderMainModelPRS[size];
        }
    };
}
