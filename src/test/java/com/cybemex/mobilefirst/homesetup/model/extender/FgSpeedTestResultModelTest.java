/*
 * Round-trips a speed test result model through a Parcel after filling in a button map, a list of
 * ping statuses and two boolean flags. It checks that all four come back, so the model's parcel
 * writing and reading must cover each of them in matching order.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ButtonCopy;
import unnamed.PingStatus;

/** The speed test result page, as its fragment gets it back from a parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FgSpeedTestResultModelTest {

    @Test
    public void buttonsPingsAndFlagsComeBackFromTheParcel() {
        FgSpeedTestResultModel model = new FgSpeedTestResultModel("fgSpeedTestResult", "Speed test");
        Gson gson = new Gson();
        // The TypeToken keeps the generic type, so Gson fills the map with ButtonCopy values
        // rather than untyped maps.
        model.setButtonMap(gson.fromJson("{\"PrimaryButton\":{\"title\":\"Done\",\"pageType\":\"done\"}}",
                new TypeToken<Map<String, ButtonCopy>>() {}.getType()));
        // Likewise, the list holds PingStatus objects. A single Download entry has the value 300
        // Mbps.
        model.setPingStatuses(gson.fromJson("[{\"title\":\"Download\",\"value\":\"300 Mbps\"}]",
                new TypeToken<List<PingStatus>>() {}.getType()));
        // Both flags are set to true, so a parcel that dropped them would read back as false and
        // fail the checks.
        model.setDisableBluetooth(true);
        model.setAutoStart(true);

        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name before the contents, so readParcelable can find
        // the creator.
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // The model's own class loader resolves the recorded class name.
        FgSpeedTestResultModel read = parcel.readParcelable(FgSpeedTestResultModel.class.getClassLoader());

        // Index zero is the only ping status written, and its value must come back unchanged.
        assertEquals("Done", read.getButtonMap().get("PrimaryButton").getTitle());
        assertEquals("300 Mbps", read.getPingStatuses().get(0).getValue());
        // Each flag is checked on its own, so a swapped or skipped boolean in the parcel order
        // shows up here.
        assertTrue(read.shouldDisableBluetooth());
        assertTrue(read.isAutoStart());
    }
}
