/*
 * Holds the data for a screen that locates an extender's MAC address: a page map, page info, a
 * module map, an overview and a power-up section. These sit on top of the common response fields.
 * The only constructor reads a Parcel, so new instances come from CREATOR. Each instance asks to
 * be cached in DEEP mode and allows cache updates. Handling it builds an ExtenderLocateMacFragment
 * around this model and puts it on the back stack without popping.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.fivegHomeSetupPowerupCPE;
import com.cybemex.mobilefirst.homesetup.views.fragments.ExtenderLocateMacFragment;

public class PageLocateMacResponseModel extends BaseResponse implements Parcelable{

    private PageMapInfo pageMapInfo;
    private PageInfo pageInfo;
    private PageModuleMapInfo pageModuleMapInfo;
    private FivegHomeSetupOverview overview;
    private fivegHomeSetupPowerupCPE powerupCpe;

    /**
     * The overview is the one field with a getter. The fragment created in
     * buildResponseHandlingEven can read it here.
     */
    public FivegHomeSetupOverview getOverview() {
        return overview;
    }

    /**
     * Reads the superclass fields, then the five fields in declaration order. writeToParcel uses
     * the same sequence, and any field added to one side must be added to the other at the same
     * position.
     */
    protected PageLocateMacResponseModel(Parcel in) {
        super(in);
        pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
        overview = in.readParcelable(FivegHomeSetupOverview.class.getClassLoader());
        powerupCpe = in.readParcelable(fivegHomeSetupPowerupCPE.class.getClassLoader());
    }

    public static final Creator<PageLocateMacResponseModel> CREATOR = new Creator<PageLocateMacResponseModel>() {
        @Override
        public PageLocateMacResponseModel createFromParcel(Parcel in) {
            return new PageLocateMacResponseModel(in);
        }

        @Override
        public PageLocateMacResponseModel[] newArray(int size) {
            return new PageLocateMacResponseModel[size];
        }
    };

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);
        dest.writeParcelable(overview, flags);
        dest.writeParcelable(powerupCpe, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The new fragment receives this model, replaces the current one, and goes on the back
        // stack with no pop. The back button therefore returns to the previous screen.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ExtenderLocateMacFragment.newInstance(this), this);
    }
}
