/*
 * Describes one saved payment account. Its identifying details (account number, nickname, type,
 * issuer, expiry month and year, masked account) are set once by the constructor. A description,
 * account info, an autopay flag and a default-account flag are set later through setters.
 * isAutoPayActive combines the autopay flag with the account info to report whether autopay is in
 * effect. All eleven fields travel through a Parcel in one fixed order, with the two booleans
 * handled by ParcelableExtensor.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.StringUtils2;

public class AutoPayAccntLabels implements Parcelable {
    private final String accountNumber;
    private final String nickName;
    private final String type;
    private final String issuer;
    private final int expiryMonth;
    private final int expiryYear;
    private String description;
    private boolean autoPayEnabled;
    private String accountInfo;
    private String maskedAccount;
    private boolean defaultAccount;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAutoPayEnabled(boolean autoPayEnabled) {
        this.autoPayEnabled = autoPayEnabled;
    }

    public String getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Returns true only when autoPayEnabled is set and accountInfo passes both the
     * StringUtils2.isEmpty check and the null check. A false flag gives false whatever accountInfo
     * holds.
     */
    public boolean isAutoPayActive()
    {
        if (autoPayEnabled&&!StringUtils2.isEmpty(accountInfo)&&accountInfo!=null)
            return true;
        else
            return false;
    }

    /**
     * Leaves description and accountInfo null and both boolean flags false. As a result,
     * isAutoPayActive returns false until setAutoPayEnabled and setAccountInfo are called.
     */
    public AutoPayAccntLabels(String accountNumber, String nickName, String type, String issuer, int expiryMonth, int expiryYear, String maskedAccount) {
        this.accountNumber = accountNumber;
        this.nickName = nickName;
        this.type = type;
        this.issuer = issuer;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.maskedAccount=maskedAccount;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. The two booleans go through
     * ParcelableExtensor.read, paired with ParcelableExtensor.write at the same positions on the
     * writing side. Swapping either call for a plain read or write would misalign every later
     * field.
     */
    protected AutoPayAccntLabels(Parcel in) {
        accountNumber = in.readString();
        nickName = in.readString();
        type = in.readString();
        issuer = in.readString();
        expiryMonth = in.readInt();
        expiryYear = in.readInt();
        description = in.readString();
        autoPayEnabled =  ParcelableExtensor.read(in);
        accountInfo = in.readString();
        maskedAccount = in.readString();
        defaultAccount = ParcelableExtensor.read(in);
    }



    public String getMaskedAccount() {
        return maskedAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(nickName);
        dest.writeString(type);
        dest.writeString(issuer);
        dest.writeInt(expiryMonth);
        dest.writeInt(expiryYear);
        dest.writeString(description);
        ParcelableExtensor.write(dest, autoPayEnabled);
        dest.writeString(accountInfo);
        dest.writeString(maskedAccount);
        // defaultAccount is written last, so it must also stay last in the Parcel constructor.
        ParcelableExtensor.write(dest, defaultAccount);
    }

    public static final Creator<AutoPayAccntLabels> CREATOR = new Creator<AutoPayAccntLabels>() {
        @Override
        public AutoPayAccntLabels createFromParcel(Parcel in) {
            return new AutoPayAccntLabels(in);
        }

        @Override
        public AutoPayAccntLabels[] newArray(int size) {
            return new AutoPayAccntLabels[size];
        }
    };

    public boolean isDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(boolean defaultAccount) {
        this.defaultAccount = defaultAccount;
    }
}
