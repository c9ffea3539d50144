/*
 * Holds the page header of a purchasing screen: type, title, heading, optional display text, tabs,
 * a progress value and a map of button actions. It can be built from plain strings, from strings
 * plus a network-level ActionMap map that DeviceFeaturesMapper converts, or from a PageInfo whose
 * fields it copies. It is passed between components as a Parcelable.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;
import java.util.Map;

import unnamed.DeviceFeaturesMapper;
import unnamed.PageInfo;
import unnamed.RetailUtils;

public class PurchasingPageInfo implements Parcelable {

    private String pageType;
    private String title;
    private String screenHeading;
    private Map<String, ActionMapModel> buttonMap;
    private String displayText;
    private List<ActionMapModel> tabs;
    private String progressPercent;

    /**
     * Leaves buttonMap, tabs, displayText and progressPercent null.
     */
    public PurchasingPageInfo(String pageType, String title, String screenHeading) {
        this.pageType = pageType;
        this.title = title;
        this.screenHeading = screenHeading;
    }

    /**
     * Converts each network ActionMap into an ActionMapModel through DeviceFeaturesMapper, while
     * tabs, displayText and progressPercent stay null.
     */
    public PurchasingPageInfo(String pageType, String title, String screenHeading, Map<String, ActionMap> buttonMap) {
        this.pageType = pageType;
        this.title = title;
        this.screenHeading = screenHeading;
        this.buttonMap = DeviceFeaturesMapper.convertActionMap(buttonMap);
    }

    /**
     * pageInfo must be non-null, because its getters are called straight away.
     */
    public PurchasingPageInfo(PageInfo pageInfo) {

        this.pageType = pageInfo.getPageType();
        this.title = pageInfo.getTitle();
        this.screenHeading = pageInfo.getScreenHeading();
        // displayText is assigned only when PageInfo supplies a value, and otherwise keeps its
        // null default.
        if (pageInfo.getDisplayText() != null) {
            this.displayText = pageInfo.getDisplayText();
        }
        this.buttonMap = DeviceFeaturesMapper.convertActionMap(pageInfo.getButtonMap());
        this.tabs = DeviceFeaturesMapper.toActionMapModelList(pageInfo.getTabs());
        this.progressPercent = pageInfo.getProgressPercent();
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public Map<String, ActionMapModel> getButtonActionMap() {
        return buttonMap;
    }

    public List<ActionMapModel> getTabs() {
        return tabs;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Keeps the raw string and converts it on every call through
     * RetailUtils.parseProgressPercentage, so the parsing rules live there.
     */
    public int getProgressPercent() {
        return RetailUtils.parseProgressPercentage(progressPercent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Field order must match the Parcel constructor: pageType, title, screenHeading,
        // displayText, tabs, progressPercent, then the button map.
        dest.writeString(this.pageType);
        dest.writeString(this.title);
        dest.writeString(this.screenHeading);
        dest.writeString(this.displayText);
        dest.writeTypedList(this.tabs);
        dest.writeString(this.progressPercent);
        dest.writeMap(this.buttonMap);
    }

    /**
     * A null buttonMap written by writeMap reads back as null. A non-null one comes back as a
     * HashMap whose values are reloaded with the ActionMapModel class loader.
     */
    protected PurchasingPageInfo(Parcel in) {
        this.pageType = in.readString();
        this.title = in.readString();
        this.screenHeading = in.readString();
        this.displayText = in.readString();
        this.tabs = in.createTypedArrayList(ActionMapModel.CREATOR);
        this.progressPercent = in.readString();
        this.buttonMap = in.readHashMap(ActionMapModel.class.getClassLoader());
    }

    public static final Creator<PurchasingPageInfo> CREATOR = new Creator<PurchasingPageInfo>() {
        public PurchasingPageInfo createFromParcel(Parcel parcel) {
            return createPurchasingPageInfo(parcel);
        }

        public PurchasingPageInfo[] newArray(int size) {
            return createPurchasingPageInfoArray(size);
        }

        public PurchasingPageInfo createPurchasingPageInfo(
                Parcel parcel) {
            return new PurchasingPageInfo(parcel);
        }

        public PurchasingPageInfo[] createPurchasingPageInfoArray(int size) {
            return new PurchasingPageInfo[size];
        }
    };


}
