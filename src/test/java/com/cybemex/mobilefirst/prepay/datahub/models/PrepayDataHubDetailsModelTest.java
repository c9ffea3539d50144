/*
 * Writes a data-hub details response with an empty details module into a Parcel, reads it back and
 * checks that the module is not lost on the way.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A data-hub details response handed to its screen in a bundle keeps its details rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayDataHubDetailsModelTest {

    @Test
    public void parcelRoundTripKeepsTheDetailsModule() {
        PrepayDataHubDetailsModel model = new PrepayDataHubDetailsModel("Data", "", "myDataOverviewPR");
        // An empty module is enough here, because the assertion only needs a non-null module back.
        model.setDetailsModule(new PrepayDataHubDetailstModuleModel());
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Rewinds to the start, so the read begins at the class name that writeParcelable wrote
        // first.
        parcel.setDataPosition(0);
        // readParcelable finds the model's CREATOR through this class loader and rebuilds the
        // model from the bytes.
        PrepayDataHubDetailsModel back = parcel.readParcelable(PrepayDataHubDetailsModel.class.getClassLoader());
        assertNotNull(back.getDetailsModule());
    }
}
