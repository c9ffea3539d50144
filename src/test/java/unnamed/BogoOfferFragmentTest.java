/*
 * Builds a buy-one-get-one offer model from inline page JSON, then mimics the system re-creating
 * the offer screen. A fragment created bare from its class name gets only the arguments that
 * newInstance put on another instance. The title view must still show the offer title, so
 * everything the screen shows has to come from those arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.models.bogooffer.BogoOfferResponseModel;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The in-store buy-one-get-one offer (bogoOffersRtl) shows its offer. */
@RunWith(RobolectricTestRunner.class)
public class BogoOfferFragmentTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    /** Re-created by the system from its saved arguments, the offer screen still shows the offer. */
    @Test
    public void recreatedOfferStillShowsTheOffer() throws Exception {
        HomeActivity home = HomeSession.start();
        BogoOfferResponseModel offer = (BogoOfferResponseModel) new BogoOfferConverter().convert(
                "{\"Page\": {\"pageType\": \"bogoOffersRtl\", \"screenHeading\": \"Offer\","
                        + " \"title\": \"Buy one, get one\", \"legalText\": \"Terms apply.\"}}");
        // Fragment.instantiate uses the no-argument constructor, so nothing newInstance set
        // outside the arguments carries over.
        Fragment recreated = Fragment.instantiate(home, BogoOfferFragment.class.getName());
        recreated.setArguments(BogoOfferFragment.newInstance(offer).getArguments());
        // commitNow runs the replace at once, before the view is awaited.
        home.getSupportFragmentManager().beginTransaction().replace(home.getFragmentContainerResID(), recreated).commitNow();
        TextView title = HomeSession.await(() -> recreated.getView() == null ? null : (TextView) recreated.getView().findViewById(R.id.fragment_bogo_offer2_title));
        // A null title is passed on as null, so a missing view fails as a value mismatch rather
        // than a NullPointerException.
        assertEquals("Buy one, get one", title == null ? null : title.getText().toString());
    }
}
