/*
 * Binds one breakdown view holder to two rows in turn, the way a recycled row is reused. The
 * second row has no label and no amount, so it must hide the amount view and clear the text left
 * over from the first bind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailsBreakDownDetailModel;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A prepay data hub breakdown row that is reused for another entry shows only that entry's data. */
@RunWith(RobolectricTestRunner.class)
public class BreakdownAdapterTest {

    @Test
    public void reusedRowWithoutAmountDropsThePreviousAmount() {
        // The first row has a label, a value and an amount, and the second has only a value, so
        // binding the second must undo what the first set.
        List<PrepayDataHubBreakdownFragment.RowItem> rows = Arrays.asList(
                row("{\"label\": \"Mon 03/02\", \"value\": \"Data\", \"amount\": \"1.2 GB\"}"),
                row("{\"value\": \"Data\"}"));
        BreakdownAdapter adapter = new BreakdownAdapter(rows, null, null, null);
        // The holder is built for the first row's layout id, and row() gives both rows the same
        // layout, so it can be bound to either.
        PresenterViewHolder holder = adapter.createPresenterViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), rows.get(0).getLayoutId());
        holder.bind(rows.get(0).getContent());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_row_item_four).getVisibility());

        holder.bind(rows.get(1).getContent());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_row_item_four).getVisibility());
        // The first text view held text from the first bind and must read empty after the second.
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_row_item_one)).getText().toString());
    }

    /**
     * Wraps parsed JSON in a detail model under the fixed breakdown row layout; fields missing
     * from the JSON stay null after Gson parses it.
     */
    private static PrepayDataHubBreakdownFragment.RowItem row(String json) {
        return new PrepayDataHubBreakdownFragment.RowItem(R.layout.prepay_datahub_intr_detail_breakdown_row_item,
                new PrepayDetailsBreakDownDetailModel(new Gson().fromJson(json, PrepayDetailBreakDownItem.class)));
    }
}
