/*
 * Checks that a label with three brace-wrapped phrases gets one clickable span for each phrase,
 * and that clicking a span hands the callback the ButtonAtom stored under that phrase's name.
 */
package com.cybemex.hss.myverizon.atomic.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Brace phrases in a label turned into links, each running its own action. */
@RunWith(RobolectricTestRunner.class)
public class SpannableTextUtilsTest {

    @Test
    public void eachBracePhraseRunsTheActionOfItsOwnName() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        HashMap<String, ButtonAtom> actions = new HashMap<>();
        for (String name : new String[] {"terms", "privacy", "help"}) {
            ButtonAtom action = new ButtonAtom();
            action.setTitle(name);
            actions.put(name, action);
        }
        // A one-slot array, because the lambda can only capture effectively final locals; it holds
        // the last action the callback received.
        ButtonAtom[] clicked = new ButtonAtom[1];
        SpannableTextUtils.INSTANCE.setTextSpannable("Read {terms}, {privacy} or {help}.", actions,
                textView, Color.BLUE, action -> clicked[0] = action);

        Spanned text = (Spanned) textView.getText();
        // HashMap order is unspecified, but each name occurs once in the label, so the order of
        // clicks does not matter.
        for (String name : actions.keySet()) {
            int start = text.toString().indexOf(name);
            // Clicks the span that covers the phrase's first character; indexing [0] throws if no
            // span covers it.
            text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(textView);
            assertEquals(name, clicked[0].getTitle());
        }
    }
}
