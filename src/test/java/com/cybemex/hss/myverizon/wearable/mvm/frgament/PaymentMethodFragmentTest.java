/*
 * Opens the payment screen with a two-card bill, checks that a PaymentMethodFragment is among the
 * attached fragments, then recreates the activity the way a configuration change does. After that
 * it expects PaymentRootFragment back in payment_root_layout, so saving and restoring the
 * fragments must not throw.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

import com.cybemex.hss.myverizon.wearable.mvm.activity.PaymentActivity;
import com.cybemex.hss.myverizontabletlte.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The watch's saved card page survives the screen being recreated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentMethodFragmentTest {

    /**
     * The first card holds the bill with balance and message info; the second, headed "Card Data",
     * lists one saved card account, which is what makes the screen add the saved-card page.
     */
    private static final String BILL = "{\"cardData\":["
            + "{\"header\":\"Pay Bill\",\"errCd\":\"0\",\"vvaErrCd\":\"0\",\"balanceInfo\":{\"currentBalance\":\"$25.00\",\"isPaymentRequired\":true,\"paymentDueDate\":\"05/12\"},"
            + "\"msgInfo\":{\"status\":\"Balance due\",\"currentDate\":\"04/28\"}},"
            + "{\"header\":\"Card Data\",\"existingPmtAcctInfoList\":[{\"accountName\":\"Visa\",\"lastFourDigits\":\"****1234\"}]}]}";

    @Test
    public void recreatedPaymentScreenKeepsRunning() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra(PaymentActivity.KEY, "viewWatchBill").putExtra(PaymentActivity.RESPONSE, BILL);
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        boolean cardPage = false;
        // Looks through every attached fragment, not only the one in payment_root_layout, because
        // the check is only that a card page exists somewhere.
        for (Fragment fragment : controller.get().getFragmentManager().getFragments()) {
            cardPage |= fragment instanceof PaymentMethodFragment;
        }
        assertTrue("the bill shows the saved card page", cardPage);

        // recreate destroys the activity and rebuilds it from saved state; the idle afterwards
        // lets the restored fragments attach before the check.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getFragmentManager().findFragmentById(R.id.payment_root_layout) instanceof PaymentRootFragment);
    }
}
