package com.cybemex.mobilefirst.commonviews.views.atomic.molecules;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MapMoleculeModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MarkerMoleculeModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map molecule shows the model's markers. */
@RunWith(RobolectricTestRunner.class)
public class MapMoleculeViewTest {

    @Test
    public void markersWithoutCoordinatesDoNotStopTheMap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapMoleculeView view = new MapMoleculeView(activity);
        activity.setContentView(view);
        view.applyStyle(new MapMoleculeModel(false, 14f,
                Arrays.asList(new MarkerMoleculeModel(), new MarkerMoleculeModel())));
        // The map is set up on the main thread; a crash there fails this test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
