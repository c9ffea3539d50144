/*
 * Opens the fgOrderDetails page through a home session, with the page server started and stopped
 * around each test. Views are located by the text they display, using two recursive helpers over
 * the view tree. The first test reads detail rows through the parent of a label view and clicks
 * the shipping row. The second clicks the cost breakdown button and inspects the breakdown screen.
 * Both detect navigation by waiting until the home activity's current fragment is no longer the
 * one that was opened.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.routermanagement.views.fragments.ViewOrderProcessDetailFragment;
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

/**
 * 5G home order details (fgOrderDetails): the page's title and message show above the cards, the
 * link cards list their rows and a row opens its page;
 * its cost breakdown button opens the breakdown page of its page map with the order's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewOrderProcessDetailFragmentTest {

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
    public void linkRowsShowTheirValuesAndOpenTheirPage() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fgOrderDetails");
        assertTrue(String.valueOf(f), f instanceof ViewOrderProcessDetailFragment);
        // Waits until the label is rendered; its parent is taken as the row, which is searched for
        // its value and later clicked.
        View shipping = (View) HomeSession.await(() -> text(f.getView(), "Shipping address")).getParent();
        assertEquals(View.VISIBLE, text(f.getView(), "Your router is on its way.").getVisibility());
        assertEquals(View.VISIBLE, text(f.getView(), "Shipping on Jun 2, 2026").getVisibility());
        // the header and footer of the list are its first and last rows, not blank cards; the title shows once
        RecyclerView cards = f.getView().findViewById(R.id.recyclerView);
        // getChildAt(0) is the first laid-out child of the recycler, so equality shows the message
        // sits directly in the list's first row.
        assertEquals(cards.getChildAt(0), text(f.getView(), "Your router is on its way.").getParent());
        // A count of 1 means the message shows nowhere else in the fragment's view tree.
        assertEquals(1, count(f.getView(), "Your router is on its way."));
        assertEquals("7 Birch Road", ((TextView) shipping.findViewById(R.id.detailValue)).getText().toString());
        View amount = (View) text(f.getView(), "Amount paid").getParent();
        assertEquals("$212.40", ((TextView) amount.findViewById(R.id.detailValue)).getText().toString());
        // The amount row holds two figures: detailValue with the paid amount and detailActualValue
        // with a second one.
        assertEquals("$240.00", ((TextView) amount.findViewById(R.id.detailActualValue)).getText().toString());

        shipping.performClick();
        // The supplier gives null while f is still current and returns the new fragment once
        // navigation has replaced it.
        Fragment address = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(address), address instanceof ViewOrderAddressFragment);
    }

    @Test
    public void costBreakdownButtonShowsTheBreakdownFromThePageMap() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "fgOrderDetails");
        // The button is found by its label only after it appears, then clicked once.
        HomeSession.await(() -> text(f.getView(), "Cost breakdown")).performClick();
        Fragment breakdown = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(breakdown), breakdown instanceof BreakdownEventFactory);
        View router = text(breakdown.getView(), "5G Home Router");
        assertTrue(router != null && text(breakdown.getView(), "Additional charges") != null);
        // Within the router section, the grandparent of the Router label is taken as the line that
        // holds the price view.
        View routerLine = (View) text((View) router.getParent(), "Router").getParent().getParent();
        assertEquals("$200.00", ((TextView) routerLine.findViewById(R.id.item_price_breakdown_view_value)).getText().toString());
        // Searched across the whole breakdown view, so the total may sit in any section.
        assertTrue("the page's total (totalAmount) shows with its currency", text(breakdown.getView(), "$212.40") != null);
    }

    /** The number of views showing the text. */
    private static int count(View view, String text) {
        // Counts this view when it is a TextView whose text, turned into a plain String, equals
        // the given one, then adds the counts of all children recursively. Views that are not
        // groups end the recursion.
        int n = view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return n;
    }

    /** The view showing the text. */
    private static View text(View view, String text) {
        // Returns the first match in depth-first pre-order: the view itself before its children,
        // children in index order. A null view is neither a TextView nor a ViewGroup, so
        // text(null, ...) gives null, which keeps the await lambdas from failing before the view
        // exists.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
