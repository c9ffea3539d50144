package com.cybemex.mobilefirst.setup.models.vieworders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewOrdersRdConverter;

/**
 * The orders landing restored from a parcel still lets the user switch tabs: an unloaded tab
 * reads as not loaded, and a tab's answer is kept when it arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewOrdersRdModelTest {

    private static final String PAGE = "{\"Page\":{\"pageType\":\"rdOrders\",\"screenHeading\":\"Orders\","
            + "\"tabs\":[{\"pageType\":\"rdOrders\",\"actionType\":\"openPage\",\"title\":\"Orders\"},"
            + "{\"pageType\":\"rdOrderHistory\",\"actionType\":\"openPage\",\"title\":\"History\"}]}}";

    @Test
    public void restoredModelStillTakesTabAnswers() {
        ViewOrdersRdModel model = new ViewOrdersRdConverter().toRdModel(PAGE);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        ViewOrdersRdModel back = parcel.readParcelable(ViewOrdersRdModel.class.getClassLoader());

        assertEquals(2, back.getActions().size());
        assertNull(back.getResponse(1));
        ViewOrdersRdModel orders = new ViewOrdersRdConverter().toRdModel(PAGE);
        back.updateFromResponse(orders);
        assertSame(orders, back.getResponse(0));
    }
}
