/*
 * Builds a SurchargeAdapter over two entries, one with a clock image name and one with null, and
 * checks the clock view's visibility for each row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurchargeAdapterTest {

    @Test
    public void entryWithoutImageHidesTheClock() {
        SurchargeAdapter adapter = new SurchargeAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new SurchargeDetailList("Fee", "$1.00", "clock"), new SurchargeDetailList("Tax", "$2.00", null)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Passing null as the convertView makes the adapter create a new row for the entry that
        // has an image.
        View row = adapter.getView(0, null, parent);
        assertEquals(View.VISIBLE, row.findViewById(R.id.clock).getVisibility());
        // The first row is passed back as convertView, so the null-image entry must hide a clock
        // that the previous bind made visible.
        row = adapter.getView(1, row, parent);
        assertEquals(View.GONE, row.findViewById(R.id.clock).getVisibility());
    }
}
