/*
 * Describes a plan confirmation reply: price details of the customer's plan, three date strings,
 * and the same eid, imeiId, mdn and encrypted-payload fields as ChangePlanResponse. The price
 * details and the three dates carry @Expose, but eid, imeiId, mdn and encryptedString do not, so
 * they pass through Gson only when it is not set to require @Expose. The Parcel data is the
 * BaseResponse block followed by the price details, the four identifier strings and then the three
 * dates, and the constructor must read them in that order. hasBackDate, hasFutureDate and
 * hasCurrentDate report whether each date is present.
 */
package com.cybemex.esim.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.models.ExistingPlanDetailsDto;

public class ConfirmPlanResponse extends BaseResponse implements Parcelable {
    @Expose
    @SerializedName("customerPlanPriceDetailVO")
    private ExistingPlanDetailsDto customerPlanPriceDetailVO;

    @Expose
    @SerializedName("backDate")
    private String backDate;

    @Expose
    @SerializedName("futureDate")
    private String futureDate;

    @Expose
    @SerializedName("currentDate")
    private String currentDate;

    @SerializedName("eid")
    String eid;
    @SerializedName("imeiId")
    String imeiId;
    @SerializedName("mdn")
    String mdn;
    @SerializedName("encryptedData")
    public String encryptedString;

    public ConfirmPlanResponse(Parcel in) {
        super(in);
        // Uses the class loader of ExistingPlanDetailsDto so that the Parcel can resolve the class
        // name that writeParcelable recorded.
        this.customerPlanPriceDetailVO = in.readParcelable(ExistingPlanDetailsDto.class.getClassLoader());
        this.eid = in.readString();
        this.imeiId = in.readString();
        this.mdn = in.readString();
        this.encryptedString = in.readString();
        this.backDate = in.readString();
        this.futureDate = in.readString();
        this.currentDate =  in.readString();
    }

    /**
     * Each write here matches one read in the constructor at the same position; a null string is
     * written so that it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(customerPlanPriceDetailVO, flags);
        dest.writeString(eid);
        dest.writeString(imeiId);
        dest.writeString(mdn);
        dest.writeString(encryptedString);
        dest.writeString(backDate);
        dest.writeString(futureDate);
        dest.writeString(currentDate);
    }

    public static final Creator<ConfirmPlanResponse> CREATOR = new Creator<ConfirmPlanResponse>() {

        @Override
        public ConfirmPlanResponse createFromParcel(Parcel source) {
            return new ConfirmPlanResponse(source);
        }

        @Override
        public ConfirmPlanResponse[] newArray(int size) {
            return new ConfirmPlanResponse[size];
        }

    };

    public String getBackDate() {
        return backDate;
    }

    public void setBackDate(String backDate) {
        this.backDate = backDate;
    }

    public String getFutureDate() {
        return futureDate;
    }

    public void setFutureDate(String futureDate) {
        this.futureDate = futureDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getImeiId() {
        return imeiId;
    }

    public void setImeiId(String imeiId) {
        this.imeiId = imeiId;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getEncryptedString() {
        return encryptedString;
    }

    /**
     * This getter and setter pair keeps the name used in ChangePlanResponse, but it reads and
     * writes customerPlanPriceDetailVO, which is sent as "customerPlanPriceDetailVO".
     */
    public ExistingPlanDetailsDto getCurrentCustomerPlanPriceDetailVO() {
        return customerPlanPriceDetailVO;
    }

    public void setCurrentCustomerPlanPriceDetailVO(ExistingPlanDetailsDto customerPlanPriceDetailVO) {
        this.customerPlanPriceDetailVO = customerPlanPriceDetailVO;
    }

    public void setEncryptedString(String encryptedString) {
        this.encryptedString = encryptedString;
    }

    /**
     * Only null counts as missing: an empty string, whether from JSON or from a Parcel, makes this
     * method return true.
     */
    public boolean hasBackDate(){
        return backDate != null;
    }

    public boolean hasFutureDate(){
        return futureDate != null;
    }

    public boolean hasCurrentDate(){
        return currentDate != null;
    }
}
