/*
 * Describes one navigation menu entry: a display name, image, subtitle, caption, route string,
 * Action and tracking id. The public constructor sets only name and action, and setters fill in
 * the rest. All seven fields go through a Parcel in one fixed order, which lets
 * PrepayNavigationMenuModel store its menu as a typed list.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.ToStringHelper;

public class PrepayMenuModel implements Parcelable {
    /**
     * The "" default never survives construction, because both constructors overwrite name. The
     * Parcel constructor can leave it null.
     */
    private String name = "";
    private String imageName;
    private String subtitle;
    private String caption;
    private String route;
    private Action action;
    private String trackingId;

    /**
     * Reads the fields in the same order writeToParcel writes them. The Action is restored with
     * its own class's loader.
     */
    private PrepayMenuModel(Parcel in) {

        name = in.readString();
        imageName = in.readString();
        subtitle = in.readString();
        caption = in.readString();
        route = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        trackingId = in.readString();
    }

    /**
     * Only name and action are set here. imageName, subtitle, caption, route and trackingId stay
     * null until their setters run.
     */
    public PrepayMenuModel(String name, Action action) {
        this.name = name;
        this.action = action;
    }

    public String getName() {
        return this.name;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public Action getAction() {
        return action;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public int describeContents() {
        // Returns 0: no field needs special marshalling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageName);
        dest.writeString(subtitle);
        dest.writeString(caption);
        dest.writeString(route);
        // The Action sits between route and trackingId. That position has to stay the same as the
        // read in the Parcel constructor.
        dest.writeParcelable(action, flags);
        dest.writeString(trackingId);
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    public static final Parcelable.Creator<PrepayMenuModel> CREATOR = new Parcelable.Creator<PrepayMenuModel>() {
        public PrepayMenuModel createFromParcel(Parcel in) {
            return new PrepayMenuModel(in);
        }

        public PrepayMenuModel[] newArray(int size) {
            return new PrepayMenuModel[size];
        }
    };
}
