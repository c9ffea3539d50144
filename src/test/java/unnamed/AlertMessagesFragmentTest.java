/*
 * Opens the alertMessages page from the local page server and walks the resulting screen: the tab
 * bar, the view pager on its first tab, the alerts child fragment it creates and the first row of
 * that fragment's list. Child fragments and list rows appear after the page itself, so they are
 * fetched with HomeSession.await rather than read at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The alerts page opens the alerts-and-messages screen: the server's tabs, and on the alerts tab the page's alerts, each row's tap target holding its title. */
@RunWith(RobolectricTestRunner.class)
public class AlertMessagesFragmentTest {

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
    public void alertsPageShowsItsTabsAndAlerts() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "alertMessages");
        // The screen that opens for this page must be a RewardsInjectorFactory instance.
        assertTrue("shown: " + f, f instanceof RewardsInjectorFactory);
        TabLayout tabs = f.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Alerts", tabs.getTabAt(0).getText().toString());
        assertEquals("Messages", tabs.getTabAt(1).getText().toString());

        ViewPager pager = f.getView().findViewById(R.id.container);
        // The pager starts on index 0, the Alerts tab, which is why an alerts child fragment is
        // created.
        assertEquals(0, pager.getCurrentItem());
        // Polls the child fragment manager until an alerts tab fragment exists and has its view;
        // returning null means keep waiting.
        Fragment alerts = HomeSession.await(() -> {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof AlertMessagesTabFragment && child.getView() != null) {
                    return child;
                }
            }
            return null;
        });
        assertEquals("Your alerts", ((TextView) alerts.getView().findViewById(R.id.title)).getText().toString());
        RecyclerView list = alerts.getView().findViewById(R.id.rv_alert_messages);
        // The page's two alerts give two adapter items, though only rows already laid out can be
        // read as children.
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows are laid out after the adapter is set, so the first child is awaited.
        View row = HomeSession.await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        View tapTarget = row.findViewById(R.id.layout_alert_item);
        assertEquals("Your bill is ready", ((TextView) tapTarget.findViewById(R.id.tv_message_header)).getText().toString());
    }
}
