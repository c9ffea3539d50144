/*
 * Parameters for assigning a time limit to an mdn, with a day-of-week flag array, start and end
 * times, and a time zone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * dayOfWeek is the only required non-null field and serializes as a JSON boolean array under
 * "dayOfWeekArray".
 */
data class TimeLimitAssignmentParameters(
    @SerializedName("mdn")
    val mdn: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("dayOfWeekArray")
    val dayOfWeek: BooleanArray,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("timeZone")
    val timeZone: String?)
