/*
 * Gives a text view its text, wraps it in a clickable span with clickableLink, and checks that
 * exactly one span is found and that clicking it runs the given callback.
 */
package com.cybemex.mobilefirst.commonviews.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.cybemex.android.component.ui.MFTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links made on a text view's text. */
@RunWith(RobolectricTestRunner.class)
public class SpannableTextUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clickableLinkMakesTheTextClickable() {
        MFTextView textView = new MFTextView(context);
        textView.setText("Call us");
        // A one-element array lets the lambda set the flag, since a captured local variable must
        // be effectively final.
        boolean[] clicked = {false};
        SpannableTextUtils.clickableLink(textView, Color.BLUE, () -> clicked[0] = true);
        // This collects the clickable spans that overlap the first character of the text, and
        // exactly one must be there.
        ClickableSpan[] spans = ((Spanned) textView.getText()).getSpans(0, 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        // Calling onClick directly, without a touch event, must run the callback.
        spans[0].onClick(textView);
        assertTrue(clicked[0]);
    }
}
