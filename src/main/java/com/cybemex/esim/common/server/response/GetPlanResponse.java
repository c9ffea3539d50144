/*
 * Describes a plan lookup reply: the phone pages, a flag telling the client to skip showing the
 * response, an existingLineFlow flag, and a list of existing-line device details sent under the
 * JSON key "existingDeviceInfo". The Parcel data is the BaseResponse block followed by phonePages,
 * the two flags as bytes and the device list. The constructor reads them back in the same order.
 */
package com.cybemex.esim.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.models.ExistingLineDeviceDetails;
import com.cybemex.esim.common.server.models.PhonePage;

import java.util.ArrayList;

public class GetPlanResponse extends BaseResponse implements Parcelable {

    @Expose
    @SerializedName("existingDeviceInfo")
    protected ArrayList<ExistingLineDeviceDetails> existingDeviceList = new ArrayList<ExistingLineDeviceDetails>();

    @Expose
    @SerializedName("skipResponseDisplay")
    private boolean skipResponseDisplay;

    private boolean existingLineFlow = false;

    public GetPlanResponse(Parcel in) {
        super(in);
        this.phonePages = in.createTypedArrayList(PhonePage.CREATOR);
        // Each boolean takes one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.skipResponseDisplay = in.readByte() != 0 ? true : false;
        this.existingLineFlow = in.readByte() != 0 ? true : false;
        // If null was written, the list comes back null rather than as the empty initial list.
        this.existingDeviceList = in.createTypedArrayList(ExistingLineDeviceDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(phonePages);
        dest.writeByte((byte) (skipResponseDisplay ? 1 : 0));
        dest.writeByte((byte) (existingLineFlow ? 1 : 0));
        dest.writeTypedList(existingDeviceList);
    }

    public static final Creator<GetPlanResponse> CREATOR = new Creator<GetPlanResponse>() {

        @Override
        public GetPlanResponse createFromParcel(Parcel source) {
            return new GetPlanResponse(source);
        }

        @Override
        public GetPlanResponse[] newArray(int size) {
            return new GetPlanResponse[size];
        }

    };

    public boolean isSkipResponseDisplay() {
        return skipResponseDisplay;
    }

    public void setSkipResponseDisplay(boolean skipResponseDisplay) {
        this.skipResponseDisplay = skipResponseDisplay;
    }

    public boolean isExistingLineFlow() {
        return existingLineFlow;
    }

    public void setExistingLineFlow(boolean existingLineFlow) {
        this.existingLineFlow = existingLineFlow;
    }

    public ArrayList<ExistingLineDeviceDetails> getExistingDeviceList() {
        return existingDeviceList;
    }

    public void setExistingDeviceList(ArrayList<ExistingLineDeviceDetails> existingDeviceList) {
        this.existingDeviceList = existingDeviceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
