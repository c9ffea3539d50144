/*
 * Parses a fixed data boost page into a DataBoostModel with DataBoostConverter, writes the model
 * into an Android Parcel and reads it back through the model's class loader. It then checks that
 * the text fields survived and that reading used exactly the bytes that were written.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataBoostConverter;

/** The data boost page restored from a parcel keeps the message the server sent (shown by DataBoostFragment). */
@RunWith(RobolectricTestRunner.class)
public class DataBoostModelTest {

    private static final String PAGE = "{\"Page\":{\"pageType\":\"dataBoost\",\"title\":\"Data Boost\","
            + "\"description\":\"Add 1 GB for this bill cycle.\",\"disclaimer\":\"Taxes may apply.\","
            + "\"unit\":\"GB\",\"footer\":\"Boost\"}}";

    @Test
    public void parcelRoundTripKeepsTheMessage() {
        DataBoostModel model = new DataBoostConverter().parseDataBoost(PAGE);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Rewinds the parcel to its start; without this, readParcelable would begin reading after
        // the written data.
        parcel.setDataPosition(0);
        DataBoostModel back = parcel.readParcelable(DataBoostModel.class.getClassLoader());
        assertEquals("Add 1 GB for this bill cycle.", back.getDescription());
        assertEquals("Data Boost", back.getTitle());
        assertEquals("GB", back.getUnit());
        // Equal size and position means createFromParcel read as many bytes as writeToParcel
        // wrote, so a reader that stops short of the writer fails here even when the checked
        // strings match.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
