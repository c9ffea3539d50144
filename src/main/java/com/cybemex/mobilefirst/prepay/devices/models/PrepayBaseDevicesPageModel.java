/*
 * Adds one image URL string to the prepay page model and carries it through parcels after the
 * parent's fields.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayBaseDevicesPageModel extends PrepayPageModel implements Parcelable{
    private String imageUrl;

    public PrepayBaseDevicesPageModel(String pageType, String title) {
        super(pageType, title);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent page state goes first and imageUrl last. This matches the Parcel constructor,
        // which reads the parent state through super(in) before readString; a null URL is written
        // and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
    }


    protected PrepayBaseDevicesPageModel(Parcel in) {
        super(in);
        imageUrl = in.readString();
    }

    public static final Creator<PrepayBaseDevicesPageModel> CREATOR = new Creator<PrepayBaseDevicesPageModel>() {
        @Override
        public PrepayBaseDevicesPageModel createFromParcel(Parcel in) {
            return new PrepayBaseDevicesPageModel(in);
        }

        @Override
        public PrepayBaseDevicesPageModel[] newArray(int size) {
            return new PrepayBaseDevicesPageModel[size];
        }
    };
}
