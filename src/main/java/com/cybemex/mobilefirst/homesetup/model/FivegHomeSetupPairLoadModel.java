/*
 * Packages a single FivegHomeSetupPairLoadReceiver payload as a parcelable BaseResponse that asks
 * to be cached in DEEP mode and yields a pop-and-update ResponseHandlingEvent. Parceling writes
 * the base fields, then the payload; the Parcel constructor reads them back in the same order, and
 * CREATOR calls it.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairLoadReceiver;

import unnamed.FileLogger2;

public class FivegHomeSetupPairLoadModel extends BaseResponse implements Parcelable {
    /**
     * Can be null; a null payload is parceled and restored as null.
     */
    private FivegHomeSetupPairLoadReceiver pairLoadReceiver;

    public FivegHomeSetupPairLoadReceiver getPairLoadReceiver() {
        return pairLoadReceiver;
    }

    public void setPairLoadReceiver(FivegHomeSetupPairLoadReceiver pairLoadReceiver) {
        this.pairLoadReceiver = pairLoadReceiver;
    }

    public FivegHomeSetupPairLoadModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    protected FivegHomeSetupPairLoadModel(Parcel in) {
        // The base fields must come off the parcel before the payload, mirroring writeToParcel;
        // reversing this would misread the data.
        super(in);
        // The payload's own class loader is needed so its creator is found.
        pairLoadReceiver = in.readParcelable(FivegHomeSetupPairLoadReceiver.class.getClassLoader());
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
        dest.writeParcelable(pairLoadReceiver, flags);
    }

    public static final Creator<FivegHomeSetupPairLoadModel> CREATOR = new Creator<FivegHomeSetupPairLoadModel>() {
        @Override
        public FivegHomeSetupPairLoadModel createFromParcel(Parcel source) {
            return new FivegHomeSetupPairLoadModel(source);
        }

        @Override
        public FivegHomeSetupPairLoadModel[] newArray(int size) {
            return new FivegHomeSetupPairLoadModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupPairLoadModel buildResponseHandlingEven");
        // Passes this model to the pop-and-update factory without building a fragment.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
    @Override
    public boolean disableUpdateInCache() {
        // Returns false, so this model does not opt out of cache updates. Among the models shown,
        // it is the only one overriding this method.
        return false;
    }

}
