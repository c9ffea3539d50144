/*
 * Sets an overlay color and a nested button model on an overlay image container, writes it to a
 * Parcel and reads it back through its CREATOR. Checking the button's title shows that the nested
 * model is written and restored along with the container's own field.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An overlay image container restored from a parcel keeps its overlay and its button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverlayBgImageContainerMoleculeModelTest {

    @Test
    public void overlayKeepsItsButtonThroughAParcel() {
        OverlayBgImageContainerMoleculeModel model = new OverlayBgImageContainerMoleculeModel();
        model.setOverlayColor("#000000");
        model.setButtonAtom(new ButtonAtomModel("Shop now"));

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The parcel is rewound so the read starts at the first written field.
        parcel.setDataPosition(0);
        OverlayBgImageContainerMoleculeModel back =
                OverlayBgImageContainerMoleculeModel.CREATOR.createFromParcel(parcel);

        assertEquals("#000000", back.getOverlayColor());
        // If the button was not restored, getButtonAtom yields null and this line throws instead
        // of failing an assertion.
        assertEquals("Shop now", back.getButtonAtom().getTitle());
    }
}
