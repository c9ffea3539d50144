/*
 * Checks that creating a view holder for a radio swatches row gives a holder that has its radio
 * swatches view.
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

/** A radio swatches row in an atomic list gets a holder that reaches its radio swatches view. */
@RunWith(RobolectricTestRunner.class)
public class RadioSwatchesMoleculeAdapterDelegateTest {

    @Test
    public void radioSwatchesRowHolderFindsItsView() {
        Context context = RuntimeEnvironment.getApplication();
        RadioSwatchesMoleculeAdapterDelegate delegate = new RadioSwatchesMoleculeAdapterDelegate(false, null);
        // Only holder creation runs, with an empty item list and a bare FrameLayout parent; any
        // other holder type fails the cast.
        RadioSwatchesMoleculeAdapterDelegate.RadioSwatchesMoleculeViewHolder holder = (RadioSwatchesMoleculeAdapterDelegate.RadioSwatchesMoleculeViewHolder)
                delegate.onCreateViewHolder(context, Collections.emptyList(), new FrameLayout(context));
        // Fails if the holder's radio swatches view is null right after creation.
        assertNotNull(holder.getRadioSwatches());
    }
}
