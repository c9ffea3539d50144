/*
 * Mutable holder for four optional text parts attached to a PDF response: subject, body, footer
 * and note. Any of them may be null. writeToParcel and the Parcel constructor handle them in the
 * same order, so null values survive a round trip.
 */
package com.cybemex.mobilefirst.commons.models.pdf;

import android.os.Parcel;
import android.os.Parcelable;

public class PDFExtraData implements Parcelable {
    private String subject;
    private String body;
    private String footer;
    private String note;

    /**
     * Stores the four strings as given, with no checks, so any of them may be null.
     */
    public PDFExtraData(String subject, String body, String footer, String note) {
        this.subject = subject;
        this.body = body;
        this.footer = footer;
        this.note = note;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is subject, body, footer, note. It must match the read order in the Parcel
     * constructor, or the values would land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subject);
        dest.writeString(this.body);
        dest.writeString(this.footer);
        dest.writeString(this.note);
    }

    /**
     * Reads the four strings back in the order writeToParcel wrote them.
     */
    protected PDFExtraData(Parcel in) {
        this.subject = in.readString();
        this.body = in.readString();
        this.footer = in.readString();
        this.note = in.readString();
    }

    public static final Creator<PDFExtraData> CREATOR = new Creator<PDFExtraData>() {
        @Override
        public PDFExtraData createFromParcel(Parcel source) {
            return new PDFExtraData(source);
        }

        @Override
        public PDFExtraData[] newArray(int size) {
            return new PDFExtraData[size];
        }
    };
}
