/*
 * Bundles an account number, a nickname, a routing number and a payment status into one
 * Parcelable, so they can be passed between Android components as a unit. Each of the four is
 * itself a Parcelable object. writeToParcel and the Parcel constructor handle the four children in
 * the same fixed order, and CREATOR is what Android uses to rebuild the object.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AchAccount implements Parcelable {
    /**
     * Reads the four children back in exactly the order writeToParcel writes them. Each read
     * passes that child's class loader so its CREATOR can be found. Reordering either side would
     * shift every later field.
     */
    protected AchAccount(Parcel in) {
        this.accountNumber = in.readParcelable(AchAccountNumber.class.getClassLoader());
        this.nickName = in.readParcelable(AchNickName.class.getClassLoader());
        this.routingNumber = in.readParcelable(AchRoutingNumber.class.getClassLoader());
        this.pmtStatus = in.readParcelable(PmtStatus.class.getClassLoader());
    }

    private AchAccountNumber accountNumber;
    private AchNickName nickName;
    private AchRoutingNumber routingNumber;
    private PmtStatus pmtStatus;

    public AchAccountNumber getAccountNumber() {
        return accountNumber;
    }

    public AchNickName getNickName() {
        return nickName;
    }

    public AchRoutingNumber getRoutingNumber() {
        return routingNumber;
    }



    public PmtStatus getPmtStatus() {
        return pmtStatus;
    }



    public AchAccount(AchAccountNumber accountNumber, AchNickName nickName, AchRoutingNumber routingNumber, PmtStatus pmtStatus){
        this.accountNumber=accountNumber;
        this.nickName=nickName;
        this.routingNumber=routingNumber;
        this.pmtStatus=pmtStatus;
    }

    /**
     * pmtStatus stays null here. writeParcelable accepts a null, and the Parcel constructor then
     * reads it back as null.
     */
    public AchAccount(AchAccountNumber accountNumber, AchNickName nickName, AchRoutingNumber routingNumber){
        this.accountNumber=accountNumber;
        this.nickName=nickName;
        this.routingNumber=routingNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.accountNumber, flags);
        dest.writeParcelable(this.nickName, flags);
        dest.writeParcelable(this.routingNumber, flags);
        dest.writeParcelable(this.pmtStatus, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AchAccount> CREATOR = new Creator<AchAccount>() {
        @Override
        public AchAccount createFromParcel(Parcel in) {
            return new AchAccount(in);
        }

        @Override
        public AchAccount[] newArray(int size) {
            return new AchAccount[size];
        }
    };
}
