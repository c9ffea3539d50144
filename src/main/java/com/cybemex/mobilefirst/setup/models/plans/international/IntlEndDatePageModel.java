/*
 * Holds the end date screen's date settings (a format, a minimum and maximum date, a label and
 * some extra text) as plain strings on top of the inherited page data, and carries them across a
 * Parcel. The Parcel constructor lets the superclass read its own part first, then reads the five
 * strings in exactly the order writeToParcel writes them, so the two methods must always change
 * together.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

/*
 * Page model for the International end date screen.
 */
public class IntlEndDatePageModel extends SetupPageModel {

    public static final Parcelable.Creator<IntlEndDatePageModel> CREATOR = new Parcelable.Creator<IntlEndDatePageModel>() {
        @Override
        public IntlEndDatePageModel createFromParcel(Parcel in) {
            return new IntlEndDatePageModel(in);
        }

        @Override
        public IntlEndDatePageModel[] newArray(int size) {
            return new IntlEndDatePageModel[size];
        }
    };
    /**
     * Dates and their format are kept as raw strings; nothing here parses or checks them, so their
     * meaning is up to the code that reads them.
     */
    private String dateFormat;
    private String minDate;
    private String dateLabel;
    private String maxDate;
    private String extraText;

    /**
     * Starts from an existing page model through the superclass; all five date fields stay null
     * until their setters are called.
     */
    public IntlEndDatePageModel(SetupPageModel setupPageModel) {
        super(setupPageModel);
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String data) {
        dateFormat = data;
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String data) {
        this.minDate = data;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * The order must match writeToParcel: base data, then dateFormat, minDate, dateLabel, maxDate,
     * extraText. Swapping two reads gives no error, it just puts the strings into the wrong
     * fields.
     */
    protected IntlEndDatePageModel(Parcel in) {
        super(in);
        dateFormat = in.readString();
        minDate = in.readString();
        dateLabel = in.readString();
        maxDate = in.readString();
        extraText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, mirroring the constructor; a null string is written and
        // read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(dateFormat);
        dest.writeString(minDate);
        dest.writeString(dateLabel);
        dest.writeString(maxDate);
        dest.writeString(extraText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
