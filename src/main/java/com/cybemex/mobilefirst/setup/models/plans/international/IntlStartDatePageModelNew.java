/*
 * Page model for a start-date step that adds four date-related strings to the base setup page: a
 * format, a minimum date, an end date and a maximum date. The values are stored and parceled as
 * given; nothing here parses or compares them. The parcel holds the base page state first, then
 * dateFormat, minDate, endDate, maxDate.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class IntlStartDatePageModelNew extends SetupPageModel {
    /**
     * Instantiates a new model.
     *
     * @param model the model
     */
    public IntlStartDatePageModelNew(SetupPageModel model) {
        // Copies the base page only; the four date fields stay null until set.
        super(model);
    }

    /**
     * Instantiates a new model.
     *
     * @param in the in
     */
    protected IntlStartDatePageModelNew(Parcel in) {
        // The base state must be read first because writeToParcel writes it first. The four
        // strings then follow in the same order as the writes.
        super(in);
        this.dateFormat = in.readString();
        this.minDate = in.readString();
        this.endDate = in.readString();
        this.maxDate = in.readString();
    }

    private String dateFormat;
    private String minDate;
    private String endDate;
    private String maxDate;

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }


    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxdate) {
        this.maxDate = maxdate;
    }


    /**
     * creator
     */
    public static final Parcelable.Creator<IntlStartDatePageModelNew> CREATOR = new Creator<IntlStartDatePageModelNew>() {
        @Override
        public IntlStartDatePageModelNew createFromParcel(Parcel source) {
            return new IntlStartDatePageModelNew(source);
        }

        @Override
        public IntlStartDatePageModelNew[] newArray(int size) {
            return new IntlStartDatePageModelNew[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // To add a field, write it here and read it at the same position in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.dateFormat);
        dest.writeString(this.minDate);
        dest.writeString(this.endDate);
        dest.writeString(this.maxDate);

    }
}
