/*
 * Holds the state of the time-limit form: texts and a locale from the constructor, plus mutable
 * times, repeat and time-zone fields, and weekday entries built from the locale's short day names.
 * Callers set the times and toggle the days; getSelectedStates and isComplete then read that
 * state. Only the constructor values are parceled and used by equals, so a copy read back from a
 * parcel rebuilds days from the locale and starts with the other fields null.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import unnamed.hasText
import java.text.DateFormatSymbols
import java.util.Locale

@SuppressLint("ParcelCreator")
data class TimeLimitsAssignationViewModel(
    val title: String?,
    val message: String?,
    val startTimeLabel: String?,
    val endTimeLabel: String?,
    val addRestrictionAction: Action?,
    private var usersLocale: Locale?
) : Parcelable {

    var timeZone: String? = null
    var id: String? = null
    var action: Action? = null
    var startTime: TimeLimit? = null
    var endTime: TimeLimit? = null
    var repeatMode: String? = null
    var timeZones: MutableList<TimeZoneListModel>? = null
    var dayLabel: String? = null
    var recurrenceLabel: String? = null
    var mdn: String? = null
    /**
     * Built during construction from usersLocale, so the constructor value decides the day names
     * and their order.
     */
    var days = createDays()
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(startTimeLabel)
        parcel.writeString(endTimeLabel)
        parcel.writeParcelable(addRestrictionAction, flags)
        parcel.writeSerializable(usersLocale)
    }

    override fun describeContents(): Int {
        return 0
    }

    private fun createDays(): MutableList<Day> {
        val weekdays = mutableListOf<Day>()
        var sunday = ""
        var index = 0
        // Only named entries are counted; the first one is moved to the end of the week.
        for (day in DateFormatSymbols(usersLocale).shortWeekdays) {
            if (day.hasText()) {
                if (isFirstDay(index)) {
                    sunday = day
                } else {
                    weekdays.add(Day(index, day))
                }
                index++
            }
        }
        weekdays.add(Day(index, sunday))

        return weekdays
    }

    /**
     * Returns one entry per day, in the order of days.
     */
    fun getSelectedStates(): BooleanArray = days.map { it.isSelected }.toBooleanArray()

    fun isComplete(): Boolean {
        val atLeastOneDayIsSelected = days.any { it.isSelected }

        return when {
            // The result is true only when at least one day is selected and both times are set.
            // For example, Monday selected with no endTime gives false.
            !atLeastOneDayIsSelected -> atLeastOneDayIsSelected
            hasStartAndEndTimes() && atLeastOneDayIsSelected -> true
            else -> false
        }
    }

    fun hasStartAndEndTimes() = startTime != null && endTime != null

    private fun isFirstDay(index: Int) = index == 0

    companion object CREATOR : Parcelable.Creator<TimeLimitsAssignationViewModel> {
        override fun createFromParcel(parcel: Parcel): TimeLimitsAssignationViewModel {
            return TimeLimitsAssignationViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TimeLimitsAssignationViewModel::class.java.classLoader),
                parcel.readSerializable() as Locale?
            )
        }

        override fun newArray(size: Int): Array<TimeLimitsAssignationViewModel?> {
            return arrayOfNulls(size)
        }

        private const val COMMA = ","
    }
}
