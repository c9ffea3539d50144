package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** DV1: the reactivateDevice page lists its devices (DeviceListAdapter4), each with its nickname, number and its action's button. */
@RunWith(RobolectricTestRunner.class)
public class ReactivateDeviceListFragmentsTest {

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
    public void listsTheDevices() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "reactivateDevice");
        assertTrue(String.valueOf(f), f instanceof ReactivateDeviceListFragments);
        assertEquals("Choose the device to bring back", ((TextView) f.getView().findViewById(R.id.simple_page_title)).getText().toString());
        RecyclerView devices = f.getView().findViewById(R.id.simple_page_list);
        assertEquals("one row per device", 2, devices.getAdapter().getItemCount());
        View second = devices.getChildAt(1);
        assertEquals("Dad's flip", ((TextView) second.findViewById(R.id.item_heading)).getText().toString());
        assertEquals("555.010.0222", ((TextView) second.findViewById(R.id.item_mdn)).getText().toString());
        TextView button = second.findViewById(R.id.item_cta);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Reactivate", button.getText().toString());
    }
}
