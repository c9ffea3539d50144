/*
 * Cached server response for the welcome setup screen, bundling a page map, page info, module map,
 * a setup overview and a power-up section. The constructor also stores the page type as pageId in
 * addition to passing it to BaseResponse. For the cache, the model asks to be saved, reports deep
 * mode and returns false from disableUpdateInCache. Parcelling writes the five page objects after
 * the superclass fields, and the Parcel constructor reads them back in that order. The model's
 * event shows WelcomeSetupFragment on the back stack without popping.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.fivegHomeSetupPowerupCPE;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment;

public class WelcomePageResponseModel extends BaseResponse implements Parcelable {
    private PageMapInfo pageMap;
    private PageInfo pageInfo;
    private PageModuleMapInfo pageModuleMap;
    private FivegHomeSetupOverview homeSetupOverview;
    private fivegHomeSetupPowerupCPE powerUpCpe;
    private String pageId;

    public FivegHomeSetupOverview getHomeSetupOverview() {
        return homeSetupOverview;
    }

    public void setHomeSetupOverview(FivegHomeSetupOverview homeSetupOverview) {
        this.homeSetupOverview = homeSetupOverview;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public PageModuleMapInfo getPageModuleMap() {
        return pageModuleMap;
    }

    public void setPageModuleMap(PageModuleMapInfo pageModuleMap) {
        this.pageModuleMap = pageModuleMap;
    }

    public WelcomePageResponseModel(String pageType, String status) {
        super(pageType, status);
        // Keeps the page type in pageId as well as handing it to BaseResponse.
        this.pageId = pageType;

    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    /**
     * Overrides the superclass answer with false; the caching code that calls this decides what
     * the flag changes.
     */
    @Override
    public boolean disableUpdateInCache() {
        return false;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    /**
     * The write order is pageMap, pageInfo, pageModuleMap, homeSetupOverview, powerUpCpe, and the
     * Parcel constructor reads in the same order. A new field must go at the same position in
     * both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageMap, flags);
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeParcelable(this.pageModuleMap, flags);
        dest.writeParcelable(this.homeSetupOverview, flags);
        dest.writeParcelable(this.powerUpCpe,flags);
    }

    protected WelcomePageResponseModel(Parcel in) {
        super(in);
        this.pageMap = in.readParcelable(PageMapInfo.class.getClassLoader());
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.pageModuleMap = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
        this.homeSetupOverview = in.readParcelable(FivegHomeSetupOverview.class.getClassLoader());
        this.powerUpCpe = in.readParcelable(fivegHomeSetupPowerupCPE.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WelcomePageResponseModel> CREATOR = new Creator<WelcomePageResponseModel>() {
        @Override
        public WelcomePageResponseModel createFromParcel(Parcel source) {
            return new WelcomePageResponseModel(source);
        }

        @Override
        public WelcomePageResponseModel[] newArray(int size) {
            return new WelcomePageResponseModel[size];
        }
    };

    /**
     * Uses the no-pop back-stack variant, like AlexaMessageInfoResponseModel, and passes this
     * model both to WelcomeSetupFragment.newInstance and to the event.
     */
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(WelcomeSetupFragment.newInstance(this), this);
    }
}
