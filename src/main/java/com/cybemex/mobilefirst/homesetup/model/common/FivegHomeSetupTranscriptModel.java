/*
 * Holds a parsed transcript as a cacheable response. Instead of opening a new screen, it asks the
 * handler to pop back and update the fragment already showing, passing this model. The transcript
 * is parceled after the base state, in the same slot on both write and read.
 */
package com.cybemex.mobilefirst.homesetup.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.FivegHomeSetupTranscript;

public class FivegHomeSetupTranscriptModel extends BaseResponse implements Parcelable {

    private FivegHomeSetupTranscript transcript;

    public FivegHomeSetupTranscript getTranscript() {
        return transcript;
    }

    public void setTranscript(FivegHomeSetupTranscript transcript) {
        this.transcript = transcript;
    }

    public FivegHomeSetupTranscriptModel(String action, String deviceId) {
        super(action, deviceId);
    }

    protected FivegHomeSetupTranscriptModel(Parcel in) {
        super(in);
        // Reads back the single field that writeToParcel appends after super, using the transcript
        // class's loader to resolve the nested Parcelable type.
        this.transcript = in.readParcelable(FivegHomeSetupTranscript.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.transcript, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FivegHomeSetupTranscriptModel> CREATOR = new Creator<FivegHomeSetupTranscriptModel>() {
        @Override
        public FivegHomeSetupTranscriptModel createFromParcel(Parcel in) {
            return new FivegHomeSetupTranscriptModel(in);
        }

        @Override
        public FivegHomeSetupTranscriptModel[] newArray(int size) {
            return new FivegHomeSetupTranscriptModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // No page type is consulted, so every transcript response refreshes the existing screen
        // rather than adding one.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
