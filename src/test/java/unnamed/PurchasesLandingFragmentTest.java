/*
 * Opens purchase pages through HomeSession against a local page server and checks the fragment
 * class, texts and layout of each. The last test copies the default pages to a temporary directory
 * and rewrites docReceiptLanding.json with one device that has only a second nickname part. It
 * then restarts the server on that copy, so only this test sees the changed page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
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

/** The purchaseLanding page opens the purchases screen listing its links (receipts); the signed agreements page (docReceiptLanding) reads its title above the devices. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesLandingFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Server for each test, on the default port and serving the default pages.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Stops with no delay so the port is free again.
        server.stop(0);
    }

    @Test
    public void purchaseLandingListsLinks() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "purchaseLanding");
        assertTrue(String.valueOf(f), f instanceof PurchasesLandingFragment);
        // Reads the first view with id tvdevice_option.
        assertEquals("Receipts", ((TextView) f.getView().findViewById(R.id.tvdevice_option)).getText().toString());
    }

    @Test
    public void docReceiptLandingTitleStandsAboveTheDevices() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "docReceiptLanding");
        assertTrue(String.valueOf(f), f instanceof DocsReceiptLandingFragment);
        MFHeaderView header = f.getView().findViewById(R.id.headerViewContainer);
        assertEquals("Signed agreements", header.getTitle().getText().toString());
        // Returns the devices list only once the header has been laid out with a height, so the
        // position check compares laid-out edges.
        View devices = HomeSession.await(() -> header.getHeight() > 0 ? f.getView().findViewById(R.id.docs_receipt_fragment_devices_list) : null);
        assertTrue("the title stands above the devices", header.getBottom() <= devices.getTop());
    }

    @Test
    public void docReceiptDeviceNamedOnlyByItsSecondPartShowsThatName() throws Exception {
        // Copies every default page into a new temporary directory, so the rewrite below leaves
        // the shared pages directory unchanged.
        Path pages = Files.createTempDirectory("docReceiptPages");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(PageServer.DEFAULT_PAGES_DIR))) {
            for (Path file : files) {
                Files.copy(file, pages.resolve(file.getFileName()));
            }
        }
        // Files.write with no options creates or truncates the file, replacing the copied page
        // with one device row whose name is given only as deviceNickNamePart2.
        Files.write(pages.resolve("docReceiptLanding.json"), ("{\"Page\":{\"pageType\":\"docReceiptLanding\",\"title\":\"Signed agreements\"},"
                + "\"ModuleMap\":{\"DeviceList\":{\"DeviceList\":[{\"actionType\":\"openPage\",\"pageType\":\"receiptList\","
                + "\"title\":\"View\",\"mdn\":\"555-010-0003\",\"deviceNickNamePart2\":\"Work tablet\"}]}}}").getBytes(StandardCharsets.UTF_8));
        // The server from setup must be stopped first, because the new one is started on the same
        // default port.
        server.stop(0);
        // The reassigned field is the server that the @After method stops.
        server = PageServer.start(PageServer.DEFAULT_PORT, pages);
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "docReceiptLanding");
        RecyclerView devices = f.getView().findViewById(R.id.docs_receipt_fragment_devices_list);
        // Waits until the recycler has laid out at least one row, then reads the first.
        View row = HomeSession.await(() -> devices.getChildCount() > 0 ? devices.getChildAt(0) : null);
        assertEquals("Work tablet", ((TextView) row.findViewById(R.id.item_heading)).getText().toString());
    }
}
