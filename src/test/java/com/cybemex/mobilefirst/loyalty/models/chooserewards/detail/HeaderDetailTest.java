/*
 * Round-trips a HeaderDetail that has an accessory image through a Parcel and checks that
 * accessoryImageIncluded is true on the copy.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reward header handed on in a bundle still shows its accessory image. */
@RunWith(RobolectricTestRunner.class)
public class HeaderDetailTest {

    @Test
    public void parcelRoundTripKeepsAccessoryImage() {
        HeaderDetail header = new HeaderDetail(null, "Rewards", "Movie night", null);
        // The image is set after construction, and only the restored flag is checked, not the URL
        // itself.
        header.setAccessoryImage("https://img.example/ticket.png");
        Parcel parcel = Parcel.obtain();
        header.writeToParcel(parcel, 0);
        // The rewind lets CREATOR read from the first written field.
        parcel.setDataPosition(0);
        assertTrue(HeaderDetail.CREATOR.createFromParcel(parcel).accessoryImageIncluded());
    }
}
