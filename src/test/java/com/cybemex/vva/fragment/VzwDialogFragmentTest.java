package com.cybemex.vva.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** The payment "What is this?" help dialog still shows its text after it is re-created (rotation, process restore). */
@RunWith(RobolectricTestRunner.class)
public class VzwDialogFragmentTest {

    @Test
    public void recreatedHelpDialogKeepsItsText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as PayBillPaymentResultFragment opens it from the security code's question mark
        Bundle args = new Bundle();
        args.putString("message", "The 3 digits on the back of your card.");
        VzwDialogFragment shown = VzwDialogFragment.newInstance(args, "paymentWhatIsThis");

        // re-created the way the system does it: a new instance from the class, with the saved arguments
        VzwDialogFragment recreated = (VzwDialogFragment) Fragment.instantiate(activity, VzwDialogFragment.class.getName());
        recreated.setArguments(shown.getArguments());
        recreated.show(activity.getSupportFragmentManager(), "paymentWhatIsThis");
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = (TextView) recreated.getDialog().findViewById(ViewIds.message_text);
        assertEquals("The 3 digits on the back of your card.", message.getText().toString());
    }
}
