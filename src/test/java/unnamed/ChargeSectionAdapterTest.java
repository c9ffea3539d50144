/*
 * Builds the charge section adapter over two sections, renders row 0, then passes that same view
 * back as the convert view for row 1, and checks the subsection table it contains.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSubsection;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A line's charge row that the list reuses for another section shows only that section's charges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeSectionAdapterTest {

    @Test
    public void aReusedRowShowsOnlyItsNewSectionsCharges() {
        Application app = RuntimeEnvironment.getApplication();
        // The sections have different subsection counts, two then one, so rows left over from the
        // first section would change the count read at the end.
        ChargeSectionAdapter adapter = new ChargeSectionAdapter(null, app, Arrays.asList(
                new ChargeSection("Phone", null, null, null, Arrays.asList(
                        new ChargeSubsection("Device payment", "$30.00", null), new ChargeSubsection("Promo credit", "-$5.00", null))),
                new ChargeSection("Watch", null, null, null, Collections.singletonList(
                        new ChargeSubsection("Device payment", "$10.00", null)))));
        // getView needs a parent ViewGroup to inflate against, and a bare FrameLayout is enough
        // for that.
        FrameLayout list = new FrameLayout(app);
        View row = adapter.getView(0, null, list);

        // The return value is ignored because the assertion reads the row object passed in. The
        // check therefore holds only if the adapter rebinds that view in place.
        adapter.getView(1, row, list);

        // Section 0 filled the table with two rows and section 1 has one. A count of 1 means the
        // old rows were cleared, and 3 would mean they piled up.
        assertEquals(1, ((TableLayout) row.findViewById(AppResources10.Id.subsectionsTableLayout)).getChildCount());
    }
}
