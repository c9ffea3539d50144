/*
 * Parcels an add-ons landing page with a title and a one-item add-ons list, restores it, and
 * checks the title, the list size, the item's one field, and that every byte was read.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DeviceInfo11;

/** The add-ons landing page restored from a bundle still lists its add-ons. */
@RunWith(RobolectricTestRunner.class)
public class AddonsLandingModelTest {

    @Test
    public void parcelRoundTripKeepsTitleAndAddOns() {
        AddonsLandingModel model = new AddonsLandingModel("manageDevices", "Add-ons");
        model.setTitle("Your add-ons");
        DeviceInfo11 device = new DeviceInfo11();
        // This is the only field set on the add-on and the one compared after the read.
        device.setBranchMtn("5551234567");
        List<DeviceInfo11> addOns = new ArrayList<>();
        addOns.add(device);
        // The list holds exactly one entry, so the size check below catches a dropped or repeated
        // entry.
        model.setAddOns(addOns);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // The class name written first picks AddonsLandingModel's CREATOR, which must also rebuild
        // each DeviceInfo11.
        AddonsLandingModel back = parcel.readParcelable(AddonsLandingModel.class.getClassLoader());

        assertEquals("Your add-ons", back.getTitle());
        assertEquals(1, back.getAddOns().size());
        assertEquals("5551234567", back.getAddOns().get(0).getBranchMtn());
        // An add-on that writes more than it reads, or less, leaves the position and size unequal.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
