/*
 * Holds a transcript screen (title, message, a list of TextOnly entries, support and analytics
 * maps, and buttons), all filled by Gson from the keys in the annotations. Its parcel form carries
 * three values: pageType, template and the enableSwipeNav flag byte. writeToParcel writes them and
 * the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TextOnly;

public class FivegHomeSetupTranscript implements Parcelable {
    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("template")
    private String template;

    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Gson builds one TextOnly for each element of the transcriptInfo JSON array.
     */
    @Expose
    @SerializedName("transcriptInfo")
    private List<TextOnly> transcriptInfo = new ArrayList<TextOnly>();

    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;

    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    /**
     * Each value is a HomesetupActionMapModel, keyed by the member names of the JSON ButtonMap
     * object.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel>  buttonMap;

    /**
     * Reads pageType, then template, then one flag byte, matching writeToParcel exactly.
     */
    protected FivegHomeSetupTranscript(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        byte enableSwipeNavVal = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other value, such as the 2 written for
        // false, restores false.
        enableSwipeNav = enableSwipeNavVal == 0x00?null : enableSwipeNavVal == 0x01;
    }

    public static final Creator<FivegHomeSetupTranscript> CREATOR = new Creator<FivegHomeSetupTranscript>() {
        @Override
        public FivegHomeSetupTranscript createFromParcel(Parcel in) {
            return new FivegHomeSetupTranscript(in);
        }

        @Override
        public FivegHomeSetupTranscript[] newArray(int size) {
            return new FivegHomeSetupTranscript[size];
        }
    };

    public String getPageType() {
        return pageType;
    }

    public List<TextOnly> getTranscriptInfo() {
        return transcriptInfo;
    }

    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same three values the constructor reads, using a flag byte of 0 for null, 1 for
     * true and 2 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        dest.writeByte((byte) (enableSwipeNav == null ? 0x00 : enableSwipeNav ? 0x01 : 0x02));
    }
}
