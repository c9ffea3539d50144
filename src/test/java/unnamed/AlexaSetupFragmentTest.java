package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** HI8: the voice assistant device list shows its greeting, its speakers and their links. */
@RunWith(RobolectricTestRunner.class)
public class AlexaSetupFragmentTest {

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
    public void deviceListShowsItsSpeakers() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fivegAlexaSetupDeviceList");
        assertTrue(String.valueOf(f), f instanceof AlexaSetupFragment);
        RecyclerView list = f.getView().findViewById(R.id.alexa_setup_list);
        assertEquals("Hi Dana, your speakers are ready",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvUsrGreeting)).getText().toString());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Bedroom speaker", ((TextView) list.getChildAt(2).findViewById(R.id.itemName)).getText().toString());
        assertEquals("Sign out", ((TextView) list.getChildAt(2).findViewById(R.id.itemDescription)).getText().toString());
        assertEquals("Connected", ((TextView) list.getChildAt(3).findViewById(R.id.itemMessage)).getText().toString());
    }
}
