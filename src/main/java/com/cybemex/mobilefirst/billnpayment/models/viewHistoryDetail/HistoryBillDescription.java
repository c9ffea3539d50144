/*
 * Holds the title, subtitle, amount, date, footnote and bold flag that describe one bill in the
 * history, and carries them through a Parcel. The five strings come only from the constructor and
 * have no setters, while bold is set afterwards. writeToParcel writes the strings in constructor
 * order, then bold as one byte, and the protected Parcel constructor used by CREATOR reads them
 * back in that order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryBillDescription implements Parcelable {
    private String title;
    private String subtitle;
    private String amount;
    private String date;
    private String footnote;

    public HistoryBillDescription(String title, String subtitle, String amount, String date,
            String footnote) {
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.date = date;
        this.footnote = footnote;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(amount);
        dest.writeString(date);
        dest.writeString(footnote);
        // bold is declared below the getters but is written last, after footnote, and the reader
        // expects it there.
        dest.writeByte((byte) (bold ? 1 : 0));
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    /**
     * Defaults to false until setBold is called; a parcel round trip keeps its value.
     */
    private boolean bold;

    public static final Creator<HistoryBillDescription> CREATOR = new Creator<HistoryBillDescription>() {
        @Override
        public HistoryBillDescription createFromParcel(Parcel source) {
            return new HistoryBillDescription(source);
        }

        @Override
        public HistoryBillDescription[] newArray(int size) {
            return new HistoryBillDescription[size];
        }
    };

    /**
     * Reads the five strings, then the bold byte, matching writeToParcel; any nonzero byte counts
     * as true.
     */
    protected HistoryBillDescription(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        amount = in.readString();
        date = in.readString();
        footnote = in.readString();
        bold = in.readByte() != 0;
    }

}
