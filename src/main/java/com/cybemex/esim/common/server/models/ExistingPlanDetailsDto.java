/*
 * Pricing details of an existing plan: billing cycle, monthly and current totals, data plan price
 * and quantity, a share plan id, and a list of per-device change amounts held as
 * ExistingDevicesDto. All prices and quantities stay strings, and no arithmetic is done on them
 * here. The class implements both Parcelable and Serializable. The Parcel constructor and
 * writeToParcel share one fixed layout: five strings, then the typed device list, then the int id.
 * Adding a field means changing both in the same position.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExistingPlanDetailsDto implements Parcelable,Serializable {
    @Expose
    @SerializedName("planCycle")
    private String planCycle;
    @Expose
    @SerializedName("monthlyTotalPrice")
    private String monthlyTotalPrice;
    @Expose
    @SerializedName("dataPlanPrice")
    private String dataPlanPrice;
    @Expose
    @SerializedName("dataPlanQuantity")
    private String dataPlanQuantity;
    @Expose
    @SerializedName("currentPlanTotalPrice")
    private String currentPlanTotalPrice;
    /**
     * This list can be null when the JSON has no such key. A null list is written with length -1
     * and read back as null, so callers must check it.
     */
    @Expose
    @SerializedName("changePlanPriceDetailVOList")
    private List<ExistingDevicesDto> changePlanPriceDetailVOList;
    /**
     * As an int this field reads as 0 when the JSON omits it; it cannot be null.
     */
    @Expose
    @SerializedName("sharePlanId")
    private int sharePlanId;

    /**
     * The reading order must mirror writeToParcel. For example, swapping the two total prices here
     * would silently exchange their values.
     */
    protected ExistingPlanDetailsDto(Parcel in) {
        planCycle = in.readString();
        monthlyTotalPrice = in.readString();
        dataPlanPrice = in.readString();
        dataPlanQuantity = in.readString();
        currentPlanTotalPrice = in.readString();
        // Each element is rebuilt through the nested class's CREATOR, which reads the three
        // strings that element wrote.
        changePlanPriceDetailVOList = in.createTypedArrayList(ExistingDevicesDto.CREATOR);
        sharePlanId = in.readInt();
    }

    public static final Creator<ExistingPlanDetailsDto> CREATOR = new Creator<ExistingPlanDetailsDto>() {
        @Override
        public ExistingPlanDetailsDto createFromParcel(Parcel in) {
            return new ExistingPlanDetailsDto(in);
        }

        @Override
        public ExistingPlanDetailsDto[] newArray(int size) {
            return new ExistingPlanDetailsDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planCycle);
        dest.writeString(monthlyTotalPrice);
        dest.writeString(dataPlanPrice);
        dest.writeString(dataPlanQuantity);
        dest.writeString(currentPlanTotalPrice);
        // writeTypedList calls each element's writeToParcel in turn, and the list's own length is
        // written first.
        dest.writeTypedList(changePlanPriceDetailVOList);
        dest.writeInt(sharePlanId);
    }

    public int getSharePlanId() {
        return sharePlanId;
    }

    public String getPlanCycle() {
        return planCycle;
    }

    public String getMonthlyTotalPrice() {
        return monthlyTotalPrice;
    }

    public String getDataPlanQuantity() {
        return dataPlanQuantity;
    }

    public String getDataPlanPrice() {
        return dataPlanPrice;
    }

    public String getCurrentPlanTotalPrice() {
        return currentPlanTotalPrice;
    }

    /**
     * The internal list itself is returned, so changes made by a caller change this object.
     */
    public List<ExistingDevicesDto> getChangePlanPriceDetailVOList() {
        return changePlanPriceDetailVOList;
    }

    /**
     * Amount for one device: its MDN, name and amount. It is also Serializable because Java
     * serialization of the enclosing object needs every list element to be Serializable.
     */
    public static class ExistingDevicesDto implements Parcelable, Serializable {
        @Expose
        @SerializedName("mdn")
        String mdn;
        @Expose
        @SerializedName("deviceName")
        String deviceName;
        @Expose
        @SerializedName("amount")
        String amount;

        /**
         * The order mdn, deviceName, amount must match writeToParcel below.
         */
        public ExistingDevicesDto(Parcel in) {
            mdn = in.readString();
            deviceName = in.readString();
            amount = in.readString();
        }

        public String getMdn() {
            return mdn;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getAmount() {
            return amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mdn);
            dest.writeString(deviceName);
            dest.writeString(amount);
        }

        public static final Creator<ExistingDevicesDto> CREATOR = new Creator<ExistingDevicesDto>() {
            @Override
            public ExistingDevicesDto createFromParcel(Parcel in) {
                return new ExistingDevicesDto(in);
            }

            @Override
            public ExistingDevicesDto[] newArray(int size) {
                return new ExistingDevicesDto[size];
            }
        };
    }
}
