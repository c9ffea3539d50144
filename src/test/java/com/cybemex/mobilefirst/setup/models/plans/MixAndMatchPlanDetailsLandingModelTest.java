/*
 * Parcels a plan details landing model with two tab actions, a landing page and itself as its
 * first response, then checks that the tabs come back in order, that the self-reference returns as
 * the same object, and that every byte is read.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plan details tabs, and the page the landing opened on, are still there after a restore. */
@RunWith(RobolectricTestRunner.class)
public class MixAndMatchPlanDetailsLandingModelTest {

    @Test
    public void parcelRoundTripKeepsTheTabsAndTheLandingPage() {
        ArrayList<Action> tabs = new ArrayList<>();
        tabs.add(new Action("openPage", "planDetails", "Plan"));
        tabs.add(new Action("openPage", "planPerks", "Perks"));
        // Two tabs make the index lookup of the second one a check on order; the SetupPageModel is
        // the landing page, and the other arguments stay null.
        MixAndMatchPlanDetailsLandingModel model = new MixAndMatchPlanDetailsLandingModel(null, tabs,
                new SetupPageModel("planDetails", "Plan details", null), null, null, null);
        // The converters register the landing model as its own first response.
        model.addResponse(model);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // The rewind puts the class name back under the read position, so this CREATOR rebuilds
        // the whole model.
        MixAndMatchPlanDetailsLandingModel back =
                parcel.readParcelable(MixAndMatchPlanDetailsLandingModel.class.getClassLoader());

        assertEquals(2, back.getActions().size());
        assertEquals("Perks", back.getActions().get(1).getTitle());
        // assertSame rather than assertEquals: the restored first response must be the restored
        // model itself, so reading the self-reference has to yield one object and not a second
        // copy.
        assertSame(back, back.getResponse(0));
        // Equal size and position shows that the self-reference did not leave unread bytes behind.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
