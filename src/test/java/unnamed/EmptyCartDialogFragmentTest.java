/*
 * Recreates the empty-cart dialog the way the fragment manager does after a configuration change.
 * It builds a dialog fragment through its factory, then moves only its arguments onto a new
 * instance made with the no-argument constructor. It shows that instance on the home activity's
 * fragment manager and reads the title and message back from the dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.cybemex.mobilefirst.commonviews.models.DataDialog;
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

/** The empty-cart dialog that Android rebuilds (e.g. after a rotation) from its arguments shows its title and message again. */
@RunWith(RobolectricTestRunner.class)
public class EmptyCartDialogFragmentTest {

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
    public void theRebuiltDialogShowsItsTitleAndMessage() throws Exception {
        HomeActivity home = HomeSession.start();
        // The builder takes an id, title and message, plus button labels; the title and message
        // are what must survive the rebuild.
        DataDialog data = new DataDialog.Builder(1, "Empty your cart?", "The items in your cart will be removed.")
                .okLabel("Empty cart").cancelLabel("Keep items").build();
        // The factory is what puts the dialog data into the arguments bundle; the two null
        // arguments leave out the listeners, which a rebuilt fragment would not have anyway.
        EmptyCartDialogFragment shown = EmptyCartDialogFragment.newInstance5(data, null, null);
        // Android rebuilds a dialog fragment with its no-argument constructor and its saved arguments.
        EmptyCartDialogFragment rebuilt = new EmptyCartDialogFragment();
        // Only the arguments are carried over, so any field set by the factory outside the bundle
        // is absent here, as after a real rebuild.
        rebuilt.setArguments(shown.getArguments());
        rebuilt.show(home.getSupportFragmentManager(), "confirmationDialogTag");
        // getDialog is null until the show transaction has run and the dialog is created, so the
        // await waits for that.
        Dialog dialog = HomeSession.await(rebuilt::getDialog);
        assertTrue(dialog.isShowing());
        // Both texts are read from the shown dialog, so they must come from the arguments, since
        // this instance got nothing else.
        assertEquals("Empty your cart?", ((TextView) dialog.findViewById(AppResources10.Id.titleTextView)).getText().toString());
        assertEquals("The items in your cart will be removed.", ((TextView) dialog.findViewById(AppResources10.Id.messageTextView)).getText().toString());
    }
}
