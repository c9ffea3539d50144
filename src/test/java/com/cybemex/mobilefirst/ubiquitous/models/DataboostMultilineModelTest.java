/*
 * Parses a manage-devices page with DataboostMultilineConverter and parcels the
 * DataboostMultilineModel. It then checks that the ConfirmOperation built from the PageMap's
 * confirm popup survives with its title, its message and both button titles.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataboostMultilineConverter;

/** The data boost confirmation (title, message, buttons) is still there after the screen is restored. */
@RunWith(RobolectricTestRunner.class)
public class DataboostMultilineModelTest {

    /**
     * The device list is empty. The PageMap entry purchaseDataBoostConfirmPopup supplies the
     * confirmation's title, message and two links, whose titles are Add and Cancel.
     */
    private static final String PAGE = "{\"Page\":{\"pageType\":\"manageDevices\",\"title\":\"Data Boost\",\"screenHeading\":\"Devices\"},"
            + "\"ModuleMap\":{\"DeviceList\":{\"DeviceList\":[]}},"
            + "\"PageMap\":{\"purchaseDataBoostConfirmPopup\":{\"pageType\":\"confirmDataBoost\",\"title\":\"Add 1 GB?\","
            + "\"message\":\"$10 on your next bill.\",\"Links\":[{\"pageType\":\"addBoost\",\"actionType\":\"openPage\",\"title\":\"Add\"},"
            + "{\"pageType\":\"back\",\"actionType\":\"back\",\"title\":\"Cancel\"}]}}}";

    @Test
    public void parcelRoundTripKeepsTheConfirmation() {
        DataboostMultilineModel model = new DataboostMultilineConverter().parseDataboostMultiline(PAGE);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        DataboostMultilineModel back = parcel.readParcelable(DataboostMultilineModel.class.getClassLoader());
        ConfirmOperation confirm = back.getConfirmOperation();
        assertNotNull("confirmation lost in the parcel", confirm);
        assertEquals("Add 1 GB?", confirm.getTitle());
        assertEquals("$10 on your next bill.", confirm.getMessage());
        // The button titles are compared with the model from before the parcel, not with the JSON,
        // so the test holds whichever link the converter makes primary.
        ConfirmOperation sent = model.getConfirmOperation();
        assertEquals(sent.getPrimaryAction().getTitle(), confirm.getPrimaryAction().getTitle());
        assertEquals(sent.getSecondaryAction().getTitle(), confirm.getSecondaryAction().getTitle());
        // A reader that stops short of the written data, for example one that skips the
        // confirmation, fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
