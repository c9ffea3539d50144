/*
 * Walks the side menu to the legacy bill against a local page server and checks its text; a second
 * test checks that a malformed bill page brings up the error dialog. Both tests need the real
 * TabHost code, so the class config swaps in shadows that implement nothing. The second test
 * replaces the default server with one serving a copied page set in which only the bill page is
 * altered. It keeps the new server in server so that stop shuts that one down.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import static org.junit.Assert.assertNotNull;

import com.cybemex.hss.myverizon.ui.activities.HomeActivity;
import com.cybemex.hss.myverizon.ui.activities.LegacySession;
import com.sun.net.httpserver.HttpServer;

import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The side menu's bill link opens the legacy bill: its account overview and, on its second tab, each line's charges. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ViewBillFragmentTest.RealTabHost.class, ViewBillFragmentTest.RealTabSpec.class})
public class ViewBillFragmentTest {

    // Holds the second test's copied page set; the first test leaves it empty.
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        LegacySession.reset();
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stop() throws Exception {
        server.stop(0);
        LegacySession.reset();
    }

    @Test
    public void sideMenuBillShowsTheOverviewAndTheChargesByLine() throws Exception {
        HomeActivity home = LegacySession.start();
        // The menu must be open before its items can be tapped, and My Account is tapped before
        // View bill.
        LegacySession.tap(home, "Menu");
        LegacySession.tapMenu(home, "My Account");
        LegacySession.tapMenu(home, "View bill");

        assertNotNull(LegacySession.await(home, "Due Mar 3"));
        assertNotNull(LegacySession.await(home, "Previous balance  $92.50"));
        assertNotNull(LegacySession.await(home, "Total charges  $96.18"));
        // The per-line charges sit on the second tab, so the tab is tapped before they are
        // awaited.
        LegacySession.tap(home, "CHARGES BY LINE");
        assertNotNull(LegacySession.await(home, "Ruth 555-013-2244  Galaxy S9  Mar 3  $61.18"));
        assertNotNull(LegacySession.await(home, "Sam 555-013-7781  iPhone 8  Mar 3  $35.00"));
    }

    /** A bill page that cannot be read shows the app's error dialog instead of a blank screen. */
    @Test
    public void unreadableBillShowsTheErrorDialog() throws Exception {
        // The default server holds the shared port, so it is stopped before the copied pages are
        // served on the same port.
        server.stop(0);
        Path dir = Paths.get(PageServer.DEFAULT_PAGES_DIR);
        try (DirectoryStream<Path> all = Files.newDirectoryStream(dir, "*.json")) {
            for (Path page : all) {
                Files.copy(page, pages.getRoot().toPath().resolve(page.getFileName()));
            }
        }
        String bill = new String(Files.readAllBytes(dir.resolve("viewBill.json")), StandardCharsets.UTF_8);
        Files.write(pages.getRoot().toPath().resolve("viewBill.json"),
                bill.replaceFirst("\"accountSummary\": \\{", "\"accountSummary\": \"\", \"summary\": {").getBytes(StandardCharsets.UTF_8));
        server = PageServer.start(PageServer.DEFAULT_PORT, pages.getRoot().toPath());

        HomeActivity home = LegacySession.start();
        LegacySession.tap(home, "Menu");
        LegacySession.tapMenu(home, "My Account");
        LegacySession.tapMenu(home, "View bill");

        assertNotNull("the error dialog shows", HomeSession.await(() -> find(home.getSupportFragmentManager(), "errorDialog")));
    }

    private static Fragment find(FragmentManager manager, String tag) {
        // A fragment whose tag does not match is searched through its child manager; the result is
        // null when no fragment at any depth has the tag.
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = tag.equals(fragment.getTag()) ? fragment : find(fragment.getChildFragmentManager(), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Robolectric's TabHost shadow keeps tab indicators out of the TabWidget and finds the widget
     * only through the activity; these shadows let TabHost and its TabSpec run their own code.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // No methods are shadowed, so TabSpec calls run the framework's own code.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
