/*
 * Opens the enable-pass page from the local page server and checks its titles, per-day prices and
 * web-view texts. It then takes the button from its starting state, through the agreement box, to
 * the confirm dialog. A second test opens a page variant without passes and checks its title. Each
 * test has its own server on the fixed default port, started before it and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.PageServer;
import pageserver.PrepaySession;
import pageserver.HomeSession;

/** The enable-travel-pass page (enableTravelPassPR) lists its passes; the button waits for the agreement and then asks to confirm. */
@RunWith(RobolectricTestRunner.class)
public class PrepayEnableTravelPassFragmentTest {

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
    public void showsPassesAndConfirmsAfterAgreement() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "enableTravelPassPR");
        assertTrue(String.valueOf(f), f instanceof PrepayEnableTravelPassFragment);
        View view = f.getView();
        assertTrue(PrepaySession.texts(view, R.id.title).containsAll(Arrays.asList("Turn on TravelPass", "Mexico and Canada", "Other countries")));
        assertTrue(PrepaySession.texts(view, R.id.message).containsAll(Arrays.asList("$2 a day", "$5 a day")));
        // The message view is a web view, so its body is read from the Robolectric shadow's last
        // loadDataWithBaseURL call instead of from a text view; only the most recent load is seen.
        assertTrue(shadowOf((MFWebView) view.findViewById(R.id.message)).getLastLoadDataWithBaseURL().data.contains("Use your plan in 210 countries."));
        assertTrue(shadowOf((MFWebView) view.findViewById(R.id.autoPayAgreeText)).getLastLoadDataWithBaseURL().data.contains("I agree to the TravelPass terms"));

        RoundRectButton button = view.findViewById(R.id.primary_btn);
        assertEquals("Enable TravelPass", button.getText().toString());
        // The state number is checked before the box is touched, so the change below can only come
        // from the click.
        assertEquals("disabled until the terms are agreed", 3, button.getButtonState());
        // Clicking the agreement check box, rather than setting it checked directly, is what must
        // move the button from state 3 to state 2.
        view.findViewById(R.id.autoPayCheckBox).performClick();
        assertEquals(2, button.getButtonState());
        button.performClick();
        // The dialog is looked up in the activity's fragment manager by the tag reconnect_popup;
        // until a fragment with that tag is added the lookup gives null, and await keeps the test
        // waiting.
        ConfirmationDialogFragment dialog = HomeSession.await(() -> (ConfirmationDialogFragment) home.getSupportFragmentManager().findFragmentByTag("reconnect_popup"));
        assertTrue("the confirm modal shows", dialog != null);
    }

    @Test
    public void opensWithoutPasses() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        // The no-pass variant is a separate page file handled by the same fragment class; only its
        // title is checked.
        Fragment f = PrepaySession.open(home, "enableTravelPassNoPassPR");
        assertTrue(String.valueOf(f), f instanceof PrepayEnableTravelPassFragment);
        assertTrue(PrepaySession.texts(f.getView(), R.id.title).contains("TravelPass is not offered"));
    }
}
