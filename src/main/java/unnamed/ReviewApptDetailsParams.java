/*
 * Groups two nested objects from the review step, addToCalendar and confirmationParams. Gson reads
 * each under its own key, and a getter hands each one out.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.ConfirmationParams;

public class ReviewApptDetailsParams {

    /**
     * Both fields are left null when their key is absent from the JSON.
     */
    @Expose
    @SerializedName("addToCalendar")
    private AddToCalendar addToCalendar;
    @Expose
    @SerializedName("confirmationParams")
    private ConfirmationParams confirmationParams;

    /**
     * @return addToCalendar
     */
    public AddToCalendar getAddToCalendar() {
        return addToCalendar;
    }

    /**
     * @return confirmationParams
     */
    public ConfirmationParams getConfirmationParams() {
        return confirmationParams;
    }
}
