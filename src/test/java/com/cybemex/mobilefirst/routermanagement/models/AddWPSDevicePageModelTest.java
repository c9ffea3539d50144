/*
 * Parcels an add-WPS-device page with a message, a footnote and one button, restores it, and
 * checks the page type, both texts and the button's target page type.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The add-WPS-device page restored from a parcel keeps its page type, texts and buttons. */
@RunWith(RobolectricTestRunner.class)
public class AddWPSDevicePageModelTest {

    @Test
    public void parcelRoundTripKeepsPageTextsAndButtons() {
        // After the read, getPageType must return the first constructor argument; the third
        // argument is carried but not checked.
        AddWPSDevicePageModel page = new AddWPSDevicePageModel("addWPSDevice", "Add a device", "push");
        page.setMessage("Press the WPS button");
        page.setFootnote("Takes two minutes");
        Map<String, Action> buttons = new HashMap<>();
        buttons.put("PrimaryButton", new Action("openPage", "wpsStatus", "Continue"));
        // The button map is passed in whole, then looked up by key after the read, so both the
        // keys and the Action fields must survive.
        page.setButtonMap(buttons);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(page, 0);
        parcel.setDataPosition(0);
        // The rewind above makes this read start at the class name that writeParcelable put first.
        AddWPSDevicePageModel back = parcel.readParcelable(AddWPSDevicePageModel.class.getClassLoader());

        assertEquals("addWPSDevice", back.getPageType());
        assertEquals("Press the WPS button", back.getMessage());
        assertEquals("Takes two minutes", back.getFootnote());
        // The page type compared here is the Action's, wpsStatus, not the page's own addWPSDevice,
        // which tells the two apart.
        assertEquals("wpsStatus", back.getButtonMap().get("PrimaryButton").getPageType());
    }
}
