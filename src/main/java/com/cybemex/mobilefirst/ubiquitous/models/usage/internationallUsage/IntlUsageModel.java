/*
 * Holds the international usage response: a subtitle, a list of IntlUsageViewModel entries, a
 * call-world details model, three Bundles for travel-pass, pay-go details and saved pay-go state,
 * and a saveInCache flag. It is constructed with only a PageModel and BusinessError, and most
 * fields are filled afterwards through setters. It travels through a Parcel in a fixed field order
 * after the BaseResponse state. It reports that it must be saved in cache and builds a response
 * event around a fragment created for this model.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ResponseEventFactory;
import unnamed.ToStringHelper;

public class IntlUsageModel extends BaseResponse {
    private String subtitle;
    private List<IntlUsageViewModel> usageViews;

    private Bundle travelPassBundle;
    private IntlCallWorldDetailsModel callWorldDetails;
    private Bundle payGoDetailsBundle;
    private Bundle payGoSavedBundle;
    private boolean saveInCache;

    /**
     * Only the superclass state is set here, so the list, bundles and call-world model stay null
     * until their setters run. Parcel writes and reads null bundles, parcelables and typed lists,
     * so parceling still works in that state.
     */
    public IntlUsageModel(PageModel pageModel, BusinessError error) {
        super(pageModel, error);
    }

    protected IntlUsageModel(Parcel in) {
        super(in);
        subtitle = in.readString();
        // Reads in the same order writeToParcel writes: subtitle, views, travel-pass bundle,
        // call-world model, pay-go details bundle, pay-go saved bundle, then the flag.
        usageViews = in.createTypedArrayList(IntlUsageViewModel.CREATOR);
        // Each bundle keeps the class loader passed here and uses it when its entries are
        // unparcelled later. The two pay-go bundles are given IntlPayGoDetailsModel's loader.
        travelPassBundle = in.readBundle(IntlTravelPassDetailsModel.class.getClassLoader());
        callWorldDetails = in.readParcelable(IntlCallWorldDetailsModel.class.getClassLoader());
        payGoDetailsBundle = in.readBundle(IntlPayGoDetailsModel.class.getClassLoader());
        payGoSavedBundle = in.readBundle(IntlPayGoDetailsModel.class.getClassLoader());
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        saveInCache = in.readByte() != 0;
    }

    public List<IntlUsageViewModel> getUsageViews() {
        return usageViews;
    }

    public void setUsageViews(List<IntlUsageViewModel> usageViews) {
        this.usageViews = usageViews;
    }

    public Bundle getTravelPassBundle() {
        return travelPassBundle;
    }

    public void setTravelPassBundle(Bundle travelPassBundle) {
        this.travelPassBundle = travelPassBundle;
    }

    public IntlCallWorldDetailsModel getCallWorldDetails() {
        return callWorldDetails;
    }

    public void setCallWorldDetails(IntlCallWorldDetailsModel callWorldDetails) {
        this.callWorldDetails = callWorldDetails;
    }

    public Bundle getPayGoDetailsBundle() {
        return payGoDetailsBundle;
    }

    public void setPayGoDetailsBundle(Bundle payGoDetailsBundle) {
        this.payGoDetailsBundle = payGoDetailsBundle;
    }

    public Bundle getPayGoSavedBundle() {
        return payGoSavedBundle;
    }

    public void setPayGoSavedBundle(Bundle payGoSavedBundle) {
        this.payGoSavedBundle = payGoSavedBundle;
    }

    public boolean isSaveInCache() {
        return saveInCache;
    }

    public void setSaveInCache(boolean saveInCache) {
        this.saveInCache = saveInCache;
    }

    public static final Parcelable.Creator<IntlUsageModel> CREATOR = new Parcelable.Creator<IntlUsageModel>() {
        @Override
        public IntlUsageModel createFromParcel(Parcel in) {
            return new IntlUsageModel(in);
        }

        @Override
        public IntlUsageModel[] newArray(int size) {
            return new IntlUsageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subtitle);
        dest.writeTypedList(usageViews);
        dest.writeBundle(travelPassBundle);
        dest.writeParcelable(callWorldDetails, flags);
        dest.writeBundle(payGoDetailsBundle);
        dest.writeBundle(payGoSavedBundle);
        dest.writeByte((byte) (saveInCache ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IntlUsageModel that = (IntlUsageModel) o;

        // Folds in the BaseResponse equality result through appendSuper, so matching fields in
        // this class alone are not enough for two models to be equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(subtitle, that.subtitle)
                .append(usageViews, that.usageViews)
                .append(travelPassBundle, that.travelPassBundle)
                .append(callWorldDetails, that.callWorldDetails)
                .append(payGoDetailsBundle, that.payGoDetailsBundle)
                .append(payGoSavedBundle, that.payGoSavedBundle)
                .append(saveInCache, that.saveInCache)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mixes in the superclass hash first, matching the appendSuper in equals, so objects that
        // are equal under equals hash alike.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(subtitle)
                .append(usageViews)
                .append(travelPassBundle)
                .append(callWorldDetails)
                .append(payGoDetailsBundle)
                .append(payGoSavedBundle)
                .append(saveInCache).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates the fragment for this model through ResponseEventFactory, then hands it with
        // this model to ResponseHandlingEvent's back-stack replace-fragment factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ResponseEventFactory.createFragment(this), this);
    }
}
