package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.SuperscriptSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server texts with superscript tags show the text without the tags, the tagged part raised. */
@RunWith(RobolectricTestRunner.class)
public class PrepayTextUtilsTest {

    @Test
    public void uppercaseSuperscriptTags() {
        SpannableString text = PrepayTextUtils.toSpannable("$30<SUP>99</SUP>/mo");
        assertEquals("$3099/mo", text.toString());
        assertEquals(1, text.getSpans(0, text.length(), SuperscriptSpan.class).length);
    }
}
