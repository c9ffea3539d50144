/*
 * Holds a bottom promo's image URL, label text and one action, and parcels the three in a fixed
 * order. getMessage and getButtonLabel both return the same label field.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents the fields of the bottom promo section
 */
public class BottomPromoModel implements Parcelable {

    /**
     * The fields are package-private, so other code in this package can read and set them directly
     * as well as through the accessors.
     */
    String imageUrl;
    String buttonLabel;
    ActionMapModel actionMap;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The promo's text, shown before its action link, is its label.
     */
    public String getMessage() {
        return buttonLabel;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public ActionMapModel getActionMap() {
        return actionMap;
    }

    public void setActionMap(ActionMapModel actionMap) {
        this.actionMap = actionMap;
    }

    public static final Creator<BottomPromoModel> CREATOR = new Creator<BottomPromoModel>() {
        @Override
        public BottomPromoModel createFromParcel(Parcel source) {
            return new BottomPromoModel(source);
        }

        @Override
        public BottomPromoModel[] newArray(int size) {
            return new BottomPromoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: image URL, then label, then the action, which
        // is read back with ActionMapModel's class loader.
        dest.writeString(this.imageUrl);
        dest.writeString(this.buttonLabel);
        dest.writeParcelable(this.actionMap, flags);
    }

    /**
     * Empty constructor for filling the model through its setters.
     */
    public BottomPromoModel() {
    }

    protected BottomPromoModel(Parcel in) {
        this.imageUrl = in.readString();
        this.buttonLabel = in.readString();
        this.actionMap = in.readParcelable(ActionMapModel.class.getClassLoader());
    }
}
