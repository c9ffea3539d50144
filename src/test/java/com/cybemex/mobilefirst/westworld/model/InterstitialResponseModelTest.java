/*
 * Converts a small interstitial page with InterstitialConverter and, without any parcel round
 * trip, checks that the header model carries the page's title and screenHeading.
 */
package com.cybemex.mobilefirst.westworld.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.InterstitialConverter;

/** The interstitial page keeps the header the server sent (title and screen heading). */
@RunWith(RobolectricTestRunner.class)
public class InterstitialResponseModelTest {

    @Test
    public void convertedInterstitialKeepsItsHeader() {
        // The page's message field is present but not asserted; only the two header fields are
        // checked.
        InterstitialResponseModel model = new InterstitialConverter().parseInterstitial(
                "{\"Page\":{\"pageType\":\"geminiFivegOverview\",\"screenHeading\":\"5G Home\","
                        + "\"title\":\"Welcome to 5G Home\",\"message\":\"Let's get you set up\"}}");

        assertNotNull(model.getHeaderModel());
        assertEquals("Welcome to 5G Home", model.getHeaderModel().getTitle());
        assertEquals("5G Home", model.getHeaderModel().getScreenHeading());
    }
}
