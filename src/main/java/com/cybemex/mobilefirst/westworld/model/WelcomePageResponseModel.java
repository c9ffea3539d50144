/*
 * Welcome-page response that specialises the home-setup welcome model and keeps its own page info,
 * page map, module map, overview and power-up data instead of the inherited fields. The five
 * parcelable fields are appended after the superclass's parcel data in a fixed order, and the
 * Parcel constructor reads them back in that order. The model is cached in deep mode with cache
 * updates left enabled. Handling the response shows a MediaTextFragment built from this model.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.fivegHomeSetupPowerupCPE;
import com.cybemex.mobilefirst.westworld.views.fragments.MediaTextFragment;

public class WelcomePageResponseModel extends com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel
        implements Parcelable{

    /**
     * These PageInfo and PageMapInfo types come from the homesetup package imports, not from the
     * same-named classes in this module's net.tos.common package.
     */
    private PageInfo pageInfo;
    private PageMapInfo pageMapInfo;
    private PageModuleMapInfo pageModuleMapInfo;
    private FivegHomeSetupOverview overview;
    private String responseId;
    private fivegHomeSetupPowerupCPE powerupCpe;

    @Override
    public FivegHomeSetupOverview getHomeSetupOverview() {
        return overview;
    }

    @Override
    public void setHomeSetupOverview(FivegHomeSetupOverview overview) {
        this.overview = overview;
    }

    @Override
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public PageModuleMapInfo getPageModuleMap(){
        return pageModuleMapInfo;
    }

    @Override
    public void setPageModuleMap(PageModuleMapInfo pageModuleMap) {
        this.pageModuleMapInfo = pageModuleMap;
    }

    /**
     * Order is pageMapInfo, pageInfo, pageModuleMapInfo, overview, powerupCpe, matching
     * writeToParcel; each read uses that type's class loader so the nested CREATOR can be found.
     */
    protected WelcomePageResponseModel(Parcel in) {
        super(in);
        this.pageMapInfo = (PageMapInfo) in.readParcelable(PageMapInfo.class.getClassLoader());
        this.pageInfo = (PageInfo) in.readParcelable(PageInfo.class.getClassLoader());
        this.pageModuleMapInfo = (PageModuleMapInfo) in.readParcelable(PageModuleMapInfo.class.getClassLoader());
        this.overview = (FivegHomeSetupOverview) in.readParcelable(FivegHomeSetupOverview.class.getClassLoader());
        this.powerupCpe = (fivegHomeSetupPowerupCPE) in.readParcelable(fivegHomeSetupPowerupCPE.class.getClassLoader());
    }

    /**
     * responseId is set to the page type, so a model created with pageType "x" also has responseId
     * "x".
     */
    public WelcomePageResponseModel(String pageType ,String screenHeading){
        super(pageType,screenHeading);
        this.responseId = pageType;
    }

    @Override
    public int getCacheMode(){
        return BaseResponse.CacheMode.DEEP;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public boolean disableUpdateInCache() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first so that its own Parcel constructor, called first on the read
        // side, finds its data at the start.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageMapInfo, flags);
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeParcelable(this.pageModuleMapInfo, flags);
        dest.writeParcelable(this.overview, flags);
        dest.writeParcelable(this.powerupCpe, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
        // Wraps a new MediaTextFragment for this model in a replace-fragment event created by the
        // no-pop back-stack factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(MediaTextFragment.newInstance(this),this);
    }
    public static final Creator<WelcomePageResponseModel> CREATOR = new Creator<WelcomePageResponseModel>() {
        @Override
        public WelcomePageResponseModel createFromParcel(Parcel in) {
            return new WelcomePageResponseModel(in);
        }

        @Override
        public WelcomePageResponseModel[] newArray(int size) {
            return new WelcomePageResponseModel[size];
        }
    };
}
