package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

/**
 * The CallForwarding page opens the call forwarding screen with its title, messages, the
 * numbers to forward to and the line to enter another; a number asks for the page of the Links
 * action its page gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class CallForwardConverterTest {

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
    public void showsTheForwardingNumbers() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "CallForwarding");
        assertTrue(String.valueOf(f), f instanceof CallForwardEventFactory);
        assertEquals("Forward your calls", ((TextView) f.getView().findViewById(R.id.simple_page_title)).getText().toString());
        assertTrue(((TextView) f.getView().findViewById(R.id.simple_page_message)).getText().toString().contains("Pick a number to forward to."));
        ViewGroup numbers = f.getView().findViewById(R.id.simple_page_links);
        assertEquals(3, numbers.getChildCount());
        assertEquals("555.010.0003", ((TextView) numbers.getChildAt(1)).getText().toString());
        assertEquals("Enter another number", ((TextView) numbers.getChildAt(2)).getText().toString());

        // a number asks for the page of the page's Links action
        numbers.getChildAt(1).performClick();
        assertEquals(Boolean.TRUE, HomeSession.await(() -> PageServer.requested().contains("forwardCalls") ? true : null));
    }
}
