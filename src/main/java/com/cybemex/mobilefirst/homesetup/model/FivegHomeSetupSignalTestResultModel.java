/*
 * Holds a FivegHomeSetupSignalTestResult payload as a parcelable BaseResponse in DEEP cache mode.
 * Its response event builds a SignalTestFragment from this model and passes it to a back-stack
 * replace factory whose name says it does not pop. The parcel carries the base fields, then the
 * payload, read back in that order by the Parcel constructor that CREATOR calls.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupSignalTestResult;

import unnamed.FileLogger2;
import unnamed.SignalTestFragment;

public class FivegHomeSetupSignalTestResultModel extends BaseResponse implements Parcelable {
    /**
     * May be null; it survives parceling as null.
     */
    private FivegHomeSetupSignalTestResult signalTestResult;

    public FivegHomeSetupSignalTestResult getSignalTestResult() {
        return signalTestResult;
    }

    public void setSignalTestResult(FivegHomeSetupSignalTestResult signalTestResult) {
        this.signalTestResult = signalTestResult;
    }

    public FivegHomeSetupSignalTestResultModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    protected FivegHomeSetupSignalTestResultModel(Parcel in) {
        // Consumes the base fields first, matching writeToParcel, so the payload is next in the
        // parcel.
        super(in);
        // Uses the payload class's loader so its Parcelable creator can be resolved.
        signalTestResult = in.readParcelable(FivegHomeSetupSignalTestResult.class.getClassLoader());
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
        dest.writeParcelable(signalTestResult, flags);
    }

    public static final Creator<FivegHomeSetupSignalTestResultModel> CREATOR = new Creator<FivegHomeSetupSignalTestResultModel>() {
        @Override
        public FivegHomeSetupSignalTestResultModel createFromParcel(Parcel source) {
            return new FivegHomeSetupSignalTestResultModel(source);
        }

        @Override
        public FivegHomeSetupSignalTestResultModel[] newArray(int size) {
            return new FivegHomeSetupSignalTestResultModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupSignalTestResultModel buildResponseHandlingEven");
        // Unlike the pair-receiver model, which uses createReplaceFragmentEventInBackStack, this
        // passes a new SignalTestFragment built from this model to the WithNoPop variant, together
        // with this response.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(SignalTestFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

}
