/*
 * One option of a shared plan: size, data value, amount, share plan id and a selected flag. It
 * implements both Parcelable and Serializable. Instances are built only by the Parcel constructor.
 * The parcel layout is three strings then two ints, in the order shown in writeToParcel.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SharedPlanOptionsDto implements Parcelable ,Serializable {
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("datavalue")
    private String datavalue;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("sharePlanId")
    private int sharePlanId;
    @SerializedName("selected")
    private int selected = 0;

    /**
     * The selected value read here replaces the field's default of 0.
     */
    public SharedPlanOptionsDto(Parcel in) {
        size = in.readString();
        datavalue = in.readString();
        amount = in.readString();
        sharePlanId = in.readInt();
        selected = in.readInt();
    }

    /**
     * Serializes all non-transient fields with default Gson settings.
     */
    public String toString() {
		return new Gson().toJson(this);
	}

    public static final Creator<SharedPlanOptionsDto> CREATOR = new Creator<SharedPlanOptionsDto>() {
        @Override
        public SharedPlanOptionsDto createFromParcel(Parcel in) {
            return new SharedPlanOptionsDto(in);
        }

        @Override
        public SharedPlanOptionsDto[] newArray(int size) {
            return new SharedPlanOptionsDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size);
        dest.writeString(datavalue);
        dest.writeString(amount);
        // sharePlanId is written before selected; reading them in the other order would swap the
        // two ints.
        dest.writeInt(sharePlanId);
        dest.writeInt(selected);
    }

    public String getDatavalue() {
        return datavalue;
    }

    public String getAmount() {
        return amount;
    }

    public int getSharePlanId() {
        return sharePlanId;
    }

    public String getSize() {
        return size;
    }
}
