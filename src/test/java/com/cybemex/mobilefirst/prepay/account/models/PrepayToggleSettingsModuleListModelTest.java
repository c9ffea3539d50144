/*
 * Builds a toggle settings row that holds one child preference, and copies display text into both
 * the row and the child from ModuleListModel instances. It then round-trips the parent through a
 * Parcel and checks the parent's title, the child's title and the child's selected state.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A toggle settings row, rebuilt from its bundle, still has its text and its server selection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayToggleSettingsModuleListModelTest {

    @Test
    public void parcelRoundTripKeepsTitleAndSelection() {
        PrepayToggleSettingsModuleListModel child = new PrepayToggleSettingsModuleListModel("radio", null, null);
        ModuleListModel text = new ModuleListModel("Email", "Alerts by email", null);
        // The footnote on the child's source is the text true, and after copyFrom the test expects
        // isSelectedValueTrue on the restored child to report true.
        text.setFootnote("true");
        child.copyFrom(text);
        PrepayToggleSettingsModuleListModel model = new PrepayToggleSettingsModuleListModel("toggle", "true",
                new ArrayList<>(Collections.singletonList(child)));
        // copyFrom runs after construction, so the title has to be written from the copied text,
        // not from constructor arguments.
        model.copyFrom(new ModuleListModel("Notifications", "How we reach you", null));
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PrepayToggleSettingsModuleListModel back = PrepayToggleSettingsModuleListModel.CREATOR.createFromParcel(parcel);
        assertEquals("Notifications", back.getTitle());
        assertEquals("Email", back.getPreferences().get(0).getTitle());
        // This check reaches into the nested list, so the child must be written and read along
        // with its copied footnote.
        assertTrue(back.getPreferences().get(0).isSelectedValueTrue());
    }
}
