/*
 * Puts one Action under the key SecondaryButton in a CalenderSectionViewModel's action map and
 * round-trips the model through a Parcel. It then checks that the restored map still holds an
 * Action with the same title under that key.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calendar section handed to its screen in a bundle keeps its add-to-calendar button. */
@RunWith(RobolectricTestRunner.class)
public class CalenderSectionViewModelTest {

    @Test
    public void parcelRoundTripKeepsCalendarButton() {
        CalenderSectionViewModel model = new CalenderSectionViewModel();
        HashMap<String, Action> actions = new HashMap<>();
        // The key must match the lookup below exactly, or get returns null and the getTitle call
        // throws.
        actions.put("SecondaryButton", new Action("openPage", "addToCalendar", "Add to calendar"));
        model.setActionMap(actions);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Without the rewind, the read would start after the end of the written data.
        parcel.setDataPosition(0);
        assertEquals("Add to calendar", CalenderSectionViewModel.CREATOR.createFromParcel(parcel).getActionMap().get("SecondaryButton").getTitle());
    }
}
