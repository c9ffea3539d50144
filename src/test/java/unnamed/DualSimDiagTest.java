package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.SubscriptionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The diagnostics report the active SIM count of a phone that has no SIM in it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DualSimDiagTest {

    @Test
    public void activeSimCountWithoutSim() {
        Application app = RuntimeEnvironment.getApplication();
        // With no SIM the platform reports no list of active subscriptions.
        shadowOf((SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE))
                .setActiveSubscriptionInfoList(null);
        assertEquals("0", DualSimDiag.getActiveSimCount(app));
    }
}
