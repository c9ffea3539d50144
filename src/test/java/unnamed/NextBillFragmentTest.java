/*
 * Covers the next bill screen, the bill history detail and the pieces they are built from. Two
 * tests open served pages and read header and bill-cycle texts. The rest build models by hand. A
 * history adapter and a next-bill section holder are each bound twice through one holder, first to
 * a section with a link or items and then to one without, to show nothing carries over. An unknown
 * section kind is laid out in a bare list, and a one-time charge page with a tell-me-more button
 * is parsed through the converter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillAdditionalItemModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillLandingPage;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryPaymentSectionModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimePageResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/** A line's next-bill page shows the next bill screen with its lines, and a past bill opens the bill history detail. */
@RunWith(RobolectricTestRunner.class)
public class NextBillFragmentTest {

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
    public void nextBillShowsTheLinesEstimate() throws Exception {
        HomeActivity home = HomeSession.start();
        // The line-level next bill page opens the next bill fragment.
        Fragment f = HomeSession.open(home, "mtnLevelNextBill");
        assertTrue(String.valueOf(f), f instanceof NextBillFragment);
        assertEquals("555-010-0000", ((TextView) f.getView().findViewById(R.id.tv_header_title)).getText().toString());
        // The header sub-message joins the word Estimated with the served amount.
        assertEquals("Estimated $72.00", ((TextView) f.getView().findViewById(R.id.tv_header_title_submsg)).getText().toString());
    }

    @Test
    public void pastBillShowsItsHistoryDetail() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "billOverviewHistoryDetail");
        assertTrue(String.valueOf(f), f instanceof BillHistoryDetailFragment);
        assertEquals("October bill", ((TextView) f.getView().findViewById(R.id.bill_dynamic_heading)).getText().toString());
        // The cycle text is the served date range as given.
        assertEquals("Sep 10 - Oct 9", ((TextView) f.getView().findViewById(R.id.billcycle)).getText().toString());
    }

    @Test
    public void historySectionWithoutALinkShowsNoButtonOfAnotherSection() {
        // Both sections use the single-label-and-button code, so one holder type serves both
        // positions; only the first gets a secondary action.
        HistoryPaymentSectionModel apps = new HistoryPaymentSectionModel("Apps");
        apps.setCode("singleLblAndButton");
        apps.setSecondaryAction(new OpenPageAction("See purchases", "mediaPurchases", "mobileFirstSS", "push"));
        HistoryPaymentSectionModel ringtones = new HistoryPaymentSectionModel("Ringtones");
        ringtones.setCode("singleLblAndButton");
        BillHistoryResponseModel history = new BillHistoryResponseModel("", "", null, null);
        history.setPaymentSections(Arrays.asList(apps, ringtones));
        HistoryDetailAdapter adapter = new HistoryDetailAdapter(history, null);
        // A plain FrameLayout is enough as the parent for inflating the row; the view type comes
        // from position 0.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // the list reuses the holder for the next section
        adapter.onBindViewHolder(holder, 1);
        // After rebinding to the section without an action, the media button must be gone rather
        // than still showing the Apps section's button.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.viewMediaButton).getVisibility());
    }

    /** A bill section of a kind this app doesn't draw still lays out (as an empty row), instead of failing the list. */
    @Test
    public void sectionOfAnUnknownKindStillLaysOutTheList() {
        // Gson builds a landing module holding one section whose key, promoModule, is a kind the
        // adapter does not draw.
        NextBillResponse.LandingModule module = new Gson().fromJson(
                "{\"sections\": [{\"sectionKey\": \"promoModule\"}]}", NextBillResponse.LandingModule.class);
        // Only the landing page's module matters here; the other arguments are left null.
        NextBillResponseModel bill = new NextBillResponseModel("nextBill", "Next bill", "push",
                new NextBillLandingPage(module, null), null);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new NextBillAdapter(RuntimeEnvironment.getApplication(), bill, null, null, null));
        // Measuring and laying out into 1000 by 2000 pixels makes the list create and bind its
        // rows at once, without a window.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // One child means the unknown section still produced a row.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void nextBillOneTimeChargeWithTellMeMoreIsBuilt() {
        // The page map holds one one-time charges page with one section, and that section has one
        // detail carrying a tellMeMoreButton action.
        String page = "{\"Page\":{\"pageType\":\"nextBill\",\"screenHeading\":\"Next bill\"},\"ResponseInfo\":{\"code\":\"00000\",\"type\":\"Success\"},"
                + "\"PageMap\":{\"nextBillOneTimeChgs\":{\"pageType\":\"nextBillOneTimeChgs\",\"screenHeading\":\"One-time charges\","
                + "\"oneTimeChargeDetailsObj\":{\"title\":\"One-time charges\",\"amount\":\"$30.00\",\"sections\":[{\"sectionHdg\":\"Device\","
                + "\"sectionDetailList\":[{\"title\":\"Device payoff\",\"sectionTotal\":\"$30.00\",\"deviceBuyoutMsg\":\"Your device is paid off.\","
                + "\"tellMeMoreButton\":{\"title\":\"Tell me more\",\"pageType\":\"deviceBuyout\",\"actionType\":\"openPage\"}}]}]}}}}";
        NextBillResponseModel model = new NextBillConverter().parseNextBillResponse(page);
        // Sub-pages are keyed by their page type in the parsed responses map.
        OneTimePageResponse oneTime = (OneTimePageResponse) model.getResponses().get("nextBillOneTimeChgs");
        // The detail's action is built from its tellMeMoreButton.
        assertEquals("Tell me more", oneTime.getSections().get(0).getDetails().get(0).getAction().getTitle());
    }

    @Test
    public void nextBillSectionWithoutItemsShowsNoItemsOfAnotherSection() {
        // Only the charges section gets an additional item; none is set on credits.
        NextBillAdditionalItemModel taxes = new NextBillAdditionalItemModel();
        taxes.setTitle("Taxes and fees");
        NextBillSectionModel charges = new NextBillSectionModel("rowsWithLinkModule", "Charges");
        charges.setAdditionalItems(Arrays.asList(taxes));
        NextBillSectionModel credits = new NextBillSectionModel("rowsWithLinkModule", "Credits");
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Inflates the row-with-link layout directly, with no adapter, and builds the holder on
        // it.
        NextBillBasicSectionViewHolder holder = new NextBillBasicSectionViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.nb_rowwith_link, parent, false));
        holder.bindSection(charges, null, null, null);
        // the list reuses the holder for the next section
        holder.bindSection(credits, null, null, null);
        // Zero children shows the container was cleared when the section without items was bound.
        assertEquals(0, ((ViewGroup) holder.itemView.findViewById(R.id.additionalItemContainer)).getChildCount());
    }
}
