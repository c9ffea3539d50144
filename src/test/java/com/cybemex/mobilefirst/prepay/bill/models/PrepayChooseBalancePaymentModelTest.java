/*
 * Attaches a page model with a title to a choose-balance-payment model, round-trips the outer
 * model through a Parcel and checks that the nested page's title comes back. That result needs the
 * outer write and read to carry the page.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The choose-balance-payment screen's model, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayChooseBalancePaymentModelTest {

    @Test
    public void pageTitleComesBackFromTheParcel() {
        PrepayChooseBalancePaymentModel model = new PrepayChooseBalancePaymentModel("chooseBalancePayment", "Payment");
        PrepayChooseBalancePaymentPageModel page = new PrepayChooseBalancePaymentPageModel("chooseBalancePayment", "Payment", null);
        page.setTitle("How would you like to pay?");
        // The page is attached by a setter after construction, so it travels only if writeToParcel
        // writes it and CREATOR reads it back.
        model.setPage(page);

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The rewind lets the outer read, and the nested page read inside it, start at the first
        // written field.
        parcel.setDataPosition(0);
        PrepayChooseBalancePaymentModel read = PrepayChooseBalancePaymentModel.CREATOR.createFromParcel(parcel);

        assertEquals("How would you like to pay?", read.getPage().getTitle());
    }
}
