/*
 * Checks, under Robolectric, that binding a footer holder a second time with a model that holds
 * two button actions leaves both buttons visible, after an earlier bind with no buttons at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A setup footer row shows the buttons of the footer it is bound to. */
@RunWith(RobolectricTestRunner.class)
public class SetupFooterViewHolderTest {

    @Test
    public void aRecycledFooterShowsTheButtonsOfItsNewFooter() {
        Context context = RuntimeEnvironment.getApplication();
        // The layout is inflated with no parent, and the holder's second constructor argument is
        // null; the test only calls bind on it.
        SetupFooterViewHolder footer = new SetupFooterViewHolder(
                LayoutInflater.from(context).inflate(R.layout.setup_footer_container, null), null);
        // Binding first with an empty button map puts the holder in the state a reused row could
        // carry, so the assertions check what the second bind sets rather than a fresh layout.
        footer.bind(new SetupFooterModel(new HashMap<>()));
        HashMap<String, Action> buttons = new HashMap<>();
        // The keys PrimaryButton and SecondaryButton are the two entries the second bind receives,
        // one for each asserted button field.
        buttons.put("PrimaryButton", new OpenPageAction("Continue", "nextPage"));
        buttons.put("SecondaryButton", new OpenPageAction("Not now", "back"));
        footer.bind(new SetupFooterModel(buttons));
        assertEquals(View.VISIBLE, footer.primaryButton.getVisibility());
        assertEquals(View.VISIBLE, footer.secondaryButton.getVisibility());
    }
}
