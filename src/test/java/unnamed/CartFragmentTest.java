/*
 * Opens the cartRtl page through HomeSession against a local page server and checks the cart
 * screen in three ways: the header and footer texts, the rows of the item list, and the empty-cart
 * link. Each test starts its own session and awaits views on the activity, since they may appear
 * after open returns. The empty-cart test then waits for the header text to change in the same
 * view, which depends on the server's answer to the link's request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The cart page from the server opens the cart screen with its heading, shipping note and checkout button. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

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
    public void cartShowsHeadingAndCheckout() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "cartRtl");
        assertTrue(String.valueOf(f), f instanceof CartFragment);
        // The lambda yields null until the header view exists; the shipping and checkout views are
        // then read without waiting.
        TextView header = HomeSession.await(() -> home.findViewById(R.id.textView_cart_header));
        assertEquals("Your cart", header.getText().toString());
        assertEquals("Free shipping on all orders", ((TextView) home.findViewById(R.id.textView_cart_shipping_info)).getText().toString());
        assertEquals("Checkout", ((TextView) home.findViewById(R.id.btn_checkout)).getText().toString());
    }

    /** The cart's items are listed one row each, with the device name, the discount inside its promo area and its offer link. */
    @Test
    public void cartListsItsItems() throws Exception {
        HomeActivity home = HomeSession.start();
        HomeSession.open(home, "cartRtl");
        // The adapter count covers both items even if fewer rows are laid out, so the first row is
        // awaited separately.
        RecyclerView items = HomeSession.await(() -> home.findViewById(R.id.multi_line_cart_recycler_view));
        assertEquals(2, items.getAdapter().getItemCount());
        android.view.View first = HomeSession.await(() -> items.getChildCount() > 0 ? items.getChildAt(0) : null);
        assertEquals("Phone case", ((TextView) first.findViewById(R.id.textView_cart_device_name)).getText().toString());
        // The discount text is looked up inside discount_parent, so a discount_text view elsewhere
        // in the row does not count.
        assertEquals("10% off cases", ((TextView) first.findViewById(R.id.discount_parent).findViewById(R.id.discount_text)).getText().toString());
        assertEquals("See the offer", ((TextView) first.findViewById(R.id.tv_offer_daetials)).getText().toString());
        // The second row is read without waiting, on the basis that layout has produced both rows
        // by the time the first appears.
        assertEquals("Screen protector", ((TextView) items.getChildAt(1).findViewById(R.id.textView_cart_device_name)).getText().toString());
    }

    /** On the cart page the empty-cart link empties the cart at once (no confirmation) and shows the server's emptied cart. */
    @Test
    public void emptyCartLinkEmptiesTheCart() throws Exception {
        HomeActivity home = HomeSession.start();
        HomeSession.open(home, "cartRtl");
        TextView link = HomeSession.await(() -> home.findViewById(R.id.cart_footer_link));
        assertEquals("Empty cart", link.getText().toString());
        // The click goes straight to the request, with no confirmation dialog to dismiss.
        link.performClick();
        TextView header = home.findViewById(R.id.textView_cart_header);
        // The header view is kept and its text is re-read on each check, so the wait ends when
        // that same view shows the emptied cart's heading.
        assertEquals("Your cart is empty", HomeSession.await(() -> "Your cart is empty".equals(header.getText().toString()) ? "Your cart is empty" : null));
        // The cart fragment stays current, so the emptied cart replaces the content in place
        // rather than opening another screen.
        assertTrue(String.valueOf(home.getCurrentFragment()), home.getCurrentFragment() instanceof CartFragment);
    }
}
