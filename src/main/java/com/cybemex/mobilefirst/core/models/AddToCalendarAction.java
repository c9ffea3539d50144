/*
 * Action subtype that carries a CalendarEventInfoModel and dispatches itself through
 * ActionVisitor. It survives a Parcel round trip by writing the Action base fields first and then
 * the model, and CREATOR reads them back in that same order.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.hss.myverizon.atomic.models.CalendarEventInfoModel;

/**
 * Represents a prompt to add a calendar Event.
 */

public class AddToCalendarAction extends Action
{
    /**
     * Set only by the constructors; there is no setter.
     */
    private CalendarEventInfoModel calendarEventInfoModel;

    @Override
    public void accept(ActionVisitor actionVisitor)
    {
        actionVisitor.visit(this);
    }

    public AddToCalendarAction(String title, String subtext, CalendarEventInfoModel calendarEventInfoModel)
    {
        // Passes the title, an empty string, the subtext and the fixed pair "mobileFirstSS" and
        // "push" to Action's five-argument constructor.
        super(title, "", subtext, "mobileFirstSS", "push");
        this.calendarEventInfoModel = calendarEventInfoModel;
    }

    public CalendarEventInfoModel getAddToCalendarModel()
    {
        return calendarEventInfoModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(calendarEventInfoModel, flags);
    }

    protected AddToCalendarAction(Parcel in)
    {
        super(in);
        // Must come after super(in) to mirror writeToParcel, or the model would be read from the
        // bytes of the base fields.
        calendarEventInfoModel = in.readParcelable(CalendarEventInfoModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddToCalendarAction> CREATOR = new Creator<AddToCalendarAction>()
    {
        @Override
        public AddToCalendarAction createFromParcel(Parcel source)
        {
            return new AddToCalendarAction(source);
        }

        @Override
        public AddToCalendarAction[] newArray(int size)
        {
            return new AddToCalendarAction[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
