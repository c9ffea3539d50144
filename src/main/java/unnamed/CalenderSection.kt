/*
 * Page model holding a template string and a map of calendar choices, read from the JSON key
 * "addToCalendar" into calendarOptions.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar

class CalenderSection : BasePage4(){
    @SerializedName("template")
    val template: String? = null
    @SerializedName("addToCalendar")
    val calendarOptions: HashMap<String, AddToCalendar>? = null
}
