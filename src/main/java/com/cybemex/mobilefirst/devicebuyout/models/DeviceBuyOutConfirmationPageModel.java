/*
 * Holds the confirmation page's image URL, description, message and a string-keyed map of
 * OpenPageAction values, on top of what PageModel stores. The public constructor only feeds
 * PageModel, so these fields are filled through setters afterwards. Parcelling appends the map and
 * then the three strings after PageModel's data, and the private Parcel constructor reads them
 * back in exactly that order. A change to one side must be mirrored on the other.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.Map;

public class DeviceBuyOutConfirmationPageModel extends PageModel {
    private String imageUrl;
    private String description;
    private String message;
    private Map<String, OpenPageAction> buttonMap;

    public DeviceBuyOutConfirmationPageModel(String pageName, String pageType, String title, String subTitle) {
        super(pageName, pageType, title, subTitle);
    }

    public Map<String, OpenPageAction> getButtonMap() {
        return this.buttonMap;
    }

    public void setButtonMap(Map<String, OpenPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    private DeviceBuyOutConfirmationPageModel(Parcel in) {
        super(in);
        // readHashMap rebuilds the map values with Action's class loader. The map is read first
        // because writeToParcel writes it right after the parent data.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
        this.imageUrl = in.readString();
        this.description = in.readString();
        this.message = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written before the strings to match the read order above; reordering either side would
        // shift every later field.
        dest.writeMap(this.buttonMap);
        dest.writeString(this.imageUrl);
        dest.writeString(this.description);
        dest.writeString(this.message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeviceBuyOutConfirmationPageModel> CREATOR = new Parcelable.Creator<DeviceBuyOutConfirmationPageModel>() {
        @Override
        public DeviceBuyOutConfirmationPageModel createFromParcel(Parcel in) {
            return new DeviceBuyOutConfirmationPageModel(in);
        }

        @Override
        public DeviceBuyOutConfirmationPageModel[] newArray(int size) {
            return new DeviceBuyOutConfirmationPageModel[size];
        }
    };
}
