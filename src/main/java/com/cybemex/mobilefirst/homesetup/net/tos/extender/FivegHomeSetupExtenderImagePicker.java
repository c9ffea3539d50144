/*
 * Holds a screen that shows a list of ExtenderImageLink entries, plus headings, flags, a button
 * map and a support payload, parsed from JSON. writeToParcel writes pageType, the link list,
 * template, two flag bytes and two strings. The Parcel constructor reads them back in that order
 * and rebuilds each link through ExtenderImageLink.CREATOR. buttonMap, parentPageType and
 * supportPayload are left out of the parcel and are null on a rebuilt instance.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FivegHomeSetupExtenderImagePicker implements Parcelable
{
    /**
     * The JSON key is "Links" with a capital L. The field stays null when that key is absent.
     */
    @Expose
    @SerializedName("Links")
    private List<ExtenderImageLink> links = null;
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;
    @Expose
    @SerializedName("showAllStepsMenu")
    private Boolean showAllStepsMenu;
    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;
    @Expose
    @SerializedName("template")
    private String template;

    protected FivegHomeSetupExtenderImagePicker(Parcel in) {
        this.pageType = in.readString();
        // Hands each element to the Parcel constructor of ExtenderImageLink, so that class's field
        // order also governs this read. A list written as null comes back as null.
        this.links = in.createTypedArrayList(ExtenderImageLink.CREATOR);
        this.template = in.readString();
        // Reads the two flag bytes in the order they were written: 0 gives null, 1 gives true and
        // anything else gives false.
        byte tmpShowAllStepsMenu = in.readByte();
        this.showAllStepsMenu = tmpShowAllStepsMenu == 0 ? null : tmpShowAllStepsMenu == 1;
        byte tmpEnableSwipeNav = in.readByte();
        this.enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
        this.screenHeading = in.readString();
        this.title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        // Writes a count and then each link through its own writeToParcel, so the
        // ExtenderImageLink layout is nested inside this parcel.
        dest.writeTypedList(this.links);
        dest.writeString(this.template);
        // Writes null as 0, true as 1 and false as 2, first showAllStepsMenu and then
        // enableSwipeNav, matching the read order.
        dest.writeByte(this.showAllStepsMenu == null ? (byte) 0 : this.showAllStepsMenu ? (byte) 1 : (byte) 2);
        dest.writeByte(this.enableSwipeNav == null ? (byte) 0 : this.enableSwipeNav ? (byte) 1 : (byte) 2);
        dest.writeString(this.screenHeading);
        dest.writeString(this.title);
    }

    public static final Creator<FivegHomeSetupExtenderImagePicker> CREATOR = new Creator<FivegHomeSetupExtenderImagePicker>() {
        @Override
        public FivegHomeSetupExtenderImagePicker createFromParcel(Parcel source) {
            return new FivegHomeSetupExtenderImagePicker(source);
        }

        @Override
        public FivegHomeSetupExtenderImagePicker[] newArray(int size) {
            return new FivegHomeSetupExtenderImagePicker[size];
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

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ExtenderImageLink> getLinks() {
        return links;
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public String getScreenHeading() {
        return screenHeading;
    }


    public String getTitle() {
        return title;
    }
}
