/*
 * Round-trips a hopeline detail model through writeToParcel and CREATOR and checks that a list of
 * two items comes back with both entries, so each item in the list must be written and rebuilt.
 */
package com.cybemex.mobilefirst.inStore.model.tradein;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.net.tos.RetailLink;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hopeline detail screen's model, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeinHopelineDetailModelTest {

    @Test
    public void itemsComeBackFromTheParcel() {
        // The third constructor argument is null, so writing must cope with it being absent.
        TradeinHopelineDetailModel model = new TradeinHopelineDetailModel("hopelineDetail", "Hopeline", null);
        // Two empty RetailLink objects are enough, since only the count of items is checked.
        model.setItemList(Arrays.asList(new RetailLink(), new RetailLink()));

        Parcel parcel = Parcel.obtain();
        // Writes the fields directly, then rewinds so that CREATOR reads from the start.
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        // The size must be 2, so an entry dropped or added during the round trip fails here.
        assertEquals(2, TradeinHopelineDetailModel.CREATOR.createFromParcel(parcel).getItemList().size());
    }
}
