/*
 * Keeps two cost responses side by side and picks the default and the alternate from a single
 * boolean. The choice is computed on every call from flagged, so changing the flag or either cost
 * changes what the two getters return straight away. alternateCostShown is only stored and
 * parcelled; neither getter reads it. All four fields are parcelled after the superclass state.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.PlanEstimatedCostFragment;

/**
 * Estimated-cost screen holding both cost views. The flagged variant starts on the total costs,
 * the other one on the estimated costs; the alternate view is the other of the two, and
 * alternateCostShown tells which one is on screen.
 */
public class MyPlanEstimatedCostBaseResponseModel extends SetupBaseResponseModel {

    /**
     * These fields are package-private and are not set by the constructor, so either cost may be
     * null until a setter or package code assigns it.
     */
    MyPlanEstimatedCostResponseModel estimatedCosts;
    MyPlanEstimatedCostResponseModel totalCosts;
    boolean flagged;
    boolean alternateCostShown;

    public MyPlanEstimatedCostBaseResponseModel(final SetupHeaderModel pageHeader, final SetupPageModel pageModel,
                                                final SetupFooterModel footerModel, final BusinessError error,
                                                final Map<String, BaseResponse> nextResponses) {
        super(pageHeader, pageModel, footerModel, error, nextResponses);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the cost fragment from this response and passes the response again as the event's
        // model.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PlanEstimatedCostFragment.newInstance(this), this);
    }

    /**
     * The view shown first: total costs when flagged, estimated costs otherwise.
     */
    public MyPlanEstimatedCostResponseModel getDefaultCostResponse() {
        // Example: with flagged true and both costs set, this returns totalCosts and
        // getAlternateCostResponse returns estimatedCosts; with flagged false the two swap. A cost
        // that is still null is returned as null.
        return flagged ? totalCosts : estimatedCosts;
    }

    /**
     * The view the toggle switches to.
     */
    public MyPlanEstimatedCostResponseModel getAlternateCostResponse() {
        // For any flag value this reads the other field from the one getDefaultCostResponse reads,
        // so the two getters never read the same field.
        return flagged ? estimatedCosts : totalCosts;
    }

    public MyPlanEstimatedCostResponseModel getEstimatedCosts() {
        return estimatedCosts;
    }

    public void setEstimatedCosts(MyPlanEstimatedCostResponseModel estimatedCosts) {
        this.estimatedCosts = estimatedCosts;
    }

    public MyPlanEstimatedCostResponseModel getTotalCosts() {
        return totalCosts;
    }

    public void setTotalCosts(MyPlanEstimatedCostResponseModel totalCosts) {
        this.totalCosts = totalCosts;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isAlternateCostShown() {
        return alternateCostShown;
    }

    /**
     * Only records the toggle state; it does not change what getDefaultCostResponse or
     * getAlternateCostResponse return.
     */
    public void setAlternateCostShown(boolean alternateCostShown) {
        this.alternateCostShown = alternateCostShown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields come first; the Parcel constructor reads in the same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.estimatedCosts, flags);
        dest.writeParcelable(this.totalCosts, flags);
        // Both booleans are written as single bytes and read back as true for any nonzero byte.
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alternateCostShown ? (byte) 1 : (byte) 0);
    }

    protected MyPlanEstimatedCostBaseResponseModel(Parcel in) {
        super(in);
        // Each cost is read with the class loader of MyPlanEstimatedCostResponseModel to resolve
        // the class name that writeParcelable stored; a null cost comes back as null.
        this.estimatedCosts = in.readParcelable(MyPlanEstimatedCostResponseModel.class.getClassLoader());
        this.totalCosts = in.readParcelable(MyPlanEstimatedCostResponseModel.class.getClassLoader());
        this.flagged = in.readByte() != 0;
        this.alternateCostShown = in.readByte() != 0;
    }

    /**
     * Static CREATOR that Android uses to rebuild this subclass, including its four extra fields.
     */
    public static final Parcelable.Creator<MyPlanEstimatedCostBaseResponseModel> CREATOR = new Parcelable.Creator<MyPlanEstimatedCostBaseResponseModel>() {
        @Override
        public MyPlanEstimatedCostBaseResponseModel createFromParcel(Parcel source) {
            return new MyPlanEstimatedCostBaseResponseModel(source);
        }

        @Override
        public MyPlanEstimatedCostBaseResponseModel[] newArray(int size) {
            return new MyPlanEstimatedCostBaseResponseModel[size];
        }
    };
}
