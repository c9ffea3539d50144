/*
 * Builds a TopAlert from JSON with Gson, writes it to a Parcel, reads it back through CREATOR and
 * checks that the title and the user message come back unchanged.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-store top alert keeps its title and message when handed on in a bundle. */
@RunWith(RobolectricTestRunner.class)
public class TopAlertTest {

    @Test
    public void parcelRoundTripKeepsTitleAndMessage() {
        // topMessage is a JSON array, so the write has to carry that list alongside the two plain
        // strings, although only title and userMessage are checked afterwards.
        TopAlert alert = new Gson().fromJson(
                "{\"topMessage\":[\"You are in the store\"],\"title\":\"Welcome\",\"userMessage\":\"See today's deals\"}",
                TopAlert.class);
        Parcel parcel = Parcel.obtain();
        alert.writeToParcel(parcel, 0);
        // The read position goes back to the start so CREATOR reads the fields in the order they
        // were written.
        parcel.setDataPosition(0);
        TopAlert back = TopAlert.CREATOR.createFromParcel(parcel);
        assertEquals("Welcome", back.getTitle());
        assertEquals("See today's deals", back.getUserMessage());
    }
}
