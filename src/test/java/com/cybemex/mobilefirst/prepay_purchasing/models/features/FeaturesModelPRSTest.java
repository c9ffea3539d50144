/*
 * Round-trips a features response with an empty module and checks that the module returns and that
 * the read used up every byte that was written.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The features screen restored from its bundle still has its features module. */
@RunWith(RobolectricTestRunner.class)
public class FeaturesModelPRSTest {

    @Test
    public void parcelRoundTripKeepsTheModule() {
        FeaturesModelPRS response = new FeaturesModelPRS("featuresPRS", "Features");
        // An empty module is enough to show that the module field is carried, since a missing one
        // reads back as null.
        response.setModule(new FeaturesModuleModelPRS());

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(response, 0);
        parcel.setDataPosition(0);
        FeaturesModelPRS back = parcel.readParcelable(FeaturesModelPRS.class.getClassLoader());

        assertNotNull(back.getModule());
        // Equal size and position after the read means the read consumed exactly what the write
        // produced, and a field that is written but not read leaves the position short of the
        // size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
