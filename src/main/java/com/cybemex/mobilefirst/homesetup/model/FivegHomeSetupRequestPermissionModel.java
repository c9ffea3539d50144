/*
 * Stores a FivegHomeSetupRequestPermission payload inside a parcelable BaseResponse that uses DEEP
 * cache mode and converts itself into a pop-and-update ResponseHandlingEvent. The payload is
 * parceled after the base fields and read back in the same order by the Parcel constructor, which
 * CREATOR calls.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupRequestPermission;

import unnamed.FileLogger2;

public class FivegHomeSetupRequestPermissionModel extends BaseResponse implements Parcelable {
    /**
     * Null is allowed; it travels through the parcel and is restored as null.
     */
    private FivegHomeSetupRequestPermission requestPermission;

    public FivegHomeSetupRequestPermissionModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    protected FivegHomeSetupRequestPermissionModel(Parcel in) {
        // Must run before the payload read, because writeToParcel writes the base fields ahead of
        // the payload.
        super(in);
        // Passes the payload class's loader so its Parcelable creator resolves on unparceling.
        requestPermission = in.readParcelable(FivegHomeSetupRequestPermission.class.getClassLoader());
    }

    public FivegHomeSetupRequestPermission getRequestPermission() {
        return requestPermission;
    }

    public void setRequestPermission(FivegHomeSetupRequestPermission requestPermission) {
        this.requestPermission = requestPermission;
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
        // Written last, so any field added later must be read after this one in the Parcel
        // constructor.
        dest.writeParcelable(requestPermission, flags);
    }

    public static final Creator<FivegHomeSetupRequestPermissionModel> CREATOR = new Creator<FivegHomeSetupRequestPermissionModel>() {
        @Override
        public FivegHomeSetupRequestPermissionModel createFromParcel(Parcel source) {
            return new FivegHomeSetupRequestPermissionModel(source);
        }

        @Override
        public FivegHomeSetupRequestPermissionModel[] newArray(int size) {
            return new FivegHomeSetupRequestPermissionModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupSignalTestPassedModel buildResponseHandlingEven");
        // Passes this model to createEventToPopAndUpdateFragment; no fragment is created here.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
