package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

/**
 * Page model for the start date screen. Dates are kept as strings, and no format or range is
 * checked here.
 */
public class IntlStartDatePageModel extends SetupPageModel {
    /**
     * Instantiates a new model.
     *
     * @param model the model
     */
    public IntlStartDatePageModel(SetupPageModel model) {
        super(model);
    }

    /**
     * Instantiates a new model.
     *
     * @param in the in
     */
    protected IntlStartDatePageModel(Parcel in) {
        // Reads the parent's state first, then nine fields in this order: selectedDate,
        // dateLabel, dateEnabled, dayOffset, dateError, isSelected, startDateText, maxDate,
        // minDate. The order matches writeToParcel.
        super(in);
        this.selectedDate = in.readString();
        this.dateLabel = in.readString();
        // A boolean travels as one byte, and any nonzero value reads as true.
        this.dateEnabled = in.readByte() != 0;
        // dayOffset is read as a full int to match writeInt. Changing either side to another width
        // would misalign every later field.
        this.dayOffset = in.readInt();
        this.dateError = in.readString();
        this.isSelected = in.readByte() != 0;
        this.startDateText = in.readString();
        this.maxDate = in.readString();
        this.minDate = in.readString();
    }

    private String minDate;
    private String maxDate;
    private String selectedDate;
    private String dateLabel;
    private boolean dateEnabled;
    private int dayOffset;
    private String dateError;
    private boolean isSelected;
    private String startDateText;

    /**
     * @return the minDate
     */
    public String getMinDate() {
        return minDate;
    }

    /**
     * @param minDate the minDate to set
     */
    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    /**
     * @return the selectedDate
     */
    public String getSelectedDate() {
        return selectedDate;
    }

    /**
     * @param selectedDate the selectedDate to set
     */
    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * @return the dateLabel
     */
    public String getDateLabel() {
        return dateLabel;
    }

    /**
     * @param dateLabel the dateLabel to set
     */
    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    /**
     * @return the dateEnabled
     */
    public boolean isDateEnabled() {
        return dateEnabled;
    }

    /**
     * @param dateEnabled the dateEnabled to set
     */
    public void setDateEnabled(boolean dateEnabled) {
        this.dateEnabled = dateEnabled;
    }

    public void setDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
    }

    public String getDateError() {
        return dateError;
    }

    public void setDateError(String dateError) {
        this.dateError = dateError;
    }

    public void setSelected(boolean isSelected){
        this.isSelected=isSelected;
    }

    public String getStartDateText() {
        return startDateText;
    }

    public void setStartDateText(String startDateText) {
        this.startDateText = startDateText;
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
    public static final Parcelable.Creator<IntlStartDatePageModel> CREATOR = new Creator<IntlStartDatePageModel>() {
        @Override
        public IntlStartDatePageModel createFromParcel(Parcel source) {
            return new IntlStartDatePageModel(source);
        }

        @Override
        public IntlStartDatePageModel[] newArray(int size) {
            return new IntlStartDatePageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first so that super(in) in the constructor consumes them before
        // the reads that follow.
        super.writeToParcel(dest, flags);
        dest.writeString(this.selectedDate);
        dest.writeString(this.dateLabel);
        dest.writeByte((byte) (this.dateEnabled ? 1 : 0));
        dest.writeInt(this.dayOffset);
        dest.writeString(this.dateError);
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeString(this.startDateText);
        // minDate is written last. A field added after it must also be read after minDate in the
        // constructor.
        dest.writeString(this.maxDate);
        dest.writeString(this.minDate);
    }
}
