/*
 * Builds SmartCartActivity, recreates it, and checks that selecting the home menu item on the new
 * instance finishes it.
 */
package com.cybemex.geofencing.smart.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The cart screen recreated (e.g. after a rotation) still answers its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCartActivityTest {

    @Test
    public void recreatedCartFinishesOnUp() {
        // recreate() tears the activity down and builds it again, and get() then returns the new
        // instance, so the menu handling tested is the rebuilt one's.
        SmartCartActivity cart = Robolectric.buildActivity(SmartCartActivity.class).setup().recreate().get();
        cart.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(cart.isFinishing());
    }
}
