/*
 * Checks that RadioMultiSelectionAdapter remembers an uncheck. After a preselected row is toggled
 * off, a newly built row for the same item must also be unchecked, and the adapter must report no
 * checked items.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A line that the server preselected and the user unchecked stays unchecked when the list is built again. */
@RunWith(RobolectricTestRunner.class)
public class RadioMultiSelectionAdapterTest {

    @Test
    public void anUncheckedPreselectedLineStaysUncheckedWhenTheListIsBuiltAgain() {
        Context context = RuntimeEnvironment.getApplication();
        RadioMultiSelectionAdapter adapter = new RadioMultiSelectionAdapter(context);
        // The last constructor argument is true, and this test treats it as the server's
        // preselection of the line.
        adapter.setData(Collections.singletonList(new RadioSelectionArrayItemModel("1", "Line 1", "555 010 0001", true)));
        LinearLayout list = new LinearLayout(context);
        // A null convertView makes the adapter build a new row rather than reuse one.
        View row = adapter.getView(0, null, list);
        // Toggles the preselected row once, which must uncheck it.
        adapter.onItemToggled(row, (RoundRectCheckBox) row.findViewById(R.id.selection_check_mark), 0);

        // Building the row again from null reads the state back from the adapter, not from the
        // view touched above.
        View rebuilt = adapter.getView(0, null, list);

        assertFalse(((RoundRectCheckBox) rebuilt.findViewById(R.id.selection_check_mark)).isChecked());
        assertFalse(adapter.hasCheckedItems());
    }
}
