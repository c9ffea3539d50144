/*
 * Holds one parental control schedule section: its name, a list of day entries, a type and
 * frequency, start and end times as strings, and the labels and prompt shown with them. It is
 * parceled field by field. The day list is written as a typed list and rebuilt through the creator
 * of ParentalControlDayModel. The no-argument constructor plus setters build it directly. The two
 * time labels and the days message have only getters, so in this class they are filled only from a
 * parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParentalControlSectionModel implements Parcelable {
    public static final Creator<ParentalControlSectionModel> CREATOR = new Creator<ParentalControlSectionModel>() {
        public ParentalControlSectionModel readModel(Parcel parcel) {
            return new ParentalControlSectionModel(parcel);
        }

        public ParentalControlSectionModel[] newModelArray(int size) {
            return new ParentalControlSectionModel[size];
        }

        @Override
        public ParentalControlSectionModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ParentalControlSectionModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    private String name;
    /**
     * Keeps the days in list order, and the parcel preserves that order.
     */
    private List<ParentalControlDayModel> days;
    private String type;
    private String frequency;
    private String startTime;
    private String endTime;
    private String startTimeLabel;
    private String endTimeLabel;
    private String selectDaysMessage;

    public ParentalControlSectionModel() {
        // default constructor
    }

    /**
     * Field order must match writeToParcel: name, days, type, frequency, start time, end time, then
     * the start and end time labels and the select-days message.
     */
    protected ParentalControlSectionModel(Parcel parcel) {
        this.name = parcel.readString();
        // createTypedArrayList rebuilds each day through the element creator. It returns null if a
        // null list was written, and an empty list stays empty.
        this.days = parcel.createTypedArrayList(ParentalControlDayModel.CREATOR);
        this.type = parcel.readString();
        this.frequency = parcel.readString();
        // Times are kept as the strings received; no format is checked here.
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.startTimeLabel = parcel.readString();
        this.endTimeLabel = parcel.readString();
        this.selectDaysMessage = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Writes the list size and then each day through its own writeToParcel, so
        // ParentalControlDayModel must also keep its read and write in step.
        dest.writeTypedList(this.days);
        dest.writeString(this.type);
        dest.writeString(this.frequency);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.startTimeLabel);
        dest.writeString(this.endTimeLabel);
        dest.writeString(this.selectDaysMessage);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ParentalControlDayModel> getDays() {
        return days;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show up here and in
     * the next parcel write.
     */
    public void setDays(List<ParentalControlDayModel> days) {
        this.days = days;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /** Label of the start time field; null when the page sends none, and the field then keeps its own hint. */
    public String getStartTimeLabel() {
        return startTimeLabel;
    }

    /** Label of the end time field; null when the page sends none. */
    public String getEndTimeLabel() {
        return endTimeLabel;
    }

    /** Text above the day choices. */
    public String getSelectDaysMessage() {
        return selectDaysMessage;
    }
}
