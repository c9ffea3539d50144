/*
 * Sends a LiveStreamingAction that carries a ReferenceData configuration through writeParcelable
 * and readParcelable and checks that the result equals the original.
 */
package com.cybemex.mobilefirst.loyalty.models.streaming;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ReferenceData;

/** A live-stream button handed on in a parcel keeps its stream configuration. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamingActionTest {

    @Test
    public void streamConfigurationSurvivesAParcel() {
        ReferenceData config = new ReferenceData();
        config.put("streamUrl", "https://stream.example/live");
        LiveStreamingAction action = new LiveStreamingAction("watch", "liveStream", null, "openPage", "Watch live", config);
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name before the fields, which is why readParcelable
        // needs a class loader that can find LiveStreamingAction.
        parcel.writeParcelable(action, 0);
        parcel.setDataPosition(0);
        // assertEquals goes through the action's equals method, so the check is only as deep as
        // that method's comparison.
        assertEquals(action, parcel.readParcelable(LiveStreamingAction.class.getClassLoader()));
    }
}
