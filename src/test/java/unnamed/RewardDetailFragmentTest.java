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

/** RW2: the chooseRewardDetailsPage page opens the reward details with the reward's header card. */
@RunWith(RobolectricTestRunner.class)
public class RewardDetailFragmentTest {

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
    public void rewardDetailsShowTheRewardHeader() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "chooseRewardDetailsPage");
        assertTrue(String.valueOf(f), f instanceof TabModel);
        TextView title = HomeSession.await(() -> (TextView) f.getView().findViewById(R.id.header_title));
        assertEquals("Movie tickets", title.getText().toString());
    }
}
