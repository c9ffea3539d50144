/*
 * Holds one setup screen's text, video settings and navigation flags, read by Gson from JSON and
 * carried between components as a Parcelable. All sixteen fields are parceled, so a rebuilt copy
 * matches the JSON-built one field for field. Its parcel layout matches FivegHomeSetupOverview up
 * to the video URL, then adds a looping byte before showControls, so the two formats cannot be
 * read with each other's constructor. Nullable Integers are stored as a presence byte followed by
 * the int. Nullable Booleans are stored as one byte: 0 for null, 1 for true and 2 for false.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.welcome;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class fivegHomeSetupPowerupCPE implements Parcelable {
    @SerializedName("pageType")
    @Expose
    private String pageType;
    @SerializedName("parentPageType")
    @Expose
    private String parentPageType;
    @SerializedName("descriptionHeading")
    @Expose
    private String descriptionHeading;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("videoURL")
    @Expose
    private String videoURL;
    @SerializedName("videoTranscriptTitle")
    @Expose
    private String videoTranscriptTitle;
    @SerializedName("videoTranscriptMessage")
    @Expose
    private String videoTranscriptMessage;
    @SerializedName("looping")
    @Expose
    private Boolean looping;
    @SerializedName("showControls")
    @Expose
    private Boolean showControls;
    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;
    @SerializedName("enableSwipeNav")
    @Expose
    private Boolean enableSwipeNav;
    @SerializedName("showAllStepsMenu")
    @Expose
    private Boolean showAllStepsMenu;
    /**
     * progressPercent and titleDuration are boxed so the JSON can omit them. In the parcel, a 0
     * byte marks null.
     */
    @SerializedName("progressPercent")
    @Expose
    private Integer progressPercent;
    @SerializedName("videoTitle")
    @Expose
    private String videoTitle;
    @SerializedName("titleDuration")
    @Expose
    private Integer titleDuration;
    @SerializedName("template")
    @Expose
    private String template;

    /**
     * Reads values in the order writeToParcel writes them. A change to one method's order needs
     * the same change in the other, or every later field shifts.
     */
    protected fivegHomeSetupPowerupCPE(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        parentPageType = in.readString();
        // For example, progressPercent 75 arrives as byte 1 then int 75, and null arrives as byte
        // 0 alone. Reading the int only on a non-zero byte keeps screenHeading and the fields
        // after it aligned.
        if (in.readByte() == 0) {
            progressPercent = null;
        } else {
            progressPercent = in.readInt();
        }
        screenHeading = in.readString();
        // Nullable booleans are encoded as 0 = null, 1 = true, 2 = false
        byte enableSwipeNavVal = in.readByte();
        enableSwipeNav = enableSwipeNavVal == 0 ? null : enableSwipeNavVal == 1;
        byte showAllStepsMenuVal = in.readByte();
        showAllStepsMenu = showAllStepsMenuVal == 0 ? null : showAllStepsMenuVal == 1;
        videoTitle = in.readString();
        if (in.readByte() == 0) {
            titleDuration = null;
        } else {
            titleDuration = in.readInt();
        }
        videoURL = in.readString();
        // looping uses the three-state byte. A byte of 2 reads back as false, and 0 reads back as
        // null.
        byte loopingVal = in.readByte();
        looping = loopingVal == 0 ? null : loopingVal == 1;
        byte showControlsVal = in.readByte();
        showControls = showControlsVal == 0 ? null : showControlsVal == 1;
        descriptionHeading = in.readString();
        description = in.readString();
        videoTranscriptTitle = in.readString();
        videoTranscriptMessage = in.readString();
    }

    /**
     * Every field is written here, in the order the Parcel constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        dest.writeString(parentPageType);
        // null writes only the byte 0, and a value writes byte 1 followed by the int.
        if (progressPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(progressPercent);
        }
        dest.writeString(screenHeading);
        dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
        dest.writeByte((byte) (showAllStepsMenu == null ? 0 : showAllStepsMenu ? 1 : 2));
        dest.writeString(videoTitle);
        if (titleDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(titleDuration);
        }
        dest.writeString(videoURL);
        // looping and showControls each become 0, 1 or 2, so null, true and false all survive the
        // round trip.
        dest.writeByte((byte) (looping == null ? 0 : looping ? 1 : 2));
        dest.writeByte((byte) (showControls == null ? 0 : showControls ? 1 : 2));
        dest.writeString(descriptionHeading);
        dest.writeString(description);
        dest.writeString(videoTranscriptTitle);
        dest.writeString(videoTranscriptMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR when rebuilding the object. The Object-typed overrides
     * forward to the typed builders.
     */
    public static final Creator<fivegHomeSetupPowerupCPE> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return buildFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }

        public fivegHomeSetupPowerupCPE buildFromParcel(Parcel in) {
            return new fivegHomeSetupPowerupCPE(in);
        }

        public fivegHomeSetupPowerupCPE[] buildArray(int size) {
            return new fivegHomeSetupPowerupCPE[size];
        }
    };

}
