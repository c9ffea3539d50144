/*
 * Holds the fields that every server reply shares, namely status and fall-out codes, error
 * details, page lists and a node id; Gson fills them from JSON, and the class moves between
 * Android components as a Parcel. The Parcel constructor and writeToParcel must keep the same
 * order of seven values: nodeId, statusCode, fallOutCode, watchPages, errorCode, errorMessage and
 * userFriendlyErrMessage. Subclasses write this block first through super.writeToParcel and then
 * append their own fields, so reordering it here shifts every subclass's data.
 * serviceTypeResponse, phonePages, errorInfo and deliverBucket are not part of the block.
 */
package com.cybemex.esim.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.models.ErrorInfo;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.models.WatchPage;

import java.util.ArrayList;
import java.util.List;

public class BaseResponse implements Parcelable {

    @Expose
    @SerializedName("serviceTypeResponse")
    protected String serviceTypeResponse;
    @Expose
    @SerializedName("statusCode")
    protected int statusCode;
    @Expose
    @SerializedName("fallOutCode")
    protected int fallOutCode;
    @Expose
    @SerializedName("watchPages")
    protected List<WatchPage> watchPages = new ArrayList<WatchPage>();
    /**
     * This list is not parcelled here, so after the Parcel constructor it keeps this empty list
     * unless a subclass reads its own copy, as ActivateDeviceResponse and GetPlanResponse do.
     */
    @Expose
    @SerializedName("phonePages")
    protected List<PhonePage> phonePages = new ArrayList<PhonePage>();
    /**
     * This field is also not parcelled, so an instance built from a Parcel gets a fresh ErrorInfo
     * rather than the sender's.
     */
    @Expose
    @SerializedName("errorInfo")
    protected ErrorInfo errorInfo = new ErrorInfo();
    @Expose
    @SerializedName("errorCode")
    protected String errorCode;
    @Expose
    @SerializedName("errorMessage")
    protected String errorMessage;


    @Expose
    @SerializedName("userFriendlyErrMessage")
    protected String userFriendlyErrMessage;
    /**
     * This field is also outside the Parcel block, so it reads 0 after unparcelling.
     */
    @Expose
    @SerializedName("deliverBucket")
    private int deliverBucket = 0;

    @Expose
    @SerializedName("nodeId")
    protected String nodeId;

    public BaseResponse(Parcel in) {
        this.nodeId = in.readString();
        this.statusCode = in.readInt();
        this.fallOutCode = in.readInt();
        // A null watchPages list written by writeTypedList comes back null here, replacing the
        // initial empty list.
        this.watchPages = in.createTypedArrayList(WatchPage.CREATOR);
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
        this.userFriendlyErrMessage = in.readString();
    }

    public String getServiceTypeResponse() {
        return serviceTypeResponse;
    }

    public void setServiceTypeResponse(String serviceTypeResponse) {
        this.serviceTypeResponse = serviceTypeResponse;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getFallOutCode() {
        return fallOutCode;
    }

    public void setFallOutCode(int fallOutCode) {
        this.fallOutCode = fallOutCode;
    }

    public List<WatchPage> getWatchPages() {
        return watchPages;
    }

    public void setWatchPages(List<WatchPage> watchPages) {
        this.watchPages = watchPages;
    }

    public List<PhonePage> getPhonePages() {
        return phonePages;
    }

    public void setPhonePages(List<PhonePage> phonePages) {
        this.phonePages = phonePages;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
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

    public static Creator<BaseResponse> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 because no field is written as a file descriptor; subclasses that don't override
     * this method inherit it.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nodeId);
        dest.writeInt(statusCode);
        dest.writeInt(fallOutCode);
        dest.writeTypedList(watchPages);
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
        dest.writeString(userFriendlyErrMessage);
    }


    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {

        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }

    };

    @Override
    public String toString() {
        // A plain new Gson() ignores @Expose, so the text includes every non-transient field of
        // the runtime class, including subclass fields that carry no @Expose.
        return new Gson().toJson(this);
    }

    public int getDeliverBucket() {
        return deliverBucket;
    }

    public void setDeliverBucket(int deliverBucket) {
        this.deliverBucket = deliverBucket;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
