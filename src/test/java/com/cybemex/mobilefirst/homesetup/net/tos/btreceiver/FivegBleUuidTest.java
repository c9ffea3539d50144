/*
 * Round-trips BLE settings built by Gson through a Parcel and checks that the PIN in the nested
 * fivegBleUuid object comes back, so the nested object must be parcelled together with its outer
 * object.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The receiver's BLE settings, as the pairing screen gets them back from a parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FivegBleUuidTest {

    @Test
    public void routerPinComesBackFromTheParcel() {
        // Gson fills only the nested object's pin. Any other fields are left unset.
        FivegBleUuid config = new Gson().fromJson("{\"fivegBleUuid\":{\"pin\":\"123456\"}}", FivegBleUuid.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(config, 0);
        // Rewinds the parcel so that the read starts at the data just written.
        parcel.setDataPosition(0);
        FivegBleUuid read = parcel.readParcelable(FivegBleUuid.class.getClassLoader());

        // The PIN is compared as a string, so it must come back unchanged, including its digits
        // and their order.
        assertEquals("123456", read.getFivegBleUuid().getPin());
    }
}
