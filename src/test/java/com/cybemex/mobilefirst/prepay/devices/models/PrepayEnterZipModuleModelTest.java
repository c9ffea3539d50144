/*
 * Round-trips the ZIP entry module through a Parcel and checks that its list of choices comes back
 * equal, element by element and in order.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ZIP entry's choices of numbers survive the bundle the screen is rebuilt from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayEnterZipModuleModelTest {

    @Test
    public void parcelRoundTripKeepsTheChoices() {
        PrepayEnterZipModuleModel module = new PrepayEnterZipModuleModel();
        // Two distinct entries make a swapped order or a dropped element fail the list comparison.
        module.setChoices(Arrays.asList("5550100001", "5550100002"));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(module, 0);
        parcel.setDataPosition(0);
        PrepayEnterZipModuleModel back = parcel.readParcelable(PrepayEnterZipModuleModel.class.getClassLoader());
        // List.equals compares the size and then each element in order, whatever List class the
        // read side builds.
        assertEquals(Arrays.asList("5550100001", "5550100002"), back.getChoices());
    }
}
