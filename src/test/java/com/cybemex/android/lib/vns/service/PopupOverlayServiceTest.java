/*
 * Starts PopupOverlayService with JSON content, an empty transaction id and a client id, and
 * checks that the service added exactly one view to its window manager.
 */
package com.cybemex.android.lib.vns.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** An overlay push whose transaction id is empty still starts the overlay service without a crash. */
@RunWith(RobolectricTestRunner.class)
public class PopupOverlayServiceTest {

    @Test
    public void startWithEmptyTransactionIdShowsOverlay() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_CONTENT", "{\"title\":\"Your bill is ready\",\"text\":\"Tap to view it\"}");
        // The edge case is an empty string, not a missing extra: the service has to cope with an
        // id that is present but blank.
        intent.putExtra("EXTRA_TRANSACTION_ID", "");
        intent.putExtra("clientId", "MVM");
        PopupOverlayService service = Robolectric.buildService(PopupOverlayService.class, intent).create().startCommand(0, 1).get();
        // Robolectric's window manager shadow records the views added to it, so a count of one
        // means the overlay view was attached once.
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews().size());
    }
}
