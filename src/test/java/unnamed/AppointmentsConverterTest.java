/*
 * Converts an inline appointments page whose PageMap holds a cancel confirmation with only one
 * link.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cybemex.mobilefirst.visitus.models.Reservation.AppointmentsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scheduled appointments page (viewScheduledAppointments) is read into its screen model. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsConverterTest {

    @Test
    public void cancelConfirmationWithOneActionStillOpensThePage() {
        AppointmentsModel model = new AppointmentsConverter().convertAppointments(
                "{\"Page\": {\"pageType\": \"viewScheduledAppointments\", \"screenHeading\": \"Appointments\"},"
                        + " \"PageMap\": {\"confirmCancelAppointment\": {\"pageType\": \"confirmCancelAppointment\","
                        + " \"title\": \"Cancel this appointment?\", \"Links\": [{\"title\": \"Keep it\", \"pageType\": \"cancel\"}]}}}");
        assertEquals("Appointments", model.getScreenHeading());
        // With a single link the confirm operation stays null while the page heading still
        // converts; as the message says, a cancel dialog needs both actions.
        assertNull("no cancel dialog without both actions", model.getConfirmOperation());
    }
}
