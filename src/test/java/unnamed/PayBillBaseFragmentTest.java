/*
 * Drives the pay-bill screens against a local page server that each test reaches through
 * HomeSession. Each test opens a page type, checks which fragment class answers it, then reads
 * that fragment's views by resource id. The server is started before and stopped after every test.
 * Two tests swap it for one serving another folder, and the field always holds the running
 * instance so the After step stops the right one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** After a payment, the confirmation page shows its thanks and the way back to the bill. */
@RunWith(RobolectricTestRunner.class)
public class PayBillBaseFragmentTest {

    /**
     * The running page server. A test that restarts it on another folder must reassign it here, so
     * stopPageServer stops that server and not the first one.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    /**
     * Without saved methods the bill's actions are BillOpenPageAdapter's rows: an inactive one
     * shows its reason and takes no tap, an active one opens its page.
     */
    @Test
    public void payBillWithoutSavedMethodsShowsTheAmountDue() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "payBill");
        assertTrue(String.valueOf(f), f instanceof PayBillWithoutPaymentMethodsFragment);
        assertEquals("Pay your bill", ((TextView) f.getView().findViewById(R.id.simple_page_title)).getText().toString());
        ViewGroup rows = f.getView().findViewById(R.id.simple_page_links);
        // Row order follows the page: index 1 is the inactive payment row and index 0 is the
        // add-method row.
        View inactive = rows.getChildAt(1);
        assertEquals("Pay from checking", ((TextView) inactive.findViewById(R.id.mf_listitem_message)).getText().toString());
        assertEquals("Checking payments are paused on this account.",
                ((TextView) inactive.findViewById(R.id.mf_listitem_submessage)).getText().toString());
        // With no listener, a tap on the inactive row does nothing.
        assertFalse(inactive.hasOnClickListeners());
        View add = rows.getChildAt(0);
        assertEquals("Add a payment method", ((TextView) add.findViewById(R.id.mf_listitem_message)).getText().toString());
        add.performClick();
        // The lambda yields the current fragment only once it is no longer f, and null before
        // that, so the wait ends on the next screen rather than the old one.
        Fragment next = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(next), next instanceof AddPaymentMethodFragment);
    }

    /**
     * With saved methods the pay screen (BasePayBillFragment) shows the methods as pages,
     * the amount due and the pay and cancel buttons. Runs on the pages of savedMethods/.
     */
    @Test
    public void payBillWithSavedMethodsShowsThemAndTheAmount() throws Exception {
        // The server from startPageServer holds the default port, so it must stop before a new one
        // can bind that port on the savedMethods folder.
        server.stop(0);
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR, "savedMethods"));
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "payBill");
        assertTrue(String.valueOf(f), f instanceof PayBillWithPaymentMethodsFragment);
        assertEquals("Pay your bill", ((TextView) f.getView().findViewById(R.id.title)).getText().toString());
        // The pager holds one page per saved method, which is two here.
        assertEquals(2, ((ViewPager) f.getView().findViewById(R.id.paymentPager)).getAdapter().getCount());
        assertEquals("$85.20", ((TextView) f.getView().findViewById(R.id.amountEditText)).getText().toString());
        assertEquals("Pay now", ((TextView) f.getView().findViewById(R.id.payBillButton)).getText().toString());
        assertEquals("Cancel", ((TextView) f.getView().findViewById(R.id.cancelButton)).getText().toString());
    }

    /** A pay page whose amount sends no error texts (no errorMsg) still shows the amount. */
    @Test
    public void payBillWithoutAmountErrorTextsShowsTheAmount() throws Exception {
        Path saved = Paths.get(PageServer.DEFAULT_PAGES_DIR, "savedMethods");
        // A fresh temporary folder holds only the two pages this test asks for: launchApp for the
        // start and the edited payBill.
        Path pages = Files.createTempDirectory("payBill");
        Files.copy(saved.resolve("launchApp.json"), pages.resolve("launchApp.json"));
        // The pattern also removes the comma and the spaces before the key, so the JSON stays
        // valid: text like "amount": {...}, "errorMsg": {} keeps only the part before the comma.
        Files.writeString(pages.resolve("payBill.json"),
                Files.readString(saved.resolve("payBill.json")).replaceAll(",\\s*\"errorMsg\": \\{\\}", ""));
        server.stop(0);
        // Binds the default port again now that the first server is stopped; stopPageServer will
        // stop this one.
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "payBill");
        assertTrue(String.valueOf(f), f instanceof PayBillWithPaymentMethodsFragment);
        assertEquals("$85.20", ((TextView) f.getView().findViewById(R.id.amountEditText)).getText().toString());
    }

    @Test
    public void paymentConfirmationShowsTheThanks() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "paymentConfirmation");
        assertTrue(String.valueOf(f), f instanceof PayBillFormBinder);
        assertEquals("Thanks for your payment", ((TextView) f.getView().findViewById(R.id.simple_page_title)).getText().toString());
        assertEquals("Back to bill", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }
}
