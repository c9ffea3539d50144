/*
 * Converts an activity detail page whose PageMap holds a contact alert page and parcels the
 * resulting ActivityDetailsResponseModel. It then checks that the contact alert page comes back
 * with its page type, heading and title.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityDetailConverter;

/** The activity detail screen restored from a parcel still has its contact alert page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailsResponseModelTest {

    /**
     * The main page has an empty sections list. The checks target only the PageMap entry keyed
     * fbActivityContactAlerts, which also has an empty ButtonMap and an empty Links list.
     */
    private static final String PAGE = "{\"Page\":{\"pageType\":\"fbActivityDetails\",\"screenHeading\":\"Activity\","
            + "\"noOfDays\":\"7\",\"sections\":[]},"
            + "\"PageMap\":{\"fbActivityContactAlerts\":{\"pageType\":\"fbActivityContactAlerts\","
            + "\"screenHeading\":\"Contact alerts\",\"title\":\"Alerts for Sam\",\"ButtonMap\":{},\"Links\":[]}}}";

    @Test
    public void parcelRoundTripKeepsTheContactAlertPage() {
        ActivityDetailsResponseModel model = new ActivityDetailConverter().convertDetail(PAGE);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        ActivityDetailsResponseModel back = parcel.readParcelable(ActivityDetailsResponseModel.class.getClassLoader());
        // A null here means that the contact alert part was lost between writing and reading the
        // parcel.
        assertNotNull(back.getContactAlertPageMap());
        ContactAlertDetailPage page = back.getContactAlertPageMap().getDetailPage();
        assertEquals("fbActivityContactAlerts", page.getPageType());
        assertEquals("Contact alerts", page.getScreenHeading());
        assertEquals("Alerts for Sam", page.getTitle());
        // The reader must consume everything written, including the main page's fields that are
        // not checked above.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
