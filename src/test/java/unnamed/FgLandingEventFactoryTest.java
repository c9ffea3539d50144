/*
 * Opens the home device pages in a home session and inspects the landing fragment's tabs and
 * pager. On fgSmartDevices it checks the two tabs and that the devices page is selected. It finds
 * a device row by its label, walks up to its clickable parent and clicks it to open the device
 * page. On fiveGSmartDevices it checks the group tabs inside the devices page. The last test feeds
 * the landing a new model with three tabs and checks that the tab bar is rebuilt from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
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

/** The 5G home device pages open the device landing with its tabs, on the devices tab with its devices; a device row opens the device. */
@RunWith(RobolectricTestRunner.class)
public class FgLandingEventFactoryTest {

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
    public void smartDevicesOpenTheLandingOnTheirTab() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fgSmartDevices");
        assertTrue(String.valueOf(f), f instanceof FgLandingEventFactory);
        TabLayout tabs = f.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Network", tabs.getTabAt(0).getText().toString());
        assertEquals("Devices", tabs.getTabAt(1).getText().toString());
        ViewPager pager = f.getView().findViewById(R.id.container);
        // Item 1 is the second tab, Devices, so the landing opens on the tab of the page that was
        // requested.
        assertEquals(1, pager.getCurrentItem());
        // For a fragment pager adapter, instantiateItem returns the fragment already added for
        // that position, so this is the page on screen, which the next check confirms by its
        // parent.
        Fragment devices = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertNotNull(devices);
        assertEquals(pager, devices.getView().getParent());
        assertTrue(shows(devices.getView(), "Kitchen tablet"));
        assertTrue(shows(devices.getView(), "Game console"));
        assertTrue(shows(devices.getView(), "Paused"));
        // a device row opens the device's page
        View row = find(devices.getView(), "Game console");
        // The label itself has no listener; the loop climbs to the nearest ancestor that has one,
        // the row's click target.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The supplier returns null until the current fragment is the device page, so the await
        // yields that page once it opens.
        Fragment device = HomeSession.await(() -> home.getCurrentFragment() instanceof SmartDeviceEventFactory ? home.getCurrentFragment() : null);
        assertTrue(shows(device.getView(), "Paused since 8 pm"));
    }

    @Test
    public void fiveGDevicesShowEachGroupOnItsTab() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fiveGSmartDevices");
        assertTrue(String.valueOf(f), f instanceof FgLandingEventFactory);
        ViewPager pager = f.getView().findViewById(R.id.container);
        assertEquals(1, pager.getCurrentItem());
        Fragment devices = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        // The devices page holds its own tab layout with the same id for its groups; the search
        // starts at that page's view, not the landing's.
        TabLayout groups = devices.getView().findViewById(R.id.tabLayout);
        assertEquals(2, groups.getTabCount());
        assertEquals("Family", groups.getTabAt(1).getText().toString());
        assertTrue(shows(devices.getView(), "Kids' devices"));
        assertTrue(shows(devices.getView(), "Game console"));
        assertTrue(shows(devices.getView(), "Since 8 pm"));
    }

    @Test
    public void aNewLandingShowsItsOwnTabs() throws Exception {
        HomeActivity home = HomeSession.start();
        // The cast lets the test call onLatestResponse directly on the open landing.
        FgLandingEventFactory f = (FgLandingEventFactory) HomeSession.open(home, "fgSmartDevices");
        ArrayList<Action> tabs = new ArrayList<>();
        tabs.add(new Action("openPage", "manageFgLine", "Network", "mobileFirstSS", "push"));
        tabs.add(new Action("openPage", "fgSmartDevices", "Devices", "mobileFirstSS", "push"));
        tabs.add(new Action("openPage", "fgGuestWifi", "Guest Wi-Fi", "mobileFirstSS", "push"));
        // The new model lists three tabs where the page had two; the landing must rebuild its tab
        // bar from this model.
        f.onLatestResponse(new DeviceFgLandingModel("fgSmartDevices", "push", "Manage 5G Home", tabs));
        // Idling the main looper runs the work posted by the response, so the tab bar is updated
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabLayout = f.getView().findViewById(R.id.tabLayout);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("Guest Wi-Fi", tabLayout.getTabAt(2).getText().toString());
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /**
     * Depth-first and returns the first TextView whose text equals the given string;
     * String.valueOf turns null text into "null" instead of failing.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
