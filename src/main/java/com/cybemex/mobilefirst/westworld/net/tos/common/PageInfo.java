/*
 * Gson-mapped description of one setup page: text, colours, media playback flags, links,
 * instructions, checklist, button copy, support payload and analytics. Where a getter exists, it
 * returns the field as is. Gson fills it from JSON using the @SerializedName keys, and two of
 * those keys accept an alternate spelling. Android parcelling carries the two flag bytes, a run of
 * strings and the instruction list, written by writeToParcel and read back by the Parcel
 * constructor in the same fixed order.
 */
package com.cybemex.mobilefirst.westworld.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;
import com.cybemex.mobilefirst.westworld.model.ChecklistModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ButtonCopy;

public class PageInfo implements Parcelable {

    @Expose
    @SerializedName("checkIcon")
    private String checkIcon;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * Either "message" or "subTitle" in the JSON fills this field.
     */
    @Expose
    @SerializedName(value = "message", alternate = {"subTitle"})
    private String message;
    @Expose
    @SerializedName("looping")
    private boolean looping;
    @Expose
    @SerializedName("showControls")
    private boolean showControls;
    @Expose
    @SerializedName("autoPlay")
    private boolean autoPlay;

    @Expose
    @SerializedName("template")
    private String template;
    /**
     * Keyed by the capitalised "LinksArray"; each entry is a ListAction with its secondary title
     * and description.
     */
    @Expose
    @SerializedName("LinksArray")
    private List<ListAction> linksArray = new ArrayList<>();
    @Expose
    @SerializedName("primaryButtonTextColor")
    private String primaryButtonTextColor;
    @Expose
    @SerializedName("primaryButtonBackgroundColor")
    private String primaryButtonBackgroundColor;
    @Expose
    @SerializedName("secondaryButtonTextColor")
    private String secondaryButtonTextColor;
    @Expose
    @SerializedName("secondaryButtonBackgroundColor")
    private String secondaryButtonBackgroundColor;
    @Expose
    @SerializedName("secondaryButtonBorderColor")
    private String secondaryButtonBorderColor;

    @Expose
    @SerializedName("videoURL")
    private String videoUrl;

    /**
     * String-to-string analytics values handed out unchanged by getAnalyticsData; null if the key
     * is missing.
     */
    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("titlePrefix")
    private String titlePrefix;

    @Expose
    @SerializedName("imageTitle")
    private String imageTitle;

    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    @Expose
    @SerializedName("descriptionHeading")
    private String descriptionHeading;
    @Expose
    @SerializedName("descMessageWithImagesAndroid")
    private String descMessageWithImagesAndroid;
    @Expose
    @SerializedName("descHtmlWithImagesAndroid")
    private String descHtmlWithImagesAndroid;
    @SerializedName("descHeadingWithImages")
    private List<ReceiverMountSteps> descHeadingWithImages = new ArrayList<>();

    @Expose
    @SerializedName("swipeIcon")
    private String swipeIcon;

    @Expose
    @SerializedName("swipeMsg")
    private String swipeMsg;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("instructions")
    private List<Instruction> instructions = new ArrayList<>();

    @Expose
    @SerializedName("ButtonMap")
    private Map<String, ButtonCopy> buttonMap;

    /**
     * Boxed so an absent key can stay null, separate from an explicit false; the parcel encodes
     * all three states in one byte.
     */
    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;
    @Expose
    @SerializedName("loopCount")
    private int loopCount;

    @Expose
    @SerializedName("showAllStepsMenu")
    private boolean showAllStepsMenu;

    @Expose
    @SerializedName("textColor")
    private String textColor;

    @Expose
    @SerializedName("subMessage")
    private String subMessage;

    /**
     * Accepts both the "bgColor" and "bgcolor" spellings.
     */
    @Expose
    @SerializedName(value = "bgColor", alternate = {"bgcolor"})
    private String bgColor;

    @Expose
    @SerializedName("fontSize")
    private String fontSize;

