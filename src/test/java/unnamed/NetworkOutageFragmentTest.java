/*
 * Checks the network outage screen, its subscribe dialog and the coverage summary, all opened from
 * pages on the local server. The main test checks the description, area titles, toolbar title, the
 * gap below the last-updated line and the button's place after the list. It then taps subscribe,
 * waits for the dialog by its class-name tag, and checks its title, its two choice headers and
 * that its rows and buttons have height. Another test copies the pages to a temp folder, adds a
 * banner module with colour and icon but no text colour, and restarts the server on it. The legend
 * test reads the two colour swatches of the first area row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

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

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The NetworkOutage page shows the outage and a row per area under its own heading, and its subscribe button opens the page's confirmation dialog; the coverage summary lists the covered devices. */
@RunWith(RobolectricTestRunner.class)
public class NetworkOutageFragmentTest {

    /**
     * Used only by the banner test; the other tests serve the default directory.
     */
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void outagePageShowsEachArea() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "NetworkOutage");
        assertTrue(String.valueOf(f), f instanceof NetworkOutageFragment);
        assertEquals("We're working on an outage near you.", ((TextView) f.getView().findViewById(R.id.tvdescription)).getText().toString());
        // Both area names must appear among the collected tvtitle texts; other texts may be
        // present as well.
        assertTrue(PrepaySession.texts(f.getView(), R.id.tvtitle).containsAll(java.util.Arrays.asList("Downtown", "Riverside")));
        // The toolbar title is part of the activity, not the fragment view.
        assertEquals("Network status", ((TextView) home.findViewById(R.id.ubiquitous_title_text_view)).getText().toString());
        // The strict greater-than requires space between the two views, not merely touching edges.
        assertTrue("the sub-message stands apart from the last-updated line",
                f.getView().findViewById(R.id.tvsubmessage).getTop() > f.getView().findViewById(R.id.tvsubtitle).getBottom());
        ViewGroup outage = (ViewGroup) f.getView().findViewById(R.id.btntellme).getParent();
        // Child order in the shared parent is used as on-screen order: the button's index must
        // come after the list's.
        assertTrue("the subscribe button follows the areas",
                outage.indexOfChild(outage.findViewById(R.id.btntellme)) > outage.indexOfChild(outage.findViewById(R.id.recyclerview)));

        f.getView().findViewById(R.id.btntellme).performClick();
        // The dialog is found by the tag made of its class's full name, and awaited because
        // showing it may complete later.
        Fragment dialog = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentByTag(NetworkOutageDialogFragment.class.getName()));
        assertTrue(String.valueOf(dialog), dialog != null && dialog.getView() != null);
        assertTrue(PrepaySession.texts(dialog.getView(), R.id.title).contains("Get outage updates"));
        assertTrue(PrepaySession.texts(dialog.getView(), R.id.markt_pref_itemHeader).containsAll(java.util.Arrays.asList("Text alerts", "Email alerts")));
        ViewGroup rows = dialog.getView().findViewById(R.id.switch_container);
        // Non-zero heights mean the second row and the right button were laid out with room rather
        // than squeezed to nothing.
        assertTrue("the second choice and the buttons have room", rows.getChildAt(1).getHeight() > 0
                && dialog.getView().findViewById(R.id.btn_right).getHeight() > 0);
    }

    /** An outage banner with a background colour and an icon but no text colour shows its title. */
    @Test
    public void bannerWithoutTextColourShowsItsTitle() throws Exception {
        Path root = pages.getRoot().toPath();
        // Copies only the JSON pages into the rule's folder, so the default outage page is left
        // unchanged.
        try (DirectoryStream<Path> all = Files.newDirectoryStream(Paths.get(PageServer.DEFAULT_PAGES_DIR), "*.json")) {
            for (Path page : all) {
                Files.copy(page, root.resolve(page.getFileName().toString()));
            }
        }
        Path outage = root.resolve("NetworkOutage.json");
        String json = new String(Files.readAllBytes(outage), StandardCharsets.UTF_8);
        // The banner module goes in ahead of the PageMap opening text; replace changes every
        // occurrence, so the page is expected to contain that text once.
        Files.write(outage, json.replace("\"PageMap\": {", "\"ModuleMap\": {\"networkOutageBannerModule\": {\"title\": \"Outage in your area\","
                + " \"bgColor\": \"#FFF4E0\", \"icon\": \"ico_warning\"}},\n  \"PageMap\": {").getBytes(StandardCharsets.UTF_8));
        // The running server is stopped before one over the copied folder starts on the same port.
        server.stop(0);
        server = PageServer.start(PageServer.DEFAULT_PORT, root);

        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "NetworkOutage");
        assertTrue(String.valueOf(f), f instanceof NetworkOutageFragment);
        // The banner title lands in the list title view even though no text colour is given.
        assertEquals("Outage in your area", ((TextView) f.getView().findViewById(R.id.tv_list_title)).getText().toString());
    }

    @Test
    public void areaLegendRunsFromLowToHigh() throws Exception {
        HomeActivity home = HomeSession.start();
        // A separate served page carries the legend data.
        Fragment f = HomeSession.open(home, "NetworkOutageLegend");
        assertTrue(String.valueOf(f), f instanceof NetworkOutageFragment);
        View area = ((RecyclerView) f.getView().findViewById(R.id.recyclerview)).getChildAt(0);
        // Both colours are read from plain colour backgrounds, so the cast fails if another
        // drawable type is set; the low swatch must hold the first ARGB value and the high swatch
        // the second.
        assertEquals(0xFF00A000, ((ColorDrawable) area.findViewById(R.id.lowColor).getBackground()).getColor());
        assertEquals(0xFFD00000, ((ColorDrawable) area.findViewById(R.id.highColor).getBackground()).getColor());
    }

    @Test
    public void coverageSummaryListsTheDevices() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "tmpCoverageSummary");
        assertTrue(String.valueOf(f), f instanceof TMPCoverageSummaryFragment);
        // The view may still be null right after opening, so the lambda guards it and returns null
        // until the list exists.
        RecyclerView rows = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView));
        assertTrue(PrepaySession.texts(rows, R.id.text_title).containsAll(java.util.Arrays.asList("Test phone", "Tablet")));
    }
}
