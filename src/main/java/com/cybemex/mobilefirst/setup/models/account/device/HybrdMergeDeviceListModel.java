/*
 * Parcelable item describing one plan entry in a merged device list: plan name, message, plan
 * type, image name, image URL and label, and an optional Action. The first four values come from
 * the constructor, and the image URL, label and action come from setters. writeToParcel and the
 * parcel constructor move all seven fields in one fixed order, so the two must change together.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class HybrdMergeDeviceListModel implements Parcelable {
    private String planName;
    private String message;
    private String planType;
    private String imageName;
    private String imageURL;
    private String imageLabel;
    private Action action;

    /**
     * imageURL, imageLabel and action stay null until their setters run.
     */
    public HybrdMergeDeviceListModel(String planName, String message, String planType, String imageName) {
        this.planName = planName;
        this.message = message;
        this.planType = planType;
        this.imageName = imageName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getMessage() {
        return message;
    }

    public String getPlanType() {
        return planType;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setImageLabel(String imageLabel) {
        this.imageLabel = imageLabel;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public static final Parcelable.Creator<HybrdMergeDeviceListModel> CREATOR = new Parcelable.Creator<HybrdMergeDeviceListModel>() {
        @Override
        public HybrdMergeDeviceListModel createFromParcel(Parcel source) {
            return new HybrdMergeDeviceListModel(source);
        }

        @Override
        public HybrdMergeDeviceListModel[] newArray(int size) {
            return new HybrdMergeDeviceListModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: six strings, then the action. Any change must be mirrored
        // in the parcel constructor, or the fields would be read into the wrong slots.
        dest.writeString(this.planName);
        dest.writeString(this.message);
        dest.writeString(this.planType);
        dest.writeString(this.imageName);
        // A null URL, label or action is written as a null marker and comes back as null.
        dest.writeString(this.imageURL);
        dest.writeString(this.imageLabel);
        dest.writeParcelable(this.action, flags);
    }

    protected HybrdMergeDeviceListModel(Parcel in) {
        this.planName = in.readString();
        this.message = in.readString();
        this.planType = in.readString();
        this.imageName = in.readString();
        this.imageURL = in.readString();
        this.imageLabel = in.readString();
        // Action's class loader is passed so the parcelled action can be instantiated on the
        // reading side.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }
}
