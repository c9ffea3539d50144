/*
 * Gson holder that pairs an AddToCalendar object with appointment parameters, read from
 * "addToCalendar" and "additionalParams". Neither field carries @Expose, so a Gson limited to
 * exposed fields leaves both null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar;

public class AppointmentCalendarParams {

    public AddToCalendar getAddToCalendar() {
        return addToCalendar;
    }

    public AppointmentParams getAdditionalParams() {
        return additionalParams;
    }

    @SerializedName("addToCalendar")
    private AddToCalendar addToCalendar;
    @SerializedName("additionalParams")
    private AppointmentParams additionalParams;

}
