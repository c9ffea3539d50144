/*
 * Bundles a title, a message and a list of Instruction items parsed by Gson, and passes them
 * between components as a Parcelable that writes and reads these three values in the same order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;

import java.util.ArrayList;
import java.util.List;

public class BottomSection implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("instructions")
    private List<Instruction> instructions = new ArrayList<>();


    protected BottomSection(Parcel in) {
        title = in.readString();
        message = in.readString();
        // createTypedArrayList rebuilds each element with Instruction.CREATOR and returns null if
        // a null list was written.
        instructions = in.createTypedArrayList(Instruction.CREATOR);
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeTypedList(instructions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BottomSection> CREATOR = new Creator<BottomSection>() {
        @Override
        public BottomSection createFromParcel(Parcel in) {
            return new BottomSection(in);
        }

        @Override
        public BottomSection[] newArray(int size) {
            return new BottomSection[size];
        }
    };
}
