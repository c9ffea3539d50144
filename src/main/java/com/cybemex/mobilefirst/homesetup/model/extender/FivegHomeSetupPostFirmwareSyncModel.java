/*
 * Wraps one extender pair-sync payload on top of the common response fields so the result can be
 * cached, passed through a Parcel and shown. The Parcel constructor and writeToParcel must handle
 * the fields in the same order. Cache mode is DEEP and the model asks to be saved in the cache.
 * Handling the response pops back and updates the current fragment with this model.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairSyncSuccess;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderPairSyncSuccess;

import unnamed.FileLogger;

public class FivegHomeSetupPostFirmwareSyncModel extends BaseResponse implements Parcelable{

    /**
     * Stays null until the setter or the Parcel constructor fills it. writeParcelable accepts
     * null, so a null payload still round-trips.
     */
    private FivegHomeSetupExtenderPairSyncSuccess extenderPairSync;

    public FivegHomeSetupExtenderPairSyncSuccess getExtenderPairSync() {
        return extenderPairSync;
    }

    public void setExtenderPairSync(FivegHomeSetupExtenderPairSyncSuccess extenderPairSync) {
        this.extenderPairSync = extenderPairSync;
    }

    public FivegHomeSetupPostFirmwareSyncModel(String pageType, String pageName) {
        super(pageType, pageName);
    }

    /**
     * Reads the BaseResponse fields first, then the payload, in the same order writeToParcel wrote
     * them. Changing either side alone would misalign every later read.
     */
    protected FivegHomeSetupPostFirmwareSyncModel(Parcel in) {
        super(in);
        extenderPairSync = in.readParcelable(FivegHomeSetupPairSyncSuccess.class.getClassLoader());
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<FivegHomeSetupPostFirmwareSyncModel> CREATOR = new Creator<FivegHomeSetupPostFirmwareSyncModel>() {
        @Override
        public FivegHomeSetupPostFirmwareSyncModel createFromParcel(Parcel in) {
            return new FivegHomeSetupPostFirmwareSyncModel(in);
        }

        @Override
        public FivegHomeSetupPostFirmwareSyncModel[] newArray(int size) {
            return new FivegHomeSetupPostFirmwareSyncModel[size];
        }
    };

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields, which is the order the Parcel constructor reads
        // them back.
        dest.writeParcelable(extenderPairSync, flags);

    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger.debug("5GHome", "FivegHomeSetupPairSyncSuccessModel buildResponseHandlingEven");
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
