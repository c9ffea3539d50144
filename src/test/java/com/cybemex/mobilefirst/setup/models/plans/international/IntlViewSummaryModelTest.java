/*
 * Parses a summary page JSON with IntlViewSummaryConverter, parcels the resulting
 * IntlViewSummaryModel and checks that the nested IntlViewSummaryPageModel still carries the plan
 * title, the price and its first line item.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IntlViewSummaryConverter;

/** The international plan summary restored from a parcel still has its summary page and lines. */
@RunWith(RobolectricTestRunner.class)
public class IntlViewSummaryModelTest {

    /**
     * A single summary link is enough to show that the line item list survives the round trip.
     */
    private static final String PAGE = "{\"Page\":{\"pageType\":\"intlViewSummary\","
            + "\"screenHeading\":\"Summary\",\"planTitle\":\"TravelPass\",\"planPrice\":\"$10/day\","
            + "\"planSummaryLinks\":[{\"id\":\"1\",\"title\":\"Canada\"}]}}";

    @Test
    public void parcelRoundTripKeepsTheSummaryPage() {
        IntlViewSummaryModel model = new IntlViewSummaryConverter().parseIntlViewSummary(PAGE);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        IntlViewSummaryModel back = parcel.readParcelable(IntlViewSummaryModel.class.getClassLoader());

        IntlViewSummaryPageModel summary = back.getSummaryPageModel();
        // planTitle comes back as the page title and planPrice as the header title.
        assertEquals("TravelPass", summary.getPageTitle());
        assertEquals("$10/day", summary.getHeaderTitle());
        assertEquals("Canada", summary.getLineItems().get(0).getTitle());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
