/*
 * Models the JSON page that starts pairing, with video settings, step text with images, Bluetooth
 * and location check messages and navigation flags as bound by Gson, and passes it between Android
 * components as a Parcelable. The Parcel constructor mirrors writeToParcel value for value.
 * supportPayload, buttonMap, analyticsData and parentPageType are not parceled. Their getters
 * therefore return null on a copy rebuilt from a Parcel, even when the instance parsed from JSON
 * had values.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FivegHomeSetupPairReceiver implements Parcelable {
    @SerializedName("pageType")
    @Expose
    private String pageType;

    @SerializedName("template")
    @Expose
    private String template;

    @SerializedName("checkLocationMsg")
    @Expose
    private String checkLocationMsg;

    @SerializedName("showAllStepsMenu")
    @Expose
    private Boolean showAllStepsMenu;

    @SerializedName("videoURL")
    @Expose
    private String videoURL;

    @SerializedName("checkBluetoothMsg")
    @Expose
    private String checkBluetoothMsg;

    @SerializedName("titlePrefix")
    @Expose
    private String titlePrefix;

    @SerializedName("enableSwipeNav")
    @Expose
    private Boolean enableSwipeNav;

    @SerializedName("descMessageWithImages")
    @Expose
    private List<DescMessageWithImage> descMessageWithImages = null;

    @SerializedName("looping")
    @Expose
    private Boolean looping;

    @SerializedName("videoTitle")
    @Expose
    private String videoTitle;

    @SerializedName("powerupTitle")
    @Expose
    private String powerupTitle;

    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("titleDuration")
    @Expose
    private String titleDuration;


    @SerializedName("descHeadingWithImages")
    @Expose
    private List<DescHeadingWithImage> descHeadingWithImages = null;

    @SerializedName("isMsgImageFirst_2")
    @Expose
    private String isMsgImageFirst2;

    @SerializedName("isMsgImageFirst_1")
    @Expose
    private String isMsgImageFirst1;

    @SerializedName("showControls")
    @Expose
    private Boolean showControls;

    /**
     * The JSON key is supportPayLoad with a capital L, which differs from the field name.
     */
    @SerializedName("supportPayLoad")
    @Expose
    private HashMap<String,String> supportPayload;

    /**
     * Holds HomesetupActionMapModel values under the capitalised key ButtonMap.
     */
    @SerializedName("ButtonMap")
    @Expose
    private Map<String, HomesetupActionMapModel> buttonMap;

    @SerializedName("analyticsData")
    @Expose
    private Map<String, String> analyticsData;

    @SerializedName("parentPageType")
    @Expose
    private String parentPageType;

    /**
     * Reads checkBluetoothMsg before checkLocationMsg, the reverse of the field declarations,
     * because writeToParcel uses that order. The two methods must stay in step, or every later
     * value lands in the wrong field.
     */
    protected FivegHomeSetupPairReceiver(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        checkBluetoothMsg = in.readString();
        checkLocationMsg = in.readString();
        byte tmpShowAllStepsMenu = in.readByte();
        // Three-state decode: 0 is null, 1 is true, and any other byte is false.
        showAllStepsMenu = tmpShowAllStepsMenu == 0 ? null : tmpShowAllStepsMenu == 1;
        videoURL = in.readString();
        titlePrefix = in.readString();
        byte tmpEnableSwipeNav = in.readByte();
        enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
        // A list written with a length of -1 reads back as null rather than empty, so
        // getDescMessageWithImages can return null.
        descMessageWithImages = in.createTypedArrayList(DescMessageWithImage.CREATOR);
        byte tmpLooping = in.readByte();
        looping = tmpLooping == 0 ? null : tmpLooping == 1;
        videoTitle = in.readString();
        powerupTitle = in.readString();
        screenHeading = in.readString();
        titleDuration = in.readString();
        // description sits between titleDuration and descHeadingWithImages in both methods, and
        // its position must stay matched there.
        description = in.readString();
        descHeadingWithImages = in.createTypedArrayList(DescHeadingWithImage.CREATOR);
        isMsgImageFirst2 = in.readString();
        isMsgImageFirst1 = in.readString();
        byte tmpshowControls = in.readByte();
        showControls = tmpshowControls == 0 ? null : tmpshowControls == 1;
    }

    public static final Creator<FivegHomeSetupPairReceiver> CREATOR = new Creator<FivegHomeSetupPairReceiver>() {
        @Override
        public FivegHomeSetupPairReceiver createFromParcel(Parcel in) {
            return new FivegHomeSetupPairReceiver(in);
        }

        @Override
        public FivegHomeSetupPairReceiver[] newArray(int size) {
            return new FivegHomeSetupPairReceiver[size];
        }
    };

    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getVideoURL() {
        return videoURL;
    }

    /**
     * Returns the list itself. It is null when the JSON had no such key or when a null list was
     * parceled.
     */
    public List<DescMessageWithImage> getDescMessageWithImages() {
        return descMessageWithImages;
    }

    /**
     * Boxed Boolean, so it is null when the key is missing; unboxing it directly would throw a
     * NullPointerException.
     */
    public Boolean getLooping() {
        return looping;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<DescHeadingWithImage> getDescHeadingWithImages() {
        return descHeadingWithImages;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getShowControls() {
        return showControls;
    }

    /**
     * Returns the stored map itself, so a caller's changes are visible through this object.
     */
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }
    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        dest.writeString(checkBluetoothMsg);
        dest.writeString(checkLocationMsg);
        dest.writeByte((byte) (showAllStepsMenu == null ? 0 : showAllStepsMenu ? 1 : 2));
        dest.writeString(videoURL);
        dest.writeString(titlePrefix);
        // Tri-state byte: null is 0, true is 1, false is 2. The constructor turns 2 back into
        // false and 0 into null.
        dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
        dest.writeTypedList(descMessageWithImages);
        dest.writeByte((byte) (looping == null ? 0 : looping ? 1 : 2));
        dest.writeString(videoTitle);
        dest.writeString(powerupTitle);
        dest.writeString(screenHeading);
        dest.writeString(titleDuration);
        dest.writeString(description);
        dest.writeTypedList(descHeadingWithImages);
        dest.writeString(isMsgImageFirst2);
        dest.writeString(isMsgImageFirst1);
        // This is the last value written, matching the constructor's final read of showControls.
        dest.writeByte((byte) (showControls == null ? 0 : showControls ? 1 : 2));
    }
}
