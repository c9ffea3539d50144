/*
 * Setup response wrapping an interstitial page model: it passes header, page, footer, business
 * error and linked modules to SetupBaseResponseModel and keeps its own reference to the page model
 * and its page module info. When handled it replaces the current fragment with an
 * InterstitialFragment built from itself on the back stack. Its parcel form adds only the page
 * module info after the base fields, and it asks to be saved in cache.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.fivegutils.SaveToCacheModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.homesetup.model.SetupBaseResponseModel;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.westworld.views.fragments.InterstitialFragment;

import java.util.List;
import java.util.Map;

public class InterstitialResponseModel extends SetupBaseResponseModel {
    private InterstitialPageModel interstitialPageModel;
    private PageModuleMapInfo pageModuleMapInfo;
    /**
     * Set only through its setter and not written to the parcel.
     */
    private List<SaveToCacheModel> saveToCacheModels;

    /**
     * interstitialPageModel must not be null, because its page module info is read right away and
     * a null model throws NullPointerException.
     */
    public InterstitialResponseModel(SetupHeaderModel setupHeaderModel, InterstitialPageModel interstitialPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> linkModulesMap) {
        super(setupHeaderModel,interstitialPageModel,setupFooterModel,businessError,linkModulesMap);
        this.interstitialPageModel = interstitialPageModel;
        // The page module info is taken once here, so a later setPageModuleMapInfo on the page
        // model does not change this field.
        pageModuleMapInfo = interstitialPageModel.getPageModuleMapInfo();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(InterstitialFragment.newInstance(this), this);
    }

    public List<SaveToCacheModel> getSaveToCacheModels() {
        return saveToCacheModels;
    }

    public void setSaveToCacheModels(List<SaveToCacheModel> saveToCacheModels) {
        this.saveToCacheModels = saveToCacheModels;
    }

    public InterstitialPageModel getInterstitialPageModel() {
        return interstitialPageModel;
    }

    /**
     * Only the page module info is read after the base fields; interstitialPageModel and
     * saveToCacheModels stay null on a model rebuilt from a parcel.
     */
    protected InterstitialResponseModel(Parcel in) {
        super(in);
        this.pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
    }

    public static final Creator<InterstitialResponseModel> CREATOR = new Creator<InterstitialResponseModel>() {
        @Override
        public InterstitialResponseModel createFromParcel(Parcel in) {
            return new InterstitialResponseModel(in);
        }

        @Override
        public InterstitialResponseModel[] newArray(int size) {
            return new InterstitialResponseModel[size];
        }
    };

    public PageModuleMapInfo getPageModuleMapInfo() {
        return pageModuleMapInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Must remain the only write after super, matching the single read in the Parcel
        // constructor.
        out.writeParcelable(pageModuleMapInfo, flags);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
