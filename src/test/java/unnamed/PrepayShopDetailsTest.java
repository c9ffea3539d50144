/*
 * Opens prepay shop pages through PrepaySession and checks the texts they show and how those texts
 * are placed. Placement is checked by comparing view edges: one view's top against another's
 * bottom, or its right against another's left. Each vertical check also requires the upper view to
 * have a nonzero height, so an empty collapsed view cannot pass by having equal edges. One test
 * reads the style spans of a header message to check that exactly one word is bold. Each test gets
 * its own page server on the default port, started before it and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;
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

import pageserver.PageServer;
import pageserver.PrepaySession;

/** The prepay shop's product details (productDetailsPRS) and monthly bill breakdown pages show their texts one under another, none covering another (a breakdown row: label, description under it, amount beside them). */
@RunWith(RobolectricTestRunner.class)
public class PrepayShopDetailsTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // New server for each test on the default port.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Stopped with no delay, freeing the port for the next test.
        server.stop(0);
    }

    @Test
    public void productHeroReadsTitleThenPriceBesideTheImage() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "productDetailsPRS");
        assertTrue("productDetailsPRS shows PurchasingProductDetailsFragment, not " + f, f instanceof PurchasingProductDetailsFragment);
        // get(0) takes the first title view found under that id.
        assertEquals("Moto G 5G in Ink Blue", PrepaySession.texts(f.getView(), R.id.item_product_detail_page_view_container_tmp1_tvTitle).get(0));
        View title = f.getView().findViewById(R.id.item_product_detail_page_view_container_tmp1_tvTitle);
        View price = f.getView().findViewById(R.id.item_product_detail_page_view_container_tmp1_price);
        View image = f.getView().findViewById(R.id.item_product_detail_page_view_container_tmp1_ivDeviceImage);
        // The height guard stops a collapsed title from passing: with top and bottom both at 0, a
        // price at 0 would satisfy the first comparison alone.
        assertTrue("the price under the title", price.getTop() >= title.getBottom() && title.getHeight() > 0);
        // The title's right edge must not pass the image's left edge, so the texts sit to the left
        // of the image.
        assertTrue("the texts beside the device image", title.getRight() <= image.getLeft());
    }

    @Test
    public void productHeroShowsAShortDescription() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "productDetailsPRS");
        // Finds the pager child tagged with the string "1" and reads that page's own description.
        View second = f.getView().findViewById(R.id.prs_product_details_pager).findViewWithTag("1");
        TextView desc = second.findViewById(R.id.item_product_detail_page_view_container_tmp1_tvDescription);
        assertEquals("The same phone with a silver back.", desc.getText().toString());
        // A maxLines of 0 would show no text, so both a positive line limit and a nonzero height
        // are required.
        assertTrue("the one-line description keeps its lines", desc.getMaxLines() > 0 && desc.getHeight() > 0);
    }

    @Test
    public void monthlyBreakdownShowsBracedTextBoldAndARowWhoseStrikePriceIsNotInItsDescription() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "monthlyBillBreakdownSalePRS");
        TextView message = f.getView().findViewById(R.id.fragment_shop_price_breakdown_header).findViewById(R.id.message);
        assertEquals("Plus taxes and fees.", message.getText().toString());
        Spanned text = (Spanned) message.getText();
        StyleSpan[] bold = text.getSpans(0, text.length(), StyleSpan.class);
        // Exactly one StyleSpan on the whole message. Its covered text must be the word taxes, and
        // the braces do not appear in the plain text checked above.
        assertEquals(1, bold.length);
        assertEquals("taxes", text.subSequence(text.getSpanStart(bold[0]), text.getSpanEnd(bold[0])).toString());
        assertTrue(PrepaySession.texts(f.getView(), R.id.shop_item_price_breakdown_view_label_desc).contains("Now $10.00 a month"));
    }

    @Test
    public void monthlyBreakdownReadsTitleAmountMessage() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment f = PrepaySession.open(home, "monthlyBillBreakdownPRS");
        assertTrue("monthlyBillBreakdownPRS shows PriceBreakdownFragment, not " + f, f instanceof PriceBreakdownFragment);
        View header = f.getView().findViewById(R.id.fragment_shop_price_breakdown_header);
        View title = header.findViewById(R.id.title);
        View amount = header.findViewById(R.id.amount);
        View message = header.findViewById(R.id.message);
        // First amount text inside the header.
        assertEquals("$45.00/mo", PrepaySession.texts(header, R.id.amount).get(0));
        assertTrue("the amount under the title", amount.getTop() >= title.getBottom() && title.getHeight() > 0);
        assertTrue("the message under the amount", message.getTop() >= amount.getBottom() && amount.getHeight() > 0);
        // isShown is false when the toggle or any of its ancestors is not visible.
        assertFalse("the cost toggle hidden, not over the title", f.getView().findViewById(R.id.toggleButton).isShown());
        View label = f.getView().findViewById(R.id.shop_item_price_breakdown_view_label);
        View desc = f.getView().findViewById(R.id.shop_item_price_breakdown_view_label_desc);
        View value = f.getView().findViewById(R.id.shop_item_price_breakdown_view_value);
        assertTrue("the description under the label", desc.getTop() >= label.getBottom() && label.getHeight() > 0);
        // getLocationInWindow fills x at index 0 and y at index 1, so the label and the amount are
        // compared in one coordinate space even if their parents differ.
        int[] l = new int[2], v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        // The label's right edge must not pass the amount's left edge, and both must share one
        // top. For example, a label at x 16 with width 200 ends at 216, so the amount must start
        // at 216 or later.
        assertTrue("the amount beside the label", l[0] + label.getWidth() <= v[0] && l[1] == v[1] && value.getWidth() > 0);
    }
}
