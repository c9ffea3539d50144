/*
 * An Action that also carries a selected flag, kept through parcelling, equality and hashing. The
 * six constructor strings go straight to Action; the flag starts false and changes only through
 * setSelected. In a Parcel, Action's fields come first and the flag is appended after them, and
 * the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.community.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class LinkActionModel extends Action {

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

    /**
     * False until setSelected is called, and preserved across parcelling.
     */
    private boolean isSelected;

    public LinkActionModel(final String id, final String page, final String type, final String appLink,
                           final String title, final String url) {
        super(id, page, type, appLink, title, url);
    }

    /**
     * Action's fields are read first and the flag last, mirroring writeToParcel; reversing either
     * side would misread every value.
     */
    protected LinkActionModel(Parcel in) {
        super(in);
        isSelected = ParcelableExtensor.read(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableExtensor.write(dest, isSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Equal only to another LinkActionModel whose Action part compares equal and whose selected
     * flag matches; a plain Action with the same fields is never equal, since the classes must
     * match exactly.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final LinkActionModel that = (LinkActionModel) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(isSelected, that.isSelected)
                .isEquals();
    }

    /**
     * Mixes Action's hash with the flag, the same parts equals compares, so equal links hash
     * equally and links differing only in selection usually hash apart.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(isSelected)
                .toHashCode();
    }
}
