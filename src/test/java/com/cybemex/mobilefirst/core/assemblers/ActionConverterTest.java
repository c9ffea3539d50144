/*
 * Contains two tests. One starts the home screen against the page server, registers a dialer for
 * ACTION_DIAL, selects the second tab of the messagesTab page and checks the intent that is
 * started. The other builds an openPage ButtonAction and checks that both ActionConverter and
 * SetupActionConverter turn it into an active link model.
 */
package com.cybemex.mobilefirst.core.assemblers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** A page's "call" action, tapped (here the messages screen's second tab), opens the phone dialer with the server's number. */
@RunWith(RobolectricTestRunner.class)
public class ActionConverterTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // A fresh server on the fixed default port is started for each test and stopped after it.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void callActionOpensTheDialer() throws Exception {
        // This fake dialer entry gives an ACTION_DIAL intent an activity to resolve to in
        // Robolectric's package manager.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.DialtactsActivity";
        HomeActivity home = HomeSession.start();
        // The entry is registered after the home screen starts but before the tab is tapped.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), dialer);
        Fragment f = HomeSession.open(home, "messagesTab");
        assertNotNull(f);
        TabLayout tabs = f.getView().findViewById(R.id.tabLayout);
        // Index 1 is the second tab, and checking its label confirms the served page put the call
        // action there before the tab is selected.
        assertEquals("Call customer service", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();

        // The started intent is checked rather than a screen, because the dialer activity is only
        // a registered entry.
        Intent dial = HomeSession.nextStarted(home);
        assertNotNull("the call action starts the dialer", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the served page, in the tel: URI form that ACTION_DIAL reads.
        assertEquals("tel:8005550100", dial.getData().toString());
    }

    @Test
    public void enabledOpenPageLinkIsActive() {
        ButtonAction button = new ButtonAction();
        button.setActionType("openPage");
        button.setPageType("planDetails");
        button.setTitlePrefix("See ");
        // No flag that disables the button is set, and the same button is given to both
        // converters, which must each return an active link.
        assertTrue(ActionConverter.toOpenLinkModel(button).isActive());
        assertTrue(SetupActionConverter.toOpenLinkModel(button).isActive());
    }
}
