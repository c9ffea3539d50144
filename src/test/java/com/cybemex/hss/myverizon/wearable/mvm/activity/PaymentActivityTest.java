/*
 * Opens PaymentActivity with a KEY that names the kind of reply and a RESPONSE string, settles the
 * looper, and checks which fragment fills payment_root_layout. For viewWatchBill, the payment
 * screen or the failure screen appears depending on whether the JSON parses and carries zero error
 * codes. For watchPayBill, success appears. The keys "server issue" and "mdn issue" lead to
 * failure fragments, the second one with the no-MDN text.
 */
package com.cybemex.hss.myverizon.wearable.mvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.mvm.adapter.GridAdapter;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentFailureFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentRootFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.SuccessFrgamnet;
import com.cybemex.hss.myverizontabletlte.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The watch shows the bill the phone sends, and the result of paying it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentActivityTest {

    /**
     * Smallest bill that reaches the payment screen: one card with a header and both error codes
     * "0".
     */
    private static final String BILL = "{\"cardData\":[{\"header\":\"Pay Bill\",\"errCd\":\"0\",\"vvaErrCd\":\"0\"}]}";

    /**
     * Builds the launching intent by hand so both extras are present at create, then runs the full
     * lifecycle and idles so the chosen fragment is attached.
     */
    private static PaymentActivity open(String key, String response) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra(PaymentActivity.KEY, key).putExtra(PaymentActivity.RESPONSE, response);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns what payment_root_layout holds, or null if it is empty.
     */
    private static Fragment shown(PaymentActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.payment_root_layout);
    }

    @Test
    public void billFromThePhoneShowsThePaymentScreen() {
        PaymentActivity activity = open("viewWatchBill", BILL);
        assertTrue(shown(activity) instanceof PaymentRootFragment);
        // The header "Pay Bill" read back through getWearResponse shows that the JSON was parsed
        // into the activity's response model.
        assertEquals("Pay Bill", activity.getWearResponse().getPaymentInfo().getHeader());
    }

    @Test
    public void billWithAnErrorCodeOrNoCardsShowsTheFailureScreen() {
        // Each of these ends on the failure screen instead of throwing: an errCd of "7", an empty
        // cardData array, and text that is not JSON at all.
        assertTrue(shown(open("viewWatchBill", "{\"cardData\":[{\"header\":\"Pay Bill\",\"errCd\":\"7\"}]}")) instanceof PaymentFailureFragment);
        assertTrue(shown(open("viewWatchBill", "{\"cardData\":[]}")) instanceof PaymentFailureFragment);
        assertTrue(shown(open("viewWatchBill", "not json")) instanceof PaymentFailureFragment);
    }

    @Test
    public void paymentResultShowsSuccessOrFailure() {
        assertTrue(shown(open("watchPayBill", BILL)) instanceof SuccessFrgamnet);
        // The same bill JSON under the watchPayBill key shows success; "server issue" with an
        // empty response shows failure.
        assertTrue(shown(open("server issue", "")) instanceof PaymentFailureFragment);
    }

    @Test
    public void pagerWithNoCardsHasNoRows() {
        PaymentActivity activity = open("viewWatchBill", BILL);
        // An adapter built apart from the activity's own one; setting an empty list must give zero
        // rows, not an error.
        GridAdapter adapter = new GridAdapter(activity, activity.getFragmentManager());
        adapter.setAdapter(new ArrayList<>());
        assertEquals(0, adapter.getRowCount());
    }

    @Test
    public void noNumberOnThePhoneSaysSo() {
        // setup has already created the fragment's view, so getView is not null here.
        Fragment fragment = shown(open("mdn issue", ""));
        TextView result = fragment.getView().findViewById(R.id.result_text);
        // Compares against the string resource instead of a literal, so the check follows whatever
        // text the resource holds.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_mdn_message), result.getText().toString());
    }
}
