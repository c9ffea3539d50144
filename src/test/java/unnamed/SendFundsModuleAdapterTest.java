/*
 * Builds a SendFundsModuleAdapter over two options, Card and Bank, with a listener that keeps the
 * last checked option in a one-element array. Rows are made through createModuleViewHolder and
 * onBindViewHolder, with no RecyclerView. One test taps across both rows and back again; the other
 * rebinds a checked row to the other option.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment options list keeps one option selected and reports the option that was tapped. */
@RunWith(RobolectricTestRunner.class)
public class SendFundsModuleAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ModuleListModel> options = Arrays.asList(
            new ModuleListModel("Card", "10"), new ModuleListModel("Bank", "20"));
    /**
     * A one-element array lets the lambda write the selection; it holds the model last reported as
     * checked, or null after an uncheck report.
     */
    private final ModuleListModel[] selected = new ModuleListModel[1];
    /**
     * The listener sets selected[0] to the model when isChecked is true and to null otherwise, so
     * only the last report counts.
     */
    private final SendFundsModuleAdapter adapter = new SendFundsModuleAdapter(context, options,
            (model, isChecked) -> selected[0] = isChecked ? model : null);

    /**
     * Creates a holder under a throwaway parent with view type 0 and binds it to the given
     * position.
     */
    private SendFundsModuleAdapter.ModuleViewHolder row(int position) {
        SendFundsModuleAdapter.ModuleViewHolder row = adapter.createModuleViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, position);
        return row;
    }

    @Test
    public void tappingTheFirstOptionAgainReportsTheFirstOption() {
        SendFundsModuleAdapter.ModuleViewHolder card = row(0);
        SendFundsModuleAdapter.ModuleViewHolder bank = row(1);
        // Card, then Bank, then Card again: the last tap must move the selection back to Card and
        // uncheck Bank's row.
        card.circleCheckBox.performClick();
        bank.circleCheckBox.performClick();
        card.circleCheckBox.performClick();
        // assertSame checks for the exact model instance from options, not an equal copy.
        assertSame(options.get(0), selected[0]);
        assertTrue(card.circleCheckBox.isChecked());
        assertFalse(bank.circleCheckBox.isChecked());
    }

    @Test
    public void aRecycledRowShowsItsOwnOption() {
        SendFundsModuleAdapter.ModuleViewHolder row = row(0);
        row.circleCheckBox.performClick();
        // Rebinding the checked row to Bank must clear the check left over from Card.
        adapter.onBindViewHolder(row, 1);
        assertFalse(row.circleCheckBox.isChecked());
        // A tap after the rebind must report Bank, the option the row now shows.
        row.circleCheckBox.performClick();
        assertTrue(row.circleCheckBox.isChecked());
        assertSame(options.get(1), selected[0]);
    }
}
