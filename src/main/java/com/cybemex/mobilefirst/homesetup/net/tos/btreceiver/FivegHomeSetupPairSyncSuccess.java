/*
 * Models the JSON page shown after pairing and sync succeed, with text, an image, buttons, support
 * and analytics maps and a font-size flag, all bound by Gson. It can be passed between components
 * as a Parcelable. Only pageType, template, message and imageURL are parceled, in the same order
 * by writeToParcel and the constructor. All other fields keep their defaults in a copy read back
 * from a Parcel.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

public class FivegHomeSetupPairSyncSuccess implements Parcelable {
    @SerializedName("pageType")
    @Expose
    private String pageType;

    @SerializedName("template")
    @Expose
    private String template;

    @SerializedName("subMessage")
    @Expose
    private String subMessage;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    /**
     * The JSON key is supportPayLoad with a capital L, and it must match in that exact case.
     */
    @SerializedName("supportPayLoad")
    @Expose
    private HashMap<String, String> supportPayload;

    @SerializedName("ButtonMap")
    @Expose
    private Map<String, Action> buttonMap;

    /**
     * Primitive, so a missing key leaves it false rather than null. It is also false in any
     * instance built from a Parcel.
     */
    @SerializedName("isExtraLargeFontRequired")
    @Expose
    private boolean isExtraLargeFontRequired;

    @SerializedName("analyticsData")
    @Expose
    private Map<String, String> analyticsData;

    /**
     * Any field added to the parcel must be read here at the same position writeToParcel writes
     * it.
     */
    protected FivegHomeSetupPairSyncSuccess(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        message = in.readString();
        imageURL = in.readString();
    }

    public static final Creator<FivegHomeSetupPairSyncSuccess> CREATOR = new Creator<FivegHomeSetupPairSyncSuccess>() {
        @Override
        public FivegHomeSetupPairSyncSuccess createFromParcel(Parcel in) {
            return new FivegHomeSetupPairSyncSuccess(in);
        }

        @Override
        public FivegHomeSetupPairSyncSuccess[] newArray(int size) {
            return new FivegHomeSetupPairSyncSuccess[size];
        }
    };

    public HashMap<String,String> getSupportPayload() {
        return supportPayload;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    /**
     * Returns the stored map, whose Action values come from the core models package.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getSubMessage() {
        return subMessage;
    }

    /**
     * Returns false when the JSON omitted the key.
     */
    public boolean isExtraLargeFontRequired() {
        return isExtraLargeFontRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        dest.writeString(message);
        dest.writeString(imageURL);
    }
}
