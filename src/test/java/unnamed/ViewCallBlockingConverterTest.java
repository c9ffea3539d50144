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

/** DV10: the callMessageBlock page opens the blocked calls and messages screen with its title, messages and blocked numbers. */
@RunWith(RobolectricTestRunner.class)
public class ViewCallBlockingConverterTest {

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
    public void showsTheBlockedNumbers() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "callMessageBlock");
        assertTrue(String.valueOf(f), f instanceof ViewCallBlockingFragment);
        assertEquals("Blocked calls and messages", ((TextView) f.getView().findViewById(R.id.simple_page_title)).getText().toString());
        assertTrue(((TextView) f.getView().findViewById(R.id.simple_page_message)).getText().toString().contains("Sam's phone 555.010.0001"));
        ViewGroup numbers = f.getView().findViewById(R.id.simple_page_links);
        assertEquals("the two numbers and the page's link", 3, numbers.getChildCount());
        assertEquals("555.010.0102", ((TextView) numbers.getChildAt(1)).getText().toString());
    }
}
