/*
 * Holds the page-level data of a purchasing screen and makes it Parcelable. It can be built from
 * plain strings, from strings plus a network ActionMap map, or from a TabPage. The last two turn
 * ActionMap objects into ActionMapModel through ProductDetailsMapper. The progress value is kept
 * as a string and turned into an int only when it is read.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ProductDetailsMapper;
import unnamed.ProductDetailUtils;
import unnamed.TabPage;

public class PurchasingPageInfo implements Parcelable{
    private String title;
    private String screenHeading;
    private String displayText;
    private String progressPercent;
    private String pageType;
    /**
     * Null after the first constructor, and set by the other two constructors or when unparcelled.
     */
    private Map<String,ActionMapModel> buttonMap;
    private List<ActionMapModel> tabs;
    private Map<String,String> stringMap;

    /**
     * Sets only type, title and heading, so every other field stays null.
     */
    public PurchasingPageInfo(String pageType, String title, String screenHeading) {
        this.pageType = pageType;
        this.title = title;
        this.screenHeading = screenHeading;
    }

    public PurchasingPageInfo(String pageType, String title, String screenHeading, Map<String, ActionMap> buttonMap) {
        this.pageType = pageType;
        this.title = title;
        this.screenHeading = screenHeading;
        this.buttonMap = ProductDetailsMapper.convertActionMaps(buttonMap);
    }

    /**
     * Copies everything from the TabPage and converts its button map and tab list to model
     * objects.
     */
    public PurchasingPageInfo(TabPage page) {
        this.pageType = page.getPageType();
        this.title = page.getTitle();
        this.screenHeading = page.getScreenHeading();
        if (page.getDisplayText()!= null){
            this.displayText = page.getDisplayText();
        }

        this.buttonMap =  ProductDetailsMapper.convertActionMaps(page.getButtonMap());
        this.tabs =  ProductDetailsMapper.convertActionMapList(page.getTabs());
        this.progressPercent = page.getProgressPercent();
        this.setStringMap(page.getAnalyticsData());
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
    /**
     * Returns the stored map itself, so changes a caller makes show up in this object and in what
     * is parcelled later.
     */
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
     * Parses the stored string through ProductDetailUtils on every call. The raw text is what gets
     * parcelled, and the int is derived only here.
     */
    public int getProgressPercent() {
        return ProductDetailUtils.parseProgressPercentage(progressPercent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads these values in this exact order: pageType, title,
        // screenHeading, displayText, tabs, progressPercent, the string map, then the button map.
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeString(displayText);
        // A typed list with no class name per element, so the reader must use
        // ActionMapModel.CREATOR, as the constructor does.
        dest.writeTypedList(tabs);
        dest.writeString(progressPercent);
        ProductDetailUtils.writeStringMapToParcel(dest, flags, stringMap);
        // writeMap stores each value with its class, which is why the reader passes
        // ActionMapModel's class loader to readHashMap.
        dest.writeMap(buttonMap);
    }

    public static final Creator<PurchasingPageInfo> CREATOR = new Creator<PurchasingPageInfo>() {
        @Override
        public PurchasingPageInfo createFromParcel(Parcel source) {
            return new PurchasingPageInfo(source);
        }

        @Override
        public PurchasingPageInfo[] newArray(int size) {
            return new PurchasingPageInfo[size];
        }
    };

    protected PurchasingPageInfo(Parcel in) {
        pageType = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        displayText = in.readString();
        tabs = in.createTypedArrayList(ActionMapModel.CREATOR);
        progressPercent = in.readString();
        // The helper fills this fresh map in place, so after unparcelling stringMap is a non-null
        // HashMap.
        stringMap = new HashMap<>();
        ProductDetailUtils.readStringMapFromParcel(in,stringMap);
        buttonMap = in.readHashMap(ActionMapModel.class.getClassLoader());
    }

    public Map<String, String> getStringMap() {
        return stringMap;
    }

    public void setStringMap(Map<String, String> stringMap) {
        this.stringMap = stringMap;
    }
}
