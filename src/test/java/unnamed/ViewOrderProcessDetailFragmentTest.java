package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

/** 5G home order details (fgOrderDetails): the link cards list their rows and a row opens its page. */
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
        View shipping = HomeSession.await(() -> row(f.getView(), "Shipping address"));
        assertEquals("7 Birch Road", ((TextView) shipping.findViewById(R.id.detailValue)).getText().toString());
        View amount = row(f.getView(), "Amount paid");
        assertEquals("$212.40", ((TextView) amount.findViewById(R.id.detailValue)).getText().toString());
        assertEquals("$240.00", ((TextView) amount.findViewById(R.id.detailActualValue)).getText().toString());

        shipping.performClick();
        Fragment address = HomeSession.await(() -> home.getCurrentFragment() != f ? home.getCurrentFragment() : null);
        assertTrue(String.valueOf(address), address instanceof ViewOrderAddressFragment);
    }

    /** The detail row whose name shows the title. */
    private static View row(View view, String title) {
        if (view.getId() == R.id.detailName && title.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
