/*
 * Bundles the two modules of the port-in eligibility page, the current-carrier info and the
 * account-holder address, into one Parcelable that PrepayPortInEligibilityInfoModel carries. Each
 * module is written with writeParcelable and read back in the same order, using the class loader
 * of its own type.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayPortInEligibilityInfoModuleMapModel implements Parcelable
{
    /**
     * Always first in the parcel; addressInfo follows it.
     */
    private PrepayCurrentCarrierInfoModuleModel carrierInfo;
    private PrepayAccountHolderAddressModuleModel addressInfo;

    public PrepayPortInEligibilityInfoModuleMapModel()
    {
    }

    public PrepayCurrentCarrierInfoModuleModel getCarrierInfo()
    {
        return carrierInfo;
    }

    public void setCarrierInfo(PrepayCurrentCarrierInfoModuleModel carrierInfo)
    {
        this.carrierInfo = carrierInfo;
    }

    public PrepayAccountHolderAddressModuleModel getAddressInfo()
    {
        return addressInfo;
    }

    public void setAddressInfo(PrepayAccountHolderAddressModuleModel addressInfo)
    {
        this.addressInfo = addressInfo;
    }

    /**
     * The expected type's class loader lets readParcelable find that class's CREATOR. The order
     * must match writeToParcel, or each read returns the other type and the assignment fails.
     */
    protected PrepayPortInEligibilityInfoModuleMapModel(Parcel in) {
        carrierInfo = in.readParcelable(PrepayCurrentCarrierInfoModuleModel.class.getClassLoader());
        addressInfo = in.readParcelable(PrepayAccountHolderAddressModuleModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null modules are allowed and come back null after a round trip.
        dest.writeParcelable(carrierInfo, flags);
        dest.writeParcelable(addressInfo, flags);
    }


    /**
     * readParcelable in PrepayPortInEligibilityInfoModel finds this CREATOR to rebuild the map.
     */
    public static final Creator<PrepayPortInEligibilityInfoModuleMapModel> CREATOR = new Creator<PrepayPortInEligibilityInfoModuleMapModel>() {
        @Override
        public PrepayPortInEligibilityInfoModuleMapModel createFromParcel(Parcel in) {
            return new PrepayPortInEligibilityInfoModuleMapModel(in);
        }

        @Override
        public PrepayPortInEligibilityInfoModuleMapModel[] newArray(int size) {
            return new PrepayPortInEligibilityInfoModuleMapModel[size];
        }
    };
}
