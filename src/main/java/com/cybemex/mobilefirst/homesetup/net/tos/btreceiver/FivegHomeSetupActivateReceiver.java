/*
 * Models an activation screen parsed by Gson. It holds heading, title and message text, a video
 * URL with a loop count, an image URL, a page type, a template, a sync-interval string, a nullable
 * swipe-navigation flag, a button map of Action values and a string support payload. Getters
 * expose most fields, and the class has no setters. For Parcelable transport the fields are
 * written in one fixed sequence, with the flag as a three-state byte and both maps through
 * writeMap, and the Parcel constructor restores them in the same sequence.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

public class FivegHomeSetupActivateReceiver implements Parcelable {

    /**
     * A Boolean rather than a boolean, so a missing "enableSwipeNav" key stays null instead of
     * becoming false.
     */
    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The JSON key is "videoURL", and getVideoUrl returns this field.
     */
    @Expose
    @SerializedName("videoURL")
    private String videoUrl;

    /**
     * A primitive, so a payload without "loopCount" leaves it at 0.
     */
    @Expose
    @SerializedName("loopCount")
    private int loopCount;

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("syncInterval")
    private String syncInterval;

    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    @Expose
    @SerializedName("template")
    private String template;

    @Expose
    @SerializedName("ButtonMap")
    private Map<String, Action> buttonMap;

    /**
     * Declared as a HashMap rather than a Map; on the parcel path it is filled with readHashMap's
     * result.
     */
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayLoad;

    public String getSyncInterval() {
        return syncInterval;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
    public String getMessage() {
        return message;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public HashMap<String, String> getSupportPayLoad() {
        return supportPayLoad;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Six strings, the swipe flag byte, then the remaining fields. The Parcel constructor reads in exactly this
        // order, so any new field must go in at the same position on both sides.
        out.writeString(this.pageType);
        out.writeString(this.template);
        out.writeString(this.message);
        out.writeString(this.imageURL);
        out.writeString(this.screenHeading);
        out.writeString(this.syncInterval);
        // 0 = null, 1 = true, 2 = false
        out.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
        out.writeString(this.title);
        out.writeString(this.videoUrl);
        // The one int sits between the strings and the maps, and the constructor reads it with
        // readInt at the same position so the map reads that follow stay aligned.
        out.writeInt(this.loopCount);
        // Both maps go through writeMap, so Action values and payload entries must be types
        // Parcel.writeValue accepts; a null map reads back as null.
        out.writeMap(this.buttonMap);
        out.writeMap(this.supportPayLoad);
    }

    protected FivegHomeSetupActivateReceiver(Parcel in) {
        this.pageType = in.readString();
        this.template = in.readString();
        this.message = in.readString();
        this.imageURL = in.readString();
        this.screenHeading = in.readString();
        this.syncInterval = in.readString();
        byte enableSwipeNavByte = in.readByte();
        // Worked example: a true flag was written as 1 and reads back as Boolean.TRUE, a 2 reads
        // back as false, and a 0 restores null.
        this.enableSwipeNav = enableSwipeNavByte == 0 ? null : Boolean.valueOf(enableSwipeNavByte == 1);
        this.title = in.readString();
        this.videoUrl = in.readString();
        this.loopCount = in.readInt();
        // Action's class loader lets readHashMap resolve the button values; the String loader on
        // the next line serves the plain string payload.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
        this.supportPayLoad = in.readHashMap(String.class.getClassLoader());
    }

    /**
     * Android finds this static field by name; createFromParcel forwards to the protected
     * constructor through createInstance.
     */
    public static final Creator<FivegHomeSetupActivateReceiver> CREATOR = new Creator() {
        @Override
        public FivegHomeSetupActivateReceiver createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public FivegHomeSetupActivateReceiver[] newArray(int size) {
            return createArray(size);
        }

        public FivegHomeSetupActivateReceiver createInstance(Parcel source) {
            return new FivegHomeSetupActivateReceiver(source);
        }

        public FivegHomeSetupActivateReceiver[] createArray(int size) {
            return new FivegHomeSetupActivateReceiver[size];
        }
    };
}
