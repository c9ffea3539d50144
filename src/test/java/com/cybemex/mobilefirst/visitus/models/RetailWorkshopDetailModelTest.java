/*
 * Converts a workshop detail page with RetailWorkshopDetailConverter, round-trips the model
 * through a Parcel and checks the parsed progress value and the primary button's title. The final
 * check makes sure every written byte was read back.
 */
package com.cybemex.mobilefirst.visitus.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RetailWorkshopDetailConverter;

/** The workshop detail restored from a parcel keeps its progress and its reserve button. */
@RunWith(RobolectricTestRunner.class)
public class RetailWorkshopDetailModelTest {

    @Test
    public void parcelRoundTripKeepsProgressAndButton() {
        // The Links entry is not asserted, but it is still written into the parcel, so any
        // mismatch between how the list is written and how it is read shows up in the final size
        // check.
        RetailWorkshopDetailModel model = new RetailWorkshopDetailConverter().parseRetailWorkshopDetail(
                "{\"Page\": {\"pageType\": \"workshopDetailRtl\", \"screenHeading\": \"Workshops\","
                        + " \"title\": \"Get to know your phone\", \"message\": \"Learn the basics in 30 minutes.\","
                        + " \"progressPercent\": \"40\","
                        + " \"Links\": [{\"title\": \"Camera tips\", \"pageType\": \"workshopTopicRtl\"}],"
                        + " \"ButtonMap\": {\"PrimaryButton\": {\"title\": \"Reserve a seat\","
                        + " \"pageType\": \"reserveWorkshopRtl\", \"actionType\": \"openPage\"}}}}");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        RetailWorkshopDetailModel back = parcel.readParcelable(RetailWorkshopDetailModel.class.getClassLoader());
        // progressPercent arrives as the string "40" and is read back as a float, so the string is
        // parsed somewhere between the JSON and the getter; the zero delta demands exactly 40.0.
        assertEquals(40f, back.getProgressPercentage(), 0f);
        assertEquals("Reserve a seat", back.getButtonMap().get("PrimaryButton").getTitle());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
