/*
 * Builds a Latlng with Gson from JSON that has only latitude and longitude, writes it to a Parcel,
 * reads it back through CREATOR and checks that both coordinates come back unchanged.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A store coordinate sent without a minimum distance can be handed on in an intent. */
@RunWith(RobolectricTestRunner.class)
public class LatlngTest {

    @Test
    public void coordinateWithoutMinDistanceSurvivesAParcel() {
        // The JSON has no minimum distance key, and that absence is the case being checked.
        Latlng point = new Gson().fromJson("{\"latitude\":40.75,\"longitude\":-73.99}", Latlng.class);
        Parcel parcel = Parcel.obtain();
        point.writeToParcel(parcel, 0);
        // Reading starts at the current position, so it must be reset to 0 before CREATOR reads
        // what writeToParcel wrote.
        parcel.setDataPosition(0);
        Latlng back = Latlng.CREATOR.createFromParcel(parcel);
        // A delta of 0.0 demands the exact value back, with no rounding allowed.
        assertEquals(40.75, back.getLatitude(), 0.0);
        assertEquals(-73.99, back.getLongitude(), 0.0);
    }
}
