package com.cybemex.mobilefirst.preorder.views;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pre-order button is still drawn after a card set a color the server sent blank. */
@RunWith(RobolectricTestRunner.class)
public class RoundRectButtonTest {

    @After
    public void restoreSharedColor() {
        RoundRectButton.secondaryColorCode = "#000000";
    }

    @Test
    public void buttonIsBuiltAfterABlankSharedColor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundRectButton.secondaryColorCode = "";
        RoundRectButton button = new RoundRectButton(activity, null);
        assertTrue(button.isEnabled());
    }
}
