/*
 * Checks that creating a view holder for a toggle row gives a holder that has its toggle view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A toggle row in an atomic list gets a holder that reaches its toggle. */
@RunWith(RobolectricTestRunner.class)
public class ToggleAtomAdapterDelegateTest {

    @Test
    public void toggleRowHolderFindsItsToggle() {
        Context context = RuntimeEnvironment.getApplication();
        ToggleAtomAdapterDelegate delegate = new ToggleAtomAdapterDelegate(false, null);
        // Only holder creation runs, with no items and a bare FrameLayout parent; any other holder
        // type fails the cast.
        ToggleAtomAdapterDelegate.ToggleAtomViewHolder holder = (ToggleAtomAdapterDelegate.ToggleAtomViewHolder)
                delegate.onCreateViewHolder(context, Collections.emptyList(), new FrameLayout(context));
        // Fails if the holder's toggle is null right after creation.
        assertNotNull(holder.getToggle());
    }
}
