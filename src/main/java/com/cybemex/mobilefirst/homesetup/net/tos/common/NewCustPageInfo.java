/*
 * Models a screen's content from JSON: swipe and steps-menu flags, heading and title text, image
 * links, description variants, colours, row actions, instructions, button copy and payload maps,
 * filled by Gson through @SerializedName keys and read through getters. Only part of it travels
 * through a Parcel. writeToParcel writes two tri-state flags, the strings and the instruction list
 * in one fixed sequence, and the Parcel constructor, called by CREATOR, reads that same sequence
 * back. Every other field keeps its initializer value in a rebuilt copy.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ButtonCopy;

public class NewCustPageInfo implements Parcelable {

    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;

    @Expose
    @SerializedName("showAllStepsMenu")
    private Boolean showAllStepsMenu;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;

    @Expose
    @SerializedName("titlePrefix")
    private String titlePrefix;

    @Expose
    @SerializedName("title")
    private String title;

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
    @SerializedName("textColor")
    private String textColor;

    @Expose
    @SerializedName("primaryButtonTextColor")
    private String primaryButtonTextColor;

    @Expose
    @SerializedName("primaryButtonBackgroundColor")
    private String primaryButtonBackgroundColor;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("loggedInMdn")
    private String loggedInMdn;

    public String getLoggedInMdn() {
        return loggedInMdn;
    }

    /**
     * Starts as an empty list and is not parceled, so on a copy rebuilt from a Parcel getRowItems
     * returns an empty list instead of the original rows.
     */
    @Expose
    @SerializedName("rowItems")
    private List<ActionMap> rowItems = new ArrayList<ActionMap>();

    @Expose
    @SerializedName("instructions")
    private List<Instruction> instructions = new ArrayList<Instruction>();

    /**
     * Has no getter and is not parceled, so the Parcel constructor leaves it as this empty list.
     */
    @SerializedName("descHeadingWithImages")
    private List<ReceiverMountSteps> descHeadingWithImages = new ArrayList<ReceiverMountSteps>();

    /**
     * Defaults to true and is not parceled, so every copy rebuilt from a Parcel has true here.
     */
    @Expose
    @SerializedName("cache")
    private Boolean cache = true;

    /**
     * Declared as HashMap rather than Map; it is not parceled and comes back null after a Parcel
     * round trip.
     */
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    @Expose
    @SerializedName("ButtonMap")
    private Map<String, ButtonCopy> buttonMap;

    public Map<String, ButtonCopy> getButtonMap() {
        return buttonMap;
    }

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getMessage() {
        return message;
    }

       public List<ActionMap> getRowItems() {
        return rowItems;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Reads exactly the sequence that writeToParcel writes, one value per field. Adding, removing
     * or reordering a read on only one side shifts every later value into the wrong field. Fields
     * absent from the sequence keep their initializers: rowItems and descHeadingWithImages stay
     * empty, cache stays true, and the rest stay null.
     */
    protected NewCustPageInfo(Parcel in) {
        // Tri-state Boolean: 0 = null, 1 = true, 2 = false
        byte enableSwipeNavVal = in.readByte();
        // A written 0x02 matches neither 0x00 nor 0x01, so it decodes to false, and any other
        // unexpected byte also decodes to false.
        enableSwipeNav = enableSwipeNavVal == 0x00 ? null : enableSwipeNavVal == 0x01;
        byte showAllStepsMenuVal = in.readByte();
        showAllStepsMenu = showAllStepsMenuVal == 0x00 ? null : showAllStepsMenuVal == 0x01;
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
        // Sits between description and textColor, matching where writeTypedList is called on the
        // write side; a list written as null is read back as null, not as an empty list.
        instructions = in.createTypedArrayList(Instruction.CREATOR);
        textColor = in.readString();
        primaryButtonTextColor = in.readString();
        primaryButtonBackgroundColor = in.readString();
        subtitle = in.readString();
        loggedInMdn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same one-byte encoding that the constructor decodes, so a null flag survives
        // the round trip instead of turning into false.
        dest.writeByte((byte) (enableSwipeNav == null ? 0x00 : enableSwipeNav ? 0x01 : 0x02));
        dest.writeByte((byte) (showAllStepsMenu == null ? 0x00 : showAllStepsMenu ? 0x01 : 0x02));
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
        // Each Instruction writes itself through its own writeToParcel with no class name, so the
        // reader has to know the type and passes Instruction.CREATOR.
        dest.writeTypedList(instructions);
        dest.writeString(textColor);
        dest.writeString(primaryButtonTextColor);
        dest.writeString(primaryButtonBackgroundColor);
        dest.writeString(subtitle);
        dest.writeString(loggedInMdn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewCustPageInfo> CREATOR = new Creator<NewCustPageInfo>() {
        @Override
        public NewCustPageInfo createFromParcel(Parcel in) {
            return new NewCustPageInfo(in);
        }

        @Override
        public NewCustPageInfo[] newArray(int size) {
            return new NewCustPageInfo[size];
        }
    };
}
