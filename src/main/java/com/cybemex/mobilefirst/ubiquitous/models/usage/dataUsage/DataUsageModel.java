/*
 * Response model for usage screens that holds a typed usage page model, two Bundles, a line-detail
 * model and a data-category model, and decides which usage fragment to show. It is created either
 * from a UsagePageModel and error, or rebuilt from a Parcel through CREATOR. writeToParcel must
 * write the five own fields after the base data, in the same order the private constructor reads
 * them. buildResponseHandlingEven picks a multi-line or single-line fragment from the page type,
 * and requiresToBeSaveInCache returns true for every instance. Equality and hashing look only at
 * the usage page model and the usage bundle.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SingleLineUsageFragment;
import unnamed.ToStringBuilder;
import unnamed.UsageMultilineFragment;

public class DataUsageModel extends BaseResponse {


    /**
     * Same object passed to the base constructor, kept here with its UsagePageModel type so
     * callers need no cast.
     */
    private UsagePageModel usagePageModel;
    private Bundle usageBundle;
    private LineUsageDetailsModel lineUsageDetailsModel;

    private Bundle setupBundle;

    /**
     * Rebuilds instances through the private Parcel constructor, so the read order there has to
     * track writeToParcel.
     */
    public static final Parcelable.Creator<DataUsageModel> CREATOR = new Parcelable.Creator<DataUsageModel>() {
        @Override
        public DataUsageModel createFromParcel(Parcel source) {
            return new DataUsageModel(source);
        }

        @Override
        public DataUsageModel[] newArray(int size) {
            return new DataUsageModel[size];
        }
    };



    public DataUsageModel(UsagePageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
        // Every other own field stays null until its setter is called.
        this.usagePageModel = pageModel;
    }

    private DataUsageModel(Parcel source) {
        // Base-class data comes first in the parcel, matching super.writeToParcel at the start of
        // writeToParcel.
        super(source);
        this.usagePageModel = source.readParcelable(UsagePageModel.class.getClassLoader());
        // The class loader passed here is the one used to unmarshal values stored inside the
        // bundle.
        this.usageBundle = source.readBundle(LineUsageDetailsModel.class.getClassLoader());
        this.lineUsageDetailsModel = source.readParcelable(LineUsageDetailsModel.class.getClassLoader());
        this.dataCategoryDataModel = source.readParcelable(DataCategoryDataModel.class.getClassLoader());
        // Last value read, matching the last write; a new field has to be inserted at the same
        // position on both sides.
        this.setupBundle = source.readBundle(SetupConfirmationModel.class.getClassLoader());
    }

    public UsagePageModel getUsagePageModel() {
        return usagePageModel;
    }

    public Bundle getUsageBundle() {
        return usageBundle;
    }

    public void setUsageBundle(Bundle bundle) {
        this.usageBundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base data, usage page model, usage bundle, line details, data category, then
        // setup bundle; the private constructor reads in exactly this sequence.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.usagePageModel, flags);
        dest.writeBundle(this.usageBundle);
        dest.writeParcelable(this.lineUsageDetailsModel, flags);
        dest.writeParcelable(this.dataCategoryDataModel, flags);
        dest.writeBundle(this.setupBundle);

    }



    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // The page type decides the fragment: for example, "familyBaseUsage" gives a
        // UsageMultilineFragment placed through the back-stack replace event.
        if ("usage".equals(getPageModel().getPageType()) ||
                "familyBaseUsage".equals(getPageModel().getPageType()) ||
                "unlimitedPlanUsage".equals(getPageModel().getPageType())) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(UsageMultilineFragment.newInstance(this), this);
        } else if ("dataLineLvlHexHistoryLanding".equals(getPageModel().getPageType())
                ) {
            // "dataLineLvlHexHistoryLanding" also shows the multi-line fragment, but uses
            // createEventToReplaceFragment instead of the back-stack variant.
            return ResponseHandlingEvent.createEventToReplaceFragment(UsageMultilineFragment.newInstance(this), this);
        }
         else {
            // Any other page type falls through to the single-line fragment; this includes null,
            // because each literal's equals is called with the page type as its argument.
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SingleLineUsageFragment.newInstance(this), this);
        }
    }

    @Override
    public boolean requiresToBeSaveInCache() {

        // Every instance asks to be cached, whatever its page type.
        return true;
    }

    private DataCategoryDataModel dataCategoryDataModel;

    /**
     * @return the dataCategoryDataModel
     */
    public DataCategoryDataModel getDataCategoryDataModel() {
        return dataCategoryDataModel;
    }

    /**
     * @param dataCategoryDataModel to set the dataCategoryDataModel
     */
    public void setDataCategoryDataModel(DataCategoryDataModel dataCategoryDataModel) {
        this.dataCategoryDataModel = dataCategoryDataModel;
    }
    /**
     * @return the lineUsageDetailsModel
     */
    public LineUsageDetailsModel getLineUsageDetailsModel() {
        return lineUsageDetailsModel;
    }

    /**
     * @param lineUsageDetailsModel the lineUsageDetailsModel to set
     */
    public void setLineUsageDetailsModel(LineUsageDetailsModel lineUsageDetailsModel) {
        this.lineUsageDetailsModel = lineUsageDetailsModel;
    }

    /**
     * @return the setupBundle
     */
    public Bundle getSetupBundle() {
        return setupBundle;
    }

    /**
     * @param setupBundle the setupBundle to set
     */
    public void setSetupBundle(Bundle setupBundle) {
        this.setupBundle = setupBundle;
    }
    @Override
    public int hashCode() {
        // Uses only usagePageModel and usageBundle, the same pair equals compares, so the other
        // bundle, line details and data category never affect the hash.
        return new HashCodeBuilder(19, 23).
                append(usagePageModel).
                append(usageBundle).
                toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        DataUsageModel rhs = (DataUsageModel) obj;
        // appendSuper(true) contributes nothing, so base-class state is ignored, and two models
        // with the same page model and usage bundle are equal even if their other fields differ.
        return new EqualsBuilder()
                .appendSuper(true)
                .append(this.usagePageModel, rhs.usagePageModel)
                .append(this.usageBundle, rhs.usageBundle).isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }





}
