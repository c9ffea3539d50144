/*
 * Holds one instruction line and its index, filled by Gson from the message and index keys. Its
 * parcel layout is the message string followed by the index int, and the constructor must read
 * them in that order.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Instruction implements Parcelable{
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive, so an instruction whose JSON has no index keeps 0 rather than null.
     */
    @SerializedName("index")
    @Expose
    private int index;


    protected Instruction(Parcel in) {
        message = in.readString();
        index = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Instruction> CREATOR = new Creator<Instruction>() {
        @Override
        public Instruction createFromParcel(Parcel in) {
            return new Instruction(in);
        }

        @Override
        public Instruction[] newArray(int size) {
            return new Instruction[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
