package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** SP1: the support button opens the support panel with its chat, SupportActivity starts, and prepay starts with its support panel and no exception dialog. */
@RunWith(RobolectricTestRunner.class)
public class MfSupportFragmentTest {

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
    public void supportButtonOpensTheSupportChat() throws Exception {
        HomeActivity home = HomeSession.start();
        home.findViewById(R.id.toolbar_Icon1).performClick();
        Fragment support = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.support_container));
        assertTrue(String.valueOf(support), support instanceof MfSupportFragment);
        assertEquals("Support", ((TextView) support.getView().findViewById(R.id.ubiquitous_title_text_view)).getText().toString());
        RecyclerView chat = support.getView().findViewById(R.id.support_listview);
        assertTrue(chat.getAdapter().getItemCount() > 0);
    }

    @Test
    public void supportActivityStartsWithTheChat() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        Fragment support = HomeSession.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.support_container));
        assertTrue(String.valueOf(support), support instanceof MfSupportFragment);
        assertTrue(support.getView().findViewById(R.id.support_listview) instanceof RecyclerView);
    }

    @Test
    public void prepayStartsWithItsSupportPanelAndNoExceptionDialog() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment support = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.support_container));
        assertTrue(String.valueOf(support), support instanceof MfSupportFragment && support.getView() != null);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ExceptionDialogFragment"));
    }
}
