/*
 * Parcelable page model for device selection with no page base class. It holds radio items, three
 * actions, options, page type data, two message strings, footer text, a device list, a button map,
 * analytics data and a back action. Values come from the two-string constructor plus the setters,
 * or from a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, starting with the enabled byte because no superclass data comes first.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.FgDeviceListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlDeviceSelectionPageModel implements Parcelable {
    private List<RadioSelectionArrayItemModel> itemList;
    private Action primaryAction;
    private Action secondaryAction;
    private Action tertiaryAction;
    private List<String> options;
    private String pageType;
    private String parentPageType;
    private String title;
    private String message;
    private String presentationStyle;
    private String screenHeading;
    private List<String> pageStatNames;
    private boolean enabled;
    private Map<String, String> analyticsData;
    /**
     * Declared as HashMap rather than Map, and getButtonMap returns this same instance, so callers
     * share it with the page.
     */
    private HashMap<String, Action> buttonMap;
    private String footerText;
    private Action backAction;
    private List<FgDeviceListModel> deviceList;
    private String message2;


    /**
     * Sets only pageType and screenHeading; every list, action and map starts null and enabled
     * starts false.
     */
    public IntlDeviceSelectionPageModel(String pageType, String screenHeading) {
        this.pageType = pageType;
        this.screenHeading = screenHeading;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<RadioSelectionArrayItemModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<RadioSelectionArrayItemModel> itemList) {
        this.itemList = itemList;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getPageType() {
        return pageType;
    }

    public HashMap<String, Action> getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public Action getBackAction() {
        return backAction;
    }

    public void setBackAction(Action backAction) {
        this.backAction = backAction;
    }

    /**
     * Must read in writeToParcel's order: enabled, itemList, the three actions, options, the two
     * page type strings, title, message, message2, presentationStyle, screenHeading,
     * pageStatNames, footerText and deviceList. A read that is missing or out of place misaligns
     * every value after it.
     */
    public IntlDeviceSelectionPageModel(Parcel in) {
        enabled = in.readByte() != 0;
        // Typed lists are rebuilt through each element type's CREATOR; a list written as null is
        // read back as null.
        itemList = in.createTypedArrayList(RadioSelectionArrayItemModel.CREATOR);
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        options = in.createStringArrayList();
        pageType = in.readString();
        parentPageType = in.readString();
        title = in.readString();
        message = in.readString();
        message2 = in.readString();
        presentationStyle = in.readString();
        screenHeading = in.readString();
        pageStatNames = in.createStringArrayList();
        footerText = in.readString();
        // Device entries are rebuilt with FgDeviceListModel.CREATOR, so that type's own write and
        // read order must also agree.
        deviceList = in.createTypedArrayList(FgDeviceListModel.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with the enabled byte, 1 for true and 0 for false, because there is no
        // superclass state to write first.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeTypedList(itemList);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeStringList(options);
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(message2);
        dest.writeString(presentationStyle);
        dest.writeString(screenHeading);
        dest.writeStringList(pageStatNames);
        dest.writeString(footerText);
        dest.writeTypedList(deviceList);
    }


    /**
     * Rebuilds instances and arrays from a Parcel through the public Parcel constructor.
     */
    public static final Parcelable.Creator<IntlDeviceSelectionPageModel> CREATOR = new Parcelable.Creator<IntlDeviceSelectionPageModel>() {
        public IntlDeviceSelectionPageModel createFromParcel(Parcel source) {
            return new IntlDeviceSelectionPageModel(source);
        }

        public IntlDeviceSelectionPageModel[] newArray(int size) {
            return new IntlDeviceSelectionPageModel[size];
        }
    };
}
