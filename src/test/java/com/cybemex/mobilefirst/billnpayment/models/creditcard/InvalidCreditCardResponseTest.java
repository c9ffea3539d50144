/*
 * Uses writeParcelable, which writes the class name ahead of the fields, and readParcelable, which
 * looks the class up again. The test checks both the class and that the whole parcel was read.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An invalid-card response handed on in a bundle comes back as the same kind of response. */
@RunWith(RobolectricTestRunner.class)
public class InvalidCreditCardResponseTest {

    @Test
    public void parcelRoundTripKeepsTheResponseClass() {
        Parcel parcel = Parcel.obtain();
        // The two trailing constructor arguments are null, so the parcel code must handle them.
        parcel.writeParcelable(new InvalidCreditCardResponse("invalidCard", "Card declined", null, null), 0);
        parcel.setDataPosition(0);
        // The class loader lets readParcelable find the creator of the class named in the parcel.
        Parcelable back = parcel.readParcelable(InvalidCreditCardResponse.class.getClassLoader());
        assertEquals(InvalidCreditCardResponse.class, back.getClass());
        // Equal size and position means nothing was left unread.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
