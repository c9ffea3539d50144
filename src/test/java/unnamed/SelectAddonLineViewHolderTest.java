/*
 * Inflates one select_addon_lines_item row, wraps it in a SelectAddonLineViewHolder and binds it
 * twice with the same listener, as happens when a list reuses a row. The map handed to the holder
 * marks only position 5 as selected. After the user checks the first line, the row is rebound to
 * another line. The checkbox must then be unchecked, and the listener must hear nothing from the
 * rebind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cybemex.mobilefirst.addons.models.AddonLinesListModel;
import com.cybemex.mobilefirst.addons.models.RLineItemModel;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A checked line row reused for a line that is not selected shows it unchecked, and selects nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectAddonLineViewHolderTest {

    @Test
    public void reusedRowShowsAnUnselectedLineUnchecked() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating with a FrameLayout parent but attachToRoot false gives the row layout params
        // without adding it to that parent.
        View row = LayoutInflater.from(app).inflate(R.layout.select_addon_lines_item, new FrameLayout(app), false);
        SelectAddonLineViewHolder holder = new SelectAddonLineViewHolder(row);
        final List<String> heard = new ArrayList<>();
        // Only onSelectionChanged records anything; the other two callbacks are not exercised.
        AddOnLinkListener listener = new AddOnLinkListener() {
            @Override public void onSelectionChanged(int position, boolean isChecked) { heard.add(position + "=" + isChecked); }
            @Override public void onLinkClicked(Action action) { }
            @Override public void onItemClicked(RLineItemModel item) { }
        };
        HashMap<Integer, Boolean> selected = new HashMap<>();
        selected.put(5, true); // another line of the list is selected
        holder.setSelectedPositions(selected);

        holder.bind(line("Line 1"), listener);
        holder.getCheckBox().setChecked(true); // the user checks this line
        // Idling the main looper runs callbacks posted by the check before the record is cleared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clearing drops the events from the user's check, so only events caused by the rebind are
        // asserted below.
        heard.clear();

        holder.bind(line("Line 2"), listener); // the row now shows a line that is not selected
        // Idled again so any callback posted by the rebind is recorded before the assertions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(holder.getCheckBox().isChecked());
        // An empty record means the rebind reported no selection change for the old checked state.
        assertEquals("[]", heard.toString());
    }

    /**
     * Builds a visible, non-editable line with only its description set.
     */
    private static AddonLinesListModel line(String description) {
        AddonLinesListModel line = new AddonLinesListModel();
        line.setDescription(description);
        line.setVisible(true);
        line.setEditable(false);
        return line;
    }
}
