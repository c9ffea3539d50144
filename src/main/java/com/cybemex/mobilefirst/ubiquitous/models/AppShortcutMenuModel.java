/*
 * Wraps the list of top-level ParentMenuModel entries for an app shortcut menu and moves it across
 * a Parcel as a typed list. Equality and hash code are based on the menus list alone, and toString
 * is built by reflection over the fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class AppShortcutMenuModel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    private List<ParentMenuModel> menus;

    public void setMenus(List<ParentMenuModel> menus) {
        this.menus = menus;
    }

    public List<ParentMenuModel> getMenus() {
        return menus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a marker for a null list, and createTypedArrayList reads that
        // marker back as null, so a null menus list survives the round trip.
        dest.writeTypedList(menus);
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
        AppShortcutMenuModel rhs = (AppShortcutMenuModel) obj;
        // The lists are compared element by element, so both the element order and each
        // ParentMenuModel's equals decide the result.
        return new EqualsBuilder().append(menus, rhs.menus).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(menus).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public AppShortcutMenuModel() {
        super();
    }

    protected AppShortcutMenuModel(Parcel in) {
        // Needs ParentMenuModel.CREATOR to rebuild each element, matching the writeTypedList call
        // in writeToParcel.
        this.menus = in.createTypedArrayList(ParentMenuModel.CREATOR);
    }

    public static final Parcelable.Creator<AppShortcutMenuModel> CREATOR = new Parcelable.Creator<AppShortcutMenuModel>() {

        @Override
        public AppShortcutMenuModel createFromParcel(Parcel in) {
            return new AppShortcutMenuModel(in);
        }

        @Override
        public AppShortcutMenuModel[] newArray(int size) {
            return new AppShortcutMenuModel[size];
        }
    };

}
