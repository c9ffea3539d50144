/*
 * Parcels a port-in prompt with one option, restores it, and checks that the list exists, has one
 * entry, and that the entry keeps both its title and its value.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.portin.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.PortInItemModel;

/** The port-in prompt restored from its bundle still lists its options. */
@RunWith(RobolectricTestRunner.class)
public class PortInPromptResponseModelPRSTest {

    @Test
    public void parcelRoundTripKeepsTheOptions() {
        PortInPromptResponseModelPRS response = new PortInPromptResponseModelPRS("portInPromptPRS", "Port in", "Bring your number");
        PortInItemModel item = new PortInItemModel();
        item.setTitle("Keep my number");
        item.setValue("keep");
        // A one-element list keeps the checks exact: size 1, then the title and value of that
        // single entry.
        response.setEntries(Collections.singletonList(item));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(response, 0);
        parcel.setDataPosition(0);
        // The CREATOR is found through the class name written at the start, which the rewind puts
        // back under the read position.
        PortInPromptResponseModelPRS back = parcel.readParcelable(PortInPromptResponseModelPRS.class.getClassLoader());

        // Checked before the size, so a dropped list fails as an assertion instead of throwing
        // NullPointerException on size().
        assertNotNull(back.getEntries());
        assertEquals(1, back.getEntries().size());
        assertEquals("Keep my number", back.getEntries().get(0).getTitle());
        // The title and value are distinct strings, so swapping them on the read side fails one of
        // the two checks.
        assertEquals("keep", back.getEntries().get(0).getValue());
    }
}
