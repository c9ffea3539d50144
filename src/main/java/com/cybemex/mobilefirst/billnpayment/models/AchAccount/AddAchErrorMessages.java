/*
 * Carries three error message strings, first, third and fifth, and parcels them in that order.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

public class AddAchErrorMessages implements Parcelable {

    private String firstMessage;
    private String thirdMessage;
    private String fifthMessage;

    /**
     * Takes the three messages as given, without checks, so nulls are kept.
     */
    public AddAchErrorMessages(String firstMessage, String thirdMessage, String fifthMessage) {
        this.firstMessage = firstMessage;
        this.thirdMessage = thirdMessage;
        this.fifthMessage = fifthMessage;
    }

    /**
     * Reads the strings in the order writeToParcel writes them, so the two must change together.
     */
    protected AddAchErrorMessages(Parcel in) {
        this.firstMessage = in.readString();
        this.thirdMessage = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three may be null; writeString stores the null and readString returns it as
        // null, so the round trip keeps it.
        dest.writeString(this.firstMessage);
        dest.writeString(this.thirdMessage);
        dest.writeString(this.fifthMessage);
    }

    public static final Parcelable.Creator<AddAchErrorMessages> CREATOR = new Parcelable.Creator<AddAchErrorMessages>() {
        @Override
        public AddAchErrorMessages createFromParcel(Parcel source) {
            return new AddAchErrorMessages(source);
        }

        @Override
        public AddAchErrorMessages[] newArray(int size) {
            return new AddAchErrorMessages[size];
        }
    };
}
