/*
 * One option of an iconic intercept. It holds display texts, an icon URL and a map from string
 * keys to Action objects. Values are set through setters or directly, since the fields are
 * package-private, and are read through getters. writeToParcel and the protected parcel
 * constructor move all seven fields through a Parcel in one fixed order.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;

public class FeedIconicInterceptOptionModel implements Parcelable {
    String title;
    String message;
    String actionLabel;
    String iconUrl;
    String description;
    String footer;
    /**
     * Null until setButtonMap is called; the getter returns this same map object, not a copy.
     */
    HashMap<String, Action> buttonMap;

    /**
     * {@link #buttonMap} getter
     * @return HashMap<String, Action> containing the buttons actions
     */
    public HashMap<String, Action> getButtonMap() {
        return buttonMap;
    }

    /**
     * {@link #buttonMap} setter
     * @param buttonMap HashMap<String, Action> containing the buttons actions
     */

    public void setButtonMap(HashMap<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }


    /**
     * Leaves every field, including the button map, null.
     */
    public FeedIconicInterceptOptionModel() {

    }

    public static final Parcelable.Creator<FeedIconicInterceptOptionModel> CREATOR = new Parcelable.Creator<FeedIconicInterceptOptionModel>() {
        // Parcel-based creation goes through the protected constructor below, which reads the
        // fields in the order writeToParcel wrote them.
        public FeedIconicInterceptOptionModel newModel(Parcel source) {
            return new FeedIconicInterceptOptionModel(source);
        }

        public FeedIconicInterceptOptionModel[] newModelArray(int size) {
            return new FeedIconicInterceptOptionModel[size];
        }

        @Override
        public FeedIconicInterceptOptionModel createFromParcel(Parcel parcel) {
            return newModel(parcel);
        }

        @Override
        public FeedIconicInterceptOptionModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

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

    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. The parcel constructor must read title, message,
        // actionLabel, iconUrl, description, footer and buttonMap in this same sequence.
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.actionLabel);
        dest.writeString(this.iconUrl);
        dest.writeString(this.description);
        dest.writeString(this.footer);
        // writeMap writes each key and each Action with writeValue, so every Action must be a type
        // that Parcel supports.
        dest.writeMap(this.buttonMap);
    }

    protected FeedIconicInterceptOptionModel(Parcel in) {
        // Each read matches one write in writeToParcel; a null string written for a field comes
        // back as null.
        this.title = in.readString();
        this.message = in.readString();
        this.actionLabel = in.readString();
        this.iconUrl = in.readString();
        this.description = in.readString();
        this.footer = in.readString();
        // The values are rebuilt with Action's class loader into a new HashMap, and a map written
        // as null is read back as null.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

}
