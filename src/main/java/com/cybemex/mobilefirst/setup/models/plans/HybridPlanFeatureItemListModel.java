/*
 * One feature row with a title and a subtitle, created empty and filled through setters. Both
 * strings round-trip through a Parcel in the order title then subtitle. Equality and hashing are
 * defined over the same two fields, so rows can be compared by value and kept in hashed
 * collections.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class HybridPlanFeatureItemListModel implements Parcelable {

    private String title;
    private String subtitle;

    public HybridPlanFeatureItemListModel() {
    }

    protected HybridPlanFeatureItemListModel(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
    }

    public static final Creator<HybridPlanFeatureItemListModel> CREATOR = new Creator<HybridPlanFeatureItemListModel>() {
        @Override
        public HybridPlanFeatureItemListModel createFromParcel(Parcel in) {
            return new HybridPlanFeatureItemListModel(in);
        }

        @Override
        public HybridPlanFeatureItemListModel[] newArray(int size) {
            return new HybridPlanFeatureItemListModel[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order the Parcel constructor reads: title first, then subtitle.
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() means a subclass instance is never equal to a plain row, even when
        // the title and subtitle match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final HybridPlanFeatureItemListModel rhs = (HybridPlanFeatureItemListModel) obj;

        return new EqualsBuilder()
                .append(this.title, rhs.title)
                .append(this.subtitle, rhs.subtitle)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashCode in step with
        // equals.
        return new HashCodeBuilder()
                .append(this.title)
                .append(this.subtitle)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
