/*
 * BaseResponse4 subclass whose Page parses into a ReminderPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReminderResponseWrapper : BaseResponse4() {
    @SerializedName("Page")
    var page: ReminderPage? = null
        private set
}
