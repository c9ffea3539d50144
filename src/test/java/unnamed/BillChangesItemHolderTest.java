/*
 * Binds one mix-and-match bill changes row, inflated from its real layout, and checks the
 * struck-through discount text. The discount is set with spaces around it, so the assertion holds
 * only if binding trims " $45.00 " down to "$45.00".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bill changes row shows its price before discount struck through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillChangesItemHolderTest {

    @Test
    public void discountWithSurroundingSpacesShowsTrimmed() {
        Application app = RuntimeEnvironment.getApplication();
        // attachToRoot is false: the FrameLayout only supplies layout params, and the row stays
        // detached for the holder to use.
        View row = LayoutInflater.from(app).inflate(R.layout.setup_plan_mix_match_bill_changes_item, new FrameLayout(app), false);
        BillChangesItemHolder holder = new BillChangesItemHolder(row);

        MixAndMatchPriceModel price = new MixAndMatchPriceModel();
        price.setPriceText("$30.00");
        // Padded on both sides to test the trim, while the price text has no spaces at all.
        price.setDiscountText(" $45.00 ");
        MixAndMatchBillChangesItemModel item = new MixAndMatchBillChangesItemModel("item");
        item.setLabelText("Line 1");
        item.setFirstPrice(price);
        holder.bindBillChangesItem(item);

        TextView discount = row.findViewById(R.id.centerTextDiscount);
        assertEquals("$45.00", discount.getText().toString());
    }
}
