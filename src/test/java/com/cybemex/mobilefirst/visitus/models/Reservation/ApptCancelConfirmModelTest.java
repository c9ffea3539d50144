/*
 * Builds an ApptCancelConfirmModel from a cancel confirmation page with ApptCancelConfirmConverter
 * and round-trips it through a Parcel. It checks that the title, message, store number, positive
 * flag and the nested button map come back, and that no written bytes are left unread.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApptCancelConfirmConverter;

/** The cancel confirmation restored from a parcel keeps its text, store and buttons. */
@RunWith(RobolectricTestRunner.class)
public class ApptCancelConfirmModelTest {

    @Test
    public void parcelRoundTripKeepsTheConfirmationContent() {
        // The page's description and isPositive fields come back through getMessage and
        // isCancelEnabled, so a change to the converter's field mapping shows up in the assertions
        // below.
        ApptCancelConfirmModel model = new ApptCancelConfirmConverter().parseApptCancelConfirm(
                "{\"Page\": {\"pageType\": \"submitFeedbackRtl\", \"screenHeading\": \"Appointment\","
                        + " \"title\": \"Your appointment is cancelled\","
                        + " \"description\": \"We hope to see you soon.\", \"storeNumber\": \"1234\","
                        + " \"isPositive\": true,"
                        + " \"ButtonMap\": {\"PrimaryButton\": {\"title\": \"Done\", \"pageType\": \"retailLanding\"}}}}");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        ApptCancelConfirmModel back = parcel.readParcelable(ApptCancelConfirmModel.class.getClassLoader());
        assertEquals("Your appointment is cancelled", back.getTitle());
        assertEquals("We hope to see you soon.", back.getMessage());
        assertEquals("1234", back.getStoreNumber());
        // The page sets isPositive to true, so a flag lost in the parcel and left at the boolean
        // default of false fails here.
        assertTrue(back.isCancelEnabled());
        assertNotNull(back.getButtonMap());
        // The button map is keyed by the JSON key PrimaryButton; its nested button model has to be
        // parcelled too, or its title would not come back.
        assertEquals("Done", back.getButtonMap().get("PrimaryButton").getTitle());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
