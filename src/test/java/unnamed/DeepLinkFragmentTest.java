/*
 * Opens device checkups in HomeActivity by executing an OpenDiagnosticAction against the local
 * page server, then reads each checkup screen's rows, headers and toolbar heading. checkup runs
 * the action and waits for the screen, leaf taps a section row and waits for the next screen, and
 * shown polls the fragment manager for a fragment of the wanted class that has a view. results
 * gathers each row's title with its result line. The single test walks battery, apps draining
 * battery, connectivity, storage and the support and protection screen in turn, pressing back
 * after each before opening the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.OpenDiagnosticAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * A DHC checkup (an openDiagnostic action naming the checkup's page type) runs the
 * checks of testcases.xml that DHCOverviewRtl's links name, labels their results with the page's
 * DHCMobileFirstTestcase texts and opens the checkup's screen with them; a row opens its checkup's
 * own page. The toolbar above shows the page's heading.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // the DHC singletons and the preferences they keep belong to one process: begin with this test's
        DhcMobileFirstManager.reset();
        // Robolectric makes a fresh Application for each test, so the preferences are bound to
        // this test's instance.
        PrefsHelper.initPreferences(RuntimeEnvironment.getApplication());
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
        // Resetting again after the server stops keeps state left by this test's checkups out of
        // the next test.
        DhcMobileFirstManager.reset();
    }

    /** Opens the checkup as a tap on a button with that action would, and waits for its screen. */
    private static <T extends Fragment> T checkup(HomeActivity home, String pageType, Class<T> screen) throws Exception {
        home.basePresenter.executeAction(new OpenDiagnosticAction("Checkup", pageType, "mobileFirstSS", "push"));
        // The page type is reused as the label in the failure message.
        return shown(home, pageType, screen);
    }

    /** Taps the section's row with this title and waits for the checkup's own screen. */
    private static <T extends Fragment> T leaf(HomeActivity home, Fragment section, String title, Class<T> screen) throws Exception {
        ListView list = section.getView().findViewById(R.id.dhc_mf_item_list);
        // Starts at index 1 because row 0 of this list is its header, which has no item title.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            // Rows are built from the adapter with no convert view instead of being read from the
            // ListView's children, so rows that are not on screen can be reached too.
            View row = list.getAdapter().getView(i, null, list);
            if (title.contentEquals(((TextView) row.findViewById(R.id.dhc_mf_category_item_title)).getText())) {
                // Every row whose title matches is clicked, because the loop does not stop at the
                // first match.
                row.performClick();
            }
        }
        return shown(home, title, screen);
    }

    private static <T extends Fragment> T shown(HomeActivity home, String what, Class<T> screen) throws Exception {
        // Returns the first fragment of the wanted class whose view exists, and returns null so
        // that await keeps waiting.
        T fragment = HomeSession.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (screen.isInstance(f) && f.getView() != null) {
                    return screen.cast(f);
                }
            }
            return null;
        });
        // If await hands back null, the failure message names what was opened and the screen class
        // that was expected.
        assertNotNull(what + " opens " + screen.getSimpleName(), fragment);
        return fragment;
    }

    /** The toolbar's heading above the checkup. */
    private static String heading(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.ubiquitous_title_text_view)).getText().toString();
    }

    private static String title(Fragment screen) {
        return ((MFHeaderView) screen.getView().findViewById(R.id.header_title_view)).getTitle().getText().toString();
    }

    /** Each row's title with its result line, the rows after the list's header. */
    private static Map<String, String> results(Fragment section) {
        ListView list = section.getView().findViewById(R.id.dhc_mf_item_list);
        // A TreeMap sorts rows by title, so the toString compared in the test has a fixed order,
        // for example "Old texts" before "Phone storage", whatever order the list uses.
        Map<String, String> rows = new TreeMap<>();
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.put(((TextView) row.findViewById(R.id.dhc_mf_category_item_title)).getText().toString(),
                    ((TextView) row.findViewById(R.id.dhc_mf_category_item_sub_title)).getText().toString());
        }
        return rows;
    }

    @Test
    public void checkupsRunTheirChecksAndShowTheResults() throws Exception {
        // A sticky ACTION_BATTERY_CHANGED broadcast with level 42 over scale 100 is 42 percent,
        // which matches the "42% left" message checked below.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        HomeActivity home = HomeSession.start();

        BatteryFragment battery = checkup(home, "battery", BatteryFragment.class);
        assertEquals("{Brightness=Brightness is fine, Sleep timer=Sleep timer needs a look}", results(battery).toString());
        ListView list = battery.getView().findViewById(R.id.dhc_mf_item_list);
        // Row 0 is the list's header; its MFHeaderView carries the battery status as title and the
        // level as message.
        MFHeaderView batteryHeader = list.getAdapter().getView(0, null, list).findViewById(R.id.headerMainWithSubtitleNoImage);
        assertEquals("Battery good", batteryHeader.getTitle().getText().toString());
        assertEquals("42% left", batteryHeader.getMessage().getText().toString());
        assertEquals("Battery", heading(home));
        // Back leaves this checkup before the next action opens another one.
        home.onBackPressed();

        assertEquals("No app drains the battery", title(checkup(home, "DHCMobileFirstAPPSDRAININGBATTERY", AppsDrainingBatteryFragment.class)));
        home.onBackPressed();

        ConnectivityFragment connectivity = checkup(home, "connectivity", ConnectivityFragment.class);
        assertEquals("{Flight mode=Flight mode off, Hotspot=Hotspot off}", results(connectivity).toString());
        assertEquals("Hotspot is off", title(leaf(home, connectivity, "Hotspot", MobileHotspotFragment.class)));
        // After leaf opens the hotspot screen, the toolbar shows that screen's heading instead of
        // the section's.
        assertEquals("Hotspot", heading(home));
        home.onBackPressed();

        MemoryFragment storage = checkup(home, "storageScreen", MemoryFragment.class);
        assertEquals("{Old texts=Texts take little room, Phone storage=Plenty of space}", results(storage).toString());
        DHCMobileFirstStorageFragment phone = leaf(home, storage, "Phone storage", DHCMobileFirstStorageFragment.class);
        assertEquals("Files on the phone",
                ((TextView) phone.getView().findViewById(R.id.dhc_mf_device_storage_item_title)).getText().toString());
        // Back from the storage details returns to the same storage section, whose list is then
        // tapped again for the next leaf.
        home.onBackPressed();
        assertEquals("Few texts stored", title(leaf(home, storage, "Old texts", MessagesFragment.class)));
        home.onBackPressed();

        DHCMobileFirstVSPFragment security = checkup(home, "verizonSupportAndProtection", DHCMobileFirstVSPFragment.class);
        MFHeaderView title = security.getView().findViewById(R.id.header_title_view);
        assertEquals("Protection app missing", title.getTitle().getText().toString());
        assertEquals("Install the protection app.",
                ((TextView) security.getView().findViewById(R.id.dhc_mf_header_big_subtitle)).getText().toString());
        assertEquals("Get the app", ((TextView) security.getView().findViewById(R.id.set_vsp)).getText().toString());
        // the page request's spinner is gone once the checkup shows
        assertNull(home.getSupportFragmentManager().findFragmentByTag("progressSpinner"));
    }
}
