/*
 * Checks that RadioSelectionAdapter4 moves a single radio selection from the preselected first row
 * to a tapped second row. The test binds two stand-alone check boxes, taps the second through
 * refreshItemState, and binds both again as a list would. After idling the main looper past the
 * check animations, only the second box may be checked and the adapter must report a changed
 * value.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tap on a radio row checks that row and unchecks the one checked before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioSelectionAdapter4Test {

    @Test
    public void tappedRowStaysCheckedAfterRebind() {
        Application app = RuntimeEnvironment.getApplication();
        RadioSelectionAdapter4 adapter = new RadioSelectionAdapter4(app);
        List<RadioSelectionArrayItemModel> items = Arrays.asList(
                new RadioSelectionArrayItemModel("1", "One", "First", true),
                new RadioSelectionArrayItemModel("2", "Two", "Second", false));
        adapter.setData(items);
        RoundRectCheckBox first = new RoundRectCheckBox(app);
        RoundRectCheckBox second = new RoundRectCheckBox(app);
        // Initial bind: the first item is built with true and the second with false.
        adapter.applyCheckState(first, items.get(0), 0);
        adapter.applyCheckState(second, items.get(1), 1);

        // Reports a tap on the second box at position 1, passing null as the first argument.
        adapter.refreshItemState(null, second, 1);
        // The list binds its rows again on the change.
        adapter.applyCheckState(first, items.get(0), 0);
        adapter.applyCheckState(second, items.get(1), 1);
        // Lets the check mark animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The earlier selection must be cleared by the rebind, not kept alongside the new one.
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        // The selection moved away from the preselected row, so the adapter must report a changed
        // value.
        assertTrue(adapter.isValueChanged());
    }
}
