/*
 * Holds the response for a features screen: a PageModel, a FeaturesModuleModelPRS module and a
 * FeaturesPageModelPRS page. It is built with a page type and screen heading for BaseResponse,
 * then filled through setters. Handling the response wraps this object in a
 * ChooseBalancePaymentFragment2 and returns a back-stack replace event without a pop. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import unnamed.ChooseBalancePaymentFragment2;

public class FeaturesModelPRS extends BaseResponse {

    private PageModel page;

    private FeaturesModuleModelPRS module;

    private FeaturesPageModelPRS featuresPage;

    public FeaturesModelPRS(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public FeaturesModuleModelPRS getModule() {
        return module;
    }

    public void setModule(FeaturesModuleModelPRS module) {
        this.module = module;
    }

    public FeaturesPageModelPRS getFeaturesPage() {
        return featuresPage;
    }

    public void setFeaturesPage(FeaturesPageModelPRS featuresPage) {
        this.featuresPage = featuresPage;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ChooseBalancePaymentFragment2.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseResponse state is written first, then page, module and features page, read back in the same order.
        super.writeToParcel(dest, flags);
        // writeValue tags each object with its type before the data, so a null field is kept as
        // null and readValue can rebuild it. A value of a type Parcel cannot write makes
        // writeValue throw.
        dest.writeValue(page);
        dest.writeValue(module);
        dest.writeValue(featuresPage);
    }

    protected FeaturesModelPRS(Parcel in) {
        super(in);
        // readValue returns Object, so each result is cast to its field's type; an object of the
        // wrong class at this position would throw ClassCastException here.
        page = (PageModel) in.readValue(PageModel.class.getClassLoader());
        module = (FeaturesModuleModelPRS) in.readValue(FeaturesModuleModelPRS.class.getClassLoader());
        featuresPage = (FeaturesPageModelPRS) in.readValue(FeaturesPageModelPRS.class.getClassLoader());
    }

    public static final Parcelable.Creator<FeaturesModelPRS> CREATOR = new Parcelable.Creator<FeaturesModelPRS>() {
        @Override
        public FeaturesModelPRS createFromParcel(Parcel in) {
            return new FeaturesModelPRS(in);
        }

        @Override
        public FeaturesModelPRS[] newArray(int size) {
            return new FeaturesModelPRS[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
