/*
 * A setup response for the new-customer self-install flow. It keeps its NewCustAuthPageModel in a
 * typed field and also holds an optional list of cache entries. When handled, it builds a
 * SelfInstallFragment for itself and replaces the current fragment while adding to the back stack.
 * It always reports that it must be saved in cache. Parcel state is superclass data, then the page
 * model, then the cache list.
 */
package com.cybemex.mobilefirst.homesetup.model.NewCustAuth;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.fivegutils.SaveToCacheModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.homesetup.model.SetupBaseResponseModel;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;

import java.util.List;
import java.util.Map;

import unnamed.SelfInstallFragment;

public class NewCustSelfInstallModel extends SetupBaseResponseModel {
    private NewCustAuthPageModel pageModel2;
    private List<SaveToCacheModel> saveToCacheModels;
    public NewCustSelfInstallModel(SetupHeaderModel setupHeaderModel,
                                   NewCustAuthPageModel pageModel,
                                   SetupFooterModel setupFooterModel,
                                   BusinessError businessError,
                                   Map<String, BaseResponse> pageMap) {
       super(null,pageModel,setupFooterModel,businessError,pageMap);
        // The page model is kept again with its concrete type, so getPageModel11 can return it as
        // a NewCustAuthPageModel without a cast.
        pageModel2 = pageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SelfInstallFragment.newInstance(this), this);
    }

    public List<SaveToCacheModel> getSaveToCacheModels() {
        return saveToCacheModels;
    }

    public void setSaveToCacheModels(List<SaveToCacheModel> saveToCacheModels) {
        this.saveToCacheModels = saveToCacheModels;
    }
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    public NewCustAuthPageModel getPageModel11() {
        return pageModel2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes superclass state, then pageModel2 and saveToCacheModels. The Parcel constructor
        // reads back the same in the same order.
        super.writeToParcel(dest, flags);
        // writeValue tags each value with its type. A null model or list is written as a null tag,
        // and readValue returns null for it.
        dest.writeValue(pageModel2);
        dest.writeValue(saveToCacheModels);
    }

    /**
     * readValue returns Object, so both results are cast. The list cast is unchecked because
     * element types are not verified at runtime.
     */
    @SuppressWarnings("unchecked")
    protected NewCustSelfInstallModel(Parcel in) {
        super(in);
        pageModel2 = (NewCustAuthPageModel) in.readValue(NewCustAuthPageModel.class.getClassLoader());
        saveToCacheModels = (List<SaveToCacheModel>) in.readValue(SaveToCacheModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewCustSelfInstallModel> CREATOR = new Parcelable.Creator<NewCustSelfInstallModel>() {
        @Override
        public NewCustSelfInstallModel createFromParcel(Parcel in) {
            return new NewCustSelfInstallModel(in);
        }

        @Override
        public NewCustSelfInstallModel[] newArray(int size) {
            return new NewCustSelfInstallModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
