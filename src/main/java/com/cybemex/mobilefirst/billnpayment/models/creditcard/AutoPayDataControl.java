/*
 * Holds the text and two image references of an auto-pay checkbox along with its checked state,
 * and carries them across a Parcel. The three strings are fixed at construction. checked starts
 * false and changes only through setChecked or a Parcel read.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPayDataControl implements Parcelable {

    private final String message;
    private final String checkedImage;
    private final String uncheckedImage;
    /**
     * The public constructor does not set it, so it is false until setChecked is called or it is
     * restored from a Parcel.
     */
    private boolean checked;

    public AutoPayDataControl(String message, String checkedImage, String uncheckedImage) {
        this.message = message;
        this.checkedImage = checkedImage;
        this.uncheckedImage = uncheckedImage;
    }

    public String getMessage() {
        return message;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Reads the three strings and the checked flag in the same order that writeToParcel writes them.
     */
    private AutoPayDataControl(Parcel in) {
        message = in.readString();
        checkedImage = in.readString();
        uncheckedImage = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<AutoPayDataControl> CREATOR = new Creator<AutoPayDataControl>() {
        @Override
        public AutoPayDataControl createFromParcel(Parcel in) {
            return new AutoPayDataControl(in);
        }

        @Override
        public AutoPayDataControl[] newArray(int size) {
            return new AutoPayDataControl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(checkedImage);
        dest.writeString(uncheckedImage);
        // Stored as one byte, 1 or 0. It must stay last to match the Parcel constructor's final
        // read.
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
