/*
 * Builds a payment row with nested edit info, writes it, rewinds and reads it back through
 * CREATOR. It then checks the row's title and the nested title and message.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A payment row saved with its screen (parcelled) comes back with its edit info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplitEditPaymentInfoTest {

    @Test
    public void paymentRowKeepsItsEditInfoThroughAParcel() {
        // Only the title and message are set; every other field of the edit info stays unset.
        SplitEditPaymentInfo editInfo = new SplitEditPaymentInfo();
        editInfo.setTitle("Edit payment");
        editInfo.setMessage("Change the amount");
        PaymentInfoListModel row = new PaymentInfoListModel();
        row.setTitle("Card ending 1234");
        row.setEditInfo(editInfo);

        Parcel parcel = Parcel.obtain();
        // The nested edit info is written inside the row's own write, so it must be read back at
        // the same point.
        row.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PaymentInfoListModel back = PaymentInfoListModel.CREATOR.createFromParcel(parcel);

        assertEquals("Card ending 1234", back.getTitle());
        assertEquals("Edit payment", back.getEditInfo().getTitle());
        // A null edit info here would throw before the assert, so the check also needs the nested
        // object to be rebuilt.
        assertEquals("Change the amount", back.getEditInfo().getMessage());
    }
}
