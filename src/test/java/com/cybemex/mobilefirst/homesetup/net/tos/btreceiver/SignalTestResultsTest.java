/*
 * Round-trips signal test results through a Parcel with a shared helper. One test checks that an
 * error entry with most keys absent still survives writing and reading. The other checks that a
 * pass-confirm entry keeps its additional info. Each test builds its input from JSON with Gson, so
 * fields missing from the JSON are left unset when they are parcelled.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signal test results, as the signal test screen gets them back from a parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalTestResultsTest {

    /**
     * Parses the JSON, writes the result with its class name, rewinds and reads it back. This
     * gives each test the same round trip.
     */
    private static SignalTestResults roundTrip(String json) {
        SignalTestResults results = new Gson().fromJson(json, SignalTestResults.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(results, 0);
        parcel.setDataPosition(0);
        // The class loader resolves the class name that writeParcelable recorded.
        return parcel.readParcelable(SignalTestResults.class.getClassLoader());
    }

    @Test
    public void errorSignalWithMissingKeysComesBack() {
        // Only videoTitle is given, so the other fields of the error entry are left unset and must
        // be written and read without throwing.
        SignalTestResults read = roundTrip("{\"error_signal\":{\"videoTitle\":\"Try again\"}}");

        // A non-null result shows the round trip finished. No field value is checked.
        assertNotNull(read);
    }

    @Test
    public void passConfirmKeepsItsAdditionalInfo() {
        // Only the pass-confirm entry is present. The other result entries stay unset.
        SignalTestResults read = roundTrip("{\"pass_signal_confirm\":{\"additionalInfo\":\"Keep the receiver here\"}}");

        // The additional info is read through getPassSignalConfirm, so the entry must be rebuilt
        // before the string can be compared.
        assertEquals("Keep the receiver here", read.getPassSignalConfirm().getAdditionalInfo());
    }
}
