package com.cybemex.mobilefirst.commons.models.pdf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes the page that shows a PDF: type, heading, title, presentation style and parent page
 * type. It has no getters or setters, so the values are reachable only through parcelling. Both
 * constructors and the Parcel constructor assign the same five strings.
 */
public class PDFPage implements Parcelable {

    private String pageType;
    private String screenHeading;
    private String title;
    private String presentationStyle;
    private String parentPageType;

    public PDFPage(String pageType, String screenHeading, String title, String presentationStyle, String parentPageType) {
        this.pageType = pageType;
        this.screenHeading = screenHeading;
        this.title = title;
        this.presentationStyle = presentationStyle;
        this.parentPageType = parentPageType;
    }

    /**
     * Sets only pageType. The other four fields stay null and parcel as nulls.
     */
    public PDFPage(String pageType){
        this.pageType = pageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All five strings are written in a fixed order, and the Parcel constructor reads them back in
     * that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.screenHeading);
        dest.writeString(this.title);
        dest.writeString(this.presentationStyle);
        dest.writeString(this.parentPageType);
    }

    /**
     * Reads in writeToParcel's order. Swapping two lines would swap the stored values, with no
     * error raised.
     */
    protected PDFPage(Parcel in) {
        this.pageType = in.readString();
        this.screenHeading = in.readString();
        this.title = in.readString();
        this.presentationStyle = in.readString();
        this.parentPageType = in.readString();
    }

    public static final Creator<PDFPage> CREATOR = new Creator<PDFPage>() {
        @Override
        public PDFPage createFromParcel(Parcel source) {
            return new PDFPage(source);
        }

        @Override
        public PDFPage[] newArray(int size) {
            return new PDFPage[size];
        }
    };
}
