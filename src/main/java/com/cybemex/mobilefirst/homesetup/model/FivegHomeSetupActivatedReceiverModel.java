/*
 * Carries a single FivegHomeSetupActivatedReceiver payload as a parcelable BaseResponse in DEEP
 * cache mode and turns itself into a pop-and-update ResponseHandlingEvent. The payload is written
 * right after the base fields and read back in the same order in the Parcel constructor, which
 * CREATOR calls to rebuild the model.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupActivatedReceiver;

import unnamed.FileLogger2;

public class FivegHomeSetupActivatedReceiverModel extends BaseResponse implements Parcelable {
    /**
     * Null is allowed and survives a parcel round trip as null.
     */
    private FivegHomeSetupActivatedReceiver activatedReceiver;

    public FivegHomeSetupActivatedReceiver getActivatedReceiver() {
        return activatedReceiver;
    }

    public void setActivatedReceiver(FivegHomeSetupActivatedReceiver activatedReceiver) {
        this.activatedReceiver = activatedReceiver;
    }

    public FivegHomeSetupActivatedReceiverModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    protected FivegHomeSetupActivatedReceiverModel(Parcel in) {
        // Order matters: super consumes the base fields that writeToParcel wrote first, and only
        // then is the payload next in the parcel.
        super(in);
        // Uses the payload class's loader so its creator resolves during unparceling.
        activatedReceiver = in.readParcelable(FivegHomeSetupActivatedReceiver.class.getClassLoader());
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
        dest.writeParcelable(activatedReceiver, flags);
    }

    public static final Creator<FivegHomeSetupActivatedReceiverModel> CREATOR = new Creator<FivegHomeSetupActivatedReceiverModel>() {
        @Override
        public FivegHomeSetupActivatedReceiverModel createFromParcel(Parcel source) {
            return new FivegHomeSetupActivatedReceiverModel(source);
        }

        @Override
        public FivegHomeSetupActivatedReceiverModel[] newArray(int size) {
            return new FivegHomeSetupActivatedReceiverModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupActivatedReceiverModel buildResponseHandlingEven");
        // Hands this model to createEventToPopAndUpdateFragment; no new fragment is created here,
        // so the event carries only this response.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
