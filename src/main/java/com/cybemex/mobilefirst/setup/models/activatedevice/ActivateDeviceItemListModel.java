/*
 * Carries one entry of an item list, with an image URL, heading, subheading, message and an
 * optional available-store model, and moves it across Android parcels. The Parcel constructor
 * reads the fields back in exactly the order writeToParcel writes them, and CREATOR is how the
 * framework reaches that constructor.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceAvailableStoreModel;

public class ActivateDeviceItemListModel implements Parcelable {

    private String imageUrl;
    private String heading;
    private String subheading;
    private String message;
    private ActivateDeviceAvailableStoreModel availableStore;



    /**
     * Reads in the order imageUrl, heading, subheading, message, availableStore; swapping any two
     * of the string reads would put values in the wrong fields without any error, since all four
     * are strings.
     */
    public ActivateDeviceItemListModel(Parcel source){
        imageUrl = source.readString();
        heading=source.readString();
        subheading=source.readString();
        message = source.readString();
        // The store model's own class loader is passed so the nested Parcelable can be rebuilt; a
        // null written by writeParcelable comes back as null.
        availableStore=source.readParcelable(ActivateDeviceAvailableStoreModel.class.getClassLoader());
    }

    /**
     * Leaves every field null, for callers that fill the item through setters.
     */
    public ActivateDeviceItemListModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(heading);
        dest.writeString(subheading);
        dest.writeString(message);
        // The flags are passed on so the nested model is written under the same conditions as this
        // one.
        dest.writeParcelable(availableStore, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ActivateDeviceAvailableStoreModel getAvailableStore() {
        return availableStore;
    }

    public void setAvailableStore(ActivateDeviceAvailableStoreModel availableStore) {
        this.availableStore = availableStore;
    }

    public static final Parcelable.Creator<ActivateDeviceItemListModel> CREATOR = new Parcelable.Creator<ActivateDeviceItemListModel>()
    {
        @Override
        public ActivateDeviceItemListModel createFromParcel(Parcel source) {
            return new ActivateDeviceItemListModel(source);
        }

        @Override
        public ActivateDeviceItemListModel[] newArray(int size) {
            return new ActivateDeviceItemListModel[size];
        }
    };
}
