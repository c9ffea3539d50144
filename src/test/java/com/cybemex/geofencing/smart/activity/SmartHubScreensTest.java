/*
 * Checks two hub screens. The first hands HandleWifiScanResult a scan containing the store network
 * and waits through HomeSession.await until the onEntry JSON is saved. It then opens the hub with
 * a deals launch type, builds the deals screen the hub starts, and waits for product names from
 * the page server. The second seeds SMARTResponse with a stored product details page and checks
 * the detail screen's monthly price. SMARTResponse is cleared after each test.
 */
package com.cybemex.geofencing.smart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.service.HandleWifiScanResult;
import com.cybemex.geofencing.smart.utils.Constants;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.hss.myverizon.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * The store's Wi-Fi seen, the in-store app asks the page server for the visit (onEntry); its deals
 * link opens the deals screen, which shows the page server's deals (getProductsByType).
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHubScreensTest {

    @After
    public void clearResponses() {
        // SMARTResponse.INSTANCE is one shared object, so without this the entries one test stores
        // would still be there in the next.
        SMARTResponse.INSTANCE.clearAll();
    }

    @Test
    public void hubDealsShowTheServersDeals() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // This single result, with the store SSID, a fixed BSSID and level -50, is the whole
            // scan the service sees.
            ScanResult store = new ScanResult();
            store.SSID = Constants.WIFI_SSID;
            store.BSSID = "00:11:22:33:44:55";
            store.level = -50;
            ArrayList<ScanResult> scan = new ArrayList<>();
            scan.add(store);
            Intent work = new Intent(app, HandleWifiScanResult.class).putParcelableArrayListExtra("scanresult", scan);
            // create() only runs onCreate, so onStartCommand is called by hand with the same
            // intent to deliver the scan.
            Robolectric.buildService(HandleWifiScanResult.class, work).create().get().onStartCommand(work, 0, 1);
            // The supplier gives null until the onEntry JSON is in preferences, and the test
            // expects await to come back with a non-null value.
            assertTrue(HomeSession.await(() -> SmartSharedPref.getOnEntryJson(app)) != null);

            SmartAppActivity hub = Robolectric.buildActivity(SmartAppActivity.class,
                    new Intent(app, SmartAppActivity.class).putExtra("launchType", "URL_Deals")).setup().get();
            Intent deals = shadowOf(hub).getNextStartedActivity();
            assertEquals(SmartDealsActivity.class.getName(), deals.getComponent().getClassName());
            View root = Robolectric.buildActivity(SmartDealsActivity.class, deals).setup().get().getWindow().getDecorView();
            // The lambda gives null while no product names are bound, so await keeps trying until
            // the deals list is filled.
            List<String> names = HomeSession.await(() -> {
                List<String> found = new ArrayList<>();
                collect(root, R.id.productfullname, found);
                return found.isEmpty() ? null : found;
            });
            assertTrue(String.valueOf(names), names != null && names.contains("Samsung Galaxy S8 64GB Midnight Black")
                    && names.contains("Moto Z2 Force Edition 64GB Lunar Grey"));
            assertEquals("This week in store", ((TextView) root.findViewById(R.id.card_display_subtitle)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void productDetailShowsTheMonthlyPrice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The product details page from the pages directory is stored under key 2, so the detail
        // screen can be built without a server.
        SMARTResponse.INSTANCE.putResponse(2, new String(Files.readAllBytes(Paths.get(PageServer.DEFAULT_PAGES_DIR,
                "doAction_getOptProductDetailsPageInfo.json")), StandardCharsets.UTF_8));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app, ProductDetailActivity.class).putExtra("sku", "SM-G950UZKAVZW")).setup().get();
        // The price is read from edge_Price once setup() has finished for this sku.
        assertEquals("$26.04/mo", ((TextView) detail.findViewById(R.id.edge_Price)).getText().toString());
    }

    /**
     * Walks the view tree depth first and collects the text of each view with the given id. A
     * match is cast to TextView, so the id must belong to text views. Children of a matching
     * ViewGroup are searched as well.
     */
    private static void collect(View view, int id, List<String> names) {
        if (view.getId() == id) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, names);
            }
        }
    }
}
