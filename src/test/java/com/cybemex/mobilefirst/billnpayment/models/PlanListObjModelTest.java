/*
 * Hand-writes a plan row's parcel layout: eight strings, an int, one more string, then a list of
 * two section models. Reading through CREATOR must consume every byte.
 */
package com.cybemex.mobilefirst.billnpayment.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A plan row with sections, as its parcel holds it, reads back whole. */
@RunWith(RobolectricTestRunner.class)
public class PlanListObjModelTest {

    @Test
    public void rowWithSectionsUnparcels() {
        Parcel parcel = Parcel.obtain();
        for (int i = 0; i < 8; i++) {
            parcel.writeString("label" + i);
        }
        // This layout has an int of 1 before the "sub" string and the section list.
        parcel.writeInt(1);
        parcel.writeString("sub");
        parcel.writeList(Arrays.asList(new SectionDetailModel(), new SectionDetailModel()));
        parcel.setDataPosition(0);
        PlanListObjModel.CREATOR.createFromParcel(parcel);
        // The position equals the size only if the reader took every byte written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
