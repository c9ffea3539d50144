/*
 * Response for the data-category details screen that carries a list of
 * DataCategoryDataDetailViewModel items and shows them in DataCategoryDataDetailsFragment on the
 * back stack. The list is parceled after superclass state and counts in equality and hashing.
 * Every page type except gifted-data details is cached.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;

import unnamed.DataCategoryDataDetailsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DataCategoryDataDetailsModel extends BaseResponse {

    public static final Parcelable.Creator<DataCategoryDataDetailsModel> CREATOR = new Parcelable.Creator<DataCategoryDataDetailsModel>() {
        @Override
        public DataCategoryDataDetailsModel createFromParcel(Parcel in) {
            return new DataCategoryDataDetailsModel(in);
        }

        @Override
        public DataCategoryDataDetailsModel[] newArray(int size) {
            return new DataCategoryDataDetailsModel[size];
        }
    };
    /**
     * Null until setDetailViewModels is called; a null list is written as a null marker and read
     * back as null.
     */
    private List<DataCategoryDataDetailViewModel> detailViewModels;

    public DataCategoryDataDetailsModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    protected DataCategoryDataDetailsModel(Parcel in) {
        super(in);
        // Rebuilds each element with the item class's CREATOR, matching the untyped element writes
        // from writeTypedList.
        detailViewModels = in.createTypedArrayList(DataCategoryDataDetailViewModel.CREATOR);
    }

    public List<DataCategoryDataDetailViewModel> getDetailViewModels() {
        return detailViewModels;
    }

    public void setDetailViewModels(List<DataCategoryDataDetailViewModel> detailViewModels) {
        this.detailViewModels = detailViewModels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(detailViewModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class check keeps subclasses unequal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DataCategoryDataDetailsModel other = (DataCategoryDataDetailsModel) obj;
        // Equality needs superclass equality and element-by-element equal item lists.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(detailViewModels, other.detailViewModels)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the superclass hash and the item list, the same state equals compares.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(detailViewModels)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Only "giftedDataDetails", in any letter case, skips the cache; e.g. "GiftedDataDetails"
        // gives false, any other page type gives true.
        return !"giftedDataDetails".equalsIgnoreCase(getPageType());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment from this whole model and adds the replacement to the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DataCategoryDataDetailsFragment.newInstance(this), this);
    }
}
