/*
 * Gson model of a reminder page built on BasePage4. It holds an event title and messages, invoice,
 * due, start, min and max dates, a time zone, and choices for reminder date and time with their
 * placeholders. It also holds error texts, a banner and a deep-link URL. All dates and times
 * arrive as strings, and none is parsed or checked against another here, so any format or range
 * rule lies with the code that reads them.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class ReminderPage : BasePage4() {
    @SerializedName("errorMessage")
    var errorMessage: String? = null
        private set
    @SerializedName("timeZone")
    var timeZone: String? = null
        private set
    @SerializedName("notes")
    var notes: String? = null
        private set
    @SerializedName("invoiceDate")
    var invoiceDate: String? = null
        private set
    @SerializedName("reminderDate")
    var reminderDates: List<ReminderOption>? = null
        private set
    @SerializedName("reminderTime")
    var reminderTimes: List<ReminderOption>? = null
        private set
    @SerializedName("bannerInfo")
    var bannerInfo: ResponseInfo? = null
        private set
    @SerializedName("eventStartDate")
    var eventStartDate: String? = null
        private set
    @SerializedName("dueDate")
    var dueDate: String? = null
        private set
    @SerializedName("reminderDatePlaceHolder")
    var reminderDatePlaceHolder: String? = null
        private set
    @SerializedName("reminderTimePlaceHolder")
    var reminderTimePlaceHolder: String? = null
        private set
    @SerializedName("eventMessage1")
    var eventMessage1: String? = null
        private set
    @SerializedName("eventMessage2")
    var eventMessage2: String? = null
        private set
    @SerializedName("errorMessage1")
    var errorMessage1: String? = null
        private set
    @SerializedName("urlWithDeeplink")
    var urlWithDeeplink: String? = null
        private set
    @SerializedName("eventTitle")
    var eventTitle: String? = null
        private set
    @SerializedName("maxDate")
    var maxDate: String? = null
        private set
    @SerializedName("minDate")
    var minDate: String? = null
        private set
}
