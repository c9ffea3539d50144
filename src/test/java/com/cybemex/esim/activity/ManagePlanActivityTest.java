/*
 * Opens ManagePlanActivity with a change-plan response parsed from JSON and a page of messages
 * registered in PageManager, then works its plan radio lists. One test opens the more-options
 * section and taps the only plan there. The other taps a plan in the first list and checks that
 * the device rows stay.
 */
package com.cybemex.esim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.response.ChangePlanResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The plan choice screen of the watch eSIM flow: a plan without a size label sits behind the
 * more-options toggle, and picking a plan the answer gives no new prices for keeps the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagePlanActivityTest {

    /**
     * There are three plan options: S and M have a size and the unlimited one has none. The price
     * detail lists a single device, which is why the tests expect one row in the second plan list
     * and one device row.
     */
    private static final String ANSWER = "{\"sharedDataOptionsList\":["
            + "{\"size\":\"S\",\"datavalue\":\"2GB\",\"amount\":\"30\",\"sharePlanId\":1},"
            + "{\"size\":\"M\",\"datavalue\":\"4GB\",\"amount\":\"40\",\"sharePlanId\":2},"
            + "{\"datavalue\":\"Unlimited\",\"amount\":\"80\",\"sharePlanId\":3}],"
            + "\"currentCustomerPlanPriceDetailVO\":{\"planCycle\":\"monthly\",\"currentPlanTotalPrice\":\"$50\","
            + "\"changePlanPriceDetailVOList\":[{\"mdn\":\"5550100001\",\"deviceName\":\"Phone\",\"amount\":\"$50\"}]}}";

    private ManagePlanActivity screen;

    @Before
    public void open() {
        // The page is registered before the activity is built, because setup() runs onCreate and
        // the screen can read PageManager at that point.
        PageManager.getInstance().putPhonePage(new Gson().fromJson("{\"pageName\":\"choose_shared_plan\",\"messages\":"
                + "[\"Current plan\",\"Terms\",\"Plan options\",\"Pick a plan\",\"Shared data\",\"Warning\"]}", PhonePage.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagePlanActivity.class);
        intent.putExtra("changePlanResponse", new Gson().fromJson(ANSWER, ChangePlanResponse.class));
        screen = Robolectric.buildActivity(ManagePlanActivity.class, intent).setup().get();
    }

    @Test
    public void aPlanWithoutSizeCanBeShownAndPicked() {
        View moreOptions = screen.findViewById(R.id.layout_more_opt);
        assertEquals(View.VISIBLE, moreOptions.getVisibility());
        // Tapping the toggle is expected to reveal radio_plans2 with only the sizeless plan in it.
        moreOptions.performClick();
        LinearLayout secondary = screen.findViewById(R.id.radio_plans2);
        assertEquals(View.VISIBLE, secondary.getVisibility());
        assertEquals(1, secondary.getChildCount());
        secondary.getChildAt(0).performClick();
        // Picking that plan must not close the screen; isFinishing being false shows the click did
        // not call finish().
        assertFalse(screen.isFinishing());
    }

    @Test
    public void pickingAPlanWithoutNewPricesKeepsTheDeviceRows() {
        LinearLayout primary = screen.findViewById(R.id.radio_plans1);
        // Child 1 is the second row of the first list. The answer holds prices only for the
        // current plan, not for this one.
        primary.getChildAt(1).performClick();
        LinearLayout devices = screen.findViewById(R.id.device_list);
        // The device rows come from the single entry of changePlanPriceDetailVOList, so there must
        // still be exactly one after the pick.
        assertEquals(1, devices.getChildCount());
    }
}
