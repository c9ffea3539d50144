/*
 * Holds the text for an autopay screen. Six strings are fixed at construction: page type, screen
 * heading, subheading, footnote, title and message. Four add-prefixed strings can be set later
 * through setters. All ten travel through a Parcel, the fixed ones first and then the add strings.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPayLabels implements Parcelable {


    private String addTitle;
    private String addMessage;
    private String addDetail;
    private String addFootnote;
    private final String pageType;
    private final String screenHeading;
    private final String subHeading;
    private final String footnote;
    private final String title;
    private final String message;

    public String getSubHeading() {
        return subHeading;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }



    public String getAddTitle() {
        return addTitle;
    }

    public void setAddTitle(String addTitle) {
        this.addTitle = addTitle;
    }

    public String getAddMessage() {
        return addMessage;
    }

    public void setAddMessage(String addMessage) {
        this.addMessage = addMessage;
    }

    public String getAddDetail() {
        return addDetail;
    }

    public void setAddDetail(String addDetail) {
        this.addDetail = addDetail;
    }

    public String getAddFootnote() {
        return addFootnote;
    }

    public void setAddFootnote(String addFootnote) {
        this.addFootnote = addFootnote;
    }

    /**
     * The four add strings start null here and are filled only through their setters.
     */
    public AutoPayLabels(String pageType, String screenHeading, String subHeading, String footnote, String title, String message) {
        this.pageType = pageType;
        this.screenHeading = screenHeading;
        this.subHeading = subHeading;
        this.footnote = footnote;
        this.title = title;
        this.message = message;
    }

    /**
     * Reads the six final strings and then the four add strings, matching writeToParcel position
     * for position. Because the first six are final, a constructor is the only place they can be
     * restored.
     */
    protected AutoPayLabels(Parcel in) {
        pageType = in.readString();
        screenHeading = in.readString();
        subHeading = in.readString();
        footnote = in.readString();
        title = in.readString();
        message = in.readString();
        addTitle = in.readString();
        addMessage = in.readString();
        addDetail = in.readString();
        addFootnote = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the Parcel layout. Any new field must be added at the same
     * position in both this method and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(screenHeading);
        dest.writeString(subHeading);
        dest.writeString(footnote);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(addTitle);
        dest.writeString(addMessage);
        dest.writeString(addDetail);
        dest.writeString(addFootnote);
    }

    public static final Creator<AutoPayLabels> CREATOR = new Creator<AutoPayLabels>() {
        @Override
        public AutoPayLabels createFromParcel(Parcel in) {
            return new AutoPayLabels(in);
        }

        @Override
        public AutoPayLabels[] newArray(int size) {
            return new AutoPayLabels[size];
        }
    };
}
