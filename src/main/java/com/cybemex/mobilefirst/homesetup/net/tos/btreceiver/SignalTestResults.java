/*
 * Groups six signal-outcome objects, each deserialized by Gson from a snake_case key such as
 * poor_signal, and parcels them as nested Parcelables. Any of them may be null when the JSON lacks
 * its key. writeToParcel and the protected constructor use one fixed order, so each nested object
 * is restored into the right field.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Results of the receiver signal test, one entry per signal outcome.
 */
public class SignalTestResults implements Parcelable {
    @Expose
    @SerializedName("neutral_signal")
    private NeutralSignal neutralSignal;
    @Expose
    @SerializedName("poor_signal")
    private PoorSignal poorSignal;
    @Expose
    @SerializedName("no_signal")
    private NoSignal noSignal;
    @Expose
    @SerializedName("pass_signal")
    private PassSignal passSignal;
    @Expose
    @SerializedName("pass_signal_confirm")
    private PassSignalConfirm passSignalConfirm;
    @Expose
    @SerializedName("error_signal")
    private ErrorSignal errorSignal;

    /**
     * Nested objects are read in the sequence writeToParcel writes them: neutral, poor, no, pass,
     * pass confirm, error. A slot written as null reads back as null.
     */
    protected SignalTestResults(Parcel in) {
        // Each call passes the nested class's loader, so the class name stored in the parcel can
        // be resolved to that class's CREATOR.
        neutralSignal = in.readParcelable(NeutralSignal.class.getClassLoader());
        poorSignal = in.readParcelable(PoorSignal.class.getClassLoader());
        noSignal = in.readParcelable(NoSignal.class.getClassLoader());
        passSignal = in.readParcelable(PassSignal.class.getClassLoader());
        passSignalConfirm = in.readParcelable(PassSignalConfirm.class.getClassLoader());
        errorSignal = in.readParcelable(ErrorSignal.class.getClassLoader());
    }

    public static final Creator<SignalTestResults> CREATOR = new Creator<SignalTestResults>() {
        @Override
        public SignalTestResults createFromParcel(Parcel in) {
            return new SignalTestResults(in);
        }

        @Override
        public SignalTestResults[] newArray(int size) {
            return new SignalTestResults[size];
        }
    };

    /**
     * Returns null when the JSON had no neutral_signal entry.
     */
    public NeutralSignal getNeutralSignal() {
        return neutralSignal;
    }

    public PoorSignal getPoorSignal() {
        return poorSignal;
    }

    public NoSignal getNoSignal() {
        return noSignal;
    }

    public PassSignal getPassSignal() {
        return passSignal;
    }

    public PassSignalConfirm getPassSignalConfirm() {
        return passSignalConfirm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records each object's class name before its fields, or a null marker for
        // an absent object. Every slot therefore stays in place, and the constructor's six reads
        // line up.
        parcel.writeParcelable(neutralSignal, flags);
        parcel.writeParcelable(poorSignal, flags);
        parcel.writeParcelable(noSignal, flags);
        parcel.writeParcelable(passSignal, flags);
        parcel.writeParcelable(passSignalConfirm, flags);
        parcel.writeParcelable(errorSignal, flags);
    }
}
