/*
 * Page model for the scan-code screen that adds a list of label strings, a title and a message to
 * PrepayPageModel. The title and message accessors use scan-code names. The three fields are
 * parcelled after the inherited ones in the order labels, title, message.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayEnterScanCodePageModel extends PrepayPageModel {

    private List<String> labels;
    private String title;
    private String message;

    public PrepayEnterScanCodePageModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * Returns this class's own title field.
     */
    public String getScanCodeTitle() {
        return title;
    }

    public void setScanCodeTitle(String title) {
        this.title = title;
    }

    public String getScanCodeMessage() {
        return message;
    }

    public void setScanCodeMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.labels);
        dest.writeString(this.title);
        dest.writeString(this.message);
    }

    protected PrepayEnterScanCodePageModel(Parcel in) {
        super(in);
        // readStringList writes into an existing list, so an empty ArrayList is created first. A
        // null labels list written by writeStringList therefore comes back as an empty list, not
        // null.
        this.labels = new ArrayList<>();
        in.readStringList(this.labels);
        // The title and message follow the labels in write order; readString returns null for a
        // string that was written as null.
        this.title = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<PrepayEnterScanCodePageModel> CREATOR = new Parcelable.Creator<PrepayEnterScanCodePageModel>() {
        @Override
        public PrepayEnterScanCodePageModel createFromParcel(Parcel source) {
            return new PrepayEnterScanCodePageModel(source);
        }

        @Override
        public PrepayEnterScanCodePageModel[] newArray(int size) {
            return new PrepayEnterScanCodePageModel[size];
        }
    };
}
