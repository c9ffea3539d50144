/*
 * Describes a plan change reply: the customer's current plan price details, a list of candidate
 * new plans and shared data options, plus eid, imeiId, mdn and an encrypted payload string. Gson
 * fills the first three fields through @Expose. eid, imeiId, mdn and encryptedString carry only
 * @SerializedName, so a Gson built to require @Expose skips them, while a default Gson reads and
 * writes them under their given keys. The Parcel data is the BaseResponse block followed by this
 * class's fields, read back in exactly the order writeToParcel writes them.
 */
package com.cybemex.esim.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.models.ExistingPlanDetailsDto;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.models.SharedPlanOptionsDto;

import java.util.ArrayList;
import java.util.List;

public class ChangePlanResponse extends BaseResponse implements Parcelable {
    @Expose
    @SerializedName("sharedDataOptionsList")
    private List<SharedPlanOptionsDto> sharedDataOptionsList = new ArrayList<>();

    @Expose
    @SerializedName("currentCustomerPlanPriceDetailVO")
    private ExistingPlanDetailsDto currentCustomerPlanPriceDetailVO;

    /**
     * Has no initializer, so it stays null until JSON or a Parcel supplies it.
     */
    @Expose
    @SerializedName("newCustomerPlanPriceDetailVOList")
    private List<ExistingPlanDetailsDto> newCustomerPlanPriceDetailVOList;


    @SerializedName("eid")
    String eid;
    @SerializedName("imeiId")
    String imeiId;
    @SerializedName("mdn")
    String mdn;
    @SerializedName("encryptedData")
    public String encryptedString;

    public ChangePlanResponse(Parcel in) {
        super(in);
        // super(in) has already read statusCode and the three error strings below. This second
        // copy matches writeToParcel, which writes them again after the base block, and it
        // overwrites the first copy with the same value.
        this.statusCode = in.readInt();
        // readParcelable needs a loader that can resolve the class name recorded by
        // writeParcelable, and the loader of ExistingPlanDetailsDto is the app's own.
        this.currentCustomerPlanPriceDetailVO = in.readParcelable(ExistingPlanDetailsDto.class.getClassLoader());
        // phonePages is read here because the base block does not carry it.
        this.phonePages = in.createTypedArrayList(PhonePage.CREATOR);
        this.sharedDataOptionsList = in.createTypedArrayList(SharedPlanOptionsDto.CREATOR);
        this.newCustomerPlanPriceDetailVOList = in.createTypedArrayList(ExistingPlanDetailsDto.CREATOR);
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
        this.userFriendlyErrMessage = in.readString();
        this.eid = in.readString();
        this.imeiId = in.readString();
        this.mdn = in.readString();
        this.encryptedString = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel holds no field names and is consumed strictly in order, so removing this
        // write or any write below requires removing the matching read in the constructor.
        dest.writeInt(statusCode);
        dest.writeParcelable(currentCustomerPlanPriceDetailVO, flags);
        dest.writeTypedList(phonePages);
        dest.writeTypedList(sharedDataOptionsList);
        dest.writeTypedList(newCustomerPlanPriceDetailVOList);
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
        dest.writeString(userFriendlyErrMessage);
        dest.writeString(eid);
        dest.writeString(imeiId);
        dest.writeString(mdn);
        dest.writeString(encryptedString);
    }

    public static final Creator<ChangePlanResponse> CREATOR = new Creator<ChangePlanResponse>() {

        @Override
        public ChangePlanResponse createFromParcel(Parcel source) {
            return new ChangePlanResponse(source);
        }

        @Override
        public ChangePlanResponse[] newArray(int size) {
            return new ChangePlanResponse[size];
        }

    };

    /**
     * Returns the same field as the inherited getter; the getters and setters through
     * setUserFriendlyErrMessage repeat BaseResponse's behaviour unchanged.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<PhonePage> getPhonePages() {
        return phonePages;
    }

    public void setPhonePages(List<PhonePage> phonePages) {
        this.phonePages = phonePages;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getUserFriendlyErrMessage() {
        return userFriendlyErrMessage;
    }

    public void setUserFriendlyErrMessage(String userFriendlyErrMessage) {
        this.userFriendlyErrMessage = userFriendlyErrMessage;
    }

    public ExistingPlanDetailsDto getCurrentCustomerPlanPriceDetailVO() {
        return currentCustomerPlanPriceDetailVO;
    }

    public void setCurrentCustomerPlanPriceDetailVO(ExistingPlanDetailsDto currentCustomerPlanPriceDetailVO) {
        this.currentCustomerPlanPriceDetailVO = currentCustomerPlanPriceDetailVO;
    }

    public List<SharedPlanOptionsDto> getSharedDataOptionsList() {
        return sharedDataOptionsList;
    }

    public void setSharedDataOptionsList(List<SharedPlanOptionsDto> sharedDataOptionsList) {
        this.sharedDataOptionsList = sharedDataOptionsList;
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

    public void setEncryptedString(String encryptedString) {
        this.encryptedString = encryptedString;
    }

    public List<ExistingPlanDetailsDto> getNewCustomerPlanPriceDetailVOList() {
        return newCustomerPlanPriceDetailVOList;
    }

    public void setNewCustomerPlanPriceDetailVOList(List<ExistingPlanDetailsDto> newCustomerPlanPriceDetailVOList) {
        this.newCustomerPlanPriceDetailVOList = newCustomerPlanPriceDetailVOList;
    }
}
