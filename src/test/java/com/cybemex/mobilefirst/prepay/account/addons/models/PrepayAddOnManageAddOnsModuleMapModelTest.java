/*
 * Puts a secondary module with a title and a data unit into a module map, writes the map to a
 * Parcel, reads it back through CREATOR and checks both values on the restored secondary module.
 * The Config runs the test under the plain Application class.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The manage add-ons page's modules, as they travel in the page's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayAddOnManageAddOnsModuleMapModelTest {

    @Test
    public void secondaryModuleComesBackFromTheParcel() {
        // The data unit GB comes only from the constructor and the title 5 only from a setter, so
        // the checks cover both ways a value enters the module.
        PrepayAddOnsManageAddOnsModuleModel secondary = new PrepayAddOnsManageAddOnsModuleModel("GB");
        secondary.setTitle("5");
        PrepayAddOnManageAddOnsModuleMapModel map = new PrepayAddOnManageAddOnsModuleMapModel();
        map.setSecondaryModule(secondary);

        Parcel parcel = Parcel.obtain();
        map.writeToParcel(parcel, 0);
        // The rewind lets CREATOR read the map, and the module inside it, from the first written
        // field.
        parcel.setDataPosition(0);
        PrepayAddOnManageAddOnsModuleMapModel read = PrepayAddOnManageAddOnsModuleMapModel.CREATOR.createFromParcel(parcel);

        assertEquals("5", read.getSecondaryModule().getTitle());
        assertEquals("GB", read.getSecondaryModule().getDataUnit());
    }
}
