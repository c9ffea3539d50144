/*
 * Holds screen content with a top image, headings, a description, an input field name, a scan
 * type, a regex string and a button map, parsed from JSON. writeToParcel sends eight strings, the
 * enableSwipeNav flag byte and then inputField, and the Parcel constructor reads them back in that
 * order. cache, autoAction, scanType, applyRegexAndroid, supportPayload, buttonMap and
 * parentPageType are not in the parcel. After a parcel round trip, cache is true from its
 * initializer and the others are null.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.HashMap;
import java.util.Map;

public class FivegHomeSetupExtenderTopImage implements Parcelable
{
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;
    /**
     * Starts as true when the object is built through the Parcel constructor, since no parcel byte
     * overrides it. When the object is parsed from JSON, a "cache" key supplies the value instead.
     */
    @Expose
    @SerializedName("cache")
    private Boolean cache = true;
    @Expose
    @SerializedName("autoAction")
    private Boolean autoAction;
    @Expose
    @SerializedName("scanType")
    private String scanType;
    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("imageURL")
    private String imageURL;
    @Expose
    @SerializedName("inputField")
    private String inputField;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("imageTitle")
    private String imageTitle;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The JSON key is all lower case, "applyregexandroid", while the field and its getter use
     * camel case. The annotation, not the field name, has to match the JSON.
     */
    @Expose
    @SerializedName("applyregexandroid")
    private String applyRegexAndroid;
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;
    @Expose
    @SerializedName("descriptionHeading")
    private String descriptionHeading;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;
    @Expose
    @SerializedName("template")
    private String template;
    @Expose
    @SerializedName("message")
    private String message;

    protected FivegHomeSetupExtenderTopImage(Parcel in) {
        this.pageType = in.readString();
        this.template = in.readString();
        this.message = in.readString();
        this.imageURL = in.readString();
        this.imageTitle = in.readString();
        this.description = in.readString();
        this.screenHeading = in.readString();
        this.descriptionHeading = in.readString();
        // Decodes 0 to null, 1 to true and any other byte to false.
        byte tmpEnableSwipeNav = in.readByte();
        this.enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
        this.inputField = in.readString();
    }

    public String getPageType() {
        return pageType;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public String getDescriptionHeading() {
        return descriptionHeading;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public Boolean getCache() {
        return cache;
    }

    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getDescription() {
        return description;
    }

    public String getImageURL() {
        return imageURL;
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public String getInputField() {
        return inputField;
    }

    public String getScanType() {
        return scanType;
    }

    public Boolean getAutoAction() {
        return autoAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.template);
        dest.writeString(this.message);
        dest.writeString(this.imageURL);
        dest.writeString(this.imageTitle);
        dest.writeString(this.description);
        dest.writeString(this.screenHeading);
        dest.writeString(this.descriptionHeading);
        // Writes null as 0, true as 1 and false as 2. The byte sits between descriptionHeading and
        // inputField to match the read order in the constructor.
        dest.writeByte(this.enableSwipeNav == null ? (byte) 0 : this.enableSwipeNav ? (byte) 1 : (byte) 2);
        dest.writeString(this.inputField);
    }

    public static final Creator<FivegHomeSetupExtenderTopImage> CREATOR = new Creator<FivegHomeSetupExtenderTopImage>() {
        @Override
        public FivegHomeSetupExtenderTopImage createFromParcel(Parcel source) {
            return new FivegHomeSetupExtenderTopImage(source);
        }

        @Override
        public FivegHomeSetupExtenderTopImage[] newArray(int size) {
            return new FivegHomeSetupExtenderTopImage[size];
        }
    };

    public String getApplyRegexAndroid() {
        return applyRegexAndroid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
