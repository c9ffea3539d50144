/*
 * Exercises three prepay settings screens opened through PrepaySession. The tests check the
 * fragment class each page type produces and the row and button texts it shows. They also check
 * that a later response with an empty ModuleLinks list clears rows shown earlier, and that
 * selecting the landing's second tab adds a PrepaySecurityFragment as a child fragment with its
 * own rows. Each test gets a page server started before it and stopped after it on the default
 * port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/**
 * The account settings page (settingsAOPR) lists the settings rows the server sends; the
 * settings landing (settingsPR) shows its page's tabs and a tab tap loads that tab's page; the
 * account's line selector (accountLineSelectorPR) lists the lines with the page's footer buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaySettingsFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // A fresh page server for each test, on the default port and serving the default pages
        // directory.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Stops at once so the next test can bind the same port.
        server.stop(0);
    }

    @Test
    public void settingsListsRows() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "settingsAOPR");
        assertTrue("settingsAOPR shows PrepaySettingsFragment, not " + f, f instanceof PrepaySettingsFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Security"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Suspend service"));
    }

    @Test
    public void laterResponseWithoutRowsClearsTheList() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "settingsAOPR");
        // Confirms the Security row is on screen before the second response, so the assertion
        // after it shows the empty list removed the row rather than that the row never loaded.
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Security"));
        ((PrepaySettingsFragment) f).processServerResponse(new PrepaySettingsConverter2().toSettingsModel(
                "{\"Page\":{\"pageType\":\"settingsAOPR\",\"screenHeading\":\"Settings\",\"title\":\"Account settings\"},"
                        + "\"ModuleMap\":{\"SettingsPR\":{\"ModuleLinks\":[]}}}"));
        // The response fed in above has an empty ModuleLinks array for SettingsPR, so no title
        // view may still read Security.
        assertFalse("the earlier rows still shown", PrepaySession.texts(f.getView(), R.id.title).contains("Security"));
    }

    @Test
    public void landingTabTapLoadsItsPage() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "settingsPR");
        assertTrue("settingsPR shows SettingsLandingTabPageHelper, not " + f, f instanceof SettingsLandingTabPageHelper);
        TabLayout tabs = f.getView().findViewById(R.id.tabLayout);
        // Exactly two tabs are expected, so index 1 below is the last tab.
        assertEquals(2, tabs.getTabCount());
        // Each tab's label is read from its custom view, which is cast to TextView.
        assertEquals("Security", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("Paperless billing"));
        ArrayList<View> rowTitles = new ArrayList<>();
        f.getView().findViewsWithText(rowTitles, "Paperless billing", View.FIND_VIEWS_WITH_TEXT);
        // getGlobalVisibleRect returns true only if some part of the first view holding that text
        // is visible on screen.
        assertTrue("the row's title is not on screen", rowTitles.get(0).getGlobalVisibleRect(new Rect()));

        tabs.getTabAt(1).select();
        // The stream yields null until a PrepaySecurityFragment is among the child fragments, so
        // the wait ends only after the tab selection has added it.
        Fragment security = HomeSession.await(() -> f.getChildFragmentManager().getFragments().stream()
                .filter(child -> child instanceof PrepaySecurityFragment).findFirst().orElse(null));
        assertTrue("the Security tab loads no PrepaySecurityFragment", security != null);
        // The row texts are read from the child fragment's own view, not from the landing's view.
        assertTrue(PrepaySession.texts(security.getView(), R.id.prepay_setting_recycler_view_row_item_text).contains("Change account PIN"));
    }

    @Test
    public void lineSelectorListsLinesAndButtons() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "accountLineSelectorPR");
        assertTrue("accountLineSelectorPR shows PrepaySelectLineFragment, not " + f, f instanceof PrepaySelectLineFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.text_title).contains("Sam"));
        assertTrue(PrepaySession.texts(f.getView(), R.id.btn_right).contains("Continue"));
    }
}
