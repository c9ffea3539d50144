/*
 * Carries the fields of a plan lookup request: a transaction id, accountOwnerMdn and two flags,
 * annotated for Gson JSON output and made Parcelable on top of BaseRequest. Of these fields, only
 * existingLineFlow goes into the Parcel, as one byte after the BaseRequest data. transactionId,
 * accountOwnerMdn and profileAvailable are not written, so an instance rebuilt through CREATOR
 * holds null and false for them. Subclasses such as ExistingLineRequest append their own data
 * after this byte.
 */
package com.cybemex.esim.common.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetPlanRequest extends BaseRequest implements Parcelable, Serializable {
    public GetPlanRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (existingLineFlow ? 1 : 0));
    }

    public static final Creator<GetPlanRequest> CREATOR = new Creator<GetPlanRequest>() {

        @Override
        public GetPlanRequest createFromParcel(Parcel source) {
            return new GetPlanRequest(source);
        }

        @Override
        public GetPlanRequest[] newArray(int size) {
            return new GetPlanRequest[size];
        }

    };

    public GetPlanRequest(Parcel in) {
        super(in);
        existingLineFlow = in.readByte() != 0 ? true : false;
    }

    @Expose
    @SerializedName("transactionId")
    String transactionId;

    @Expose
    @SerializedName("accountOwnerMdn")
    String accountOwnerMdn;

    @Expose
    boolean profileAvailable;

    @Expose
    @SerializedName("existingLineFlow")
    boolean existingLineFlow = false;


    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getAccountOwnerMdn() {
        return accountOwnerMdn;
    }

    public void setAccountOwnerMdn(String accountOwnerMdn) {
        this.accountOwnerMdn = accountOwnerMdn;
    }

    public boolean isExistingLineFlow() {
        return existingLineFlow;
    }

    /**
     * Sets the flag sent as "existingLineFlow", which is the same flag that isExistingLineFlow
     * reads.
     */
    public void setUseExistingLineFlow(boolean existingLineFlow) {
        this.existingLineFlow = existingLineFlow;
    }

    public boolean getProfileAvailable() {
        return profileAvailable;
    }

    public void setProfileAvailable(boolean profileAvailable) {
        this.profileAvailable = profileAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
