/*
 * Extends the base Action with an optional enabled flag. The flag is written to the parcel after
 * the parent's fields and is part of equality and hashing together with the parent's state.
 */
package com.cybemex.mobilefirst.setup.models.addons.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class LegacyAddOnAction extends Action {

    public static final Parcelable.Creator<LegacyAddOnAction> CREATOR = new Parcelable
            .Creator<LegacyAddOnAction>() {
        @Override
        public LegacyAddOnAction createFromParcel(Parcel source) {
            return new LegacyAddOnAction(source);
        }

        @Override
        public LegacyAddOnAction[] newArray(int size) {
            return new LegacyAddOnAction[size];
        }

    };

    /**
     * Nullable flag that the public constructor never sets. Only the parcel constructor and
     * setEnabled assign it.
     */
    private Boolean enabled;

    protected LegacyAddOnAction(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes this byte after the parent's fields. A
        // parcel only gives true or false, so a null flag comes back as false after a round trip.
        enabled = in.readByte() != 0;
    }

    public LegacyAddOnAction(String title, String imageName, String linkText, String pageType,
                             String actionType, String linkType) {
        super(title, imageName, linkText, pageType, actionType, linkType);
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Boolean.TRUE.equals avoids unboxing a null flag, so both null and false write 0 and only
        // TRUE writes 1.
        dest.writeByte((byte) (Boolean.TRUE.equals(enabled) ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LegacyAddOnAction that = (LegacyAddOnAction) o;

        // Combines the parent's equals result with the flag, so two actions with the same parent
        // state but different flags are not equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(enabled, that.enabled)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the parent's hash plus the same flag as equals, so objects that are equal also hash
        // the same.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(enabled)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
