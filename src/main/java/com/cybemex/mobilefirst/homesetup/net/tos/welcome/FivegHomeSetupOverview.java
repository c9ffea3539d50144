/*
 * Models the content of one setup screen: headings and descriptions, video settings and
 * transcript, images, instructions, button and analytics maps, and button styling values, all
 * populated by Gson from the JSON keys on the fields. It implements Parcelable, but the parcel
 * holds only a subset of these fields: page type, template, parent page type, progress, screen
 * heading, the swipe and all-steps flags, video title and duration, video URL, showControls,
 * description heading and text, transcript title and message, and the primary-button delay. The
 * Parcel constructor reads these in the exact order writeToParcel writes them. Every other field
 * of an unparceled copy keeps its initializer value or the Java default. Getters return the stored
 * references directly.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.welcome;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TutorialPage;

public class FivegHomeSetupOverview implements Parcelable {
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
    private String videoUrl;

    /**
     * With an alternate name, Gson fills videoTranscriptTitle from either "videoTranscriptTitle"
     * or "title" when reading JSON, and writes it under "videoTranscriptTitle". If both keys
     * occur, the one appearing later in the JSON is kept.
     */
    @SerializedName(value = "videoTranscriptTitle", alternate = "title")
    @Expose
    private String videoTranscriptTitle;
    /**
     * Same rule as the transcript title: "videoTranscriptMessage" or "message" is accepted when
     * reading.
     */
    @SerializedName(value = "videoTranscriptMessage", alternate = "message")
    @Expose
    private String videoTranscriptMessage;

    /**
     * looping is a primitive and is not parceled, so a copy rebuilt from a parcel always reports
     * false.
     */
    @SerializedName("looping")
    @Expose
    private boolean looping;
    @SerializedName("showControls")
    @Expose
    private boolean showControls;
    @SerializedName("descHtmlWithImagesAndroid")
    @Expose
    private String descriptionHtml;

    /**
     * descMessageWithImages starts null, while descHeadingWithImages and instructions start as
     * empty lists. None of the three is parceled, so an unparceled copy holds exactly these
     * initial values.
     */
    @SerializedName("descMessageWithImages")
    @Expose
    private List<DescMessageWithImage> descMessageWithImages = null;

    @SerializedName("descHeadingWithImages")
    private List<ReceiverMountSteps> descHeadingWithImages = new ArrayList<>();

    @SerializedName("moreInfo")
    private ReceiverMountSteps moreInfo;

    @SerializedName("ButtonMap")
    @Expose
    private Map<String, HomesetupActionMapModel> buttonMap;

    @SerializedName("ToolTipOverlay")
    @Expose
    private TutorialPage toolTipOverlay;

    /**
     * Android finds this static CREATOR when rebuilding the object. The Object-typed overrides
     * forward to buildFromParcel, which calls the Parcel constructor.
     */
    public static final Creator<FivegHomeSetupOverview> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return buildFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }

        public FivegHomeSetupOverview buildFromParcel(Parcel in) {
            return new FivegHomeSetupOverview(in);
        }

        public FivegHomeSetupOverview[] buildArray(int size) {
            return new FivegHomeSetupOverview[size];
        }
    };
    @SerializedName("instructions")
    @Expose
    private List<Instruction> instructions = new ArrayList<>();
    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;
    @SerializedName("enableSwipeNav")
    @Expose
    private Boolean enableSwipeNav;
    @SerializedName("centerImage")
    @Expose
    private String centerImage;
    @SerializedName("showAllStepsMenu")
    @Expose
    private Boolean showAllStepsMenu;
    @SerializedName("progressPercent")
    @Expose
    private Integer progressPercent;
    @SerializedName("videoTitle")
    @Expose
    private String videoTitle;
    @SerializedName("titleDuration")
    @Expose
    private Integer titleDuration;

    @SerializedName("loopCount")
    @Expose
    private int loopCount;

    /**
     * cache is not parceled, so a copy rebuilt through the Parcel constructor reports true here
     * regardless of what the JSON said.
     */
    @SerializedName("cache")
    @Expose
    private Boolean cache = true;

    @SerializedName("supportPayLoad")
    @Expose
    private HashMap<String,String> supportPayload;

    @SerializedName("template")
    @Expose
    private String template;

    @SerializedName("analyticsData")
    @Expose
    private Map<String, String> analyticsData;

    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    @SerializedName("isRouterFlow")
    @Expose
    private  boolean isRouterFlow;

    @SerializedName("subDescription")
    @Expose
    private String subDescription;

    @SerializedName("secondaryButtonTextColor")
    @Expose
    private String secondaryButtonTextColor;

    @SerializedName("secondaryButtonBackgroundColor")
    @Expose
    private String secondaryButtonBackgroundColor;

    @SerializedName("secondaryButtonBorderColor")
    @Expose
    private String secondaryButtonBorderColor;

    @SerializedName("rightPanelButtonLink")
    @Expose
    private OpenPageAction rightPanelButtonLink;

    /**
     * The delay is held as a string, not a number. It is the last value in the parcel layout.
     */
    @SerializedName("primaryButtonEnableDelayTime")
    @Expose
    private String primaryButtonEnableDelayTime;

    /**
     * Reads pageType, template, parentPageType, progress, screenHeading, the two flags,
     * videoTitle, duration, videoUrl, showControls, the two description strings, the two
     * transcript strings and the delay, in that order, mirroring writeToParcel.
     */
    protected FivegHomeSetupOverview(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        parentPageType = in.readString();
        // A leading byte says whether an int follows. A 0 means null and nothing more to read for
        // this field, and any other value means the next int is progressPercent. For example, 40
        // is written as byte 1 then int 40.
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
        // titleDuration uses the same presence-byte pattern as progressPercent. Reading the int
        // only when the byte is non-zero keeps videoUrl and the later strings aligned.
        if (in.readByte() == 0) {
            titleDuration = null;
        } else {
            titleDuration = in.readInt();
        }
        videoUrl = in.readString();
        byte showControlsVal = in.readByte();
        showControls = showControlsVal == 0 ? null : showControlsVal == 1;
        descriptionHeading = in.readString();
        description = in.readString();
        videoTranscriptTitle = in.readString();
        videoTranscriptMessage = in.readString();
        // The delay closes the layout. A field added to the parcel must be appended at the same
        // position in both this constructor and writeToParcel.
        primaryButtonEnableDelayTime = in.readString();
    }

    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public int getLoopCount() {
        return loopCount;
    }

    /**
     * Returns the list object held by this instance, so changes a caller makes to it are seen here
     * as well.
     */
    public List<Instruction> getInstructions() {
        return instructions;
    }

    /**
     * Boxed, so it is null when the JSON carries null for "cache". Callers that unbox it need to
     * handle that case.
     */
    public Boolean getCache() {
        return cache;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTemplate() {
        return template;
    }

    /**
     * enableSwipeNav is boxed and can be null, both from JSON and from a parcel byte of 0.
     */
    public Boolean getEnableSwipeNav() {
        return enableSwipeNav;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Unlike enableSwipeNav, this is a primitive, so the method never returns null.
     */
    public boolean getShowControls() {
        return showControls;
    }

    public String getDescriptionHeading() {
        return descriptionHeading;
    }

    public String getDescription() {
        return description;
    }

    /**
     * buttonMap is not parceled, so an unparceled copy returns null here. The same holds for the
     * other maps, toolTipOverlay and rightPanelButtonLink.
     */
    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public List<ReceiverMountSteps> getDescHeadingWithImages() {
        return descHeadingWithImages;
    }

    public HashMap<String,String> getSupportPayload() {
        return supportPayload;
    }

    public ReceiverMountSteps getMoreInfo() {
        return moreInfo;
    }

    public List<DescMessageWithImage> getDescMessageWithImages() {
        return descMessageWithImages;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public String getCenterImage() {
        return centerImage;
    }

    public boolean isRouterFlow() {
      return isRouterFlow;
    }

    public TutorialPage getToolTipOverlay() {
        return toolTipOverlay;
    }

    public String getSecondaryButtonBackgroundColor() {
        return secondaryButtonBackgroundColor;
    }

    public String getSecondaryButtonTextColor() {
        return secondaryButtonTextColor;
    }

    public String getSecondaryButtonBorderColor() {
        return secondaryButtonBorderColor;
    }

    public OpenPageAction getRightPanelButtonLink() {
        return rightPanelButtonLink;
    }

    public String getPrimaryButtonEnableDelayTime() {
        return primaryButtonEnableDelayTime;
    }

    /**
     * Writes the layout the Parcel constructor reads. Fields such as buttonMap, instructions,
     * toolTipOverlay, analyticsData, imageURL and the secondary button colours are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        dest.writeString(parentPageType);
        // null is written as the single byte 0 with no int after it. 75 is written as byte 1
        // followed by int 75.
        if (progressPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(progressPercent);
        }
        dest.writeString(screenHeading);
        // enableSwipeNav null becomes 0, true becomes 1 and false becomes 2. The reader maps 0
        // back to null and 1 to true.
        dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
        dest.writeByte((byte) (showAllStepsMenu == null ? 0 : showAllStepsMenu ? 1 : 2));
        dest.writeString(videoTitle);
        if (titleDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(titleDuration);
        }
        dest.writeString(videoUrl);
        // showControls is a primitive, so only 1 or 2 is written here.
        dest.writeByte((byte) (showControls ? 1 : 2));
        dest.writeString(descriptionHeading);
        dest.writeString(description);
        dest.writeString(videoTranscriptTitle);
        dest.writeString(videoTranscriptMessage);
        dest.writeString(primaryButtonEnableDelayTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
