/*
 * Holds screen content parsed from JSON: a sync interval string, a title, a message, an image URL,
 * a template, a page type and a button map. Only pageType, template, message and imageURL go
 * through a Parcel. writeToParcel writes them and the Parcel constructor reads them back in that
 * order. syncInterval, title and buttonMap come back null on an instance rebuilt by CREATOR.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.Map;

public class FivegHomeSetupExtenderPairSyncSuccess implements Parcelable
{
    /**
     * Kept as the string the JSON gives. No conversion to a number happens in this class.
     */
    @Expose
    @SerializedName("syncInterval")
    private String syncInterval;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;
    @Expose
    @SerializedName("template")
    private String template;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    public String getSyncInterval() {
        return syncInterval;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them. Because all four are strings,
     * a different order would swap values without any error.
     */
    protected FivegHomeSetupExtenderPairSyncSuccess(Parcel in) {
        this.pageType = in.readString();
        this.template = in.readString();
        this.message = in.readString();
        this.imageURL = in.readString();
    }

    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getImageURL() {
        return imageURL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.template);
        dest.writeString(this.message);
        dest.writeString(this.imageURL);
    }

    public static final Creator<FivegHomeSetupExtenderPairSyncSuccess> CREATOR = new Creator<FivegHomeSetupExtenderPairSyncSuccess>() {
        @Override
        public FivegHomeSetupExtenderPairSyncSuccess createFromParcel(Parcel source) {
            return new FivegHomeSetupExtenderPairSyncSuccess(source);
        }

        @Override
        public FivegHomeSetupExtenderPairSyncSuccess[] newArray(int size) {
            return new FivegHomeSetupExtenderPairSyncSuccess[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
