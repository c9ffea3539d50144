/*
 * Round-trips a cost breakdown response through a Parcel with both a page and an empty module map
 * set, then checks each one: the page by its heading, the map only by being non-null.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cost breakdown screen, rebuilt from its bundle, still has its page and its costs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayCostBreakdownModelTest {

    @Test
    public void parcelRoundTripKeepsPageAndModuleMap() {
        PrepayCostBreakdownModel model = new PrepayCostBreakdownModel("costBreakdown", "");
        model.setPage(new PrepayPageModel("costBreakdown", "Your costs"));
        // An empty map is enough to show that the map field is carried, since a field that is
        // never written would come back null.
        model.setModuleMap(new PrepayCostBreakdownModuleMapModel());
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Same loader lookup as the write: the class name stored by writeParcelable picks the
        // CREATOR used to rebuild the response.
        parcel.setDataPosition(0);
        PrepayCostBreakdownModel back = parcel.readParcelable(PrepayCostBreakdownModel.class.getClassLoader());
        assertEquals("Your costs", back.getPage().getScreenHeading());
        // Checked after the heading, so a lost page fails first with its own message.
        assertNotNull(back.getModuleMap());
    }
}
