/*
 * Opens the loyalty promo page from the local page server and waits for its button to become
 * visible. It then checks that the current-price block is shown with its price. The server is
 * started on the fixed default port before the test and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/**
 * The loyalty promo (loyalityCreditedConfirmationPR) steps through its saved prices and ends on
 * the current price with its button shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepayLoyaltyPromoFragmentTest {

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
    public void onePriceEndsOnThatPrice() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "loyalityCreditedConfirmationPR");
        assertTrue("loyalityCreditedConfirmationPR shows PrepayLoyaltyPromoFragment, not " + f, f instanceof PrepayLoyaltyPromoFragment);

        View button = f.getView().findViewById(R.id.btn_right);
        // The button may show only after the prices have been stepped through, so its visibility
        // is awaited; the lambda returns null while it is hidden or gone.
        assertTrue("the button never shows", HomeSession.await(() -> button.getVisibility() == View.VISIBLE ? Boolean.TRUE : null) != null);
        View current = f.getView().findViewById(R.id.currentPrice);
        assertEquals(View.VISIBLE, current.getVisibility());
        // The price text view is looked up inside the current-price block, so only that block's
        // price is compared.
        assertEquals("$45", String.valueOf(((TextView) current.findViewById(R.id.price)).getText()));
    }
}
