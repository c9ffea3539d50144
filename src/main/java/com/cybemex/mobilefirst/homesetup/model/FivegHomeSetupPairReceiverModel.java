/*
 * Holds a FivegHomeSetupPairReceiver payload as a parcelable BaseResponse in DEEP cache mode. Its
 * response event creates a PairReceiverFragment from this model and adds it through a back-stack
 * replace event. The parcel layout is the base fields followed by the payload, read back in that
 * order by the Parcel constructor that CREATOR calls.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairReceiver;

import unnamed.FileLogger2;
import unnamed.PairReceiverFragment;

public class FivegHomeSetupPairReceiverModel extends BaseResponse implements Parcelable {
    /**
     * Null is permitted and is restored as null after parceling.
     */
    private FivegHomeSetupPairReceiver pairReceiver;

    public FivegHomeSetupPairReceiver getPairReceiver() {
        return pairReceiver;
    }

    public void setPairReceiver(FivegHomeSetupPairReceiver pairReceiver) {
        this.pairReceiver = pairReceiver;
    }

    public FivegHomeSetupPairReceiverModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    protected FivegHomeSetupPairReceiverModel(Parcel in) {
        // Reads the base fields first because writeToParcel writes them first; the payload
        // follows.
        super(in);
        // Passes the payload class's loader so its Parcelable creator resolves.
        pairReceiver = in.readParcelable(FivegHomeSetupPairReceiver.class.getClassLoader());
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
        dest.writeParcelable(pairReceiver, flags);
    }

    public static final Creator<FivegHomeSetupPairReceiverModel> CREATOR = new Creator<FivegHomeSetupPairReceiverModel>() {
        @Override
        public FivegHomeSetupPairReceiverModel createFromParcel(Parcel source) {
            return new FivegHomeSetupPairReceiverModel(source);
        }

        @Override
        public FivegHomeSetupPairReceiverModel[] newArray(int size) {
            return new FivegHomeSetupPairReceiverModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupPairReceiverModel buildResponseHandlingEven");
        // Unlike the pop-and-update models, this builds a new PairReceiverFragment from this model
        // and passes it to createReplaceFragmentEventInBackStack along with this response.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PairReceiverFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
