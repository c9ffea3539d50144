/*
 * Checks the registration flow started from a popup's positive button, end to end against a local
 * page server. Before each test, four page files are copied into a temporary folder, one of them
 * under another name, and the server serves that folder. The test opens the popup from the home
 * screen, taps the button and checks the started activity and the analytics data kept by the
 * wrapper. It then runs MVAActivity with that intent until it finishes, and waits for the page
 * named by the action to become the home screen's fragment.
 */
package com.vz.vzcarrierinterface.mva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.AuthenticationService;
import unnamed.RewardInjectable2;

/**
 * A page's "Set up ZenKey" link (an openZenkey action; no FIDO sign-in stored) starts the
 * ZenKey registration: MVAWrapper keeps the action's analytics data and opens MVAActivity, which
 * fetches its configuration from the configuration service and asks for the device token. This
 * host has no identity engine, so the flow fails and the page the action names opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MVAWrapperTest {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so copied pages never
     * carry over between tests.
     */
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    /** The popup page offers ZenKey; its link names the feedback page. */
    @Before
    public void startPageServer() throws Exception {
        Path dir = Paths.get(PageServer.DEFAULT_PAGES_DIR);
        Path root = pages.getRoot().toPath();
        for (String page : new String[] {"launchApp", "feedback", "android"}) {
            Files.copy(dir.resolve(page + ".json"), root.resolve(page + ".json"));
        }
        // Served under the plain name, so a request for popupTemplate gets the variant whose link
        // names the feedback page.
        Files.copy(dir.resolve("popupTemplateZenkey.json"), root.resolve("popupTemplate.json"));
        server = PageServer.start(PageServer.DEFAULT_PORT, root);
    }

    @After
    public void stopPageServer() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void zenkeyLinkRunsTheRegistrationWithTheActionsData() throws Exception {
        HomeActivity home = HomeSession.start();
        Settings.Secure.putString(home.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c1e9a7b3d4c60");
        home.basePresenter.executeAction(new OpenPageAction("popupTemplate", "popupTemplate", "mobileFirstSS", "push"));
        // HomeSession.await idles the main looper until an alert dialog exists, up to 200 tries 50
        // ms apart. If none shows, the result is null and getButton fails.
        AlertDialog dialog = HomeSession.await(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Set up ZenKey", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent started = HomeSession.nextStarted(home);
        assertNotNull("no activity started", started);
        assertEquals(MVAActivity.class.getName(), started.getComponent().getClassName());
        // The wrapper's companion keeps the action's analytics map; page name and link name come
        // from the tapped action.
        assertEquals("/mf/zenkey/offer", MVAWrapper.Companion.getMAdobePageData().get("vzdl.page.name"));
        assertEquals("set up zenkey", MVAWrapper.Companion.getMAdobePageData().get("vzdl.page.linkName"));

        MVAActivity mva = Robolectric.buildActivity(MVAActivity.class, started).setup().get();
        // Moves the looper clock by 100 ms, so work that the activity posted with a short delay
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The supplier returns the activity only once isFinishing() is true, so the await ends
        // when the registration activity closes itself.
        assertNotNull("the registration ends", HomeSession.await(() -> mva.isFinishing() ? mva : null));
        assertEquals("the configuration service's answer", "2", AuthenticationService.appConfig.getConfiguration_version());

        // Waits until the current fragment changes to a RewardInjectable2, the type that shows the
        // feedback page, before reading its title.
        Fragment page = HomeSession.await(() -> home.getCurrentFragment() instanceof RewardInjectable2 ? home.getCurrentFragment() : null);
        assertNotNull("the action's page opens", page);
        assertEquals("How are we doing?", ((TextView) page.getView().findViewById(R.id.simple_page_title)).getText().toString());
    }
}
