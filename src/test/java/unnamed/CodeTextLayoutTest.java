package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A reward code that fits one row spaces its characters by the code's text padding, not its font size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeTextLayoutTest {

    @Test
    public void aShortCodeIsPaddedByItsTextPadding() {
        Application app = RuntimeEnvironment.getApplication();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        LinearLayout row = (LinearLayout) CodeTextLayout.populateLayout(app, "7K2Q", new LinearLayout(app)).getChildAt(0);

        assertEquals(CodeRangeHelper.getTextPadding(4, width), row.getChildAt(0).getPaddingLeft());
    }
}
