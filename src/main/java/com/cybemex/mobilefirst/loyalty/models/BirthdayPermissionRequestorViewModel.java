package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Permission requestor view model with a description and birthday picker items.
 */

public class BirthdayPermissionRequestorViewModel extends PermissionRequestorViewModel {
    private final String description;

    private String headerText;
    private String leadingItem;

    /**
     * Parcel rebuilds instances through this creator, which calls the Parcel constructor below.
     */
    public static final Parcelable.Creator<BirthdayPermissionRequestorViewModel> CREATOR = new Parcelable.Creator<BirthdayPermissionRequestorViewModel>() {
        @Override
        public BirthdayPermissionRequestorViewModel createFromParcel(Parcel in) {
            return new BirthdayPermissionRequestorViewModel(in);
        }

        @Override
        public BirthdayPermissionRequestorViewModel[] newArray(int size) {
            return new BirthdayPermissionRequestorViewModel[size];
        }
    };

    /**
     * Instantiates a new Birthday permission requestor view model.
     *
     * @param in the in
     */
    protected BirthdayPermissionRequestorViewModel(Parcel in) {
        // Read order must match writeToParcel: parent fields first, then description.
        super(in);
        description = in.readString();
    }

    /**
     * Instantiates a new Birthday permission requestor view model.
     *
     * @param title             the title
     * @param okayMessage       the okay message
     * @param notOkayMessage    the not okay message
     * @param permissionMessage the permission message
     * @param allowAction       the allow action
     * @param denyAction        the deny action
     * @param description       the description
     */
    public BirthdayPermissionRequestorViewModel(String title,
                                                String okayMessage,
                                                String notOkayMessage,
                                                String permissionMessage,
                                                Action allowAction,
                                                Action denyAction,
                                                String description) {
        super(title,
                okayMessage,
                notOkayMessage,
                permissionMessage,
                allowAction,
                denyAction);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(description);
    }

    /**
     * items, headerText and leadingItem are not written to the parcel, so they come back empty or
     * null after unparceling; equals and hashCode ignore them as well.
     */
    private List<String> items = new ArrayList<>();

    /**
     * Add items.
     *
     * @param items the items
     */
    public void addItems(List<String> items) {
        this.items.addAll(items);
    }

    /**
     * Gets items.
     *
     * @return the items
     */
    public List<String> getItems() {
        List<String> result = new ArrayList<>();
        result.add(getLeadingItem());
        result.addAll(items);
        // The returned list is a read-only copy of the leading item and items, so later calls to
        // addItems are not visible through it.
        return Collections.unmodifiableList(result);
    }

    /**
     * Sets header text.
     *
     * @param headerText the header text
     */
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    /**
     * Gets header text.
     *
     * @return the header text
     */
    public String getHeaderText() {
        return headerText;
    }

    /**
     * Sets leading item.
     *
     * @param leadingItem the leading item
     */
    public void setLeadingItem(String leadingItem) {
        this.leadingItem = leadingItem;
    }

    /**
     * Gets leading item.
     *
     * @return the leading item
     */
    public String getLeadingItem() {
        return leadingItem;
    }

    /*
    equals hashCode and toString
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BirthdayPermissionRequestorViewModel)) return false;
        BirthdayPermissionRequestorViewModel castOther = (BirthdayPermissionRequestorViewModel) other;
        // Equality looks only at the parent's state and description.
        return new EqualsBuilder().appendSuper(super.equals(other))
                .append(description, castOther.description)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode())
                .append(description)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Gets days for month int.
     *
     * @param month the month
     * @return the days for month
     */
    public List<String> getDaysForMonth(int month) {
        // month is 1-based (1 is January). The header is always the first entry, so month 0
        // returns just the header.
        List<String> days = new ArrayList<>();
        days.add(getHeaderText());
        if (month == 0) {
            return days;
        }
        Calendar cal = Calendar.getInstance();
        // start from the first day so setting a shorter month does not roll over into the next one
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month - 1); // Calendar months are zero-based
        // The day count uses the current year. Month 2 gives 29 days in a leap year and 28
        // otherwise; month 4 gives 30 days, so the list holds 31 entries.
        int maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= maxDate; i++) {
            days.add(String.valueOf(i));
        }
        return days;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
