package com.cybemex.vva.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

/** The offline error page still shows its message after it is re-created (rotation, process restore). */
@RunWith(RobolectricTestRunner.class)
public class ErrorFragmentTest {

    @Test
    public void recreatedOfflinePageKeepsItsMessage() {
        Context context = RuntimeEnvironment.getApplication();
        // as FragmentHandler builds the "Offline" card
        ErrorFragment shown = ErrorFragment.newInstance("We lost the connection", true);

        // re-created the way the system does it: a new instance from the class, with the saved arguments
        ErrorFragment recreated = (ErrorFragment) Fragment.instantiate(context, ErrorFragment.class.getName());
        recreated.setArguments(shown.getArguments());
        View page = recreated.onCreateView(LayoutInflater.from(context), null, null);

        TextView message = (TextView) page.findViewById(ViewIds.vva_error_message);
        assertEquals("We lost the connection", message.getText().toString());
    }
}
