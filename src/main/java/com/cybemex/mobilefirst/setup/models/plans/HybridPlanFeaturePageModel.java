/*
 * Page content for the hybrid plan feature screen: the SetupPageModel fields plus a list of
 * feature rows. It is created by copying an existing SetupPageModel and then given its rows
 * through setFeatureItems. The Parcel form is the base fields followed by the typed row list, and
 * equality and hashing combine the base class result with that list.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class HybridPlanFeaturePageModel extends SetupPageModel implements Parcelable {

    private List<HybridPlanFeatureItemListModel> featureItems;

    public HybridPlanFeaturePageModel(SetupPageModel setupPageModel) {
        // Only the base page fields come from setupPageModel; featureItems stays null until it is
        // set.
        super(setupPageModel);
    }

    protected HybridPlanFeaturePageModel(Parcel in) {
        super(in);
        // A list written as null comes back as null; otherwise each row is rebuilt through
        // HybridPlanFeatureItemListModel.CREATOR.
        featureItems = in.createTypedArrayList(HybridPlanFeatureItemListModel.CREATOR);
    }

    public static final Creator<HybridPlanFeaturePageModel> CREATOR = new Creator<HybridPlanFeaturePageModel>() {
        @Override
        public HybridPlanFeaturePageModel createFromParcel(Parcel in) {
            return new HybridPlanFeaturePageModel(in);
        }

        @Override
        public HybridPlanFeaturePageModel[] newArray(int size) {
            return new HybridPlanFeaturePageModel[size];
        }
    };

    public List<HybridPlanFeatureItemListModel> getFeatureItems() {
        return featureItems;
    }

    public void setFeatureItems(List<HybridPlanFeatureItemListModel> featureItems) {
        this.featureItems = featureItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(featureItems);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final HybridPlanFeaturePageModel rhs = (HybridPlanFeaturePageModel) obj;

        // The base class comparison is folded in first, so two pages with equal rows but different
        // base fields are not equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(this.featureItems, rhs.featureItems)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the base hash with the row list, matching the two parts that equals compares.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.featureItems)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
