/*
 * Mutable holder for a cost section's header, made of a title, a subtitle, an old value and a new
 * value, all strings. writeToParcel and the Parcel constructor both use the order title, subtitle,
 * oldValue, newValue, so they must always change together.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class ComparePlanCostSectionHeader implements Parcelable{

    /**
     * These fields have package access, so code in this package can set them without going through
     * the setters.
     */
    String title;
    String subtitle;
    String oldValue;
    String newValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(title);
        out.writeString(subtitle);
        out.writeString(oldValue);
        out.writeString(newValue);
    }

    /**
     * Leaves all four values null until the setters assign them.
     */
    public ComparePlanCostSectionHeader() {
    }

    /**
     * Used by CREATOR, including when a section reads its header with readParcelable.
     */
    protected ComparePlanCostSectionHeader(Parcel in) {

        title = in.readString();
        subtitle = in.readString();
        oldValue = in.readString();
        newValue = in.readString();
    }

    public static final Creator<ComparePlanCostSectionHeader> CREATOR = new Creator<ComparePlanCostSectionHeader>() {
        @Override
        public ComparePlanCostSectionHeader createFromParcel(Parcel in) {
            return new ComparePlanCostSectionHeader(in);
        }

        @Override
        public ComparePlanCostSectionHeader[] newArray(int size) {
            return new ComparePlanCostSectionHeader[size];
        }
    };
}
