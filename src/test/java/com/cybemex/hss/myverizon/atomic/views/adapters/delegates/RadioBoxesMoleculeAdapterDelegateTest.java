/*
 * Checks that creating a view holder for a radio boxes row gives a holder that has its radio boxes
 * view.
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

/** A radio boxes row in an atomic list gets a holder that reaches its radio boxes view. */
@RunWith(RobolectricTestRunner.class)
public class RadioBoxesMoleculeAdapterDelegateTest {

    @Test
    public void radioBoxesRowHolderFindsItsView() {
        Context context = RuntimeEnvironment.getApplication();
        RadioBoxesMoleculeAdapterDelegate delegate = new RadioBoxesMoleculeAdapterDelegate(false, null);
        // Creation runs with no items and a bare FrameLayout as parent; a different holder type
        // would fail the cast.
        RadioBoxesMoleculeAdapterDelegate.RadioBoxesMoleculeViewHolder holder = (RadioBoxesMoleculeAdapterDelegate.RadioBoxesMoleculeViewHolder)
                delegate.onCreateViewHolder(context, Collections.emptyList(), new FrameLayout(context));
        // Fails if the holder's radio boxes view is still null after creation.
        assertNotNull(holder.getRadioBoxes());
    }
}
