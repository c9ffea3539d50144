/*
 * Inflates one add-on line row outside any activity, wraps it in a BasicAddonDetailsViewHolder and
 * binds it to successive line models, as happens when a row is reused. A listener records each
 * reported selection change as position=checked in heard. The tests check that rebinding to a line
 * that is not selected leaves the box unchecked without reporting a change, and that an
 * incompatible line's text colour does not carry over to the next line bound to the row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.addons.models.AddonLineDetailsModel;
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel;
import com.cybemex.mobilefirst.addons.models.BasicAddonDetailsModel;
import com.cybemex.mobilefirst.addons.models.RLineItemModel;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A reused add-on line row shows the new line as it is: unchecked when not selected, and not greyed out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasicAddonDetailsViewHolderTest {

    private View row;
    private BasicAddonDetailsViewHolder holder;
    /**
     * Each selection change the holder reports, in order, as position=checked.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Only selection changes are recorded; link and item clicks are ignored.
     */
    private final AddOnLinkListener listener = new AddOnLinkListener() {
        @Override public void onSelectionChanged(int position, boolean isChecked) { heard.add(position + "=" + isChecked); }
        @Override public void onLinkClicked(Action action) { }
        @Override public void onItemClicked(RLineItemModel item) { }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflated against a FrameLayout for its layout params but not attached to it.
        row = LayoutInflater.from(app).inflate(R.layout.basic_addon_details_inflate, new FrameLayout(app), false);
        holder = new BasicAddonDetailsViewHolder(row);
        AddonLineDetailsModel lines = new AddonLineDetailsModel();
        lines.setEnabled(true);
        BasicAddonDetailsModel details = new BasicAddonDetailsModel("addonDetails", "Add-on");
        details.setAddonLineDetails(lines);
        // The enabled line details are handed to the holder once, before any bind.
        holder.setResponse(details);
    }

    @Test
    public void reusedRowShowsAnUnselectedLineUnchecked() {
        HashMap<Integer, Boolean> selected = new HashMap<>();
        selected.put(5, true); // another line of the list is selected
        holder.setSelectedMdns(selected);

        holder.bind(line("Line 1"), listener);
        holder.getCheckBox().setChecked(true); // the user checks this line
        // Runs posted main-thread work for up to a second so any delayed listener calls land
        // before heard is cleared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Drops the events from the user's check so only events from the rebind remain.
        heard.clear();

        holder.bind(line("Line 2"), listener); // the row now shows a line that is not selected
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(holder.getCheckBox().isChecked());
        // An empty list means unchecking the box during the bind fired no selection change.
        assertEquals("[]", heard.toString());
    }

    @Test
    public void reusedRowOfAnIncompatibleLineShowsTheNextLineInItsOwnColour() {
        TextView title = row.findViewById(R.id.title);
        holder.bind(line("Line 1"), listener);
        // The colour of a compatible line is the baseline the third bind must return to.
        int normal = title.getCurrentTextColor();

        AddonLinesListModel incompatible = line("Line 2");
        // Setting this subtitle is what makes the second line incompatible here.
        incompatible.setSubtitle("Not compatible with this add-on");
        holder.bind(incompatible, listener);

        // The third line must get back the normal colour instead of keeping the incompatible
        // line's.
        holder.bind(line("Line 3"), listener);
        assertEquals(normal, title.getCurrentTextColor());
    }

    /**
     * Builds a line with only a description; every other field keeps its default.
     */
    private static AddonLinesListModel line(String description) {
        AddonLinesListModel line = new AddonLinesListModel();
        line.setDescription(description);
        return line;
    }
}
