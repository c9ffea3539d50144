/*
 * Round-trips a Wi-Fi extender page model through a Parcel and checks that a button put in its
 * button map comes back with its title, so the model's parcel code must write and rebuild the map
 * of actions.
 */
package com.cybemex.mobilefirst.homesetup.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Wi-Fi extender page, as its credentials screen gets it back from a parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiExtenderResponseModelTest {

    @Test
    public void buttonsComeBackFromTheParcel() {
        // The page type and title given here are not checked; only the button map is asserted.
        WifiExtenderResponseModel model = new WifiExtenderResponseModel("wifiExtenderCredentials", "Extender");
        Map<String, Action> buttons = new HashMap<>();
        buttons.put("PrimaryButton", new Action("openPage", "extenderDone", "Done"));
        // A single PrimaryButton action is set, with the title Done.
        model.setButtonMap(buttons);

        // The parcel is written, rewound and read in that order.
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name before the contents, so the reader can find the
        // matching creator.
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // The class loader passed here resolves that recorded name to WifiExtenderResponseModel.
        WifiExtenderResponseModel read = parcel.readParcelable(WifiExtenderResponseModel.class.getClassLoader());

        // The lookup throws if the map or the PrimaryButton entry did not survive the round trip.
        assertEquals("Done", read.getButtonMap().get("PrimaryButton").getTitle());
    }
}
