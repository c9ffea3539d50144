/*
 * Two tests open order detail pages by name through a home session against a page server that is
 * started before and stopped after each test. They then read the texts the resulting fragment
 * shows. One checks the shipping address form, comparing both a field's hint label and its
 * filled-in value; the other checks the payment indicator and the confirm button.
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

/** The order details' shipping address and payment method pages show the order's values. */
@RunWith(RobolectricTestRunner.class)
public class ViewOrderAddressFragmentTest {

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
    public void shippingAddressShowsEachValueUnderItsLabel() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "orderShipAddress");
        // The fragment's string is the failure message, so a wrong screen is named in the report.
        assertTrue(String.valueOf(f), f instanceof ViewOrderAddressFragment);
        assertEquals("See where your order is being delivered.", ((TextView) f.getView().findViewById(R.id.title)).getText().toString());
        TextView firstName = f.getView().findViewById(R.id.fragment_shipping_address_firstName);
        // The label is the field's hint, which stays set while the field also shows its value.
        assertEquals("First name", firstName.getHint().toString());
        assertEquals("Ada", firstName.getText().toString());
        assertEquals("12 Harbour Lane", ((TextView) f.getView().findViewById(R.id.fragment_shipping_address_address)).getText().toString());
        // A zip code with a leading zero must come through as text; handled as a number, 04101
        // would become 4101.
        assertEquals("04101", ((TextView) f.getView().findViewById(R.id.fragment_shipping_address_zipcode)).getText().toString());
    }

    @Test
    public void paymentMethodShowsTheCard() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "orderPmtMethod");
        // The payment method page opens a different fragment class from the shipping address page.
        assertTrue(String.valueOf(f), f instanceof PaymentMethodFragment2);
        assertEquals("Visa ending 4242", ((TextView) f.getView().findViewById(R.id.paymentIndicatorTextView)).getText().toString());
        assertEquals("Got it", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}
