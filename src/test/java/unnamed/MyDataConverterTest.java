/*
 * Checks the data overview tab opened from the myData page and the converter behind it. The first
 * test opens the served page and expects the first tab to be labelled Data. It then waits for the
 * overview title and checks that the message mentions the data left and that the links area holds
 * four text lines in the served order. The second parses a hand-written page whose safety banner
 * has a button map but no page map, and checks that the banner's toggle action keeps its title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataOverviewModel;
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

/** The myData page opens the data hub tabs and its data overview shows the server's heading, the data left and one line pair per data category. */
@RunWith(RobolectricTestRunner.class)
public class MyDataConverterTest {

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
    public void myDataShowsTheDataOverviewTab() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "myData");
        assertTrue(String.valueOf(f), f instanceof MyDataFragment);
        TabLayout tabs = f.getView().findViewById(R.id.my_data_tabs);
        assertEquals("Data", tabs.getTabAt(0).getText().toString());
        // The title is awaited because the overview content may fill in after the tabs exist.
        TextView title = HomeSession.await(() -> (TextView) f.getView().findViewById(R.id.simple_page_title));
        assertEquals("Data", title.getText().toString());
        assertTrue(((TextView) f.getView().findViewById(R.id.simple_page_message)).getText().toString().contains("3 GB left"));
        LinearLayout lines = f.getView().findViewById(R.id.simple_page_links);
        // Four children: the first is the plan data label and the fourth the last category's
        // detail line.
        assertEquals(4, lines.getChildCount());
        assertEquals("Plan data", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("1 GB from Sam", ((TextView) lines.getChildAt(3)).getText().toString());
    }

    @Test
    public void safetyModeBannerWithoutPageMapKeepsItsToggle() throws Exception {
        HomeSession.start();
        String json = "{\"Page\":{\"pageType\":\"myData\",\"title\":\"Your data\"},\"ModuleMap\":{"
                + "\"MyData\":{\"totalAllowed\":\"5\",\"unit\":\"GB\",\"totalDataRemaining\":\"3\"},"
                + "\"SafetyModeBanner\":{\"title\":\"Safety Mode is on\",\"ButtonMap\":{\"ToggleLink\":"
                + "{\"actionType\":\"openPage\",\"pageType\":\"disableSafetyMode\",\"title\":\"Turn off\"}}}}}";
        // MyData gives 3 of 5 GB left; the banner's ButtonMap holds the ToggleLink action, and the
        // page has no PageMap at all.
        BaseDataModel model = new MyDataConverter().parseMyData(json);
        // The overview is the parsed model's secondary response, cast to its overview type.
        DataOverviewModel overview = (DataOverviewModel) model.getSecondaryResponse();
        // The toggle link surfaces as the banner's primary action.
        assertEquals("Turn off", overview.getSafetyModeBanner().getPrimaryAction().getTitle());
    }
}
