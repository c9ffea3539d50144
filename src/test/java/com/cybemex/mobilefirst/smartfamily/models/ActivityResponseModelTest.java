/*
 * Converts an activity usage landing page, parcels the resulting ActivityResponseModel and checks
 * its common detail and analytics map after the round trip.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityResponseConverter;

/** The activity usage landing restored from a parcel still has its usage details and analytics. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResponseModelTest {

    /**
     * The tab and usageDetails lists are empty, so only the heading texts and the analytics map
     * carry values to check.
     */
    private static final String PAGE = "{\"Page\":{\"pageType\":\"fbActivityInsightsLanding\",\"screenHeading\":\"Usage\","
            + "\"datePickerText\":\"Last 7 days\",\"totalDescription\":\"2 hours in total\",\"tab\":[],\"usageDetails\":[],"
            + "\"analyticsData\":{\"vzwi.mvmapp.pageName\":\"activity\"}}}";

    @Test
    public void parcelRoundTripKeepsUsageDetailsAndAnalytics() {
        ActivityResponseModel model = new ActivityResponseConverter().convertResponse(PAGE);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        ActivityResponseModel back = parcel.readParcelable(ActivityResponseModel.class.getClassLoader());
        assertNotNull(back.getCommonDetail());
        // datePickerText comes back as the common detail's subheading, and totalDescription comes
        // back as its footer.
        assertEquals("Last 7 days", back.getCommonDetail().getSubHeading());
        assertEquals("2 hours in total", back.getCommonDetail().getFooter());
        // The analytics map keeps both its key and its value.
        assertEquals("activity", back.getAnalyticsData().get("vzwi.mvmapp.pageName"));
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
