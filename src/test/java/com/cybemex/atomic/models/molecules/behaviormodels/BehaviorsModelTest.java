/*
 * Parses a behaviors JSON that holds only an empty preDisplay array, round-trips the result
 * through a Parcel, and checks that both preDisplay and postDisplay come back empty.
 */
package com.cybemex.atomic.models.molecules.behaviormodels;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BehaviorsConverter;

/** Behaviors of a page that lists only preDisplay ones can be saved with the page (parcelled). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BehaviorsModelTest {

    @Test
    public void behaviorsWithoutPostDisplayGoThroughAParcel() {
        // The JSON has no postDisplay key, so the parcel code has to write and read whatever the
        // converter leaves for a missing key without failing.
        BehaviorsModel model = new BehaviorsConverter()
                .parseBehaviors(JsonParser.parseString("{\"preDisplay\":[]}").getAsJsonObject());

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BehaviorsModel back = BehaviorsModel.CREATOR.createFromParcel(parcel);

        assertTrue(back.getPreDisplay().isEmpty());
        // isEmpty would throw on null, so this also requires postDisplay to come back as a list,
        // not null.
        assertTrue(back.getPostDisplay().isEmpty());
    }
}
