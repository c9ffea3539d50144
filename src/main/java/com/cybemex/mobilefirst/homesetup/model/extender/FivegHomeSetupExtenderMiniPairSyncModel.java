/*
 * Carries extender pair-sync success content in a response that is cached and parcelable. Unlike a
 * model that opens its own screen, buildResponseHandlingEven creates no fragment. It returns a
 * pop-and-update event built from this model alone. The parcel carries the base fields and then
 * the single pairSyncSuccess object, in the same order on write and read.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairSyncSuccess;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderPairSyncSuccess;

import unnamed.FileLogger2;

public class FivegHomeSetupExtenderMiniPairSyncModel extends BaseResponse implements Parcelable {

    /**
     * These accessors come before the field declaration, but they still read and write
     * pairSyncSuccess declared below.
     */
    public FivegHomeSetupExtenderPairSyncSuccess getPairSyncSuccess() {
        return pairSyncSuccess;
    }

    public void setPairSyncSuccess(FivegHomeSetupExtenderPairSyncSuccess pairSyncSuccess) {
        this.pairSyncSuccess = pairSyncSuccess;
    }

    private FivegHomeSetupExtenderPairSyncSuccess pairSyncSuccess;

    public FivegHomeSetupExtenderMiniPairSyncModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    /**
     * Reads the base fields and then pairSyncSuccess in the order writeToParcel wrote them. A null
     * written there comes back as null.
     */
    protected FivegHomeSetupExtenderMiniPairSyncModel(Parcel in) {
        super(in);
        pairSyncSuccess = in.readParcelable(FivegHomeSetupPairSyncSuccess.class.getClassLoader());
    }

    public static final Creator<FivegHomeSetupExtenderMiniPairSyncModel> CREATOR = new Creator<FivegHomeSetupExtenderMiniPairSyncModel>() {
        @Override
        public FivegHomeSetupExtenderMiniPairSyncModel createFromParcel(Parcel in) {
            return new FivegHomeSetupExtenderMiniPairSyncModel(in);
        }

        @Override
        public FivegHomeSetupExtenderMiniPairSyncModel[] newArray(int size) {
            return new FivegHomeSetupExtenderMiniPairSyncModel[size];
        }
    };

    /**
     * Opts into caching, with getCacheMode choosing DEEP. The effect of both is left to the base
     * response handling.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The nested object follows the base fields, and the Parcel constructor relies on that
        // position.
        dest.writeParcelable(pairSyncSuccess, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupPairSyncSuccessModel buildResponseHandlingEven");
        // No fragment instance is made here. Only this model goes into the event, so whatever pops
        // and updates receives pairSyncSuccess through it.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

}
