/*
 * Response model for the receiver power-up step, holding a FivegHomeSetupPowerupCPE on top of the
 * BaseResponse fields. The object is parcelled after the base fields and read back in the same
 * order through the Parcel constructor, which CREATOR calls. Handling it returns a back-stack
 * replace event with a PowerupReceiverFragment built from this model. It reports DEEP cache mode
 * and asks to be saved in cache.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPowerupCPE;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.fivegHomeSetupPowerupCPE;

import unnamed.PowerupReceiverFragment;

public class PowerupReceiverModel extends BaseResponse implements Parcelable {
    private FivegHomeSetupPowerupCPE powerupCpe;

    public FivegHomeSetupPowerupCPE getPowerupCpe() {
        return powerupCpe;
    }

    public void setPowerupCpe(FivegHomeSetupPowerupCPE powerupCpe) {
        this.powerupCpe = powerupCpe;
    }

    /**
     * Sets only the base page type and title; powerupCpe stays null until setPowerupCpe is called.
     */
    public  PowerupReceiverModel(String pageType, String title) {
        super(pageType, title);
    }

    protected PowerupReceiverModel(Parcel in) {
        super(in);
        // The cast narrows readParcelable's result to the field type; if the parcelled object has
        // another type, the cast throws ClassCastException.
        this.powerupCpe = (FivegHomeSetupPowerupCPE) in.readParcelable(fivegHomeSetupPowerupCPE.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null powerupCpe is written as a null Parcelable and reads back as null.
        dest.writeParcelable(this.powerupCpe, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PowerupReceiverModel> CREATOR = new Creator<PowerupReceiverModel>() {
        @Override
        public PowerupReceiverModel createFromParcel(Parcel in) {
            return new PowerupReceiverModel(in);
        }

        @Override
        public PowerupReceiverModel[] newArray(int size) {
            return new PowerupReceiverModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses createReplaceFragmentEventInBackStack, not the NoPop variant used by the other
        // fragment-building models in this package.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PowerupReceiverFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
