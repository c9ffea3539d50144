package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** DG10: the homeCoverage diagnostic action fetches the home coverage data from the page server and opens the home Wi-Fi coverage screen with its tabs. */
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
            + "\"strings\":{\"testedRoom\":\"zzz room tested\",\"testedRooms\":\"zzz rooms tested\"}}}}";

    private HttpServer server;
    private Path pages;

    @Before
    public void startPageServer() throws Exception {
        // The server answers DHCOverviewRtl with the home coverage page when asked with key dhc_ihc;
        // the stand-in answers by page type only, so this test serves the pages with that answer.
        pages = Files.createTempDirectory("homeCoveragePages");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(PageServer.DEFAULT_PAGES_DIR))) {
            for (Path file : files) {
                Files.copy(file, pages.resolve(file.getFileName()));
            }
        }
        Files.write(pages.resolve("DHCOverviewRtl.json"), HOME_COVERAGE.getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);
    }

    @After
    public void stopPageServer() {
        server.stop(0);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(pages)) {
            for (Path file : files) {
                file.toFile().delete();
            }
        } catch (Exception ignored) {
        }
        pages.toFile().delete();
    }

    @Test
    public void homeCoverageOpensWithItsTabs() throws Exception {
        HomeActivity home = HomeSession.start();
        home.basePresenter.executeAction(new OpenDiagnosticAction("Home coverage", "homeCoverage", "mobileFirstSS", "push"));
        Fragment f = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentByTag("diagnosticInit"));
        assertEquals(HomeCoverageFragment.class, f.getClass());
        ViewPager tabs = f.getView().findViewById(R.id.dhc_mf_main_viewpager);
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("Assessment", tabs.getAdapter().getPageTitle(0).toString());
        TabLayout tabLayout = f.getView().findViewById(R.id.dhc_mf_main_tab_layout);
        assertEquals(2, tabLayout.getTabCount());
    }
}
