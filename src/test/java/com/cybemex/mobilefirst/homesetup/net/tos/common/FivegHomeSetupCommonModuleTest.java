/*
 * Builds a setup page from JSON and writes it straight into a Parcel with writeToParcel, then
 * rebuilds it through CREATOR. It checks an image name, a heading step, a button and the button
 * inside a section. Because the class name is neither written nor read, writing and reading must
 * match field for field.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A setup page from the server, as a screen gets it back from its arguments' parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FivegHomeSetupCommonModuleTest {

    @Test
    public void imageStepsButtonsAndSectionsComeBackFromTheParcel() {
        // The JSON keys imageURL, descHeadingWithImages, ButtonMap and Sections are filled in,
        // along with pageType.
        FivegHomeSetupCommonModule page = new Gson().fromJson("{\"pageType\":\"fivegSignalTestGuide\","
                + "\"imageURL\":\"signal_guide\",\"descHeadingWithImages\":[{\"text\":\"Face the window\"}],"
                + "\"ButtonMap\":{\"PrimaryButton\":{\"title\":\"Test signal\",\"pageType\":\"signalTest\"}},"
                + "\"Sections\":[{\"title\":\"Placement\",\"ButtonMap\":{\"PrimaryButton\":{\"title\":\"Got it\"}}}]}",
                FivegHomeSetupCommonModule.class);

        Parcel parcel = Parcel.obtain();
        // writeToParcel writes only the fields, with no class name before them, unlike
        // writeParcelable.
        page.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // CREATOR reads from the rewound position, so it has to consume the fields in the order
        // they were written.
        FivegHomeSetupCommonModule read = FivegHomeSetupCommonModule.CREATOR.createFromParcel(parcel);

        assertEquals("signal_guide", read.getImageURL());
        // The text key of the heading entry comes back through getLabel.
        assertEquals("Face the window", read.getDescHeadingWithImages().get(0).getLabel());
        assertEquals("Test signal", read.getButtonMap().get("PrimaryButton").getTitle());
        // The JSON Sections array is read back through getModuleOrder, and the button nested in
        // its first section must survive.
        assertEquals("Got it", read.getModuleOrder().get(0).getButtonMap().get("PrimaryButton").getTitle());
    }
}
