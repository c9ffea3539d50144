/*
 * Sets up a phone state in which the speed test screen can show: both location permissions
 * granted, the mod manager component unbindable and location mode set to high accuracy. It then
 * runs an OpenSpeedTest action through the home activity's presenter and waits for the current
 * fragment to change. Last, it checks the new fragment's type, its tag and its tab count, and that
 * the back stack holds exactly one speedTest entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.core.models.OpenSpeedTest;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The server's openSpeedTest action opens the speed test screen (overview and history tabs) once, on a phone without the speed-test mod. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestFragment3Test {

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
    public void openSpeedTestActionOpensTheSpeedTestScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both location permissions through Robolectric's application shadow, so the screen
        // is not stopped by a missing permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Makes binding to the mod manager component fail, which gives the phone-without-mod case
        // named in the class comment.
        shadowOf(app).declareComponentUnbindable(ModManager.MOD_MANAGER_COMPONENT);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY); // else the screen gives way to its location error
        HomeActivity home = HomeSession.start();
        // Remembers the fragment shown before the action, so the wait below can detect the switch.
        Fragment feed = home.getCurrentFragment();
        // The action is run directly through the presenter rather than by tapping anything on a
        // server page.
        home.basePresenter.executeAction(new OpenSpeedTest("Speed test", "speedTest", "mobileFirstSS", "push"));
        // The lambda yields the current fragment only once it differs from the remembered one.
        Fragment shown = HomeSession.await(() -> home.getCurrentFragment() != feed ? home.getCurrentFragment() : null);
        assertTrue("shown: " + shown, shown instanceof SpeedTestFragment3);
        assertEquals("speedTest", shown.getTag());
        assertEquals(2, ((TabLayout) shown.getView().findViewById(R.id.tab_layout)).getTabCount());
        // Counts back stack entries named speedTest; a screen opened twice would leave two of them
        // and fail the assertion below.
        int speedTestEntries = 0;
        for (int i = 0; i < home.getSupportFragmentManager().getBackStackEntryCount(); i++) {
            if ("speedTest".equals(home.getSupportFragmentManager().getBackStackEntryAt(i).getName())) {
                speedTestEntries++;
            }
        }
        assertEquals("the action opens the screen once", 1, speedTestEntries);
    }
}
