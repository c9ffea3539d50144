/*
 * Writes a devices landing response with a page into a Parcel and restores it, checking that the
 * page heading My devices comes back rather than the Devices string given to the constructor.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The devices landing screen, rebuilt from its bundle, still has its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayDevicesLandingModelTest {

    @Test
    public void parcelRoundTripKeepsThePage() {
        PrepayDevicesLandingModel model = new PrepayDevicesLandingModel("devicesLanding", "Devices");
        // The heading is chosen to differ from the constructor's strings, so a match proves the
        // page itself was carried.
        model.setPage(new PrepayPageModel("devicesLanding", "My devices"));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Rewinding puts the read back at the class name, which readParcelable needs before it can
        // pick a CREATOR.
        parcel.setDataPosition(0);
        PrepayDevicesLandingModel back = parcel.readParcelable(PrepayDevicesLandingModel.class.getClassLoader());
        assertEquals("My devices", back.getPage().getScreenHeading());
    }
}
