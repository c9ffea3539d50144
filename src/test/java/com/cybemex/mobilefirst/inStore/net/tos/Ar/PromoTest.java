/*
 * Round-trips an AR promo parsed by Gson through writeToParcel and CREATOR and checks that the
 * primary button's title survives, so the promo's button map must be written and rebuilt.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An AR promo keeps its button when handed on in a bundle. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {

    @Test
    public void parcelRoundTripKeepsThePrimaryButton() {
        // The JSON gives the promoId P1 and one PrimaryButton with the title Claim offer.
        Promo promo = new Gson().fromJson(
                "{\"promoId\":\"P1\",\"ButtonMap\":{\"PrimaryButton\":{\"title\":\"Claim offer\",\"pageType\":\"rtlarWin\"}}}",
                Promo.class);
        Parcel parcel = Parcel.obtain();
        // Writes the fields directly, with no class name before them.
        promo.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // CREATOR reads from the rewound position in the order the fields were written.
        Promo back = Promo.CREATOR.createFromParcel(parcel);
        // The lookup throws if the map or the PrimaryButton entry was lost.
        assertEquals("Claim offer", back.getButtonMap().get("PrimaryButton").getTitle());
    }
}
