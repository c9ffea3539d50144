/*
 * Bundles the two modules of the trade-in appraisal page, the device being traded in and its
 * condition questionnaire, into one Parcelable so both travel together inside the appraisal
 * response. Each nested module is written with writeParcelable, which stores its class name, and
 * read back with readParcelable and that class's loader, so either one may be null and comes back
 * null.
 */
package com.cybemex.mobilefirst.visitus.models.tradeinappraisal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Modules of the trade-in appraisal page: the device details and the condition questions.
 */
public class TradeInAppraisalModuleMapModel implements Parcelable {

    public static final Parcelable.Creator<TradeInAppraisalModuleMapModel> CREATOR =
            new Parcelable.Creator<TradeInAppraisalModuleMapModel>() {
                @Override
                public TradeInAppraisalModuleMapModel createFromParcel(Parcel source) {
                    return new TradeInAppraisalModuleMapModel(source);
                }

                @Override
                public TradeInAppraisalModuleMapModel[] newArray(int size) {
                    return new TradeInAppraisalModuleMapModel[size];
                }
            };

    private TradeInDeviceDetailsModel deviceInfo;
    private TradeInDeviceQuestionnaireModel deviceSelectionDetails;

    public TradeInAppraisalModuleMapModel() {
    }

    /**
     * Reads deviceInfo then deviceSelectionDetails, the same order writeToParcel writes them;
     * swapping either side would hand each field the other's bytes.
     */
    protected TradeInAppraisalModuleMapModel(Parcel in) {
        this.deviceInfo = in.readParcelable(TradeInDeviceDetailsModel.class.getClassLoader());
        this.deviceSelectionDetails = in.readParcelable(TradeInDeviceQuestionnaireModel.class.getClassLoader());
    }

    public TradeInDeviceDetailsModel getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Stores into deviceInfo, the field that getDeviceInfo returns.
     */
    public void setTradeInDeviceDetails(TradeInDeviceDetailsModel deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public TradeInDeviceQuestionnaireModel getDeviceSelectionDetails() {
        return deviceSelectionDetails;
    }

    public void setDeviceSelectionDetails(TradeInDeviceQuestionnaireModel deviceSelectionDetails) {
        this.deviceSelectionDetails = deviceSelectionDetails;
    }

    @Override
    public int describeContents() {
        // Zero: this holder declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.deviceInfo, flags);
        dest.writeParcelable(this.deviceSelectionDetails, flags);
    }
}
