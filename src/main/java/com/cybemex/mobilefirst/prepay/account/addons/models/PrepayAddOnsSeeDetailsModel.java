/*
 * Carries the response behind an add-on details screen: a page model plus a list of feature
 * entries, on top of the base response fields. The public constructor sets only the base pageType
 * and message, so page and featureList stay null until their setters run. Parceling writes the
 * base fields, then page, then the feature list. The protected constructor reads them back in that
 * same order, so the two methods must be changed together.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

import unnamed.PrepayAddOnsSeeDetailsFragment;

public class PrepayAddOnsSeeDetailsModel extends BaseResponse {

    private List<PrepayAddOnsFeatureModelListDynamicListObjectModel> featureList;
    private PrepayPageModel page;

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public List<PrepayAddOnsFeatureModelListDynamicListObjectModel> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<PrepayAddOnsFeatureModelListDynamicListObjectModel> featureList) {
        this.featureList = featureList;
    }

    public PrepayAddOnsSeeDetailsModel(String pageType, String message) {
        super(pageType, message);
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Hands this model both to PrepayAddOnsSeeDetailsFragment.newInstance and to the event
        // factory, so the fragment and the event are built from the same instance.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayAddOnsSeeDetailsFragment.newInstance(this), this);
    }

    protected PrepayAddOnsSeeDetailsModel(Parcel in) {
        super(in);
        this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so a model parceled
        // without features comes back with featureList null rather than empty.
        this.featureList = in.createTypedArrayList(PrepayAddOnsFeatureModelListDynamicListObjectModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeTypedList(featureList);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayAddOnsSeeDetailsModel> CREATOR = new Creator<PrepayAddOnsSeeDetailsModel>() {
        @Override
        public PrepayAddOnsSeeDetailsModel createFromParcel(Parcel in) {
            return new PrepayAddOnsSeeDetailsModel(in);
        }

        @Override
        public PrepayAddOnsSeeDetailsModel[] newArray(int size) {
            return new PrepayAddOnsSeeDetailsModel[size];
        }
    };

}
