/*
 * Response model reporting the router or CPE connection status, holding a
 * FivegHomeSetupRequestPermission on top of the BaseResponse fields. The permission object is
 * parcelled after the base fields and read back by the Parcel constructor, which CREATOR calls.
 * Handling it logs a debug line and returns a pop-and-update event built from this model, with no
 * new fragment. It reports DEEP cache mode, asks to be saved in cache, and returns false from
 * disableUpdateInCache.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairLoadReceiver;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupRequestPermission;

import unnamed.FileLogger2;

public class RouterCPEConnectionStatusRespModel extends BaseResponse implements Parcelable {
    /**
     * Written after the base fields with writeParcelable and read back in the Parcel constructor.
     */
    private FivegHomeSetupRequestPermission requestPermission;

    protected RouterCPEConnectionStatusRespModel(Parcel in) {
        super(in);
        // The value read here is assigned straight to the FivegHomeSetupRequestPermission field,
        // so the parcelled object must be of that type.
        requestPermission = in.readParcelable(FivegHomeSetupPairLoadReceiver.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(requestPermission, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RouterCPEConnectionStatusRespModel> CREATOR = new Creator<RouterCPEConnectionStatusRespModel>() {
        @Override
        public RouterCPEConnectionStatusRespModel createFromParcel(Parcel in) {
            return new RouterCPEConnectionStatusRespModel(in);
        }

        @Override
        public RouterCPEConnectionStatusRespModel[] newArray(int size) {
            return new RouterCPEConnectionStatusRespModel[size];
        }
    };

    @Override
    public boolean disableUpdateInCache() {
        // Returns false here, alongside requiresToBeSaveInCache returning true.
        return false;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "RouterCPEConnectionStatusRespModel buildResponseHandlingEven");
        // Logs under the "5GHome" tag and returns a pop-and-update event built from this model
        // alone.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }
}
