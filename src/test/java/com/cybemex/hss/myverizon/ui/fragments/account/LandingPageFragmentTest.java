/*
 * Serves a launch answer with its first element removed and checks that the legacy home session
 * still ends with a resumed landing page. startServer builds that page in a temporary folder
 * before the server starts. The test then starts the session and polls the fragment tree until a
 * resumed landing page appears.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.hss.myverizon.ui.activities.HomeActivity;
import com.cybemex.hss.myverizon.ui.activities.LegacySession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The account landing page of a launch answer that carries no account is shown without a crash. */
@RunWith(RobolectricTestRunner.class)
public class LandingPageFragmentTest {

    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    /** launchRCApp answers without its account element (the side menu and support pages stay). */
    @Before
    public void startServer() throws Exception {
        LegacySession.reset();
        // The default launch answer is read, edited in memory and written to the temporary folder,
        // which then holds only this one page.
        Path dir = Paths.get(PageServer.DEFAULT_PAGES_DIR);
        JsonObject launch = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("launchRCApp.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray elements = launch.getAsJsonArray("JsonArray");
        // Index 0 of the array named JsonArray is dropped, and the remaining elements keep their
        // order.
        elements.remove(0);
        Files.write(pages.getRoot().toPath().resolve("launchRCApp.json"), launch.toString().getBytes(StandardCharsets.UTF_8));
        server = PageServer.start(PageServer.DEFAULT_PORT, pages.getRoot().toPath());
    }

    @After
    public void stop() throws Exception {
        server.stop(0);
        LegacySession.reset();
    }

    @Test
    public void launchWithoutAccountResumesTheLandingPage() throws Exception {
        HomeActivity home = LegacySession.start();

        assertNotNull("the landing page is resumed", HomeSession.await(() -> resumedLandingPage(home.getSupportFragmentManager())));
    }

    private static Fragment resumedLandingPage(FragmentManager manager) {
        // The search is depth-first: a fragment that is not a resumed landing page is searched
        // through its own child manager, so nested landing pages are found. A manager with no
        // fragments yields null.
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof LandingPageFragment && fragment.isResumed()
                    ? fragment : resumedLandingPage(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