    @Expose
    @SerializedName("checklist")
    private List<ChecklistModel> checklist = new ArrayList<>();

    /**
     * Boxed, so the JSON may set it to null as well as true or false.
     */
    @Expose
    @SerializedName("cache")
    private Boolean cache = true;

    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;


    /**
     * Reads two flag bytes, then 13 strings, the instruction list and nine more strings, in
     * exactly the order writeToParcel writes them; a change to one side must be made to the other
     * or every later field shifts.
     */
    protected PageInfo(Parcel in) {
        // 0 = null, 1 = true, other = false
        byte enableSwipeNavVal = in.readByte();
        // Byte 2, as written for false, is non-zero and not 1, so enableSwipeNav becomes
        // Boolean.FALSE; byte 0 gives null.
        enableSwipeNav = (enableSwipeNavVal == 0) ? null : enableSwipeNavVal == 0x01;
        byte showAllStepsMenuVal = in.readByte();
        // writeToParcel only emits 1 or 2 for this flag, so the comparison branch decides it: 1
        // gives true and 2 gives false.
        showAllStepsMenu = (showAllStepsMenuVal != 0) ? showAllStepsMenuVal == 0x01 : null;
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
        // Pairs with writeTypedList; Instruction.CREATOR rebuilds each element, and a list written
        // as null comes back null.
        instructions = in.createTypedArrayList(Instruction.CREATOR);
        textColor = in.readString();
        primaryButtonTextColor = in.readString();
        primaryButtonBackgroundColor = in.readString();
        secondaryButtonTextColor = in.readString();
        secondaryButtonBackgroundColor = in.readString();
        secondaryButtonBorderColor = in.readString();
        subMessage = in.readString();
        fontSize = in.readString();
        bgColor = in.readString();
    }

    /**
     * Returns the field itself, which is null when no payload was mapped.
     */
    public HashMap<String, String> getSupportPayLoad() {
        return supportPayload;
    }

    /**
     * Map from button key to its ButtonCopy; null when the JSON has no "ButtonMap" key.
     */
    public Map<String, ButtonCopy> getButtonMap() {
        return buttonMap;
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

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Primitive flags such as this read false when their JSON key is absent.
     */
    public boolean isLooping() {
        return looping;
    }


    public boolean isShowControls() {
        return showControls;
    }

    /** Whether the media list starts playing on its own; false when the key is absent. */
    public boolean isAutoPlay() {
        return autoPlay;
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

    public String getSecondaryButtonBorderColor() {
        return secondaryButtonBorderColor;
    }

    public String getTemplate() {
        return template;
    }
    /**
     * Returns the live list, so changes made by the caller show up in this PageInfo.
     */
    public List<ListAction> getLinksArray() {
        return linksArray;
    }
    public String getCheckIcon() {
        return checkIcon;
    }
    public String getBgColor() {
        return bgColor;
    }
    public List<ChecklistModel> getChecklist() {
        return checklist;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the tri-state flag as 0 for null, 1 for true and 2 for false; the constructor
        // decodes the same mapping.
        dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
        // Only 1 or 2 is written because the field is primitive and cannot be null.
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
        // Written between description and textColor; the reader must take the list at this same
        // position.
        dest.writeTypedList(instructions);
        dest.writeString(textColor);
        dest.writeString(primaryButtonTextColor);
        dest.writeString(primaryButtonBackgroundColor);
        dest.writeString(secondaryButtonTextColor);
        dest.writeString(secondaryButtonBackgroundColor);
        dest.writeString(secondaryButtonBorderColor);
        dest.writeString(subMessage);
        dest.writeString(fontSize);
        dest.writeString(bgColor);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Framework hook used by readParcelable and typed-list reads to rebuild a PageInfo from a
     * parcel.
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

    /**
     * Zero when the JSON omits loopCount, because the field is a primitive int.
     */
    public int getLoopCount() {
        return loopCount;
    }
}
