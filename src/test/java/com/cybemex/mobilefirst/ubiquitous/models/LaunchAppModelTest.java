/*
 * Builds a LaunchAppModel with a feed page, app links holding one keyed link and an empty
 * SpotLightModel, then parcels it. It checks that both extras come back with the enabled flag and
 * the link URL intact.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HomeActivity takes the launch answer from its intent (EXTRA_LOGIN_RESPONSE), so the app links and
 * the spotlight must survive the parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppModelTest {

    @Test
    public void parcelRoundTripKeepsAppLinksAndSpotlight() {
        // The second constructor argument is null, and the round trip below must still write and
        // read the model whole.
        LaunchAppModel model = new LaunchAppModel(new FeedPageModel("myFeed", "myFeed", "My Feed"), null);
        AppLinkDataModel link = new AppLinkDataModel();
        link.setLinkUrl("https://www.telecomcompany.example/bill");
        AppLinksModel appLinks = new AppLinksModel();
        appLinks.setEnabled(true);
        // A one-entry map keyed bill, whose URL is read back after the round trip.
        appLinks.setLinkData(Collections.singletonMap("bill", link));
        model.setAppLinks(appLinks);
        // Even an empty SpotLightModel must come back as non-null.
        model.setSpotLight(new SpotLightModel());

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        LaunchAppModel back = parcel.readParcelable(LaunchAppModel.class.getClassLoader());

        assertNotNull("spotlight lost in the parcel", back.getSpotLight());
        assertNotNull("app links lost in the parcel", back.getAppLinks());
        assertTrue(back.getAppLinks().getEnabled());
        assertEquals("https://www.telecomcompany.example/bill", back.getAppLinks().getLinkData().get("bill").getLinkUrl());
        // The reader must consume everything written, including whatever stands for the null
        // constructor argument.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
