/*
 * Sets title, type and subtitle on a balance page row, writes it to a Parcel, reads it back
 * through CREATOR and checks all three strings. A field left out of either the write or the read
 * would make its check fail.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A row of the balance page, as it travels in the page's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayPaymentBalanceModuleListModelTest {

    @Test
    public void rowComesBackFromTheParcel() {
        PrepayPaymentBalanceModuleListModel row = new PrepayPaymentBalanceModuleListModel();
        row.setTitle("Balance");
        // header is the row type string and is compared as plain text.
        row.setType("header");
        row.setSubtitle("Due today");

        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        // The read starts where the write began, after the rewind above.
        parcel.setDataPosition(0);
        PrepayPaymentBalanceModuleListModel read = PrepayPaymentBalanceModuleListModel.CREATOR.createFromParcel(parcel);

        assertEquals("Balance", read.getTitle());
        assertEquals("header", read.getType());
        assertEquals("Due today", read.getSubtitle());
    }
}
