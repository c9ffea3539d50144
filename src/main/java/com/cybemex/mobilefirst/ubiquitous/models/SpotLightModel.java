/*
 * Wraps a list of menu entries so it can be parcelled as one object, compared by value and hashed.
 * writeTypedList and createTypedArrayList with ParentMenuModel's CREATOR carry each entry in its
 * own parcel form, so the list comes back as newly built ParentMenuModel objects.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SpotLightModel implements Parcelable {

    private List<ParentMenuModel> menuItems;

    protected SpotLightModel(Parcel parcel) {
         // Returns null when a null list was written, so menuItems may be null after reading, as
         // it is after the no-arg constructor.
         this.menuItems = parcel.createTypedArrayList(ParentMenuModel.CREATOR);
    }

    public SpotLightModel() {

    }

    public static final Creator<SpotLightModel> CREATOR = new Creator<SpotLightModel>() {
        public SpotLightModel createFromParcel(Parcel parcel) {
            return new SpotLightModel(parcel);
        }

        public SpotLightModel[] newArray(int size) {
            return new SpotLightModel[size];
        }
    };

    public void setMenuItems(List<ParentMenuModel> menuItems) {
        this.menuItems = menuItems;
    }

    public List<ParentMenuModel> getMenuItems() {
        return menuItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.menuItems);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        SpotLightModel rhs = (SpotLightModel) obj;
        // Only the menu list is compared; no other state takes part in equality.
        return new EqualsBuilder().append(this.menuItems, rhs.menuItems).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal models hash alike.
        return new HashCodeBuilder(19, 23)
                .append(this.menuItems).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
