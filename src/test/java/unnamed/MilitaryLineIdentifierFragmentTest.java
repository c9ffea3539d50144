/*
 * Runs the military line identifier screen under Robolectric against a local page server that
 * serves canned JSON pages. Each test starts its own server before it runs and stops it after. The
 * first test opens the manageMilitaryLines page through the home session, then checks the heading
 * and that the list holds one line. The second takes the adapter's one line and builds a second
 * model with no number that shares its buttons. It then binds one row first to the empty model and
 * then to the real one, and checks that the number view ends up visible and showing the number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierListItemModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The manageMilitaryLines page opens the military line identifier with the account's lines. */
@RunWith(RobolectricTestRunner.class)
public class MilitaryLineIdentifierFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Each test starts a fresh server on the default port over the default pages directory;
        // the After method's stop frees that port for the next test's start.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A delay of zero closes the server at once instead of waiting for open exchanges to
        // finish.
        server.stop(0);
    }

    @Test
    public void showsTheLinesOfThePage() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "manageMilitaryLines");
        // The fragment's string form is the failure message, so a wrong screen type is named in
        // the report.
        assertTrue(String.valueOf(f), f instanceof MilitaryLineIdentifierFragment);
        assertEquals("Lines on your account",
                ((TextView) f.getView().findViewById(R.id.identifyMessage)).getText().toString());
        RecyclerView list = f.getView().findViewById(R.id.military_device_list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRowReusedFromALineWithoutNumberShowsTheNumber() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "manageMilitaryLines");
        RecyclerView list = f.getView().findViewById(R.id.military_device_list);
        MilitaryLineIdentifierAdapter adapter = (MilitaryLineIdentifierAdapter) list.getAdapter();
        // The first line of the served page is the row that has a number.
        MilitaryLineIdentifierListItemModel line = adapter.models.get(0);
        MilitaryLineIdentifierListItemModel noNumber = new MilitaryLineIdentifierListItemModel();
        // Sharing the button map makes the empty model differ from the real line only in its
        // missing number, so only that difference is exercised.
        noNumber.setButtonMap(line.getButtonMap());
        adapter.models = Arrays.asList(noNumber, line);
        // One holder is created and bound twice, the way a list reuses a row: first to position 0,
        // the model with no number, then to position 1, the real line.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        TextView number = row.itemView.findViewById(R.id.item_mdn);
        assertEquals(View.VISIBLE, number.getVisibility());
        assertEquals("555.010.0001", number.getText().toString());
    }
}
