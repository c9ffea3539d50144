/*
 * Extends OpenPageAction with a reason string. The reason is parcelled after the base fields and
 * included in equality and hashing.
 */
package com.cybemex.mobilefirst.billnpayment.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class BillOpenPageAction extends OpenPageAction {
    private String reason;

    /**
     * Calls super(in) first so the base fields are consumed before the reason. This matches
     * writeToParcel, which writes the parent's fields and then the reason.
     */
    public BillOpenPageAction(Parcel in) {
        super(in);
        this.reason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.reason);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a BillOpenPageAction never equals
        // a plain OpenPageAction or a further subclass, even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BillOpenPageAction that = (BillOpenPageAction) o;

        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(reason, that.reason)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the base hash with reason, so objects that equals treats as equal, comparing
        // both parts, also share a hash code.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(reason)
                .toHashCode();
    }

    public static final Creator<BillOpenPageAction> CREATOR = new Creator<BillOpenPageAction>() {
        @Override
        public BillOpenPageAction createFromParcel(Parcel in) {
            return new BillOpenPageAction(in);
        }

        @Override
        public BillOpenPageAction[] newArray(int size) {
            return new BillOpenPageAction[size];
        }
    };

    public BillOpenPageAction(String actionType, String pageType, String title ,String url) {
       super(actionType, pageType, title , url);
    }

    public BillOpenPageAction(String actionType, String pageType, String title, String url, String reason) {
        super(actionType, pageType, title , url, reason);
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
