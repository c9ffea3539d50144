/*
 * Response model used when pairing with a phone; it adds a FivegHomeSetupPairLoadModel to the
 * BaseResponse fields. The only constructor takes a Parcel, so in this code instances come from
 * CREATOR. Handling it logs a debug line and returns a pop-and-update event built from this model,
 * with no new fragment. It reports DEEP cache mode and asks to be saved in cache.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.FileLogger2;

public class PairWithPhoneReceiverModel extends BaseResponse implements Parcelable {
    /**
     * Written after the base fields and read back with FivegHomeSetupPairLoadModel's class loader.
     */
    private FivegHomeSetupPairLoadModel pairLoadModel;

    protected PairWithPhoneReceiverModel(Parcel in) {
        super(in);
        pairLoadModel = in.readParcelable(FivegHomeSetupPairLoadModel.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pairLoadModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PairWithPhoneReceiverModel> CREATOR = new Creator<PairWithPhoneReceiverModel>() {
        @Override
        public PairWithPhoneReceiverModel createFromParcel(Parcel in) {
            return new PairWithPhoneReceiverModel(in);
        }

        @Override
        public PairWithPhoneReceiverModel[] newArray(int size) {
            return new PairWithPhoneReceiverModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "PowerupReceiverModel buildResponseHandlingEven");
        // No fragment is created here; the event is built from this model alone with
        // createEventToPopAndUpdateFragment.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
