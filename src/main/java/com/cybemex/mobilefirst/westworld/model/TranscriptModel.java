/*
 * Cacheable response model that keeps a FivegHomeSetupTranscript in its own field and overrides
 * the inherited accessors to use it. It carries that transcript across Android parcels by
 * appending it after the superclass's parcel data. Responses of this type ask to be cached in deep
 * mode. When handled, they produce an event that pops and updates the current fragment with this
 * model.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupTranscriptModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.FivegHomeSetupTranscript;

public class TranscriptModel extends FivegHomeSetupTranscriptModel {

    private FivegHomeSetupTranscript transcript;

    @Override
    public FivegHomeSetupTranscript getTranscript() {
        return transcript;
    }

    @Override
    public void setTranscript(FivegHomeSetupTranscript transcript) {
        this.transcript = transcript;
    }

    /**
     * Reads the superclass state first and the transcript last, mirroring writeToParcel; swapping
     * the order would misread the parcel.
     */
    protected TranscriptModel(Parcel in) {
        super(in);
        this.transcript = (FivegHomeSetupTranscript) in.readParcelable(FivegHomeSetupTranscript.class.getClassLoader());
    }

    @Override
    public int getCacheMode(){
        return BaseResponse.CacheMode.DEEP;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.transcript, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }


    /**
     * Framework entry point for unparcelling; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TranscriptModel> CREATOR = new Parcelable.Creator<TranscriptModel>() {
        @Override
        public TranscriptModel createFromParcel(Parcel in) {
            return new TranscriptModel(in);
        }

        @Override
        public TranscriptModel[] newArray(int size) {
            return new TranscriptModel[size];
        }
    };
}
