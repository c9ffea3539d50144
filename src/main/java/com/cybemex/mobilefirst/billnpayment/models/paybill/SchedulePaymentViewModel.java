/*
 * Holds a title, subtitle, page action and a list of scheduled payment details, and parcels all
 * four in a fixed order. The public constructor starts with an empty list. Callers fill it through
 * getScheduledPayments, because that getter returns the field itself.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

public class SchedulePaymentViewModel implements Parcelable {
    private final String title;
    private final String subtitle;
    private final OpenPageAction pageAction;
    /**
     * Starts empty for constructed instances; the Parcel constructor replaces it with whatever
     * ParcelableExtensor.read returns.
     */
    private List<ScheduledPmtDetails> scheduledPayments = new ArrayList<>();

    protected SchedulePaymentViewModel(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        // Uses this class's class loader for the list items, and must stay last to match the write
        // order.
        scheduledPayments = ParcelableExtensor.read(in, getClass().getClassLoader());
    }

    public SchedulePaymentViewModel(final String title, final String subtitle, final OpenPageAction pageAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.pageAction = pageAction;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeParcelable(this.pageAction, flags);
        // List items are written with the same flags as the page action.
        ParcelableExtensor.write(dest, flags, scheduledPayments);
    }

    public static final Creator<SchedulePaymentViewModel> CREATOR = new Creator<SchedulePaymentViewModel>() {
        @Override
        public SchedulePaymentViewModel createFromParcel(final Parcel in) {
            return new SchedulePaymentViewModel(in);
        }

        @Override
        public SchedulePaymentViewModel[] newArray(final int size) {
            return new SchedulePaymentViewModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ScheduledPmtDetails> getScheduledPayments() {
        return scheduledPayments;
    }
}
