/*
 * Robolectric test that starts a local page server around the test, opens the tradeInPromptRtl
 * page in a home activity, and reads the header text and option list from the activity's views.
 */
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

/** The trade-in prompt page from the server opens the trade-in screen with its question and one row per trade-in option. */
@RunWith(RobolectricTestRunner.class)
public class TradeInPromptFragmentTest {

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
    public void tradeInPromptShowsTheOptions() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "tradeInPromptRtl");
        // The failure message names the fragment that did open, or "null".
        assertTrue(String.valueOf(f), f instanceof TradeInPromptFragment);
        // The header is awaited through a lambda that looks it up on the activity on each call.
        TextView header = HomeSession.await(() -> home.findViewById(R.id.textView_pricing_header));
        assertEquals("Do you want to trade in a device?", header.getText().toString());
        RecyclerView list = home.findViewById(R.id.pricing_recycler_view);
        // getItemCount counts adapter items, so the check holds whether or not rows have been laid
        // out.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
