/*
 * Builds the language intercept model from a page type and a second string and sets its title. It
 * then sends the model through a Parcel and checks the title and the page type on the copy made by
 * CREATOR.
 */
package com.cybemex.mobilefirst.loyalty.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language intercept handed to its screen in a bundle keeps its title and page type. */
@RunWith(RobolectricTestRunner.class)
public class VerizonUpSpanishInterceptModelTest {

    @Test
    public void parcelRoundTripKeepsTitleAndPageType() {
        VerizonUpSpanishInterceptModel model = new VerizonUpSpanishInterceptModel("spanishIntercept", "Rewards");
        // The title comes from a setter, not the constructor, so it survives only if both the
        // write and the CREATOR read handle it.
        model.setTitle("Prefer Spanish?");
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VerizonUpSpanishInterceptModel back = VerizonUpSpanishInterceptModel.CREATOR.createFromParcel(parcel);
        assertEquals("Prefer Spanish?", back.getTitle());
        // The page type is the first constructor argument.
        assertEquals("spanishIntercept", back.getPageType());
    }
}
