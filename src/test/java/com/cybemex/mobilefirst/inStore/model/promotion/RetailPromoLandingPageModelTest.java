/*
 * Round-trips a retail promo page model through writeToParcel and CREATOR and checks that both the
 * no-results header and the no-results footer come back, so each string must keep its own place in
 * the parcel order.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The retail promo page, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetailPromoLandingPageModelTest {

    @Test
    public void noResultsTextComesBackFromTheParcel() {
        // The page type and title are not checked here.
        RetailPromoLandingPageModel page = new RetailPromoLandingPageModel("retailPromo", "Deals");
        // The header and the footer are given different texts, so a swap between them fails the
        // checks.
        page.setNoResultsHeader("No deals found");
        page.setNoResultsFooter("Try another search");

        Parcel parcel = Parcel.obtain();
        // Writes the fields directly, then rewinds before the read.
        page.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // CREATOR must read the fields in the same order they were written.
        RetailPromoLandingPageModel read = RetailPromoLandingPageModel.CREATOR.createFromParcel(parcel);

        // Checked separately from the footer, so that a lost or misplaced string is caught.
        assertEquals("No deals found", read.getNoResultsHeader());
        assertEquals("Try another search", read.getNoResultsFooter());
    }
}
