/*
 * Wraps one FivegHomeSetupActivateReceiver payload in a BaseResponse that can be parceled, is
 * marked for caching with DEEP mode, and is handed to ResponseHandlingEvent as a pop-and-update
 * event. The Parcel constructor and writeToParcel work as a pair: base fields first, then the
 * payload. CREATOR rebuilds instances through that constructor.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupActivateReceiver;

import unnamed.FileLogger2;

public class FivegHomeSetupActivateReceiverModel extends BaseResponse implements Parcelable {
    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel and restore
     * it as null.
     */
    private FivegHomeSetupActivateReceiver activateReceiver;

    public FivegHomeSetupActivateReceiver getActivateReceiver() {
        return activateReceiver;
    }

    public void setActivateReceiver(FivegHomeSetupActivateReceiver activateReceiver) {
        this.activateReceiver = activateReceiver;
    }

    public FivegHomeSetupActivateReceiverModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    protected FivegHomeSetupActivateReceiverModel(Parcel in) {
        // Base fields must be read before the payload because writeToParcel writes them first;
        // swapping the two would misread the parcel.
        super(in);
        // The payload class's loader is passed so that its Parcelable creator can be found while
        // unparceling.
        activateReceiver = in.readParcelable(FivegHomeSetupActivateReceiver.class.getClassLoader());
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
        dest.writeParcelable(activateReceiver, flags);
    }

    public static final Creator<FivegHomeSetupActivateReceiverModel> CREATOR = new Creator<FivegHomeSetupActivateReceiverModel>() {
        @Override
        public FivegHomeSetupActivateReceiverModel createFromParcel(Parcel source) {
            return new FivegHomeSetupActivateReceiverModel(source);
        }

        @Override
        public FivegHomeSetupActivateReceiverModel[] newArray(int size) {
            return new FivegHomeSetupActivateReceiverModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupActivateReceiverModel buildResponseHandlingEven");
        // Passes this model itself to the pop-and-update factory. Unlike the pair-receiver and
        // signal-test-result models, it builds no fragment.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
