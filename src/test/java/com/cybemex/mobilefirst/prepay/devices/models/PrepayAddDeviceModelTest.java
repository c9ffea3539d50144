/*
 * Parcels a payment options response with a page attached, restores it, and checks that the page's
 * screen heading survives as a nested object.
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

/** The payment options screen, rebuilt from its bundle, still has its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayAddDeviceModelTest {

    @Test
    public void parcelRoundTripKeepsThePage() {
        PrepayAddDeviceModel model = new PrepayAddDeviceModel("paymentOptions", "Payment options");
        // The assertion compares this page's heading, Pay with, not the string passed to the
        // response constructor, so the page has to be written and read on its own.
        model.setPage(new PrepayPageModel("paymentOptions", "Pay with"));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Without this rewind the read would start at the end of the written data.
        parcel.setDataPosition(0);
        PrepayAddDeviceModel back = parcel.readParcelable(PrepayAddDeviceModel.class.getClassLoader());
        // getPage must return non-null here, or the call on it throws before the comparison is
        // made.
        assertEquals("Pay with", back.getPage().getScreenHeading());
    }
}
