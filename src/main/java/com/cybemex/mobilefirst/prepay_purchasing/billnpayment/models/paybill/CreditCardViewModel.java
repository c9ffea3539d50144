/*
 * Saved credit-card entry, built only from a Parcel, that adds a nickname, bank code, status text,
 * description, display label and expiry text to SavedPaymentMethod. isEnabled depends only on the
 * status text. The Parcel layout is the superclass fields followed by the six strings in
 * declaration order, and equals and hashCode cover the superclass result plus all six.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class CreditCardViewModel extends SavedPaymentMethod {

    private final String nickName;
    private final String bankCode;
    private String statusText;
    private String description;
    private String displayLabel;
    private String expiryText;

    protected CreditCardViewModel(Parcel parcel) {
        // The superclass reads first, which mirrors super.writeToParcel running first in
        // writeToParcel.
        super(parcel);
        nickName = parcel.readString();
        bankCode = parcel.readString();
        statusText = parcel.readString();
        description = parcel.readString();
        displayLabel = parcel.readString();
        expiryText = parcel.readString();
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    @Override
    public boolean isEnabled() {
        // Overrides the inherited rule: the entry is enabled exactly when statusText is blank as
        // judged by StringUtils2.isBlank, so any status message disables it.
        return StringUtils2.isBlank(statusText);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nickName);
        dest.writeString(bankCode);
        dest.writeString(statusText);
        dest.writeString(description);
        dest.writeString(displayLabel);
        // Written last, matching the last read in the Parcel constructor.
        dest.writeString(expiryText);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal to this class.
        if (obj.getClass() != getClass()) {
            return false;
        }
        CreditCardViewModel rhs = (CreditCardViewModel) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(nickName, rhs.nickName)
                .append(bankCode, rhs.bankCode)
                .append(statusText, rhs.statusText)
                .append(description, rhs.description)
                .append(displayLabel, rhs.displayLabel)
                .append(expiryText, rhs.expiryText)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the superclass hash and the same six fields that equals compares, so equal
        // objects always hash equally.
        return new HashCodeBuilder(5, 23)
                .appendSuper(super.hashCode())
                .append(nickName)
                .append(bankCode)
                .append(statusText)
                .append(description)
                .append(displayLabel)
                .append(expiryText)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CreditCardViewModel> CREATOR = new Parcelable.Creator<CreditCardViewModel>() {

        @Override
        public CreditCardViewModel createFromParcel(Parcel source) {
            return new CreditCardViewModel(source);
        }

        @Override
        public CreditCardViewModel[] newArray(int size) {
            return new CreditCardViewModel[size];
        }
    };
}
