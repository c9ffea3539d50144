/*
 * Parcels a military verified-status page with a title and a message, restores it, and checks that
 * the exact class returns with both texts and that the whole parcel was read.
 */
package com.cybemex.mobilefirst.setup.models.account.device.military;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The military verified-status page handed on in a bundle comes back as that page, with its text. */
@RunWith(RobolectricTestRunner.class)
public class MilitaryVerifiedStatusModelTest {

    @Test
    public void parcelRoundTripKeepsTheModelClassAndFields() {
        // The three constructor arguments are carried through the parcel, but only the title and
        // message set below are compared.
        MilitaryVerifiedStatusModel model = new MilitaryVerifiedStatusModel("militaryVerified", "Military status", "push");
        model.setTitle("You're verified");
        model.setMessage("Your military discount is active");

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // Kept as a Parcelable and cast only after the class is checked, so a wrong class fails
        // the assertion instead of throwing ClassCastException.
        Parcelable back = parcel.readParcelable(MilitaryVerifiedStatusModel.class.getClassLoader());

        assertEquals(MilitaryVerifiedStatusModel.class, back.getClass());
        assertEquals("You're verified", ((MilitaryVerifiedStatusModel) back).getTitle());
        assertEquals("Your military discount is active", ((MilitaryVerifiedStatusModel) back).getMessage());
        // A position short of the size means the class wrote more than its CREATOR read back.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
