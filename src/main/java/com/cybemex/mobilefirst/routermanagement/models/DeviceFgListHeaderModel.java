/*
 * Parcelable header for a device list, holding a page action and title, message, subtitle and
 * footnote text, filled through setters or rebuilt from a parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class DeviceFgListHeaderModel implements Parcelable {

    /**
     * May be null; writeParcelable writes null as a marker and readParcelable returns null for it.
     */
    private OpenPageAction pageAction;
    private String title;
    private String message;

    private String subtitle;
    private String footnote;

    /**
     * Reads in the same order writeToParcel writes: page action, then title, message, subtitle
     * and footnote.
     */
    public DeviceFgListHeaderModel(Parcel in) {
        // The class loader of OpenPageAction only has to load the concrete class whose name
        // writeParcelable stored.
        this.pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.title = in.readString();
        this.message = in.readString();
        this.subtitle = in.readString();
        this.footnote = in.readString();
    }

    /**
     * Leaves every field null for callers that fill the header through setters.
     */
    public DeviceFgListHeaderModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to be appended here and read at the same position in the Parcel
        // constructor, or every later value is read into the wrong field.
        dest.writeParcelable(this.pageAction, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.subtitle);
        dest.writeString(this.footnote);
    }

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    /**
     * Android looks up this static field by name when unparcelling a header or an array of
     * headers.
     */
    public static final Creator<DeviceFgListHeaderModel> CREATOR = new Creator<DeviceFgListHeaderModel>() {
        @Override
        public DeviceFgListHeaderModel createFromParcel(Parcel source) {
            return new DeviceFgListHeaderModel(source);
        }

        @Override
        public DeviceFgListHeaderModel[] newArray(int size) {
            return new DeviceFgListHeaderModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
