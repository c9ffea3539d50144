/*
 * Parcels a PIN entry response and checks that readParcelable rebuilds an object of exactly
 * PrepayEnterPinModel, not a parent or another class.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PIN screen's response, handed on in a bundle, comes back as a PIN response. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayEnterPinModelTest {

    @Test
    public void parcelRoundTripKeepsThePinModelClass() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new PrepayEnterPinModel("enterPin", "Enter PIN"), 0);
        parcel.setDataPosition(0);
        // Held as a plain Parcelable, so a CREATOR that builds some other class reaches the class
        // check below instead of failing on a cast.
        Parcelable back = parcel.readParcelable(PrepayEnterPinModel.class.getClassLoader());
        assertEquals(PrepayEnterPinModel.class, back.getClass());
    }
}
