/*
 * Round-trips a count-down timer model through a Parcel using writeParcelable and readParcelable,
 * then checks its molecule name, prefix text and total count.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A count-down timer restored from a parcel keeps its text and its count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTimerModelTest {

    @Test
    public void timerKeepsItsCountThroughAParcel() {
        CountDownTimerModel model = new CountDownTimerModel();
        model.setMoleculeName("countDownLabel");
        // The trailing space in the prefix must come back as well.
        model.setPrefixText("Offer ends in ");
        model.setTotalCountDown(60000L);

        Parcel parcel = Parcel.obtain();
        // writeParcelable stores the class name ahead of the data, so readParcelable can find the
        // class through the class loader it is given and use its CREATOR.
        parcel.writeParcelable(model, 0);
        // The parcel is rewound so the read starts at the written class name.
        parcel.setDataPosition(0);
        CountDownTimerModel read = (CountDownTimerModel) parcel.readParcelable(getClass().getClassLoader());

        assertEquals("countDownLabel", read.getMoleculeName());
        assertEquals("Offer ends in ", read.getPrefixText());
        assertEquals(Long.valueOf(60000L), read.getTotalCountDown());
    }
}
