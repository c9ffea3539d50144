package com.cybemex.android.component.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A button that a screen disables through its state can be tapped again once the state is back to normal. */
@RunWith(RobolectricTestRunner.class)
public class RoundRectButtonTest {

    @Test
    public void normalStateEnablesButtonDisabledByState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundRectButton button = new RoundRectButton(activity);
        button.setButtonState(RoundRectButton.STATE_DISABLE);
        button.setButtonState(RoundRectButton.STATE_NORMAL);
        assertTrue(button.isEnabled());
    }
}
