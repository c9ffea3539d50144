/*
 * Wraps a FivegHomeSetupPairSyncSuccess payload in a parcelable BaseResponse marked for caching
 * with DEEP mode and returns a pop-and-update ResponseHandlingEvent for itself. writeToParcel
 * emits the base fields, then the payload; the Parcel constructor consumes them in the same order
 * and is what CREATOR uses to rebuild the model.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairSyncSuccess;

import unnamed.FileLogger2;

public class FivegHomeSetupPairSyncSuccessModel extends BaseResponse implements Parcelable {
    /**
     * May be null; parceling keeps a null as null.
     */
    private FivegHomeSetupPairSyncSuccess pairSyncSuccess;

    public FivegHomeSetupPairSyncSuccess getPairSyncSuccess() {
        return pairSyncSuccess;
    }

    public void setPairSyncSuccess(FivegHomeSetupPairSyncSuccess pairSyncSuccess) {
        this.pairSyncSuccess = pairSyncSuccess;
    }

    public FivegHomeSetupPairSyncSuccessModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    protected FivegHomeSetupPairSyncSuccessModel(Parcel in) {
        // The base fields come off the parcel first, matching writeToParcel; the payload is next.
        super(in);
        // Uses the payload class's loader so its creator can be located.
        pairSyncSuccess = in.readParcelable(FivegHomeSetupPairSyncSuccess.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pairSyncSuccess, flags);
    }

    public static final Creator<FivegHomeSetupPairSyncSuccessModel> CREATOR = new Creator<FivegHomeSetupPairSyncSuccessModel>() {
        @Override
        public FivegHomeSetupPairSyncSuccessModel createFromParcel(Parcel source) {
            return new FivegHomeSetupPairSyncSuccessModel(source);
        }

        @Override
        public FivegHomeSetupPairSyncSuccessModel[] newArray(int size) {
            return new FivegHomeSetupPairSyncSuccessModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupPairSyncSuccessModel buildResponseHandlingEven");
        // Only this model is passed on; no fragment is built, which differs from the pair-receiver
        // and signal-test-result models.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
