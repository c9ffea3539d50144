/*
 * Sets a plan name and a rate on an international plan list item, writes it to a Parcel, reads it
 * back through CREATOR and checks both strings. The Config runs the test under the plain
 * Application class.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A row of the international plan list, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayAddNewILDListItemModelTest {

    @Test
    public void planNameComesBackFromTheParcel() {
        PrepayAddNewILDListItemModel item = new PrepayAddNewILDListItemModel();
        item.setIldPlanName("Global Choice");
        // The rate is free text such as $5/mo and is compared as a string.
        item.setIldRate("$5/mo");

        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The rewind lets CREATOR read the fields in the order they were written.
        parcel.setDataPosition(0);
        PrepayAddNewILDListItemModel read = PrepayAddNewILDListItemModel.CREATOR.createFromParcel(parcel);

        assertEquals("Global Choice", read.getIldPlanName());
        assertEquals("$5/mo", read.getIldRate());
    }
}
