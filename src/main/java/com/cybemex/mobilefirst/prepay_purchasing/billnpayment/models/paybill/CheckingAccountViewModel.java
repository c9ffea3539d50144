/*
 * Saved checking-account entry that adds a nickname, bank code, status text, description and
 * display label to SavedPaymentMethod. Reading and writing the Parcel hand the inherited fields to
 * the superclass first, then handle the five own strings in a fixed order. equals and hashCode
 * combine the superclass result with all five fields, so equal own fields are not enough when the
 * inherited state differs.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class CheckingAccountViewModel extends SavedPaymentMethod {

    private final String nickName;
    private final String bankCode;
    private String statusText;
    private String description;
    private String displayLabel;

    protected CheckingAccountViewModel(Parcel parcel) {
        // Runs first because writeToParcel calls super.writeToParcel before writing its own
        // strings; changing the order on either side would misread the stream.
        super(parcel);
        nickName = parcel.readString();
        bankCode = parcel.readString();
        statusText = parcel.readString();
        description = parcel.readString();
        displayLabel = parcel.readString();
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nickName);
        dest.writeString(bankCode);
        dest.writeString(statusText);
        dest.writeString(description);
        dest.writeString(displayLabel);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so an instance of a subclass never
        // equals one of this class.
        if (obj.getClass() != getClass()) {
            return false;
        }
        CheckingAccountViewModel rhs = (CheckingAccountViewModel) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(nickName, rhs.nickName)
                .append(bankCode, rhs.bankCode)
                .append(statusText, rhs.statusText)
                .append(description, rhs.description)
                .append(displayLabel, rhs.displayLabel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, plus the superclass hash, so equal objects always get
        // equal hashes.
        return new HashCodeBuilder(7, 13)
                .appendSuper(super.hashCode())
                .append(nickName)
                .append(bankCode)
                .append(statusText)
                .append(description)
                .append(displayLabel)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Builds the text by reflection, so every field appears, including ones without getters.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CheckingAccountViewModel> CREATOR = new Parcelable.Creator<CheckingAccountViewModel>() {

        @Override
        public CheckingAccountViewModel createFromParcel(Parcel source) {
            return new CheckingAccountViewModel(source);
        }

        @Override
        public CheckingAccountViewModel[] newArray(int size) {
            return new CheckingAccountViewModel[size];
        }
    };
}
