/*
 * Extends Action with a selected flag and carries the flag through Parcels after the Action data.
 * Equality and hashing add the flag to Action's own.
 */
package com.cybemex.mobilefirst.routermanagement.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class LinkActionModel extends Action {
    private boolean isSelected;

    public LinkActionModel(String linkText, String linkPageType, String message, String iconImage, String method, String url) {
        super(linkText, linkPageType, message, iconImage, method, url);
    }

    /**
     * super(in) reads Action's fields first and the flag comes last, in the same order
     * writeToParcel uses.
     */
    protected LinkActionModel(Parcel in) {
        super(in);
        isSelected = ParcelableExtensor.read(in);
    }

    /**
     * Gives the subclass its own creator, so a parceled link comes back as a LinkActionModel with
     * its flag and not as a plain Action.
     */
    public static final Parcelable.Creator<LinkActionModel> CREATOR = new Parcelable.Creator<LinkActionModel>() {
        @Override
        public LinkActionModel createFromParcel(Parcel in) {
            return new LinkActionModel(in);
        }

        @Override
        public LinkActionModel[] newArray(int size) {
            return new LinkActionModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableExtensor.write(dest, isSelected);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkActionModel that = (LinkActionModel) o;
        // appendSuper folds in Action's equals result, so two links with equal Action data but a
        // different selection are not equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(isSelected, that.isSelected)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(isSelected)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
