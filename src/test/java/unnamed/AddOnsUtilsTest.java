/*
 * Checks that AddOnsUtils turns a short three-digit colour code into the full colour on a text
 * view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import com.cybemex.android.component.ui.MFTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Colours the add-on pages send as text colour codes. */
@RunWith(RobolectricTestRunner.class)
public class AddOnsUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aThreeDigitColourCodeColoursTheText() {
        MFTextView textView = new MFTextView(context);
        // "#f00" is the short form of "#ff0000", which must come out as opaque red.
        AddOnsUtils.INSTANCE.setTextColorFromCode(textView, "#f00");
        assertEquals(Color.RED, textView.getCurrentTextColor());
    }
}
