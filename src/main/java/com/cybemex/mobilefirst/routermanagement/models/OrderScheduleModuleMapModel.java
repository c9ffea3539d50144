/*
 * Groups the dates, reminder settings and special instructions for the order schedule. Both
 * constructors start dates as an empty ArrayList, so getDates on a new object returns a list until
 * setDates or parcel reading replaces it. Only the dates list is written to a parcel. The reminder
 * and instructions are not written, so they are null in a rebuilt copy.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderScheduleModuleMapModel implements Parcelable
{
    public static final Parcelable.Creator<OrderScheduleModuleMapModel> CREATOR = new Parcelable.Creator<OrderScheduleModuleMapModel>() {
        @Override
        public OrderScheduleModuleMapModel createFromParcel(final Parcel in) {
            return new OrderScheduleModuleMapModel(in);
        }
        
        @Override
        public OrderScheduleModuleMapModel[] newArray(final int size) {
            return new OrderScheduleModuleMapModel[size];
        }
    };
    private List<DateClientModel> dates;
    private OrderScheduleReminderModel reminder;
    private OrderSplInstructionsModel instructions;
    
    public OrderScheduleModuleMapModel() {
        this.dates = new ArrayList<>();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeTypedList(this.dates);
    }
    
    protected OrderScheduleModuleMapModel(final Parcel in) {
        this.dates = new ArrayList<>();
        // Replaces the empty list created on the line above. createTypedArrayList returns null
        // when a null list was written, so dates can be null after this line.
        this.dates = in.createTypedArrayList(DateClientModel.CREATOR);
    }

    public List<DateClientModel> getDates() {
        return this.dates;
    }

    /**
     * Accepts null, which replaces the empty list the constructor set up.
     */
    public void setDates(final List<DateClientModel> dates) {
        this.dates = dates;
    }

    public OrderScheduleReminderModel getReminder() {
        return this.reminder;
    }

    public void setReminder(final OrderScheduleReminderModel reminder) {
        this.reminder = reminder;
    }

    public OrderSplInstructionsModel getInstructions() {
        return this.instructions;
    }

    public void setInstructions(final OrderSplInstructionsModel instructions) {
        this.instructions = instructions;
    }
}
