/*
 * Describes one menu entry by name, image name, label, badge text, caption, action and tracking
 * id, and lets it travel in a Parcel, for example inside SpotLightModel's list. The public
 * constructor takes only the name and the action; the other strings come from setters. equals and
 * hashCode both cover all seven fields, so entries built from the same data compare equal and hash
 * alike. writeToParcel and the private parcel constructor share one field order.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Menu item.
 */
public class ParentMenuModel implements Parcelable {

    /**
     * The empty-string default never survives construction, because both constructors assign name;
     * a null passed in or read from the parcel replaces it.
     */
    private String name = "";
    private String imageName;
    private String label;
    private String badge;
    private String caption;
    private Action action;
    private String trackingId;

    /**
     * Private, so only CREATOR calls it. It reads the five strings, the action, and then the
     * tracking id, in writeToParcel's order. The action is read with Action's class loader so its
     * concrete class can be resolved.
     */
    private  ParentMenuModel(Parcel parcel) {
        this.name = parcel.readString();
        this.imageName = parcel.readString();
        this.label = parcel.readString();
        this.badge = parcel.readString();
        this.caption = parcel.readString();
        this.action = parcel.readParcelable(Action.class.getClassLoader());
        this.trackingId=parcel.readString();
    }

    public static final Creator<ParentMenuModel> CREATOR = new Creator<ParentMenuModel>() {
        public ParentMenuModel createFromParcel(Parcel parcel) {
            return new ParentMenuModel(parcel);
        }

        public ParentMenuModel[] newArray(int size) {
            return new ParentMenuModel[size];
        }
    };

    /**
     * Sets only name and action; imageName, label, badge, caption and trackingId stay null until
     * their setters run.
     */
    public ParentMenuModel(String name, Action action) {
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

	public void setLabel(String label) {
		this.label = label;
	}

	public void setBadge(String badge) {
		this.badge = badge;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * @return the action
	 */
	public Action getAction() {
		return action;
	}
	public void setTrackingId(String trackingId){
        this.trackingId=trackingId;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(imageName);
        parcel.writeString(label);
        parcel.writeString(badge);
        parcel.writeString(caption);
        parcel.writeParcelable(action, flags);
        parcel.writeString(trackingId);
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a
     * ParentMenuModel.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ParentMenuModel rhs = (ParentMenuModel) obj;
        return new EqualsBuilder().append(this.name, rhs.name)
                .append(this.imageName, rhs.imageName).append(this.label, rhs.label).append(this.badge, rhs.badge)
                .append(this.caption, rhs.caption).append(this.action, rhs.action).append(this.trackingId, rhs.trackingId).isEquals();
    }

    /**
     * Appends the same seven fields that equals compares, so equal entries get equal hash codes.
     * Editing the field list in one method and not the other breaks lookups in hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(this.name)
                .append(this.imageName).append(this.label).append(this.badge).append(this.caption)
                .append(this.action).append(this.trackingId).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
