/*
 * Builds a limits response that wraps a view model with one device and one action, writes the
 * response to a Parcel and reads it back with the response's CREATOR. The checks reach into the
 * nested view model, so they show that the view model, its device list and its action are all
 * written and restored along with the response.
 */
package com.cybemex.mobilefirst.familybase.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The limits screen's response, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LimitsConfigurationViewModelTest {

    @Test
    public void devicesAndActionComeBackFromTheParcel() {
        LimitsConfigurationViewModel viewModel = new LimitsConfigurationViewModel("Text limits", null);
        // Only this device's name, "Pixel", is checked after the round trip.
        viewModel.addDevice(new Device("5551234567", "Pixel", "Sam", "No limit", null, null));
        // The action's title, "Set limit", is what the second check reads back.
        viewModel.setAction(new Action("openPage", "fbTextLimitsUserPage", "Set limit"));
        LimitsConfigurationResponse response =
                new LimitsConfigurationResponse("fbTextLimitsLanding", "Text limits", null, viewModel);

        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LimitsConfigurationResponse read = LimitsConfigurationResponse.CREATOR.createFromParcel(parcel);

        assertEquals("Pixel", read.getViewModel().getDevices().get(0).getName());
        assertEquals("Set limit", read.getViewModel().getAction().getTitle());
    }
}
