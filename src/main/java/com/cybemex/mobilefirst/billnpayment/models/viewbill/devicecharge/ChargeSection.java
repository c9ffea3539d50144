/*
 * Holds one titled block of a device line's charges: a total plus the ChargeSubsection rows under
 * it, with optional display state added after construction. The title, subtitle, note, total and
 * subsections are fixed by the constructor. Detail text, link text, the expanded flag, date range,
 * remaining balance and the timeline flag are filled in by setters. A Parcel round-trip writes and
 * reads twelve values in one fixed order. The subsections are nested as a typed list, and the two
 * booleans pass through ParcelableExtensor.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class ChargeSection implements Parcelable {
    private final String title;
    private final String subtitle;
    private final String note;
    private final String total;
    private final List<ChargeSubsection> subsections;
    private String detailText;
    private String linkText;
    private String analyticsKey;
    /**
     * Starts collapsed. The Parcel constructor overwrites it with the parcelled value, so a
     * restored section keeps whatever setExpanded last stored.
     */
    private boolean expanded = false;
    private String dateRange;
    private String remainingBalanceText;
    /**
     * Stays false unless setTimelineView(true) is called, and isColumnLayout reports exactly this
     * flag.
     */
    private boolean timelineView = false;

    public ChargeSection(String title, String subtitle, String note, String total, List<ChargeSubsection> subsections) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.total = total;
        this.subsections = subsections;
    }

    /**
     * Reads must follow writeToParcel step for step, because a Parcel carries no field names.
     * Swapping two readString calls would silently put, say, the note into the subtitle. A
     * subsections list written as null comes back as null, not as an empty list.
     */
    private ChargeSection(Parcel src) {
        this.title = src.readString();
        this.subtitle = src.readString();
        this.note = src.readString();
        this.total = src.readString();
        this.subsections = src.createTypedArrayList(ChargeSubsection.CREATOR);
        this.detailText = src.readString();
        this.linkText = src.readString();
        // The boolean is read through the same helper that writes it, so the encoding stays paired
        // on both sides.
        this.expanded = ParcelableExtensor.read(src);
        this.analyticsKey = src.readString();
        this.dateRange = src.readString();
        this.remainingBalanceText = src.readString();
        this.timelineView = ParcelableExtensor.read(src);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNote() {
        return note;
    }

    public String getTotal() {
        return total;
    }

    public List<ChargeSubsection> getSubsections() {
        return subsections;
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The amount before discount; shown struck through next to the section total.
     */
    public String getDiscount() {
        return note;
    }

    /**
     * Returns the same value as getTotal, so the discount text and the section total can never
     * differ.
     */
    public String getDiscountText() {
        return total;
    }

    /**
     * The date range of a timeline section, e.g. the months an installment covers.
     */
    public String getDate() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    /**
     * Returns whatever setRemainingBalanceText stored, and null until that setter runs.
     */
    public String getBalance() {
        return remainingBalanceText;
    }

    public void setRemainingBalanceText(String remainingBalanceText) {
        this.remainingBalanceText = remainingBalanceText;
    }

    /**
     * Timeline sections show their rows in three columns: title, description and amount.
     */
    public boolean isColumnLayout() {
        return timelineView;
    }

    public void setTimelineView(boolean timelineView) {
        this.timelineView = timelineView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A new field must be added at the same position in the
        // Parcel constructor, or every later value shifts.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.note);
        dest.writeString(this.total);
        // Each ChargeSubsection is written by its own writeToParcel, nested inside this section's
        // data.
        dest.writeTypedList(this.subsections);
        dest.writeString(this.detailText);
        dest.writeString(this.linkText);
        ParcelableExtensor.write(dest, this.expanded);
        dest.writeString(this.analyticsKey);
        dest.writeString(this.dateRange);
        dest.writeString(this.remainingBalanceText);
        ParcelableExtensor.write(dest, this.timelineView);
    }

    /**
     * DeviceChargeDetail uses this creator to rebuild its section list from a Parcel.
     */
    public static final Creator<ChargeSection> CREATOR = new Creator<ChargeSection>() {
        @Override
        public ChargeSection createFromParcel(Parcel parcel) {
            return new ChargeSection(parcel);
        }

        @Override
        public ChargeSection[] newArray(int i) {
            return new ChargeSection[i];
        }
    };
}
