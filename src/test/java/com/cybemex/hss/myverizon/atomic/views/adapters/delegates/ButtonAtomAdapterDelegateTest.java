/*
 * Checks that the button delegate creates a row view holder whose button view is present.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A list with a button row gets a row holder that holds the button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ButtonAtomAdapterDelegateTest {

    @Test
    public void buttonRowHolderHoldsTheButton() {
        Context context = RuntimeEnvironment.getApplication();
        // The constructor gets null and false; the test only creates a holder and never binds a
        // model.
        ButtonAtomAdapterDelegate delegate = new ButtonAtomAdapterDelegate(null, false);

        // An empty item list and a bare FrameLayout parent are enough, since only holder creation
        // runs; the cast fails if another holder type comes back.
        ButtonAtomAdapterDelegate.ButtonAtomViewHolder holder = (ButtonAtomAdapterDelegate.ButtonAtomViewHolder)
                delegate.onCreateViewHolder(context, new ArrayList<>(), new FrameLayout(context));

        assertNotNull(holder.getButton());
    }
}
