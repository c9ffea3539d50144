/*
 * Builds a ticket confirmation model, sets its sub-message, writes it to a Parcel and checks that
 * the copy from CREATOR returns the same sub-message.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ticket confirmation restored from a parcel still shows its sub-message. */
@RunWith(RobolectricTestRunner.class)
public class SendTicketConfirmationResponseModelTest {

    @Test
    public void subMessageSurvivesAParcel() {
        SendTicketConfirmationResponseModel model = new SendTicketConfirmationResponseModel(
                "sendTicketConfirmation", "Tickets", "0", "Tickets sent", "Check your email");
        // The sub-message is set after construction and apart from the five constructor strings,
        // so the check covers a field that only its setter reaches.
        model.setSubMessage("They may take a few minutes to arrive.");
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The rewind lets the read begin at the first written field.
        parcel.setDataPosition(0);
        assertEquals("They may take a few minutes to arrive.",
                SendTicketConfirmationResponseModel.CREATOR.createFromParcel(parcel).getSubMessage());
    }
}
