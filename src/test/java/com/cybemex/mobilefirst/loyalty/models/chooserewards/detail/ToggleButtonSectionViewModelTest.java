/*
 * Stores an OpenPageAction under ToggleButton in a section's action map, round-trips the section
 * through a Parcel and checks that the restored action still carries its page type.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward toggle still sends its request after its section is restored from a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ToggleButtonSectionViewModelTest {

    @Test
    public void toggleActionSurvivesAParcel() {
        ToggleButtonSectionViewModel model = new ToggleButtonSectionViewModel();
        HashMap<String, Action> actions = new HashMap<>();
        // An OpenPageAction is stored in a map typed as Action, so the Parcel must return an
        // object whose getPageType still answers toggleAutoRenew, the second constructor argument.
        actions.put("ToggleButton", new OpenPageAction("Auto-renew", "toggleAutoRenew"));
        model.setActionMap(actions);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The read starts at position 0, where writeToParcel began.
        parcel.setDataPosition(0);
        ToggleButtonSectionViewModel back = ToggleButtonSectionViewModel.CREATOR.createFromParcel(parcel);
        assertEquals("toggleAutoRenew", back.getActionMap().get("ToggleButton").getPageType());
    }
}
