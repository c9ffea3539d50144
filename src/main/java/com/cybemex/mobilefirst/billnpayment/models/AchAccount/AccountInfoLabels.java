/*
 * Holds the labels and flags shown for one bank account and moves them across Android parcels.
 * These are the account number and routing labels, a nickname, primary and type markers, and an
 * optional member disclaimer. Two or three strings come from a constructor and the rest are set
 * afterwards through setters. All seven fields are written and read back in one fixed order.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public class AccountInfoLabels implements Parcelable {
    private String accountNumberLabel;
    private String routingLabel;
    private String nickName;
    private boolean primary;
    private String accountType;
    private boolean showMemberDisclaimer;
    private String memberDisclaimer;

    /**
     * Sets only the three labels. primary and showMemberDisclaimer start false, and accountType
     * and memberDisclaimer start null until their setters run.
     */
    public AccountInfoLabels(String accountNumberLabel, String routingLabel, String nickName) {
        this.accountNumberLabel = accountNumberLabel;
        this.routingLabel = routingLabel;
        this.nickName = nickName;
    }

    /**
     * Also leaves nickName null, so getNickName returns null for objects built here.
     */
    public AccountInfoLabels(String accountNumberLabel, String routingLabel) {
        this.accountNumberLabel = accountNumberLabel;
        this.routingLabel = routingLabel;
    }

    public void setShowMemberDisclaimer(boolean showMemberDisclaimer) {
        this.showMemberDisclaimer = showMemberDisclaimer;
    }

    public void setMemberDisclaimer(String memberDisclaimer) {
        this.memberDisclaimer = memberDisclaimer;
    }

    /**
     * Returns memberDisclaimer as set, whatever the showMemberDisclaimer flag holds.
     */
    public String getDisclaimerText() {
        return memberDisclaimer;
    }

    public String getAccountNumberLabel() {
        return accountNumberLabel;
    }

    public String getRoutingLabel() {
        return routingLabel;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * True when the account type names a checking account, in any case; a null type is not one.
     */
    public boolean isCheckingAccount() {
        return "checking".equalsIgnoreCase(accountType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the parcel constructor reads strings and booleans back in this same
        // sequence. The two booleans go through ParcelableExtensor, so they must be read through
        // it too.
        dest.writeString(this.accountNumberLabel);
        dest.writeString(this.routingLabel);
        dest.writeString(this.nickName);
        ParcelableExtensor.write(dest, this.primary);
        dest.writeString(this.accountType);
        ParcelableExtensor.write(dest, this.showMemberDisclaimer);
        dest.writeString(this.memberDisclaimer);
    }

    /**
     * Mirrors writeToParcel field for field; reading out of order would put values into the wrong
     * fields.
     */
    protected AccountInfoLabels(Parcel in) {
        this.accountNumberLabel = in.readString();
        this.routingLabel = in.readString();
        this.nickName = in.readString();
        this.primary = ParcelableExtensor.read(in);
        this.accountType = in.readString();
        this.showMemberDisclaimer = ParcelableExtensor.read(in);
        this.memberDisclaimer = in.readString();
    }

    public static final Creator<AccountInfoLabels> CREATOR = new Creator<AccountInfoLabels>() {
        @Override
        public AccountInfoLabels createFromParcel(Parcel source) {
            return new AccountInfoLabels(source);
        }

        @Override
        public AccountInfoLabels[] newArray(int size) {
            return new AccountInfoLabels[size];
        }
    };
}
