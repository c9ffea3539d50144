/*
 * Holds one row of a charge section: a title, an amount, a detail value and optional extra text.
 * Setters add analytics, tracking, a tap action, a change indicator and a delta message. Several
 * getters expose the same backing field under different names, so one row can feed different
 * layouts. The extra value serves getExtra, getSubtitle and getDescription, and detail serves
 * getOriginalAmount. The row is parcelled field by field in one fixed order, with the action
 * nested as its own Parcelable.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class ChargeSubsection implements Parcelable {
    private final String title;
    private final String amount;
    private final String detail;
    private String extra;
    private String analyticsKey;
    private String trackingName;
    private OpenPageAction action;
    private String changeIndicator;
    private String sectionDeltaMessage;

    /**
     * Leaves extra null, so getExtra, getSubtitle and getDescription all return null for rows
     * built this way.
     */
    public ChargeSubsection(String title, String amount, String detail) {
        this.title = title;
        this.amount = amount;
        this.detail = detail;
    }

    public ChargeSubsection(String title, String amount, String detail, String extra) {
        this.title = title;
        this.amount = amount;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Field order mirrors writeToParcel. Action is null when none was written.
     */
    private ChargeSubsection(Parcel src) {
        title = src.readString();
        amount = src.readString();
        detail = src.readString();
        extra = src.readString();
        analyticsKey = src.readString();
        trackingName = src.readString();
        // The OpenPageAction class loader lets the Parcel load the class whose name was written
        // ahead of the action's data.
        action = src.readParcelable(OpenPageAction.class.getClassLoader());
        changeIndicator = src.readString();
        sectionDeltaMessage = src.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * The extra text (for timeline charges, the minutes description) shown under or beside the
     * title.
     */
    public String getSubtitle() {
        return extra;
    }

    /**
     * Same value as getExtra and getSubtitle, so setting extra through a constructor changes all
     * three.
     */
    public String getDescription() {
        return extra;
    }

    /**
     * The detail holds the amount before discount, shown struck through beside the amount.
     */
    public String getOriginalAmount() {
        return detail;
    }

    /**
     * "U" or "D" when the charge went up or down since the last bill, "Z" or null when unchanged.
     */
    public String getChangeDirection() {
        return changeIndicator;
    }

    public void setChangeIndicator(String changeIndicator) {
        this.changeIndicator = changeIndicator;
    }

    public String getSectionDeltaMessage() {
        return sectionDeltaMessage;
    }

    public void setSectionDeltaMessage(String sectionDeltaMessage) {
        this.sectionDeltaMessage = sectionDeltaMessage;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public void setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    public OpenPageAction getAction() {
        return action;
    }

    public void setAction(OpenPageAction action) {
        this.action = action;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values are written in the order the Parcel constructor reads them. A mismatch would
        // shift every later field.
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(detail);
        dest.writeString(extra);
        dest.writeString(analyticsKey);
        dest.writeString(trackingName);
        // writeParcelable records the action's class name before its data, and the reading
        // constructor uses that name to recreate the object.
        dest.writeParcelable(action, flags);
        dest.writeString(changeIndicator);
        dest.writeString(sectionDeltaMessage);
    }

    /**
     * ChargeSection uses this creator to rebuild its subsection list.
     */
    public static final Creator<ChargeSubsection> CREATOR = new Creator<ChargeSubsection>() {
        @Override
        public ChargeSubsection createFromParcel(Parcel parcel) {
            return new ChargeSubsection(parcel);
        }

        @Override
        public ChargeSubsection[] newArray(int i) {
            return new ChargeSubsection[i];
        }
    };
}
