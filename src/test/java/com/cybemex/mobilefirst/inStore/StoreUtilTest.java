/*
 * Checks that triggering the retail notification with a response that holds only a smart
 * notification title and text, and no store details, still posts exactly one notification, which
 * is counted through Robolectric's shadow notification manager.
 */
package com.cybemex.mobilefirst.inStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The in-store notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreUtilTest {

    @Test
    public void aStoreEntryWithoutStoreDetailsStillShowsTheNotification() {
        // Robolectric's application supplies the context and the notification manager that is
        // counted below.
        Application app = RuntimeEnvironment.getApplication();
        // The response has only the SmartNotification module, with a title and a text.
        InStoreBaseResponse response = new Gson().fromJson("{\"ModuleMap\":{\"SmartNotification\":"
                + "{\"title\":\"Welcome to the store\",\"text\":\"See today's deals\"}}}", InStoreBaseResponse.class);

        // The two null arguments leave the store details out, and the call must still post the
        // notification.
        StoreUtil.triggerRetailNotification(app, response, null, null, 7);

        // The shadow counts the notifications posted, so exactly one must be present.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
