/*
 * Builds a bare host activity, creates the card only by its class name through
 * Fragment.instantiate, and adds it to the content view, so the card must be creatable with no
 * arguments and still attach.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A product card that the framework makes again (rotation, process restore) by its class name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCardFragmentTest {

    @Test
    public void cardRecreatedByClassNameAttaches() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment card = Fragment.instantiate(host, ProductCardFragment.class.getName());
        // commitNow runs the transaction at once, so isAdded can be checked on the next line
        // without idling the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        assertTrue(card.isAdded());
    }
}
