/*
 * Review-order module that holds a title, a discount flag, discount text and a list of device
 * entries. Values are set through setters and move through a Parcel in one fixed order that both
 * sides share. Only the device list has a getter here.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartDeviceModel;

import java.util.List;

public class ReviewOrderMainModel extends ModuleModel {
    private String title;
    /**
     * Stored as a string, not a boolean, and passed through unchanged.
     */
    private String discountFlag;
    private String discountText;
    private List<ReviewCartDeviceModel> devices;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public List<ReviewCartDeviceModel> getDevices() {
        return devices;
    }

    public void setDevices(List<ReviewCartDeviceModel> devices) {
        this.devices = devices;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the parent first, then title, discountFlag and discountText, then the device
        // list. The Parcel constructor reads in this same sequence.
        super.writeToParcel(out,flags);
        out.writeString(title);
        out.writeString(discountFlag);
        out.writeString(discountText);
        // Each device is written through its own writeToParcel; a null list is written as a null
        // marker.
        out.writeTypedList(devices);

    }
    /**
     * Leaves every field null until the setters run.
     */
    public ReviewOrderMainModel(){}
    protected ReviewOrderMainModel(Parcel in) {
        super(in);
        title = in.readString();
        discountFlag = in.readString();
        discountText = in.readString();
        // Rebuilds devices through ReviewCartDeviceModel.CREATOR; it returns null if a null list
        // was written.
        devices = in.createTypedArrayList(ReviewCartDeviceModel.CREATOR);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReviewOrderMainModel> CREATOR = new Parcelable.Creator<ReviewOrderMainModel>(){
        public ReviewOrderMainModel createFromParcel(Parcel in){return new ReviewOrderMainModel(in);}
        public ReviewOrderMainModel[] newArray(int size){
            return new ReviewOrderMainModel[size];
        }
    };
}
