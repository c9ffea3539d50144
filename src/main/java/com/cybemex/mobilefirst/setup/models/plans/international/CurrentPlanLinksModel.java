/*
 * Holds one link as four strings plus an Action and parcels them in a fixed order: id, icon,
 * message, message2, then the action. The Parcel constructor mirrors that order, so a new field
 * must be added at the same place on both sides. The action travels as a nested Parcelable and
 * comes back null when it was null.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * One link of the current international plan: id, icon, two message lines and the action
 * run when it is picked.
 */
public class CurrentPlanLinksModel implements Parcelable {

    /**
     * Stored and parcelled exactly as given; nothing here checks it for uniqueness or presence.
     */
    private String id;

    private String icon;

    private String message;

    /**
     * Second message line, kept separate from message and parcelled right after it.
     */
    private String message2;

    private Action action;

    /**
     * Starts with every field null; the setters fill it.
     */
    public CurrentPlanLinksModel() {
    }

    protected CurrentPlanLinksModel(Parcel in) {
        // Read in the order writeToParcel writes.
        this.id = in.readString();
        this.icon = in.readString();
        this.message = in.readString();
        this.message2 = in.readString();
        // Action's class loader is passed so the nested object's class can be resolved while
        // reading.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<CurrentPlanLinksModel> CREATOR = new Creator<CurrentPlanLinksModel>() {
        @Override
        public CurrentPlanLinksModel createFromParcel(Parcel source) {
            return new CurrentPlanLinksModel(source);
        }

        @Override
        public CurrentPlanLinksModel[] newArray(int size) {
            return new CurrentPlanLinksModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.message);
        dest.writeString(this.message2);
        // writeParcelable records the action's class name before its content, and readParcelable
        // uses that name to pick the matching CREATOR.
        dest.writeParcelable(this.action, flags);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
