/*
 * Holds the text, media, colours and flags for one setup screen as Gson reads them from JSON, and
 * carries part of them between Android components as a Parcelable. Gson fills each field from its
 * serialized key, and a few keys accept a second spelling. The getters hand out the stored objects
 * as they are. writeToParcel and the Parcel constructor are one pair that must walk the fields in
 * the same order. Nullable Boolean flags travel as one byte each, and the button map travels as
 * JSON text.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.cybemex.mobilefirst.homesetup.net.response.FgSpeedTestOption;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ButtonCopy;
import unnamed.PingStatus;

public class PageInfo implements Parcelable {

    /**
     * Boxed, so a JSON without this key leaves it null; the parcel keeps that null through byte 0.
     */
    @SerializedName("enableSwipeNav")
    @Expose
    private Boolean enableSwipeNav;
    /**
     * Primitive, so a missing key reads as false; it is therefore never written to the parcel as
     * the null byte 0.
     */
    @SerializedName("showAllStepsMenu")
    @Expose
    private boolean showAllStepsMenu;
    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;
    @SerializedName("pageType")
    @Expose
    private String pageType;
    @SerializedName("parentPageType")
    @Expose
    private String parentPageType;
    @SerializedName("titlePrefix")
    @Expose
    private String titlePrefix;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("imageTitle")
    @Expose
    private String imageTitle;
    @SerializedName("swipeIcon")
    @Expose
    private String swipeIcon;
    @SerializedName("swipeMsg")
    @Expose
    private String swipeMsg;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    @SerializedName("descMessageWithImagesAndroid")
    @Expose
    private String descMessageWithImagesAndroid;
    @SerializedName("descHtmlWithImagesAndroid")
    @Expose
    private String descHtmlWithImagesAndroid;
    @SerializedName("descHeadingWithImages")
    private List<ReceiverMountSteps> descHeadingWithImages = new ArrayList<>();
    @SerializedName("descriptionHeading")
    @Expose
    private String descriptionHeading;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Crosses the parcel as a typed list built with Instruction.CREATOR, so each element must stay
     * Parcelable.
     */
    @SerializedName("instructions")
    @Expose
    private List<Instruction> instructions = new ArrayList<>();
    @SerializedName("textColor")
    @Expose
    private String textColor;

    @SerializedName("primaryButtonTextColor")
    @Expose
    private String primaryButtonTextColor;
    @SerializedName("primaryButtonBackgroundColor")
    @Expose
    private String primaryButtonBackgroundColor;
    @SerializedName("secondaryButtonTextColor")
    @Expose
    private String secondaryButtonTextColor;
    @SerializedName("secondaryButtonBackgroundColor")
    @Expose
    private String secondaryButtonBackgroundColor;

    @SerializedName("subMessage")
    @Expose
    private String subMessage;
    @SerializedName("videoTitle")
    @Expose
    private String videoTitle;
    @SerializedName("audioLink")
    @Expose
    private String audioLink;
    @SerializedName("videoDescription")
    @Expose
    private String videoDescription;
    /**
     * Boxed like the other optional flags, so its getter can return null when the key is absent.
     */
    @SerializedName("visibility")
    @Expose
    private Boolean visibility;
    @SerializedName("isFivegMetaPage")
    @Expose
    private Boolean isFivegMetaPage;

    /**
     * Filled from either "message" or "subTitle"; if a response holds both, Gson keeps whichever
     * it reads last.
     */
    @SerializedName(value = "message", alternate = "subTitle")
    @Expose
    private String message;

    @SerializedName("videoURL")
    @Expose
    private String videoUrl;

    @SerializedName("showControls")
    @Expose
    private boolean showControls;

    @SerializedName("looping")
    @Expose
    private boolean looping;

    /**
     * The JSON key starts with a capital B; renaming the annotation value would stop the map from
     * loading.
     */
    @SerializedName("ButtonMap")
    @Expose
    private Map<String, ButtonCopy> buttonMap;

    @SerializedName("template")
    @Expose
    private String template;

    @SerializedName("checkIcon")
    @Expose
    private String checkIcon;

    @SerializedName("optionList")
    @Expose
    private List<FgSpeedTestOption> optionList;

    /**
     * Accepts both "bgcolor" and "bgColor" spellings from the server.
     */
    @SerializedName(value = "bgcolor", alternate = "bgColor")
    @Expose
    private String bgcolor;

    /**
     * Primitive int, so a missing key gives 0; it is parceled with writeInt between the flag
     * bytes.
     */
    @SerializedName("syncInterval")
    @Expose
    private int syncInterval;

    @SerializedName("progressBarInfo")
    @Expose
    private PingStatus progressBarInfo;

    /**
     * Not in the parcel, so a parcel-built instance gets true from this initializer whatever the
     * JSON said.
     */
    @SerializedName("cache")
    @Expose
    private Boolean cache = true;

    @SerializedName("speedTestInfo")
    @Expose
    private SpeedTestInfo speedTestInfo;

    @SerializedName("speedtestResults")
    @Expose
    private List<PingStatus> speedtestResults;

    @SerializedName("arCapableStatusRequired")
    @Expose
    private Boolean arCapableStatusRequired;

    @SerializedName("fontSize")
    @Expose
    private String fontSize;

    @SerializedName("isNormalFontRequired")
    @Expose
    private Boolean isNormalFontRequired;

    @SerializedName("moduleOrder")
    @Expose
    private List<String> moduleOrder;

    @SerializedName("loopCount")
    @Expose
    private int loopCount;

    /**
     * Accepts both "disableBle" and "disableBLE"; the last one read wins if both appear.
     */
    @SerializedName(value = "disableBle", alternate = "disableBLE")
    @Expose
    private Boolean disableBle;
    /**
     * Set when the setup flow was opened from a notification; null when the key is absent.
     */
    @SerializedName("flowStartedFromNotification")
    @Expose
    private Boolean flowStartedFromNotification;

    @SerializedName("analyticsData")
    @Expose
    private Map<String, String> analyticsData;

    /**
     * Declared as HashMap, which matches the type readHashMap returns in the Parcel constructor.
     */
    @SerializedName("supportPayLoad")
    @Expose
    private HashMap<String, String> supportPayLoad;

    /**
     * Reads values back in exactly the order writeToParcel wrote them; adding, removing or moving
     * a field on one side without the other shifts every later read into the wrong field.
     */
    protected PageInfo(Parcel in) {
        byte enableSwipeNavVal = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, any other value gives false. For
        // example, a stored Boolean.FALSE was written as 2 and comes back false.
        enableSwipeNav = enableSwipeNavVal == 0 ? null : enableSwipeNavVal == 1;
        byte showAllStepsMenuVal = in.readByte();
        // writeToParcel writes only 1 or 2 for this primitive flag, so 1 gives true and 2 gives
        // false.
        showAllStepsMenu = showAllStepsMenuVal == 0 ? null : showAllStepsMenuVal == 1;
        screenHeading = in.readString();
        pageType = in.readString();
        parentPageType = in.readString();
        titlePrefix = in.readString();
        title = in.readString();
        imageTitle = in.readString();
        imageURL = in.readString();
        descriptionHeading = in.readString();
        descMessageWithImagesAndroid = in.readString();
        descHtmlWithImagesAndroid = in.readString();
        swipeIcon = in.readString();
        swipeMsg = in.readString();
        description = in.readString();
        // Pairs with writeTypedList: the list is rebuilt element by element through
        // Instruction.CREATOR.
        instructions = in.createTypedArrayList(Instruction.CREATOR);
        textColor = in.readString();
        primaryButtonTextColor = in.readString();
        primaryButtonBackgroundColor = in.readString();
        secondaryButtonTextColor = in.readString();
        secondaryButtonBackgroundColor = in.readString();
        subMessage = in.readString();
        fontSize = in.readString();
        bgcolor = in.readString();
        byte isNormalFontRequiredVal = in.readByte();
        isNormalFontRequired = isNormalFontRequiredVal == 0 ? null : isNormalFontRequiredVal == 1;
        // The int sits between the fontSize and bgcolor strings and the next flag bytes, so its
        // place here must match writeInt in writeToParcel.
        syncInterval = in.readInt();
        byte arCapableStatusRequiredVal = in.readByte();
        arCapableStatusRequired = arCapableStatusRequiredVal == 0 ? null : arCapableStatusRequiredVal == 1;
        byte disableBleVal = in.readByte();
        disableBle = disableBleVal == 0 ? null : disableBleVal == 1;
        byte flowStartedFromNotificationVal = in.readByte();
        flowStartedFromNotification = flowStartedFromNotificationVal == 0 ? null : flowStartedFromNotificationVal == 1;
        // Parses the JSON text back into the map. The TypeToken keeps the generic types, so values
        // become ButtonCopy objects rather than Gson's generic maps. The text "null" gives a null
        // map.
        buttonMap = new Gson().fromJson(in.readString(), new TypeToken<Map<String, ButtonCopy>>() {}.getType());
        // Rebuilds the map written by writeMap, passing String's class loader for the values; a
        // map written as null comes back null.
        analyticsData = in.readHashMap(String.class.getClassLoader());
        supportPayLoad = in.readHashMap(String.class.getClassLoader());
    }

    public String getSwipeIcon() {
        return swipeIcon;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public HashMap<String, String> getSupportPayLoad() {
        return supportPayLoad;
    }

    public List<String> getModuleOrder() {
        return moduleOrder;
    }

    public String getSwipeMsg() {
        return swipeMsg;
    }

    public Map<String, ButtonCopy> getButtonMap() {

        return buttonMap;
    }

    public Boolean getCache() {
        return cache;
    }

    public String getDescriptionHeading() {
        return descriptionHeading;
    }

    public String getDescription() {
        return description;
    }

    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<ReceiverMountSteps> getDescHeadingWithImages() {
        return descHeadingWithImages;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }

    public String getDescHtmlWithImagesAndroid() {
        return descHtmlWithImagesAndroid;
    }

    public String getDescMessageWithImagesAndroid() {
        return descMessageWithImagesAndroid;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public Boolean getVisibility() {
        return visibility;
    }

    /**
     * Returns the boxed value, so it is null when the key was absent; unboxing it straight into a
     * condition would throw.
     */
    public Boolean isFivegMetaPage() {
        return isFivegMetaPage;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getMessage() {
        return message;
    }

    public PingStatus getProgressBarInfo() {
        return progressBarInfo;
    }

    public SpeedTestInfo getSpeedTestInfo() {
        return speedTestInfo;
    }

    public List<PingStatus> getSpeedTestResults() {
        return speedtestResults;
    }

    public String getAudioLink() {
        return audioLink;
    }

    public List<FgSpeedTestOption> getOptionList() {
        return optionList;
    }

    public boolean isShowControls() {
        return showControls;
    }

    public boolean isLooping() {
        return looping;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public String getPrimaryButtonBackgroundColor() {
        return primaryButtonBackgroundColor;
    }

    public String getSecondaryButtonTextColor() {
        return secondaryButtonTextColor;
    }

    public String getSecondaryButtonBackgroundColor() {
        return secondaryButtonBackgroundColor;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getTemplate() {
        return template;
    }

    public String getCheckIcon() {
        return checkIcon;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    /**
     * Treats a null or missing flag as false, so callers get a plain boolean without a null check.
     */
    public boolean isNormalFontRequired() {
        return isNormalFontRequired != null && isNormalFontRequired;
    }

    /**
     * Same null-as-false rule as isNormalFontRequired.
     */
    public boolean isArCapableStatusRequired() {
        return arCapableStatusRequired != null && arCapableStatusRequired;
    }

    public Boolean getDisableBle() {
        return disableBle;
    }

    public Boolean getFlowStartedFromNotification() {
        return flowStartedFromNotification;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Packs null as 0, true as 1 and false as 2 so the reader can tell all three apart. For
        // example, enableSwipeNav == false writes 2 and is read back as false.
        dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
        // A primitive has no null, so only 1 or 2 is written; the reader's check for 0 never fires
        // here.
        dest.writeByte((byte) (showAllStepsMenu ? 1 : 2));
        dest.writeString(screenHeading);
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        dest.writeString(titlePrefix);
        dest.writeString(title);
        dest.writeString(imageTitle);
        dest.writeString(imageURL);
        dest.writeString(descriptionHeading);
        dest.writeString(descMessageWithImagesAndroid);
        dest.writeString(descHtmlWithImagesAndroid);
        dest.writeString(swipeIcon);
        dest.writeString(swipeMsg);
        dest.writeString(description);
        // Writes a count and then each Instruction; the constructor reads it back with
        // createTypedArrayList.
        dest.writeTypedList(instructions);
        dest.writeString(textColor);
        dest.writeString(primaryButtonTextColor);
        dest.writeString(primaryButtonBackgroundColor);
        dest.writeString(secondaryButtonTextColor);
        dest.writeString(secondaryButtonBackgroundColor);
        dest.writeString(subMessage);
        dest.writeString(fontSize);
        dest.writeString(bgcolor);
        dest.writeByte((byte) (isNormalFontRequired == null ? 0 : isNormalFontRequired ? 1 : 2));
        // Written between the isNormalFontRequired and arCapableStatusRequired bytes; the
        // constructor reads it at the same point.
        dest.writeInt(syncInterval);
        dest.writeByte((byte) (arCapableStatusRequired == null ? 0 : arCapableStatusRequired ? 1 : 2));
        dest.writeByte((byte) (disableBle == null ? 0 : disableBle ? 1 : 2));
        dest.writeByte((byte) (flowStartedFromNotification == null ? 0 : flowStartedFromNotification ? 1 : 2));
        // The buttons are not Parcelable, so they go out as their JSON text; null as "null".
        dest.writeString(new Gson().toJson(buttonMap));
        // Both maps go out through writeMap as the last two values, and the constructor reads them
        // back in this same order with readHashMap.
        dest.writeMap(analyticsData);
        dest.writeMap(supportPayLoad);
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray lets it allocate
     * typed arrays for lists of pages.
     */
    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
