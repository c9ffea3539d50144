/*
 * Parcels a parental controls link holding a title, a message, one button, link text and a link
 * URL, restores it, checks four of those values, and checks that the read consumed the whole
 * parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** A parental controls link restored from a parcel keeps its button and its link. */
@RunWith(RobolectricTestRunner.class)
public class ParentalControlsLinkModelTest {

    @Test
    public void parcelRoundTripKeepsButtonsAndLink() {
        ParentalControlsLinkModel model = new ParentalControlsLinkModel();
        model.setTitle("Parental controls");
        // The message is written but not asserted; the size-and-position check at the end still
        // fails if it is written and never read.
        model.setMessage("Manage your family's devices");
        Map<String, Action> buttons = new HashMap<>();
        buttons.put("PrimaryButton", new Action("openPage", "parentalControls", "Set up"));
        // The button is stored under PrimaryButton and found again by that key after the read.
        model.setButtonMap(buttons);
        model.setLinkText("Learn more");
        // The URL is a separate field from the link text, and both are compared after the read.
        model.setLinkUrl("https://example.com/parental");

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        ParentalControlsLinkModel back = parcel.readParcelable(ParentalControlsLinkModel.class.getClassLoader());

        assertEquals("Parental controls", back.getTitle());
        // This title comes from the Action stored in the map and differs from the model's own
        // title, so the two cannot be confused.
        assertEquals("Set up", back.getButtonMap().get("PrimaryButton").getTitle());
        assertEquals("Learn more", back.getLinkText());
        assertEquals("https://example.com/parental", back.getLinkUrl());
        // Equal size and position shows that every written byte was read, so no field, asserted or
        // not, was left behind.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
