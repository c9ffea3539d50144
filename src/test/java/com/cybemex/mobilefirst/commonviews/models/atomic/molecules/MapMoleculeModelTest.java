/*
 * Round-trips a map molecule model through a Parcel with its own writeToParcel and CREATOR. It
 * checks the user flag, the zoom level and the first marker's latitude.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** A map passed in a bundle (parcelled) keeps its flag, zoom and markers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapMoleculeModelTest {

    @Test
    public void mapKeepsItsFieldsThroughAParcel() {
        // The arguments are the flag, the zoom level 10 and a one-marker list, and the marker's
        // first coordinate, 40.7, is read back as its latitude.
        MapMoleculeModel map = new MapMoleculeModel(true, 10f,
                Collections.singletonList(new MarkerMoleculeModel(40.7, -74.0)));

        Parcel parcel = Parcel.obtain();
        map.writeToParcel(parcel, 0);
        // The parcel is rewound to its start before CREATOR reads it.
        parcel.setDataPosition(0);
        MapMoleculeModel back = MapMoleculeModel.CREATOR.createFromParcel(parcel);

        assertTrue(back.isUserEnabled());
        // A delta of zero means the float must come back exactly.
        assertEquals(10f, back.getZoomLevel(), 0f);
        assertEquals(40.7, back.getMarkerPoints().get(0).getLatitude(), 0.0);
    }
}
