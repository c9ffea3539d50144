/*
 * Builds an ActionModel with a page type and a TopNotificationContainer, writes it to a Parcel,
 * rewinds, and reads it back through CREATOR. It then checks the container, its type and priority,
 * and the page type.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TopNotificationContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An action handed to another screen (parcelled) keeps the top notification it is to show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionModelTest {

    @Test
    public void topNotificationSurvivesAParcel() {
        ActionModel action = new ActionModel();
        action.setPageType("usage");
        TopNotificationContainer notification = new TopNotificationContainer();
        notification.setType("top");
        notification.setPriority(80f);
        action.setTopNotificationContainerTos(notification);

        Parcel parcel = Parcel.obtain();
        action.writeToParcel(parcel, 0);
        // Reading starts where writing ended unless the position is reset to 0; without this,
        // createFromParcel would read past everything written.
        parcel.setDataPosition(0);
        ActionModel back = ActionModel.CREATOR.createFromParcel(parcel);

        assertNotNull(back.getTopNotificationContainerTos());
        assertEquals("top", back.getTopNotificationContainerTos().getType());
        // A delta of 0 demands that the float priority come back as exactly 80.
        assertEquals(80f, back.getTopNotificationContainerTos().getPriority(), 0f);
        assertEquals("usage", back.getPageType());
    }
}
