/*
 * Carries fields that home-setup pages share (page type and parent page type, template, heading,
 * title, message, swipe flag, buttons and support payload) as Gson parses them. The parcel form
 * holds only pageType, template and the enableSwipeNav byte, written and read in that order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.HashMap;
import java.util.Map;

public class HomesetupCommonParser implements Parcelable {
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("template")
    private String template;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;
    /**
     * Each value is a HomesetupActionMapModel built from one member of the JSON ButtonMap object.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;


    /**
     * Three reads in the same order that writeToParcel uses; adding a parceled field means adding
     * it at the same position on both sides.
     */
    protected HomesetupCommonParser(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        byte enableSwipeNavVal = in.readByte();
        // 0 becomes null, 1 becomes true, and 2 becomes false.
        enableSwipeNav = enableSwipeNavVal == 0x00?null : enableSwipeNavVal == 0x01;
    }

    public static final Creator<HomesetupCommonParser> CREATOR = new Creator<HomesetupCommonParser>() {
        @Override
        public HomesetupCommonParser createFromParcel(Parcel in) {
            return new HomesetupCommonParser(in);
        }

        @Override
        public HomesetupCommonParser[] newArray(int size) {
            return new HomesetupCommonParser[size];
        }
    };

    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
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
        // Encodes the nullable Boolean in one byte: null as 0, true as 1, false as 2.
        dest.writeByte((byte) (enableSwipeNav == null ? 0x00 : enableSwipeNav ? 0x01 : 0x02));
    }
}
