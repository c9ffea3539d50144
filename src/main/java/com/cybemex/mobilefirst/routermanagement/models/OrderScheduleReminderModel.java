/*
 * Holds reminder settings for an order schedule: seven strings, push and email flags, and a list
 * of CommunicationOption entries. All of them are set through setters on an instance made by the
 * no-argument constructor. writeToParcel and the private Parcel constructor move these ten values
 * in one fixed order. Each flag travels as one byte, and the list is written as a generic list
 * rather than a typed one. Because the Parcel constructor is private, CREATOR is the only code
 * that rebuilds an instance from a parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.CommunicationOption;

public class OrderScheduleReminderModel implements Parcelable
{
    public static final Parcelable.Creator<OrderScheduleReminderModel> CREATOR = new Parcelable.Creator<OrderScheduleReminderModel>()
    {
        @Override
        public OrderScheduleReminderModel createFromParcel(final Parcel in) {
            return new OrderScheduleReminderModel(in);
        }
        
        @Override
        public OrderScheduleReminderModel[] newArray(final int size) {
            return new OrderScheduleReminderModel[size];
        }
    };
    private String date;
    private String time;
    private String repeat;
    private String frequency;
    private String memo;
    private String label;
    private String extraMemo;
    private boolean pushEnabled;
    private boolean emailEnabled;
    /**
     * Null until setReminders is called. writeList writes a null list as a marker that
     * readArrayList turns back into null.
     */
    private List<CommunicationOption> reminders;
    
    /**
     * Leaves every string and the list null and both flags false.
     */
    public OrderScheduleReminderModel() {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the seven strings, pushEnabled, emailEnabled and reminders in write order.
     */
    private OrderScheduleReminderModel(final Parcel in) {
        this.date = in.readString();
        this.time = in.readString();
        this.repeat = in.readString();
        this.frequency = in.readString();
        this.memo = in.readString();
        this.label = in.readString();
        this.extraMemo = in.readString();
        // Any non-zero byte counts as true, so only a 0 byte restores false.
        this.pushEnabled = in.readByte() != 0;
        this.emailEnabled = in.readByte() != 0;
        // Needs CommunicationOption's class loader to rebuild each element from its type tag. The
        // result is always an ArrayList, whatever List type was written.
        this.reminders = in.readArrayList(CommunicationOption.class.getClassLoader());
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // This order must match the private Parcel constructor: date, time, repeat, frequency,
        // memo, label, extraMemo, pushEnabled, emailEnabled, reminders.
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        parcel.writeString(this.repeat);
        parcel.writeString(this.frequency);
        parcel.writeString(this.memo);
        parcel.writeString(this.label);
        parcel.writeString(this.extraMemo);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.pushEnabled ? 1 : 0));
        parcel.writeByte((byte) (this.emailEnabled ? 1 : 0));
        // writeList stores each element through Parcel.writeValue, which throws for a type it
        // cannot write. Every entry must therefore be a type that writeValue supports.
        parcel.writeList(this.reminders);
    }
    
    public String getDate() {
        return this.date;
    }
    
    public void setDate(final String date) {
        this.date = date;
    }
    
    public void setTime(final String time) {
        this.time = time;
    }
    
    public void setRepeat(final String repeat) {
        this.repeat = repeat;
    }
    
    public String getFrequency() {
        return this.frequency;
    }
    
    public void setFrequency(final String frequency) {
        this.frequency = frequency;
    }
    
    public String getMemo() {
        return this.memo;
    }
    
    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public String getExtraMemo() {
        return this.extraMemo;
    }

    public void setExtraMemo(final String extraMemo) {
        this.extraMemo = extraMemo;
    }

    public void setPushEnabled(final boolean enabled) {
        this.pushEnabled = enabled;
    }

    public void setEmailEnabled(final boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it affect this
     * object.
     */
    public List<CommunicationOption> getReminders() {
        return this.reminders;
    }

    public void setReminders(final List<CommunicationOption> reminders) {
        this.reminders = reminders;
    }
}
