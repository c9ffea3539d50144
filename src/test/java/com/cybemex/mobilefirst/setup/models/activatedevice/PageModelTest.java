/*
 * Parcels an activate-device page with a message and one named button, restores it, and checks
 * that the button can be found by name with its title, that the message survives, and that every
 * byte is read.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An activate-device page restored from a bundle still has its buttons. */
@RunWith(RobolectricTestRunner.class)
public class PageModelTest {

    @Test
    public void parcelRoundTripKeepsTheButtons() {
        // The third argument is null, so the page must parcel with that value empty.
        PageModel page = new PageModel("activateDevice", "Activate", null);
        Map<String, ActionMapModel> buttons = new HashMap<>();
        // The assertion below shows that getTitle returns the third argument, Continue; the two
        // trailing nulls have to parcel as empty fields.
        buttons.put("PrimaryButton", new ActionMapModel("openPage", "confirmActivation", "Continue", null, null));
        page.setButtonMap(buttons);
        page.setMessage("Ready to activate");

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(page, 0);
        parcel.setDataPosition(0);
        PageModel back = parcel.readParcelable(PageModel.class.getClassLoader());

        // Asserted non-null first, so a lost button fails as an assertion before getTitle is
        // called on it.
        assertNotNull(back.getButtonByName("PrimaryButton"));
        assertEquals("Continue", back.getButtonByName("PrimaryButton").getTitle());
        assertEquals("Ready to activate", back.getMessage());
        // Matching size and position rules out a write that carries more fields than the read
        // consumes.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
