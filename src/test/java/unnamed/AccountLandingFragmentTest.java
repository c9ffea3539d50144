/*
 * Opens the accountLanding page through a local page server and HomeSession. It then checks the
 * fragment's type, the account number, the list rows and the centring of a row's initial letter. A
 * second test rebuilds the fragment from the shown fragment's arguments, as the system does after
 * a rotation, and checks that the account number is still shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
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

/** The accountLanding page opens the account landing screen with the greeting, account and links. */
@RunWith(RobolectricTestRunner.class)
public class AccountLandingFragmentTest {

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
    public void accountLandingShowsAccountAndLinks() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "accountLanding");
        assertTrue(String.valueOf(f), f instanceof AccountLandingFragment);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView_ac_landing);
        // Two rows are expected, and the later assertions read the one at index 1, whose name is
        // Profile.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("0123456789-00001", ((TextView) f.getView().findViewById(R.id.accountNumber)).getText().toString());
        assertEquals("Profile", ((TextView) list.getChildAt(1).findViewById(R.id.itemName)).getText().toString());

        // the row's initial stands in the middle of its circle
        TextView letter = list.getChildAt(1).findViewById(R.id.itemLogoPlan);
        Layout text = letter.getLayout();
        // The line's midpoint, its left edge plus half its width, must lie within one pixel of
        // half the view's width; for example, a 40 px wide view needs a midpoint between 19 and
        // 21.
        assertEquals(letter.getWidth() / 2f, text.getLineLeft(0) + text.getLineWidth(0) / 2, 1);
        // The top padding plus half the text layout's height must lie within one pixel of half the
        // view's height.
        assertEquals(letter.getHeight() / 2f, letter.getTotalPaddingTop() + text.getHeight() / 2f, 1);
    }

    /** Re-created by the system after a rotation, from its saved arguments, the screen still shows the account. */
    @Test
    public void recreatedLandingKeepsTheAccount() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment shown = HomeSession.open(home, "accountLanding");
        // Fragment.instantiate builds the fragment through its no-argument constructor, so the
        // account it shows must come only from the copied arguments.
        Fragment recreated = Fragment.instantiate(home, AccountLandingFragment.class.getName());
        recreated.setArguments(shown.getArguments());
        // commitNow applies the replacement synchronously, so the old fragment is already gone
        // before the wait starts.
        home.getSupportFragmentManager().beginTransaction().replace(home.getFragmentContainerResID(), recreated).commitNow();
        TextView account = HomeSession.await(() -> recreated.getView() == null ? null : (TextView) recreated.getView().findViewById(R.id.accountNumber));
        // If the wait yields no view, null is compared, so the test fails on the assertion rather
        // than with a NullPointerException.
        assertEquals("0123456789-00001", account == null ? null : account.getText().toString());
    }
}
