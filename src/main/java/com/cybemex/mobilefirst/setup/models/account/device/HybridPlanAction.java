/*
 * Extends Action with an image URL, a device code, a plan type and a status label. The four
 * strings are parceled after the Action state, and the Parcel constructor reads them back in that
 * same order.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class HybridPlanAction extends Action {
    private String imageUrl;
    private String deviceCode;
    private String planType;
    private String statusLabel;

    public HybridPlanAction(String type, String pageTypes, String title, String deviceModel, String planType) {
        super(type, title, pageTypes, deviceModel, planType);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl=imageUrl;  
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super(in) must run first so the four strings are read from where writeToParcel put them,
     * after the Action state.
     */
    protected HybridPlanAction(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
        this.deviceCode = in.readString();
        this.planType = in.readString();
        this.statusLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass state goes first; the four strings that follow must keep the read order of
        // the Parcel constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeString(imageUrl);
        parcel.writeString(deviceCode);
        parcel.writeString(planType);
        parcel.writeString(statusLabel);

    }

    /**
     * Android finds this static field by name and rebuilds each action through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<HybridPlanAction> CREATOR = new Parcelable.Creator<HybridPlanAction>() {

        @Override
        public HybridPlanAction createFromParcel(Parcel source) {
            return new HybridPlanAction(source);
        }

        @Override
        public HybridPlanAction[] newArray(int size) {
            return new HybridPlanAction[size];
        }
    };

}
