/*
 * Holds the details of the current carrier, shown as one module: a title, carrier name, carrier
 * type, account number and carrier code. All five are strings, added to the fields of
 * PrepayModuleModel. The class has no logic of its own beyond accessors and parceling.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class PrepayCurrentCarrierInfoModuleModel extends PrepayModuleModel {
    private String title;
    private String carrierName;
    private String carrierType;
    private String accountNumber;
    private String carrierCode;

    public PrepayCurrentCarrierInfoModuleModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them, after the base
     * fields. Swapping two reads would quietly put, for example, the account number into
     * carrierType, because all five are strings and no type check catches the mix-up.
     */
    protected PrepayCurrentCarrierInfoModuleModel(Parcel in) {
        super(in);
        title = in.readString();
        carrierName = in.readString();
        carrierType = in.readString();
        accountNumber = in.readString();
        carrierCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so its constructor can read back its own part before this
        // class reads title through carrierCode.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(carrierName);
        dest.writeString(carrierType);
        dest.writeString(accountNumber);
        dest.writeString(carrierCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static creator through which Android rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<PrepayCurrentCarrierInfoModuleModel> CREATOR = new Parcelable.Creator<PrepayCurrentCarrierInfoModuleModel>() {
        @Override
        public PrepayCurrentCarrierInfoModuleModel createFromParcel(Parcel in) {
            return new PrepayCurrentCarrierInfoModuleModel(in);
        }

        @Override
        public PrepayCurrentCarrierInfoModuleModel[] newArray(int size) {
            return new PrepayCurrentCarrierInfoModuleModel[size];
        }
    };
}
