/*
 * A feed entry that adds a plan detail, built from graph data, to the state it inherits from
 * FeedModel. The public constructor creates the PlanDetailModel only when the graph response
 * carries graph data. The Parcel round trip writes the superclass state first and the plan detail
 * after it. CREATOR's private constructor reads them back in that same order. Equality and hash
 * code both fold the superclass result together with planDetail.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.PlanDetailModel;

import unnamed.GraphDataResponse;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CloudIntegrationFeedModel extends FeedModel {

    /**
     * Stays null when the graph response had no graph data, and is restored as null from a parcel
     * in that case.
     */
    private PlanDetailModel planDetail;

    public static final Parcelable.Creator<CloudIntegrationFeedModel> CREATOR = new Parcelable.Creator<CloudIntegrationFeedModel>() {
        public CloudIntegrationFeedModel newModel(Parcel in) {
            return new CloudIntegrationFeedModel(in);
        }

        public CloudIntegrationFeedModel[] newModelArray(int size) {
            return new CloudIntegrationFeedModel[size];
        }

        @Override
        public CloudIntegrationFeedModel createFromParcel(Parcel parcel) {
            return newModel(parcel);
        }

        @Override
        public CloudIntegrationFeedModel[] newArray(int i) {
            return newModelArray(i);
        }
    };

    public CloudIntegrationFeedModel(PageModel page, BusinessError businessError, GraphDataResponse graphDataResponse) {
        super(page, businessError, graphDataResponse);
        // graphDataResponse is dereferenced here without a null check, so callers must pass a
        // response object even when it holds no graph data.
        if(graphDataResponse.getGraphData() != null){
            this.planDetail = new PlanDetailModel(graphDataResponse.getGraphData());
        }
    }

    private CloudIntegrationFeedModel(Parcel in) {
        super(in);
        // Must come after super(in), because writeToParcel writes the plan detail after the
        // superclass state.
        this.planDetail = (PlanDetailModel) in.readParcelable(PlanDetailModel.class.getClassLoader());
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.planDetail, flags);
    }

    public PlanDetailModel getPlanDetail() {
        return this.planDetail;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CloudIntegrationFeedModel otherModel = (CloudIntegrationFeedModel) obj;
        // Two models are equal only when they are the same class, the superclass check passes and
        // both plan details are equal, where two nulls count as equal.
        return new EqualsBuilder().appendSuper(super.equals(obj)).append(this.planDetail, otherModel.planDetail).isEquals();
    }

    public int hashCode() {
        // Uses the same fields as equals, so equal models get equal hash codes; 19 and 23 are the
        // builder's odd seed and multiplier.
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode()).append(this.planDetail).toHashCode();
    }
}
