/*
 * Serves a custom page set to the home activity and follows the diagnostic flow from a saved
 * coverage round to the coverage screen, its history tab and the location request. Before each
 * test the default pages are copied into a temporary folder, one page file there is replaced with
 * the inline JSON, and the server runs from that folder. After each test the server stops and the
 * folder is emptied and removed. The test seeds one saved session, runs the diagnostic action and
 * waits for the screen by its tag. It then uses the screen helper to find child and activity
 * fragments once their views exist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.OpenDiagnosticAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * The homeCoverage diagnostic action fetches the home coverage data from the page server and opens the home Wi-Fi
 * coverage screen with its tabs; the history tab lists the past rounds, and Start asks for location access.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCoverageFragmentTest {

    // The history tab reads its page, DHCMobileFirstHomeCoverageHistory, from the PageMap.
    private static final String HOME_COVERAGE = "{\"Page\":{\"pageType\":\"DHCMobileFirstHomeCoverage\",\"screenHeading\":\"Home coverage\","
            + "\"tab\":[{\"itemName\":\"assessment\",\"title\":\"Assessment\",\"pageType\":\"DHCMobileFirstAssessment\"},"
            + "{\"itemName\":\"history\",\"title\":\"History\",\"pageType\":\"DHCMobileFirstHistory\"}],"
            + "\"resultTitles\":{\"coverageCheckups\":\"Check your home coverage\"},"
            + "\"resultMessages\":{\"coverageSubtitle\":\"Walk from room to room\"},"
            + "\"ButtonMap\":{\"start\":{\"title\":\"Start\",\"pageType\":\"DHCMobileFirstAssessmentTestStart\"}}},"
            + "\"PageMap\":{\"DHCMobileFirstHomeCoverageHistory\":{\"pageType\":\"DHCMobileFirstHomeCoverageHistory\","
            + "\"screenHeading\":\"History\",\"resultTitles\":{\"historyTitle\":\"Past assessments\"},"
            + "\"strings\":{\"testedRoom\":\"zzz room tested\",\"testedRooms\":\"zzz rooms tested\"}},"
            + "\"DHCMobileFirstLocationPermission\":{\"pageType\":\"DHCMobileFirstLocationPermission\",\"screenHeading\":\"Location\","
            + "\"resultTitles\":{\"assessmentTitle\":\"Allow location\"},\"resultMessages\":{\"assessmentSubTitle\":\"Wi-Fi needs it\"},"
            + "\"ButtonMap\":{\"allow\":{\"title\":\"Allow\"},\"donotallow\":{\"title\":\"Don't allow\"}}}}}";

    private HttpServer server;
    /**
     * This is the temporary folder the server reads for this test; it is created in the Before
     * method and deleted in the After method.
     */
    private Path pages;

    @Before
    public void startPageServer() throws Exception {
        // The server answers DHCOverviewRtl with the home coverage page when asked with key dhc_ihc;
        // the stand-in answers by page type only, so this test serves the pages with that answer.
        pages = Files.createTempDirectory("homeCoveragePages");
        // Only the folder's direct entries are copied, each under its own file name.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(PageServer.DEFAULT_PAGES_DIR))) {
            for (Path file : files) {
                Files.copy(file, pages.resolve(file.getFileName()));
            }
        }
        // CREATE with TRUNCATE_EXISTING overwrites any copied file of that name outright, so no
        // bytes of a longer old file remain after the new JSON.
        Files.write(pages.resolve("DHCOverviewRtl.json"), HOME_COVERAGE.getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);
    }

    @After
    public void stopPageServer() {
        server.stop(0);
        // The files are removed first because File.delete cannot remove a folder that still has
        // entries. An error while listing or deleting is swallowed so that cleanup does not fail
        // the test.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(pages)) {
            for (Path file : files) {
                file.toFile().delete();
            }
        } catch (Exception ignored) {
        }
        // The result is not checked, so a folder that could not be emptied is simply left in
        // place.
        pages.toFile().delete();
    }

    /**
     * Returns the view of the first fragment in the list that has the given type and already has a
     * view, or null if none does. Null is the same empty answer the other await lambdas give
     * before a view exists.
     */
    private static View screen(List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void homeCoverageOpensWithItsTabs() throws Exception {
        // Seeds a saved round with two active rooms. The history tab fills testedRooms with that
        // count, turning "zzz rooms tested" into "2 rooms tested".
        ResultManager.getInstance().insertStage(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"activeRooms\":[{},{}],\"sessionLabels\":\"Upstairs\",\"sessionStartTime\":\"1700000000000\"}", SessionData2.class), 1);
        HomeActivity home = HomeSession.start();
        // Runs the homeCoverage action as a push; the screen it opens is then looked up in the
        // activity's fragment manager under the tag diagnosticInit.
        home.basePresenter.executeAction(new OpenDiagnosticAction("Home coverage", "homeCoverage", "mobileFirstSS", "push"));
        Fragment f = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentByTag("diagnosticInit"));
        assertEquals(HomeCoverageFragment.class, f.getClass());
        ViewPager tabs = f.getView().findViewById(R.id.dhc_mf_main_viewpager);
        // Both entries of the page's tab array must reach the pager and the tab layout.
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("Assessment", tabs.getAdapter().getPageTitle(0).toString());
        TabLayout tabLayout = f.getView().findViewById(R.id.dhc_mf_main_tab_layout);
        assertEquals(2, tabLayout.getTabCount());

        // The history tab is a child fragment of the coverage screen, so it is searched for in
        // that screen's child fragment manager, not in the activity's.
        View history = HomeSession.await(() -> screen(f.getChildFragmentManager().getFragments(), CoverageMapHistoryFragment.class));
        assertEquals("Past assessments", ((MFHeaderView) history.findViewById(R.id.headerMainWithSubtitleNoImage)).getTitle().getText().toString());
        assertEquals("2 rooms tested", ((TextView) history.findViewById(R.id.dhc_mf_history_sub_title)).getText().toString());

        // Start is the page's start button. The permission screen it leads to is added to the
        // activity's fragment manager and takes its title from the location page in the PageMap.
        f.getView().findViewById(R.id.dhc_mf_start_coverage_button).performClick();
        View permission = HomeSession.await(() -> screen(home.getSupportFragmentManager().getFragments(), DhcLocationPermissionFragment.class));
        assertEquals("Allow location", ((MFHeaderView) permission.findViewById(R.id.header_title_view)).getTitle().getText().toString());
    }
}
