/*
 * Parcels an edit nickname page with a secondary label, a nickname message parsed by Gson and an
 * open-page action, restores it, and checks the page type plus one value from each of the three.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.NicknameMessage;

/** The edit nickname page, rebuilt from its bundle, still has its labels, nickname and action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditDeviceNickNameModelTest {

    @Test
    public void parcelRoundTripKeepsLabelsNicknameAndAction() {
        EditDeviceNickNameModel model = new EditDeviceNickNameModel("editNickname", "Nickname", "push");
        model.setSecondaryLabel("Nickname");
        // The message is built from JSON that sets only screenHeading, so its other fields are
        // left unset and the parcel has to carry them in that state.
        model.setPrimaryButton(new Gson().fromJson("{\"screenHeading\":\"Living room\"}", NicknameMessage.class));
        // The assertion below shows that getTitle returns the first constructor argument, Save,
        // after the read.
        model.setPageAction(new OpenPageAction("Save", "saveNickname"));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // Rewound above, so readParcelable sees the class name before the page's fields.
        EditDeviceNickNameModel back = parcel.readParcelable(EditDeviceNickNameModel.class.getClassLoader());
        assertEquals("editNickname", back.getPageType());
        assertEquals("Nickname", back.getSecondaryLabel());
        // The heading is read through the restored primary button, so that nested message must be
        // rebuilt, not just marked present.
        assertEquals("Living room", back.getPrimaryButton().getScreenHeading());
        // The action is checked last; a null action throws here instead of failing an assertion.
        assertEquals("Save", back.getPageAction().getTitle());
    }
}
