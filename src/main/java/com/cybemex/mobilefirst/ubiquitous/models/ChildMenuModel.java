/*
 * Holds one submenu item, a label, an image name and the Action it triggers, and moves them across
 * a Parcel in that order. Equality and hash code cover all three fields, and toString is built by
 * reflection. The only constructor is private, so outside code gets instances only through
 * CREATOR.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * ChildMenuModel holds data corresponding to a sub menu item
 */
@Deprecated
public class ChildMenuModel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    private String label;
    private String imageName;
    private Action action;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(imageName);
        // The action may be null; readParcelable in the constructor then returns null for it.
        dest.writeParcelable(action, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (obj.getClass() != getClass()) {
            return false;
        }
        ChildMenuModel rhs = (ChildMenuModel) obj;
        // Items are equal only when the label, the image name and the action all match. The action
        // comparison relies on Action's own equals.
        return new EqualsBuilder().append(label, rhs.label)
                .append(imageName, rhs.imageName).append(action, rhs.action)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(label).append(imageName).append(action)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * Parcelable Constructor
     */
    private ChildMenuModel(Parcel in) {
        label = in.readString();
        imageName = in.readString();
        // The fields are read in the order writeToParcel writes them. Action's class loader is
        // used to find the concrete class named in the stream.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ChildMenuModel> CREATOR = new Parcelable.Creator<ChildMenuModel>() {

        @Override
        public ChildMenuModel createFromParcel(Parcel in) {
            return new ChildMenuModel(in);
        }

        @Override
        public ChildMenuModel[] newArray(int size) {
            return new ChildMenuModel[size];
        }
    };

}
