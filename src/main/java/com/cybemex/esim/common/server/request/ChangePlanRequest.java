/*
 * Sends a share plan id on top of the base request fields, and appends it as one int after the
 * base parcel block.
 */
package com.cybemex.esim.common.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangePlanRequest extends BaseRequest implements Parcelable, Serializable {

    public static final Creator<ChangePlanRequest> CREATOR = new Creator<ChangePlanRequest>() {
        @Override
        public ChangePlanRequest createFromParcel(Parcel in) {
            return new ChangePlanRequest(in);
        }

        @Override
        public ChangePlanRequest[] newArray(int size) {
            return new ChangePlanRequest[size];
        }
    };
    /**
     * This is a boxed Integer, so an unset value stays null and Gson leaves the key out of the
     * JSON. The int field of the same name in ChangePlanActivateRequest, by contrast, is always
     * sent.
     */
    @Expose
    @SerializedName("sharePlanId")
    Integer sharePlanId;

    public ChangePlanRequest() {
    }

    /**
     * Reads the base block first, so the int is taken from the position where writeToParcel put
     * it.
     */
    public ChangePlanRequest(Parcel in) {
        super(in);
        sharePlanId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(sharePlanId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSharePlanId() {
        return sharePlanId;
    }

    public void setSharePlanId(Integer sharePlanId) {
        this.sharePlanId = sharePlanId;
    }
}
