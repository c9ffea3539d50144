/*
 * Collects the content of a credit points screen: a fixed header, a list of monthly activities, an
 * optional payment header, an optional remark and an action. The public constructor starts with an
 * empty activity list, which callers grow with addMonthlyActivity or replace with
 * setMonthlyActivities; the getter hands the list out read-only. writeToParcel and the Parcel
 * constructor must keep the same five-step order. The list goes through ParcelableExtensor rather
 * than the Parcel list methods, so both sides must use that helper.
 */
package com.cybemex.mobilefirst.loyalty.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CreditPoints implements Parcelable {

    private final Header header;
    private List<MonthlyActivity> monthlyActivities;
    private PaymentActivityHeader paymentHeader;
    private String remark;
    private Action action;

    /**
     * Appends to whichever list is held at the time: the empty ArrayList from the constructor, a
     * list from setMonthlyActivities, or the one read from a parcel. It succeeds only if that list
     * accepts additions.
     */
    public void addMonthlyActivity(MonthlyActivity monthlyActivity) {
        monthlyActivities.add(monthlyActivity);
    }

    public CreditPoints(Header header) {
        this.header = header;
        monthlyActivities = new ArrayList<MonthlyActivity>();
    }

    public Header getHeader() {
        return header;
    }

    public List<MonthlyActivity> getMonthlyActivities() {
        // Returns a read-only view, not a copy. Callers cannot change it, but later
        // addMonthlyActivity calls show up in a view that was already handed out.
        return Collections.unmodifiableList(monthlyActivities);
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen by this object.
     */
    public void setMonthlyActivities(List<MonthlyActivity> monthlyActivities) {
        this.monthlyActivities = monthlyActivities;
    }

    public PaymentActivityHeader getPaymentHeader() {
        return paymentHeader;
    }

    public void setPaymentHeader(PaymentActivityHeader paymentHeader) {
        this.paymentHeader = paymentHeader;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeParcelable(this.header, flags);
        // Written with the same ParcelableExtensor helper the constructor reads with. The two must
        // stay paired or the rest of the parcel will not line up.
        ParcelableExtensor.write(destination, flags, monthlyActivities);
        destination.writeParcelable(this.paymentHeader, flags);
        destination.writeString(this.remark);
        destination.writeParcelable(this.action, flags);
    }

    protected CreditPoints(Parcel in) {
        this.header = in.readParcelable(Header.class.getClassLoader());
        // Passes MonthlyActivity's class loader so the helper can rebuild the elements.
        this.monthlyActivities = ParcelableExtensor.read(in, MonthlyActivity.class.getClassLoader());
        this.paymentHeader = in.readParcelable(PaymentActivityHeader.class.getClassLoader());
        this.remark = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreditPoints rhs = (CreditPoints) obj;
        // hashCode below appends the same four fields, so equal objects keep equal hashes.
        return new EqualsBuilder()
                .append(header, rhs.header)
                .append(monthlyActivities, rhs.monthlyActivities)
                .append(paymentHeader, rhs.paymentHeader)
                .append(remark, rhs.remark)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(header)
                .append(monthlyActivities)
                .append(paymentHeader)
                .append(remark)
                .toHashCode();
    }

    /**
     * True when a payment header was set or unparcelled. hasRemark works the same way, so an empty
     * remark string still counts as present.
     */
    public boolean hasPaymentHeader() {
        return (paymentHeader != null);
    }

    public boolean hasRemark() {
        return (remark != null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditPoints> CREATOR =
            new Parcelable.Creator<CreditPoints>() {
                @Override
                public CreditPoints createFromParcel(Parcel source) {
                    return new CreditPoints(source);
                }

                @Override
                public CreditPoints[] newArray(int size) {
                    return new CreditPoints[size];
                }
            };

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
