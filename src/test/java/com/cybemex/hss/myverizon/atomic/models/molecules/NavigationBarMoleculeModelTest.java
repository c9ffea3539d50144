/*
 * Writes a NavigationBarMoleculeModel with a title and a back image button to a Parcel, reads it
 * back through CREATOR after rewinding, and checks the back button's image and the title.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationImageButtonAtomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A navigation bar saved with its page (parcelled) still has its back button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationBarMoleculeModelTest {

    @Test
    public void navigationBarKeepsItsBackButtonThroughAParcel() {
        NavigationBarMoleculeModel bar = new NavigationBarMoleculeModel();
        bar.setTitle("Bill");
        bar.setBackImageButton(new NavigationImageButtonAtomModel("back"));

        Parcel parcel = Parcel.obtain();
        bar.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // getBackImageButton is called directly on the read model, so a button lost in the parcel
        // ends the test with an exception rather than a failed assertion.
        NavigationBarMoleculeModel back = NavigationBarMoleculeModel.CREATOR.createFromParcel(parcel);

        assertEquals("back", back.getBackImageButton().getImage());
        assertEquals("Bill", back.getTitle());
    }
}
