/*
 * Wraps a FivegHomeSetupSignalTestPassed payload as a parcelable BaseResponse that asks for DEEP
 * caching and produces a pop-and-update ResponseHandlingEvent. Parceling puts the base fields
 * first and the payload second; the Parcel constructor reverses that in the same order, and
 * CREATOR delegates to it.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupSignalTestPassed;

import unnamed.FileLogger2;

public class FivegHomeSetupSignalTestPassedModel extends BaseResponse implements Parcelable {
    /**
     * Can be null; a null value is parceled and read back as null.
     */
    private FivegHomeSetupSignalTestPassed signalTestPassed;

    public FivegHomeSetupSignalTestPassed getSignalTestPassed() {
        return signalTestPassed;
    }

    public void setSignalTestPassed(FivegHomeSetupSignalTestPassed signalTestPassed) {
        this.signalTestPassed = signalTestPassed;
    }

    public FivegHomeSetupSignalTestPassedModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    protected FivegHomeSetupSignalTestPassedModel(Parcel in) {
        // The base fields are read first because writeToParcel writes them first; changing that
        // order would misalign the payload.
        super(in);
        // The payload class's loader lets its creator be found.
        signalTestPassed = in.readParcelable(FivegHomeSetupSignalTestPassed.class.getClassLoader());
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
        dest.writeParcelable(signalTestPassed, flags);
    }

    public static final Creator<FivegHomeSetupSignalTestPassedModel> CREATOR = new Creator<FivegHomeSetupSignalTestPassedModel>() {
        @Override
        public FivegHomeSetupSignalTestPassedModel createFromParcel(Parcel source) {
            return new FivegHomeSetupSignalTestPassedModel(source);
        }

        @Override
        public FivegHomeSetupSignalTestPassedModel[] newArray(int size) {
            return new FivegHomeSetupSignalTestPassedModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupSignalTestPassedModel buildResponseHandlingEven");
        // Sends only this model to the pop-and-update factory, without building a fragment, unlike
        // the signal-test-result model.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
