/*
 * Round-trips an in-store selfie model through writeToParcel and CREATOR and checks that a page
 * stored in its page map comes back with its page type. The map holds BaseResponse values, so each
 * stored page must be rebuilt as an object from the parcel.
 */
package com.cybemex.mobilefirst.inStore.Selfie.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The in-store selfie screen's model, as it travels in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfieInStoreModelTest {

    @Test
    public void linkedPagesComeBackFromTheParcel() {
        // The outer model has the page type rtlinStoreSelfie, which is different from the page
        // stored inside it.
        SelfieInStoreModel model = new SelfieInStoreModel("rtlinStoreSelfie", "Selfie");
        Map<String, BaseResponse> pageMap = new HashMap<>();
        // The stored page is itself a SelfieInStoreModel, under the key photoDone.
        pageMap.put("photoDone", new SelfieInStoreModel("photoDone", "Done"));
        // This map is the only field that the test checks after the round trip.
        model.setPageMap(pageMap);

        Parcel parcel = Parcel.obtain();
        // Fields are written directly, with no class name before them.
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // CREATOR reads from the rewound position in the order the fields were written.
        SelfieInStoreModel read = SelfieInStoreModel.CREATOR.createFromParcel(parcel);

        // The lookup key and the expected page type are both photoDone, so a lost entry or a lost
        // page type fails here.
        assertEquals("photoDone", read.getPageMap().get("photoDone").getPageType());
    }
}
