/*
 * Holds the text of a bill summary block (title, description, summary, amount, due date and an
 * optional footnote) as strings, and carries them across a Parcel. Values are fixed by one of two
 * constructors and only read afterwards. All six fields are parceled, compared in equals and mixed
 * into hashCode.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BillDescription implements Parcelable{
    private String title;
    private String description;
    private String summary;
    private String amount;
    private String dueDate;
    private String footnote;

    /**
     * This five-argument form leaves footnote null, so getFootnote returns null for objects built
     * this way; the null still parcels and compares like any other value.
     */
    public BillDescription(String title, String description, String summary, String amount, String dueDate) {
        this.title = title;
        this.description = description;
        this.summary = summary;
        this.amount = amount;
        this.dueDate = dueDate;
    }

    /**
     * Same as the five-argument constructor but also sets footnote.
     */
    public BillDescription(String title, String description, String summary, String amount, String dueDate , String footnote) {
        this.title = title;
        this.description = description;
        this.summary = summary;
        this.amount = amount;
        this.dueDate = dueDate;
        this.footnote =footnote;
    }

    /**
     * Reads the six strings in the order writeToParcel writes them, footnote last, so a footnote
     * that was null before writing comes back null.
     */
    protected BillDescription(Parcel in) {
        title = in.readString();
        description = in.readString();
        summary = in.readString();
        amount = in.readString();
        dueDate = in.readString();
        footnote = in.readString();
    }

    public String getFootnote() {
        return footnote;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public String getAmount() {
        return amount;
    }

    public String getDueDate() {
        return dueDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(summary);
        dest.writeString(amount);
        dest.writeString(dueDate);
        dest.writeString(footnote);
    }

    public static final Creator<BillDescription> CREATOR = new Creator<BillDescription>() {
        @Override
        public BillDescription createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public BillDescription[] newArray(int size) {
            return newModelArray(size);
        }

        public BillDescription createModel(Parcel in) {
            return new BillDescription(in);
        }

        public BillDescription[] newModelArray(int size) {
            return new BillDescription[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first; the exact-class check keeps subclass instances from ever
        // comparing equal to a BillDescription.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final BillDescription other = (BillDescription) obj;
        return new EqualsBuilder()
                .append(title, other.title)
                .append(description, other.description)
                .append(summary, other.summary)
                .append(amount, other.amount)
                .append(dueDate, other.dueDate)
                .append(footnote, other.footnote)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields that equals compares, so objects that are equal always get the
        // same hash code.
        return new HashCodeBuilder()
                .append(title)
                .append(description)
                .append(summary)
                .append(amount)
                .append(dueDate)
                .append(footnote)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
