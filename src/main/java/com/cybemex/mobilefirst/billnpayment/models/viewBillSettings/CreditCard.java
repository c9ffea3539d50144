/*
 * Groups the parts of a stored credit card (zip code, number, nickname, date, payment status and
 * CVC), each held as its own Parcelable object. The two constructors differ only in whether
 * pmtStatus is given. Neither sets cvcCode, which is attached later through setCvcCode.
 * writeToParcel writes the six parts in a fixed order and the Parcel constructor reads them back
 * in that order, so a new field must go in the same place in both.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCard implements Parcelable {

    private CreditCardZipCode zipCode;
    private CreditCardNumber number;
    private CreditCardNickName nickName;
    private CreditCardDate date;
    private PmtStatus pmtStatus;
    private CreditCardCvcCode cvcCode;

    /**
     * Leaves pmtStatus and cvcCode null.
     */
    public CreditCard(CreditCardZipCode zipCode, CreditCardNumber number, CreditCardNickName nickName, CreditCardDate date) {
        this.zipCode = zipCode;
        this.number = number;
        this.nickName = nickName;
        this.date = date;
    }

    public CreditCard(CreditCardZipCode zipCode, CreditCardNumber number, CreditCardNickName nickName, CreditCardDate date, PmtStatus pmtStatus) {
        this.zipCode = zipCode;
        this.number = number;
        this.nickName = nickName;
        this.date = date;
        this.pmtStatus = pmtStatus;
    }

    protected CreditCard(Parcel in) {
        zipCode = in.readParcelable(CreditCardZipCode.class.getClassLoader());
        number = in.readParcelable(CreditCardNumber.class.getClassLoader());
        nickName = in.readParcelable(CreditCardNickName.class.getClassLoader());
        date = in.readParcelable(CreditCardDate.class.getClassLoader());
        pmtStatus = in.readParcelable(PmtStatus.class.getClassLoader());
        // cvcCode is read last because writeToParcel writes it last.
        cvcCode = in.readParcelable(PmtStatus.class.getClassLoader());
    }

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };

    public CreditCardZipCode getZipCode() {
        return zipCode;
    }

    public CreditCardNumber getNumber() {
        return number;
    }

    public CreditCardNickName getNickName() {
        return nickName;
    }

    public CreditCardDate getDate() {
        return date;
    }

    public PmtStatus getPmtStatus() {
        return pmtStatus;
    }

    public CreditCardCvcCode getCvcCode() {
        return cvcCode;
    }

    /**
     * The only way to attach a CVC, since neither public constructor takes one.
     */
    public void setCvcCode(CreditCardCvcCode cvcCode) {
        this.cvcCode = cvcCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also accepts null, so a part left unset, such as pmtStatus or cvcCode,
        // reads back as null.
        dest.writeParcelable(zipCode, flags);
        dest.writeParcelable(number, flags);
        dest.writeParcelable(nickName, flags);
        dest.writeParcelable(date, flags);
        dest.writeParcelable(pmtStatus, flags);
        dest.writeParcelable(cvcCode, flags);
    }
}
