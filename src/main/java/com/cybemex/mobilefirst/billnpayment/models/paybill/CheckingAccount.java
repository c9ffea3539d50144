/*
 * Models a bank checking account entered as a payment method. Routing and account numbers are
 * fixed at construction; the nickname is optional and the verified flag can be set later. Each
 * combined check chains the field checks with &&, so the first failing field stops the rest. The
 * enforceNicknames flag controls the nickname: when false it is ignored, and when true it must
 * pass BillViewHelper.isValidNickName or, in the map-based variant,
 * BillViewHelper.isNickNameAllowed against a NickNameMapModel. The object round-trips through a
 * Parcel in a fixed field order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;

import unnamed.BillViewHelper;

public final class CheckingAccount extends PaymentMethod {
    private final String routingNumber;
    private final String accountNumber;
    private String nickName;
    private boolean verified;

    public CheckingAccount(String routingNumber, String accountNumber, String nickName) {
        this.routingNumber = routingNumber;
        this.accountNumber = accountNumber;
        this.nickName = nickName;
    }

    /**
     * Leaves nickName null and verified false.
     */
    public CheckingAccount(String routingNumber, String accountNumber) {
        this.routingNumber = routingNumber;
        this.accountNumber = accountNumber;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routingNumber);
        dest.writeString(accountNumber);
        dest.writeString(nickName);
        // Stores the boolean as 1 or 0, and the Parcel constructor treats only 1 as true.
        dest.writeInt(verified ? 1 : 0);
    }

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR, which reads the fields
     * in the order writeToParcel wrote them.
     */
    private CheckingAccount(Parcel in) {
        this.routingNumber = in.readString();
        this.accountNumber = in.readString();
        this.nickName = in.readString();
        this.verified = in.readInt() == 1;
    }

    /**
     * Returns true whenever the accountNumber is all numbers.
     *
     * @return true whenever the accountNumber has only valid characters.
     * @see ValidationUtils#isOnlyNumber(String)
     */
    public boolean hasValidAccountNumber() {
        return ValidationUtils.isOnlyNumber(accountNumber);
    }

    /**
     * Returns true whenever the routingNumber is all numbers.
     *
     * @return true whenever the routingNumber has only valid characters
     * @see ValidationUtils#isOnlyNumber(String)
     */
    public boolean hasValidRoutingNumber() {
        return ValidationUtils.isOnlyNumber(routingNumber);
    }

    public boolean hasValidNickName() {
        return BillViewHelper.isValidNickName(nickName);
    }

    /**
     * Example: with enforceNicknames false, an account whose two numbers pass is valid even when
     * nickName is null. With true, the same account must also satisfy hasValidNickName.
     */
    public boolean isValidRequiringNickName(boolean enforceNicknames) {
        if (enforceNicknames) {
            return hasValidAccountNumber() && hasValidRoutingNumber() && hasValidNickName();
        } else  {
            return hasValidAccountNumber() && hasValidRoutingNumber();
        }
    }

	/**
	 * Same as isValidRequiringNickName, except that under enforceNicknames the nickname is checked
	 * against the given map by BillViewHelper.isNickNameAllowed rather than on its own.
	 */
	public boolean isValidWithNickNameMap(boolean enforceNicknames, NickNameMapModel nickNameMap) {
		if (enforceNicknames) {
			return hasValidAccountNumber() && hasValidRoutingNumber() && BillViewHelper.isNickNameAllowed(nickNameMap, nickName);
		} else  {
			return hasValidAccountNumber() && hasValidRoutingNumber();
		}
	}

    public static final Parcelable.Creator<CheckingAccount> CREATOR = new Parcelable.Creator<CheckingAccount>() {
        public CheckingAccount createFromParcel(Parcel in) {
            return new CheckingAccount(in);
        }

        public CheckingAccount[] newArray(int size) {
            return new CheckingAccount[size];
        }
    };
}
