/*
 * Parcels a device info module that holds one button and a device name, then checks both the
 * button's title and the name, so the button map and the module's own field are each written and
 * read.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A device info module, rebuilt from its bundle, still has its buttons and its own text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayManageDevicesInfoPRModelTest {

    @Test
    public void parcelRoundTripKeepsButtonsAndText() {
        PrepayManageDevicesInfoPRModel model = new PrepayManageDevicesInfoPRModel();
        // The PrimaryButton key is looked up again after the read, so the key must survive along
        // with the Action stored under it.
        model.getButtonMap().put("PrimaryButton", new Action("openPage", "deviceDetails", "Manage"));
        model.setDeviceName("Galaxy");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        PrepayManageDevicesInfoPRModel back = parcel.readParcelable(PrepayManageDevicesInfoPRModel.class.getClassLoader());
        // The title comes from the restored Action, so a map that kept its keys but lost the
        // Action's fields still fails here.
        assertEquals("Manage", back.getButtonMap().get("PrimaryButton").getTitle());
        // The device name is a plain field next to the map, checked on its own.
        assertEquals("Galaxy", back.getDeviceName());
    }
}
