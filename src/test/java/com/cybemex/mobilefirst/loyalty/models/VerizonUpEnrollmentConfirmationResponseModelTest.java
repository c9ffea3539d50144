/*
 * Sets the enrolled flag on an enrollment confirmation model, writes the model to a Parcel and
 * checks that the copy read back by CREATOR reports isEnrolled as true.
 */
package com.cybemex.mobilefirst.loyalty.models;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An enrolled member's confirmation restored from a bundle still shows as enrolled. */
@RunWith(RobolectricTestRunner.class)
public class VerizonUpEnrollmentConfirmationResponseModelTest {

    @Test
    public void parcelRoundTripKeepsEnrolled() {
        VerizonUpEnrollmentConfirmationResponseModel model =
                new VerizonUpEnrollmentConfirmationResponseModel("enrollmentConfirmationPage", null, null, "You're in", null);
        // The flag is set after construction, so the check covers a field that writeToParcel must
        // include beyond the constructor arguments.
        model.setEnrolled(true);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The rewind lets CREATOR read from the start of the written data.
        parcel.setDataPosition(0);
        assertTrue(VerizonUpEnrollmentConfirmationResponseModel.CREATOR.createFromParcel(parcel).isEnrolled());
    }
}
