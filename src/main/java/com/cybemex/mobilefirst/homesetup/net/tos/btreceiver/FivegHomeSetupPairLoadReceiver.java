/*
 * Models the JSON page used while pairing, with video settings, lists of text with images,
 * interval and threshold values and connection-status flags. Gson fills the fields through each
 * field's serialized name, and the class can cross Android component boundaries as a Parcelable.
 * The Parcel constructor and writeToParcel form one fixed sequence that must match field for
 * field. buttonMap, bleScanInterval, passPercentage, imageURL and the pairing and
 * connection-status Booleans other than fivegEnableBilling are not parceled, so they are null
 * after a round trip. Numeric-looking values such as the intervals, threshold and percentage are
 * kept as strings.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.List;
import java.util.Map;

public class FivegHomeSetupPairLoadReceiver implements Parcelable {
    @SerializedName("pageType")
    @Expose
    private String pageType;

    @SerializedName("template")
    @Expose
    private String template;

    @SerializedName("showAllStepsMenu")
    @Expose
    private Boolean showAllStepsMenu;

    @SerializedName("videoURL")
    @Expose
    private String videoURL;

    @SerializedName("titlePrefix")
    @Expose
    private String titlePrefix;

    /**
     * After a parcel round trip this is null when a null list was written, and otherwise a new
     * list of items rebuilt from the parcel.
     */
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

    @SerializedName("titleDuration")
    @Expose
    private String titleDuration;

    @SerializedName("syncInterval")
    @Expose
    private String syncInterval;

    @SerializedName("extenderRouterPair")
    @Expose
    private Boolean extenderRouterPair;

    @SerializedName("fivegEnableBilling")
    @Expose
    private Boolean fivegEnableBilling;

    @SerializedName("descHeadingWithImages")
    @Expose
    private List<DescHeadingWithImage> descHeadingWithImages = null;

    /**
     * Maps the underscored key isMsgImageFirst_2 and is kept as a String, not a Boolean.
     */
    @SerializedName("isMsgImageFirst_2")
    @Expose
    private String isMsgImageFirst2;


    @SerializedName("enableRouterReceiverPair")
    @Expose
    private Boolean enableRouterReceiverPair;

    @SerializedName("routerCPEConnStatus")
    @Expose
    private Boolean routerCPEConnStatus;

    @SerializedName("extenderRouterConnStatus")
    @Expose
    private Boolean extenderRouterConnStatus;

    @SerializedName("isMsgImageFirst_1")
    @Expose
    private String isMsgImageFirst1;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("checkBluetoothMsg")
    @Expose
    private String checkBluetoothMsg;

    @SerializedName("showControls")
    @Expose
    private Boolean showControls;

    @SerializedName("fivegSignalThreshold")
    @Expose
    private String fivegSignalThreshold;

    @SerializedName("passPercentage")
    @Expose
    private String passPercentage;

    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    @SerializedName("bleScanInterval")
    @Expose
    private String bleScanInterval;

    /**
     * Values are HomesetupActionMapModel rather than the core Action type that the activated and
     * sync-success pages use.
     */
    @SerializedName("ButtonMap")
    @Expose
    private Map<String, HomesetupActionMapModel> buttonMap;

    /**
     * Must read in exactly the order writeToParcel writes. fivegEnableBilling comes straight after
     * looping and before videoTitle, and syncInterval is read last. A new parceled field has to go
     * at the same position in both methods.
     */
    protected FivegHomeSetupPairLoadReceiver(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        byte tmpShowAllStepsMenu = in.readByte();
        // Three-state decode: 0 is null, 1 is true, and anything else is false.
        showAllStepsMenu = tmpShowAllStepsMenu == 0 ? null : tmpShowAllStepsMenu == 1;
        videoURL = in.readString();
        titlePrefix = in.readString();
        // Rebuilds the list with DescMessageWithImage.CREATOR. A null list, written as a length of
        // -1, reads back as null rather than as an empty list.
        descMessageWithImages = in.createTypedArrayList(DescMessageWithImage.CREATOR);
        byte tmpLooping = in.readByte();
        looping = tmpLooping == 0 ? null : tmpLooping == 1;
        byte tmpfivegEnableBilling = in.readByte();
        fivegEnableBilling = tmpfivegEnableBilling == 0 ? null : tmpfivegEnableBilling == 1;
        videoTitle = in.readString();
        powerupTitle = in.readString();
        screenHeading = in.readString();
        titleDuration = in.readString();
        fivegSignalThreshold = in.readString();
        descHeadingWithImages = in.createTypedArrayList(DescHeadingWithImage.CREATOR);
        isMsgImageFirst2 = in.readString();
        isMsgImageFirst1 = in.readString();
        title = in.readString();
        message = in.readString();
        checkBluetoothMsg = in.readString();
        byte tmpshowControls = in.readByte();
        showControls = tmpshowControls == 0 ? null : tmpshowControls == 1;
        syncInterval = in.readString();
    }


    public static final Creator<FivegHomeSetupPairLoadReceiver> CREATOR = new Creator<FivegHomeSetupPairLoadReceiver>() {
        @Override
        public FivegHomeSetupPairLoadReceiver createFromParcel(Parcel in) {
            return new FivegHomeSetupPairLoadReceiver(in);
        }

        @Override
        public FivegHomeSetupPairLoadReceiver[] newArray(int size) {
            return new FivegHomeSetupPairLoadReceiver[size];
        }
    };

    public String getSyncInterval() {
        return syncInterval;
    }

    /**
     * Returns the stored map itself; it is not restored from a parcel.
     */
    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    /**
     * May return null when the key was absent from the JSON; unboxing the result directly would
     * then throw a NullPointerException.
     */
    public Boolean getEnableRouterReceiverPair() {
        return enableRouterReceiverPair;
    }

    public Boolean getRouterCPEConnStatus() {
        return routerCPEConnStatus;
    }

    public Boolean getExtenderRouterPair() {
        return extenderRouterPair;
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

    public String getBleScanInterval() {
        return bleScanInterval;
    }

    public String getPassPercentage() {
        return passPercentage;
    }

    public String getImageURL() {
        return imageURL;
    }
    public Boolean getExtenderRouterConnStatus() {
        return extenderRouterConnStatus;
    }

    public Boolean getFivegEnableBilling() {
        return fivegEnableBilling;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        // null is 0, true is 1, false is 2, so the reader can tell an absent flag from false. For
        // example, showAllStepsMenu set to false writes 2.
        dest.writeByte((byte) (showAllStepsMenu == null ? 0 : showAllStepsMenu ? 1 : 2));
        dest.writeString(videoURL);
        dest.writeString(titlePrefix);
        // Writes the list length and then each item through its own writeToParcel; a null list
        // writes -1.
        dest.writeTypedList(descMessageWithImages);
        dest.writeByte((byte) (looping == null ? 0 : looping ? 1 : 2));
        dest.writeByte((byte) (fivegEnableBilling == null ? 0 : fivegEnableBilling ? 1 : 2));
        dest.writeString(videoTitle);
        dest.writeString(powerupTitle);
        dest.writeString(screenHeading);
        dest.writeString(titleDuration);
        dest.writeString(fivegSignalThreshold);
        dest.writeTypedList(descHeadingWithImages);
        dest.writeString(isMsgImageFirst2);
        dest.writeString(isMsgImageFirst1);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(checkBluetoothMsg);
        dest.writeByte((byte) (showControls == null ? 0 : showControls ? 1 : 2));
        // This is the last value written, matching the constructor's final read.
        dest.writeString(syncInterval);
    }
}
