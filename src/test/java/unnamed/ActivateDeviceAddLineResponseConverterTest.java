/*
 * Each test either drives the app against a local HTTP page server or feeds a JSON string straight
 * to the converter. A server is started before every test on the default port, serving the default
 * pages directory, so HomeSession.open loads the named page from those files, and it is stopped
 * after every test. The line-choice test checks the rendered fragment and its link rows, including
 * how a tap moves the choice. The error test checks a header and button, and the last test
 * converts a page with no Links and expects an empty action list.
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

/** The reactivateOrAddNewLine page opens the activate-device line choice with the page's question, links and button; its error pages show their message. */
@RunWith(RobolectricTestRunner.class)
public class ActivateDeviceAddLineResponseConverterTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Runs before every test, including the converter-only test that never reads from the
        // server.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Stopping with a zero delay frees the port at once, so the next test's start can bind the
        // same default port.
        server.stop(0);
    }

    @Test
    public void showsTheLineChoice() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "reactivateOrAddNewLine");
        // Passing the fragment's string as the failure message shows which screen opened when the
        // type check fails.
        assertTrue(String.valueOf(f), f instanceof ActivateDeviceAddLineFragment);
        assertEquals("Add a new line or reactivate one?", ((TextView) f.getView().findViewById(R.id.adm_title)).getText().toString());
        assertEquals("Next", ((TextView) f.getView().findViewById(R.id.adm_primary_button)).getText().toString());
        android.view.ViewGroup links = f.getView().findViewById(R.id.linearlist);
        // Each link becomes one child row of the list in page order, so the page's two links give
        // two children and index 1 is the second link.
        assertEquals("the page's two links", 2, links.getChildCount());
        assertEquals("Reactivate a line", ((TextView) links.getChildAt(1).findViewById(R.id.tv_label_keep_billing)).getText().toString());
        assertEquals("Use a number you had before.", ((TextView) links.getChildAt(1).findViewById(R.id.tv_labelmessage_keep_billing)).getText().toString());
        com.cybemex.android.component.ui.CircleRadioBox first = links.getChildAt(0).findViewById(R.id.check_mark_keepbilling);
        com.cybemex.android.component.ui.CircleRadioBox second = links.getChildAt(1).findViewById(R.id.check_mark_keepbilling);
        // Both rows use the same radio box id, so each is looked up inside its own row; the first
        // starts checked because the page marks that link selected.
        assertTrue("the link the page marks selected starts chosen", first.isChecked() && !second.isChecked());
        // The tap goes to the second row's layout, not to its radio box, and must still move the
        // choice.
        links.getChildAt(1).findViewById(R.id.linearlayout_keepbilling).performClick();
        // Read again after the tap so the assertion sees each row's current box.
        first = links.getChildAt(0).findViewById(R.id.check_mark_keepbilling);
        second = links.getChildAt(1).findViewById(R.id.check_mark_keepbilling);
        assertTrue("a tap chooses the other link", second.isChecked() && !first.isChecked());
    }

    /** An activate-device error page shows its header and its button. */
    @Test
    public void errorPageShowsItsMessage() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "invalidDeviceIDError");
        assertTrue(String.valueOf(f), f instanceof ActivateDeviceErrorFragment);
        android.view.View header = f.getView().findViewById(R.id.headerViewContainer);
        assertEquals("We can't find device 3561-0000", ((TextView) header.findViewById(R.id.title)).getText().toString());
        assertEquals("Try again", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }

    /** A line-choice page that offers no links still converts, with its question and button. */
    @Test
    public void pageWithoutLinksStillConverts() {
        // Called directly on an inline string that has a ButtonMap but no Links key; the action
        // list must come back empty, not null, or isEmpty below would throw.
        com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceAddLineResponseModel model =
                new ActivateDeviceAddLineResponseConverter().parseAddLineResponse(
                        "{\"Page\": {\"pageType\": \"reactivateOrAddNewLine\", \"title\": \"Add a new line or reactivate one?\","
                                + " \"ButtonMap\": {\"PrimaryButton\": {\"actionType\": \"openPage\", \"pageType\": \"byodAddNewLine\","
                                + " \"title\": \"Next\"}}}}");
        assertEquals("Add a new line or reactivate one?", model.getTitle());
        assertEquals("Next", model.getPrimaryButtonAction().getTitle());
        assertTrue(model.getActions().isEmpty());
    }
}
