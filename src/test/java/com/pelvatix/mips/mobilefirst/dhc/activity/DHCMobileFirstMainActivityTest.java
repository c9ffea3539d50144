/*
 * Starts a local page server before each test, stops it after, and records the app version in
 * preferences. The first test opens the health check from the home screen through an action and
 * waits for the diagnosticInit fragment and its first child; the other two build
 * DHCMobileFirstMainActivity directly. Each lookup goes through HomeSession.await with a lambda
 * that returns null until the fragment or view exists, because the pages fill in after the call
 * that triggers them.
 */
package com.pelvatix.mips.mobilefirst.dhc.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.hss.myverizon.R;
import com.google.android.material.tabs.TabLayout;

import com.cybemex.mobilefirst.core.models.OpenDiagnosticAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.DhcMainFragment;
import unnamed.DhcMobileFirstManager;
import unnamed.HistoryManager;
import unnamed.MemoryFragment;
import unnamed.OverviewFragment;
import unnamed.PastResultsFragment;
import unnamed.PrefsHelper;

/** The openDiagnostic action fetches DHCOverviewRtl from the page server and opens the device health check with its Overview and History tabs; an area of the bundled overview opens its page; in the DHC program the History tab lists a run saved meanwhile, with its texts. */
@RunWith(RobolectricTestRunner.class)
public class DHCMobileFirstMainActivityTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // this version's assistive data was fetched before, so no late assistive answer reaches an
        // overview that a tap (or an earlier test) has replaced; kept in this test's preferences,
        // which ResultManager opens again while the checks run
        Context app = RuntimeEnvironment.getApplication();
        PrefsHelper.initPreferences(app);
        PrefsHelper.putString(app, PrefsHelper.appVersionKey, app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
    }

    @After
    public void stopPageServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void openDiagnosticShowsTheOverview() throws Exception {
        HomeActivity home = HomeSession.start();
        // Running the action through the home presenter is what opens the check; the test passes
        // the openDiagnostic type and the other strings as given.
        home.basePresenter.executeAction(new OpenDiagnosticAction("Device health check", "openDiagnostic", "mobileFirstSS", "push"));
        // The fragment is added under the tag diagnosticInit only after the page arrives, so the
        // lookup waits for it.
        Fragment f = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentByTag("diagnosticInit"));
        assertEquals(DhcMainFragment.class, f.getClass());
        ViewPager tabs = f.getView().findViewById(R.id.dhc_mf_main_viewpager);
        // The pager holds exactly two pages, Overview at index 0 and History at index 1.
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("Overview", tabs.getAdapter().getPageTitle(0).toString());
        assertEquals("History", tabs.getAdapter().getPageTitle(1).toString());
        // Children are added after the main fragment, so the lambda returns null while the child
        // manager is empty.
        Fragment overview = HomeSession.await(() -> f.getChildFragmentManager().getFragments().isEmpty()
                ? null : f.getChildFragmentManager().getFragments().get(0));
        assertEquals(OverviewFragment.class, overview.getClass());
    }

    @Test
    public void historyTabListsASavedRun() throws Exception {
        FragmentActivity dhc = Robolectric.buildActivity(DHCMobileFirstMainActivity.class).setup().get(); // the bundled overview
        Fragment f = HomeSession.await(() -> dhc.getSupportFragmentManager().findFragmentById(R.id.dhc_mf_main_fragment_layout));
        // Only a PastResultsFragment whose view exists ends the wait, so its list view can be
        // looked up later.
        Fragment history = HomeSession.await(() -> f.getChildFragmentManager().getFragments().stream()
                .filter(c -> c instanceof PastResultsFragment && c.getView() != null).findFirst().orElse(null));
        // The saved run holds two results, one PASS and one FAIL, which is where the title "1 of
        // 2" below comes from.
        HistoryManager.getInstance().insertResultJsonToDatabase( // a checkup run saved while the overview shows
                "{\"result\":[{\"s\":\"PASS\",\"fr\":\"\",\"c\":\"0\"},{\"s\":\"FAIL\",\"fr\":\"Storage full\",\"c\":\"1\"}]}", dhc);
        ((TabLayout) f.getView().findViewById(R.id.dhc_mf_main_tab_layout)).getTabAt(1).view.performClick();
        ListView rows = history.getView().findViewById(R.id.dhc_mf_item_list);
        // The wait ends only when the list has more than one row, and then the last row is taken.
        View run = HomeSession.await(() -> rows.getChildCount() > 1 ? rows.getChildAt(rows.getChildCount() - 1) : null); // the latest run
        // One PASS out of two results gives "1 of 2", followed by the fixed subtitle.
        assertEquals("1 of 2", ((TextView) run.findViewById(R.id.dhc_mf_history_title)).getText().toString());
        assertEquals("checks passed", ((TextView) run.findViewById(R.id.dhc_mf_history_sub_title)).getText().toString());
    }

    @Test
    public void anAreaOfTheBundledOverviewOpensItsPage() throws Exception {
        DhcMobileFirstManager.reset(); // no answer kept: the bundled overview
        FragmentActivity dhc = Robolectric.buildActivity(DHCMobileFirstMainActivity.class).setup().get();
        // Scans the area rows for one titled Storage; returning null while the container is
        // missing or has no such row keeps the wait going.
        View storage = HomeSession.await(() -> {
            ViewGroup areas = dhc.findViewById(R.id.dhc_mf_overview_container_rv);
            for (int i = 0; areas != null && i < areas.getChildCount(); i++) {
                TextView title = areas.getChildAt(i).findViewById(R.id.dhc_mf_category_title);
                // contentEquals compares directly against the CharSequence from getText, without
                // converting it to a String.
                if (title != null && "Storage".contentEquals(title.getText())) {
                    return areas.getChildAt(i);
                }
            }
            return null;
        });
        storage.performClick();
        // The lambda returns the fragment only once it is a MemoryFragment, so the overview still
        // shown just after the click does not end the wait.
        Fragment area = HomeSession.await(() -> dhc.getSupportFragmentManager().findFragmentById(R.id.dhc_mf_main_fragment_layout) instanceof MemoryFragment
                ? dhc.getSupportFragmentManager().findFragmentById(R.id.dhc_mf_main_fragment_layout) : null);
        assertEquals(MemoryFragment.class, area.getClass());
        // The app title shows the opened area's name.
        assertEquals("Storage", ((TextView) dhc.findViewById(R.id.dhc_mf_app_title)).getText().toString());
    }
}
