/*
 * Response model for the first-time terms and conditions step, holding a list of SaveToCacheModel
 * entries on top of the base-class data. The list is written after the base fields. The event is
 * built by passing this model to SearchInjector and wrapping the result in a back-stack replace
 * event. requiresToBeSaveInCache answers true for the page type firstTimeTnCPage in any letter
 * case, and otherwise defers to the base class.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;
import java.util.Map;

import unnamed.SearchInjector;

public class FirstTimeTermsAndConditionsModel extends SetupBaseResponseModel {
    /**
     * Set only through setCacheEntries or from a parcel, so it is null after the public
     * constructor.
     */
    private List<SaveToCacheModel> cacheEntries;

    public FirstTimeTermsAndConditionsModel(SetupHeaderModel pageHeader, SetupPageModel pageModel, SetupFooterModel pageFooter, BusinessError businessError, Map<String, BaseResponse> screenHeaders) {
        super(pageHeader, pageModel, pageFooter, businessError, screenHeaders);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SearchInjector.inject(this), this);
    }


    public List<SaveToCacheModel> getCacheEntries() {
        return cacheEntries;
    }

    public void setCacheEntries(List<SaveToCacheModel> cacheEntries) {
        this.cacheEntries = cacheEntries;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each element with Parcel's generic value writer, so reading it back
        // needs a class loader that can resolve SaveToCacheModel.
        dest.writeList(cacheEntries);
    }

    protected FirstTimeTermsAndConditionsModel(Parcel in) {
        super(in);
        // A null list written by writeToParcel comes back as null here, not as an empty list.
        cacheEntries = in.readArrayList(SaveToCacheModel.class.getClassLoader());
    }

    public static final Creator<FirstTimeTermsAndConditionsModel> CREATOR = new Creator<FirstTimeTermsAndConditionsModel>() {
        @Override
        public FirstTimeTermsAndConditionsModel createFromParcel(Parcel in) {
            return new FirstTimeTermsAndConditionsModel(in);
        }

        @Override
        public FirstTimeTermsAndConditionsModel[] newArray(int size) {
            return new FirstTimeTermsAndConditionsModel[size];
        }
    };

    @Override
    public boolean requiresToBeSaveInCache() {
        // The literal is on the left, so a null page type gives false instead of throwing; for
        // example, FIRSTTIMETNCPAGE also matches.
        if("firstTimeTnCPage".equalsIgnoreCase(getPageType())){
            return true;
        }
        // For any other page type the base class decides.
        return super.requiresToBeSaveInCache();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
