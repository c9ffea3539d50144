/*
 * Extends the feed model with a plan name and a plan description taken from headline labels, and
 * keeps both through parcelling. The constructor hands the labels to the superclass and then
 * copies the headline as the name and the recommended headline as the description. Reading and
 * writing the parcel both start with the superclass part and end with these two strings, so the
 * superclass fields always come first.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.HeadlineLabels;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PlanUpgradeFeedModel extends FeedModel {

    private String planName;
    private String planDescription;

    /**
     * Even if the superclass accepts a null planUpgrdeFeed, the two getter calls below throw
     * NullPointerException on it.
     */
    public PlanUpgradeFeedModel(PageModel page, BusinessError error, HeadlineLabels planUpgrdeFeed) {
        super(page, error, planUpgrdeFeed);
        planName = planUpgrdeFeed.getLabelHeadline();
        planDescription=planUpgrdeFeed.getRecommendedLabelHeadline();

    }
    /**
     * Reads the superclass part first and then the two strings, in the order writeToParcel writes
     * them.
     */
    protected PlanUpgradeFeedModel(Parcel parcel){
        super(parcel);
        planName=parcel.readString();
        planDescription=parcel.readString();

    }

    public static final Parcelable.Creator<PlanUpgradeFeedModel> CREATOR = new Parcelable.Creator<PlanUpgradeFeedModel>() {
        public PlanUpgradeFeedModel createFromParcel(Parcel parcel) {
            return new PlanUpgradeFeedModel(parcel);
        }

        public PlanUpgradeFeedModel[] newArray(int size) {
            return new PlanUpgradeFeedModel[size];
        }
    };

    public String getPlanName() {
        return planName;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(planName);
        parcel.writeString(planDescription);

    }

    /**
     * Requires the exact same class, then combines the superclass result with a comparison of
     * planName and planDescription.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        PlanUpgradeFeedModel rhs = (PlanUpgradeFeedModel) obj;
        return new EqualsBuilder().appendSuper(super.equals(obj))
                .append(this.planName,rhs.planName).append(this.planDescription,rhs.planDescription).isEquals();
    }

    /**
     * Folds in the superclass hash and the same two strings used by equals, so equal objects hash
     * alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19,23).appendSuper(super.hashCode())
                .append(this.planName).append(this.planDescription).toHashCode();
    }
}
