/*
 * Adds a share plan id and an effective date to an activation request, for both JSON and Parcel
 * transport. Its parcel form is the ActivateDeviceRequest layout followed by the int and then the
 * string. The Parcel constructor reads them in that order after the parent constructor has
 * consumed its part.
 */
package com.cybemex.esim.common.server.request;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePlanActivateRequest extends ActivateDeviceRequest {

    public static final Creator<ChangePlanActivateRequest> CREATOR = new Creator<ChangePlanActivateRequest>() {
        @Override
        public ChangePlanActivateRequest createFromParcel(Parcel in) {
            return new ChangePlanActivateRequest(in);
        }

        @Override
        public ChangePlanActivateRequest[] newArray(int size) {
            return new ChangePlanActivateRequest[size];
        }
    };
    /**
     * Because this is an int, the JSON always includes it, as 0 when never set.
     */
    @Expose
    @SerializedName("sharePlanId")
    int sharePlanId;
    @Expose
    @SerializedName("effectiveDate")
    String effectiveDate;

    public ChangePlanActivateRequest() {
    }

    /**
     * The parent constructor must run first, so the int is read from the position right after the
     * parent's last string.
     */
    public ChangePlanActivateRequest(Parcel in) {
        super(in);
        sharePlanId = in.readInt();
        effectiveDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(sharePlanId);
        dest.writeString(effectiveDate);
    }

    public int getSharePlanId() {
        return sharePlanId;
    }

    public void setSharePlanId(int sharePlanId) {
        this.sharePlanId = sharePlanId;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
