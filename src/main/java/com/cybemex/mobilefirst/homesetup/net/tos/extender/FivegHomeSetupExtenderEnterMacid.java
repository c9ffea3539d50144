/*
 * Holds the content of a screen where a value is typed into a text field: headings, a description,
 * a field title, placeholder and error texts, a regex string, a button map and a support payload,
 * all parsed from JSON. Only part of it goes through a Parcel: ten strings, the enableSwipeNav
 * flag byte, then inputField and textFieldError. writeToParcel writes these and the Parcel
 * constructor reads them back in the same order. supportPayload, buttonMap, title and
 * parentPageType are not in the parcel, so their getters return null on an instance rebuilt by
 * CREATOR.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.HashMap;
import java.util.Map;

public class FivegHomeSetupExtenderEnterMacid implements Parcelable
{
    /**
     * The JSON key is "supportPayLoad" with a capital L, while the Java field name differs only in
     * case. The annotation, not the field name, has to match the JSON.
     */
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;
    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("inputField")
    private String inputField;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("textFieldTitle")
    private String textFieldTitle;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("textFieldPlaceholder")
    private String textFieldPlaceholder;
    @Expose
    @SerializedName("descriptionHeading")
    private String descriptionHeading;
    @Expose
    @SerializedName("textFieldError")
    private String textFieldError;
    @Expose
    @SerializedName("checkIcon")
    private String checkIcon;
    /**
     * Maps the keys of the JSON "ButtonMap" object to HomesetupActionMapModel values. It is not
     * parceled.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Kept as the raw string from the JSON. Nothing in this class compiles or applies it.
     */
    @Expose
    @SerializedName("orderNumRegex")
    private String orderNumRegex;
    @Expose
    @SerializedName("template")
    private String template;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    protected FivegHomeSetupExtenderEnterMacid(Parcel in) {
        this.pageType = in.readString();
        this.template = in.readString();
        this.message = in.readString();
        this.textFieldTitle = in.readString();
        this.textFieldPlaceholder = in.readString();
        this.description = in.readString();
        this.screenHeading = in.readString();
        this.checkIcon = in.readString();
        this.descriptionHeading = in.readString();
        this.orderNumRegex = in.readString();
        // Decodes 0 to null, 1 to true and any other byte to false, which matches the 0/1/2
        // encoding in writeToParcel.
        byte tmpEnableSwipeNav = in.readByte();
        this.enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
        this.inputField = in.readString();
        this.textFieldError = in.readString();
    }

    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getTextFieldPlaceholder() {
        return textFieldPlaceholder;
    }

    public String getTextFieldTitle() {
        return textFieldTitle;
    }

    public String getInputField() {
        return inputField;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.template);
        dest.writeString(this.message);
        dest.writeString(this.textFieldTitle);
        dest.writeString(this.textFieldPlaceholder);
        dest.writeString(this.description);
        dest.writeString(this.screenHeading);
        dest.writeString(this.checkIcon);
        dest.writeString(this.descriptionHeading);
        dest.writeString(this.orderNumRegex);
        // Writes null as 0, true as 1 and false as 2. The constructor reads this byte right after
        // orderNumRegex, so it must stay in this position.
        dest.writeByte(this.enableSwipeNav == null ? (byte) 0 : this.enableSwipeNav ? (byte) 1 : (byte) 2);
        dest.writeString(this.inputField);
        dest.writeString(this.textFieldError);
    }

    /**
     * Parcel reads such as readParcelable look up this static field by name to rebuild instances
     * through the Parcel constructor.
     */
    public static final Creator<FivegHomeSetupExtenderEnterMacid> CREATOR = new Creator<FivegHomeSetupExtenderEnterMacid>() {
        @Override
        public FivegHomeSetupExtenderEnterMacid createFromParcel(Parcel source) {
            return new FivegHomeSetupExtenderEnterMacid(source);
        }

        @Override
        public FivegHomeSetupExtenderEnterMacid[] newArray(int size) {
            return new FivegHomeSetupExtenderEnterMacid[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
