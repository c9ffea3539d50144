/*
 * Mutable Parcelable model for a pre-order page's text, image URL, heading, two actions, analytics
 * map, presentation style and map of named button actions. The no-argument constructor plus
 * setters build it, and the parcel constructor restores it field by field in the order
 * writeToParcel writes. The analytics map goes through ParcelableExtensor on both sides. The
 * button map uses Parcel's generic map methods with Action's class loader, so the Action values
 * can be restored. getAnalyticsData never returns an empty map.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

public class PreOrderBasePageModel implements Parcelable {
    private String pageType;
    private String title;
    private String message;
    private String imageUrl;
    private String screenHeading;
    private Action primaryAction;
    private Action secondaryAction;
    /**
     * Written and read only through ParcelableExtensor, so both sides must keep using it for the
     * parcel layout to match.
     */
    private Map<String, String> analyticsData;
    private String presentationStyle;
    /**
     * Button actions keyed by name; written with writeMap and read back as a HashMap.
     */
    private Map<String, Action> buttonMap;

    /**
     * Builds an empty model for filling through the setters; every field starts null.
     */
    public PreOrderBasePageModel() {

    }

    /**
     * Reads in the same order writeToParcel writes; moving any field in only one of the two
     * methods shifts every later read.
     */
    protected PreOrderBasePageModel(Parcel in) {
        pageType = in.readString();
        title = in.readString();
        message = in.readString();
        imageUrl = in.readString();
        screenHeading = in.readString();
        // Action's class loader is needed to find the concrete Parcelable class when reading it
        // back.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        // Pairs with ParcelableExtensor.writeMap in writeToParcel and must stay at this position.
        analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
        presentationStyle = in.readString();
        // readHashMap uses Action's class loader to rebuild the Action values; a map written as
        // null comes back null.
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    public static final Creator<PreOrderBasePageModel> CREATOR = new Creator<PreOrderBasePageModel>() {

        public PreOrderBasePageModel parseParcel(Parcel in) {
            return new PreOrderBasePageModel(in);
        }

        public PreOrderBasePageModel[] allocateArray(int size) {
            return new PreOrderBasePageModel[size];
        }

        @Override
        public PreOrderBasePageModel createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public PreOrderBasePageModel[] newArray(int size) {
            return allocateArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeString(screenHeading);
        // Flags are passed through to the nested actions.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        ParcelableExtensor.writeMap(dest, analyticsData);
        dest.writeString(presentationStyle);
        // writeMap writes the entries generically, so the values must be types Parcel can write,
        // here Parcelable Actions.
        dest.writeMap(buttonMap);
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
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


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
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

    public Map<String, String> getAnalyticsData() {
        // An empty map is reported as null, so callers need only a null check. Example: an empty
        // map gives null, and a map with one entry is returned as is.
        return (analyticsData!=null && analyticsData.size()>0) ? analyticsData : null;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }
}
