/*
 * Carries up to five error message strings for the bank-account flow and parcels them. The
 * four-argument constructor leaves the fifth message null. The parcel always carries all five, and
 * a null fifth comes back null.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

public class AchErrorMaps implements Parcelable {

    private final String firstMessage;
    private final String secondMessage;
    private final String thirdMessage;
    private final String fourthMessage;
    /**
     * This is the only non-final field, because the four-argument constructor leaves it
     * unassigned, which a final field would not allow.
     */
    private String fifthMessage;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in order, first to fifth; the parcel constructor reads them in
        // that same order, so both must change together.
        dest.writeString(this.firstMessage);
        dest.writeString(this.secondMessage);
        dest.writeString(this.thirdMessage);
        dest.writeString(this.fourthMessage);
        dest.writeString(this.fifthMessage);
    }

    public AchErrorMaps(String firstMessage, String secondMessage, String thirdMessage, String fourthMessage, String fifthMessage) {
        this.firstMessage = firstMessage;
        this.secondMessage = secondMessage;
        this.thirdMessage = thirdMessage;
        this.fourthMessage = fourthMessage;
        this.fifthMessage = fifthMessage;
    }

    public AchErrorMaps(String firstMessage, String secondMessage, String thirdMessage, String fourthMessage) {
        this.firstMessage = firstMessage;
        this.secondMessage = secondMessage;
        this.thirdMessage = thirdMessage;
        this.fourthMessage = fourthMessage;
    }

    /**
     * Rebuilds an instance from the five strings writeToParcel wrote, assigning each final field
     * exactly once.
     */
    protected AchErrorMaps(Parcel in) {
        this.firstMessage = in.readString();
        this.secondMessage = in.readString();
        this.thirdMessage = in.readString();
        this.fourthMessage = in.readString();
        this.fifthMessage = in.readString();
    }

    public String getFirstMessage() {
        return firstMessage;
    }

    public String getThirdMessage() {
        return thirdMessage;
    }

    public String getFifthMessage() {
        return fifthMessage;
    }

    public static final Creator<AchErrorMaps> CREATOR = new Creator<AchErrorMaps>() {
        @Override
        public AchErrorMaps createFromParcel(Parcel source) {
            return new AchErrorMaps(source);
        }

        @Override
        public AchErrorMaps[] newArray(int size) {
            return new AchErrorMaps[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
