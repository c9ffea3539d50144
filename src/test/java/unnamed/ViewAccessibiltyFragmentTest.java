/*
 * Opens the viewAccessibility page through a home session backed by a page server that is started
 * and stopped around the test. It waits for the fragment's view, then checks the title and message
 * texts and their vertical order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The accessibility-info page from the server opens the accessibility screen with its title and message. */
@RunWith(RobolectricTestRunner.class)
public class ViewAccessibiltyFragmentTest {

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
    public void viewAccessibilityShowsTheServersText() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "viewAccessibility");
        assertTrue(String.valueOf(f), f instanceof ViewAccessibiltyFragment);
        // The fragment's view can still be null right after opening, so the lookup guards it and
        // yields null until the title exists.
        TextView title = HomeSession.await(() -> f.getView() == null ? null : f.getView().findViewById(R.id.title));
        assertEquals("Accessibility support", title.getText().toString());
        // Read without a guard: once the title was found, the view is known to exist.
        TextView message = f.getView().findViewById(R.id.message);
        assertEquals("Call 1-800-555-0100 for help with hearing, vision or speech.", message.getText().toString());
        // A zero-height message would make the order check meaningless, so layout must have given
        // it height. getBottom and getTop are each relative to the view's parent.
        assertTrue("the title reads above the message", message.getHeight() > 0 && title.getBottom() <= message.getTop());
    }
}
