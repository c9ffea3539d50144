/*
 * Describes one monthly activity entry: five fixed text fields set at construction, plus a mutable
 * disabled flag, note and flagged marker. The eight fields go through the Parcel in one fixed
 * order, with the two booleans written and read by the ParcelableExtensor helper. Equality and
 * hashing cover the five text fields and the disabled flag. The has methods report whether date,
 * status and reference carry text.
 */
package com.cybemex.mobilefirst.loyalty.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.StringUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class MonthlyActivity implements Parcelable {

    private final String description;
    private final String date;
    private final String amount;
    private final String reference;
    private final String status;
    /**
     * False until setDisabled is called. It is exposed as isDisabled and setDisabled.
     */
    private boolean disable;
    private String note;
    private boolean flagged;

    public MonthlyActivity(String description,
                           String date,
                           String amount,
                           String reference,
                           String status) {
        this.description = description;
        this.date = date;
        this.amount = amount;
        this.reference = reference;
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getReference() {
        return reference;
    }

    public boolean isDisabled() {
        return disable;
    }

    public void setDisabled(boolean disable) {
        this.disable = disable;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.date);
        dest.writeString(this.amount);
        dest.writeString(this.reference);
        dest.writeString(this.status);
        // Booleans go through ParcelableExtensor. The matching reads in the Parcel constructor
        // must sit at the same positions, between the same strings.
        ParcelableExtensor.write(dest, this.disable);
        dest.writeString(this.note);
        ParcelableExtensor.write(dest, this.flagged);
    }

    protected MonthlyActivity(Parcel in) {
        this.description = in.readString();
        this.date = in.readString();
        this.amount = in.readString();
        this.reference = in.readString();
        this.status = in.readString();
        this.disable = ParcelableExtensor.read(in);
        this.note = in.readString();
        this.flagged = ParcelableExtensor.read(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclass instances, unlike the getClass checks in the other
        // models here.
        if (!(o instanceof MonthlyActivity)) return false;

        MonthlyActivity that = (MonthlyActivity) o;
        // hashCode below appends the same six fields in the same order, so equal entries hash
        // alike.
        return new EqualsBuilder()
                .append(description, that.description)
                .append(date, that.date)
                .append(amount, that.amount)
                .append(reference, that.reference)
                .append(status, that.status)
                .append(disable, that.disable)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(description)
                .append(date)
                .append(amount)
                .append(reference)
                .append(status)
                .append(disable)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Builds the text by reflection over the instance's fields, so newly added fields appear
        // without changing this method.
        return ToStringBuilder.reflectionToString(this);
    }

    public boolean hasDate() {
        // Hands the check to StringUtils2.isNotEmpty. hasStatus and hasReference do the same for
        // their own fields.
        return StringUtils2.isNotEmpty(date);
    }

    public boolean hasStatus() {
        return StringUtils2.isNotEmpty(status);
    }

    public boolean hasReference() {
        return StringUtils2.isNotEmpty(reference);
    }

    public static final Creator<MonthlyActivity> CREATOR =
            new Parcelable.Creator<MonthlyActivity>() {
                @Override
                public MonthlyActivity createFromParcel(Parcel source) {
                    return new MonthlyActivity(source);
                }

                @Override
                public MonthlyActivity[] newArray(int size) {
                    return new MonthlyActivity[size];
                }
            };
}
