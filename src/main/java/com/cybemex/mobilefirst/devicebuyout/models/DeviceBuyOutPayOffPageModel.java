/*
 * Holds the pay-off page's description, image URL, its own title and subtitle, a string-keyed
 * OpenPageAction map and a device nickname, beside what PageModel stores. The public constructor
 * only feeds PageModel, so these fields are filled through setters. Parcelling writes four
 * strings, then the map, then the nickname after PageModel's data. The Parcel constructor reads
 * them in the same sequence, so adding a field means adding it at the same position on both sides.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.Map;

public class DeviceBuyOutPayOffPageModel extends PageModel {
    private String description;
    private String imageUrl;
    /**
     * This field is separate from the title given to the constructor, which goes to PageModel. It
     * is set only by setPayOffTitle or by reading a Parcel, and getPayOffTitle returns it.
     */
    private String title;
    private String subtitle;
    private Map<String, OpenPageAction> buttonMap;
    private String deviceNickName;

    public DeviceBuyOutPayOffPageModel(String pageName, String pageType, String title, String subTitle) {
        super(pageName, pageType, title, subTitle);
    }

    public Map<String, OpenPageAction> getButtonMap() {
        return this.buttonMap;
    }

    public void setButtonMap(Map<String, OpenPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPayOffTitle() {
        return this.title;
    }

    public void setPayOffTitle(String title) {
        this.title = title;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }
    protected DeviceBuyOutPayOffPageModel(Parcel in) {
        super(in);
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        // The map sits between subtitle and deviceNickName on both sides. readHashMap uses
        // Action's class loader to rebuild its values.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
        this.deviceNickName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeMap(this.buttonMap);
        dest.writeString(this.deviceNickName);
    }
    public static final Parcelable.Creator<DeviceBuyOutPayOffPageModel> CREATOR = new Parcelable.Creator<DeviceBuyOutPayOffPageModel>() {
        @Override
        public DeviceBuyOutPayOffPageModel createFromParcel(Parcel in) {
            return new DeviceBuyOutPayOffPageModel(in);
        }

        @Override
        public DeviceBuyOutPayOffPageModel[] newArray(int size) {
            return new DeviceBuyOutPayOffPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
