/*
 * Holds three display strings for one row: title, description and link text. The constructor sets
 * them and there are no setters, so they change only by building a new object or restoring one
 * from a parcel. The parcel is written and read in the same fixed order, and equals and hashCode
 * both use exactly these three fields.
 */
package com.cybemex.mobilefirst.setup.models.addons.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class LegacyAddOnPdpSecondRowModel implements Parcelable {

    public static final Parcelable.Creator<LegacyAddOnPdpSecondRowModel> CREATOR = new Parcelable
            .Creator<LegacyAddOnPdpSecondRowModel>() {
        @Override
        public LegacyAddOnPdpSecondRowModel createFromParcel(Parcel source) {
            return new LegacyAddOnPdpSecondRowModel(source);
        }

        @Override
        public LegacyAddOnPdpSecondRowModel[] newArray(int size) {
            return new LegacyAddOnPdpSecondRowModel[size];
        }
    };

    private String title;
    private String description;
    private String linkText;

    /**
     * Any argument may be null; Parcel.writeString accepts null and readString returns it as null.
     */
    public LegacyAddOnPdpSecondRowModel(String title, String description, String linkText) {
        this.title = title;
        this.description = description;
        this.linkText = linkText;
    }

    /**
     * Must read title, description, then linkText, the same order writeToParcel uses. Reordering
     * either side would put each value into the wrong field.
     */
    protected LegacyAddOnPdpSecondRowModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        linkText = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkText() {
        return linkText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to go at the same position here and in the parcel constructor.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(linkText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LegacyAddOnPdpSecondRowModel that = (LegacyAddOnPdpSecondRowModel) o;

        // Two rows are equal only when title, description and linkText all match. hashCode uses
        // the same three fields, so equal rows hash alike.
        return new EqualsBuilder()
                .append(title, that.title)
                .append(description, that.description)
                .append(linkText, that.linkText)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(title)
                .append(description)
                .append(linkText)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

}
