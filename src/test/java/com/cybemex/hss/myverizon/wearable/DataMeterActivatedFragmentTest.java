/*
 * Stores a data meter usage record in the wearable preferences, opens the watch data meter
 * activity and reads the used amount and its unit from the screen. open marks the watch as
 * connected and the meter as activated before writing the record. Each test picks a usage in
 * kilobytes and checks the number and unit shown.
 */
package com.cybemex.hss.myverizon.wearable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.activity.DataMeterWearableActivity;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizontabletlte.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The watch data meter shows the stored usage with the unit its number is scaled to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataMeterActivatedFragmentTest {

    /**
     * The record is a JSON object keyed by the fragment's constants; usage and allowance are
     * written as bare kilobyte numbers, and the plan type as a quoted string with no escaping.
     */
    private static Activity open(String planType, long usageKb, long allowanceKb) {
        Context context = RuntimeEnvironment.getApplication();
        WearablePreference.setWearConnected(context, true);
        WearablePreference.setDataMeterActivationStatus(context, true);
        WearablePreference.setDataMeterUsageModel(context, "{\""
                + DataMeterActivatedFragment.KEY_PLAN_TYPE + "\":\"" + planType + "\",\""
                + DataMeterActivatedFragment.KEY_PLAN_USAGE_KB + "\":" + usageKb + ",\""
                + DataMeterActivatedFragment.KEY_PLAN_ALLOWANCE_KB + "\":" + allowanceKb + "}");
        Activity activity = Robolectric.buildActivity(DataMeterWearableActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void usageOfTenGigabytesOnASmallPlanIsLabelledGigabytes() {
        // 11 × 1024 × 1024 = 11,534,336 KB, which is 11 GB at 1024 KB per MB and 1024 MB per GB,
        // so the label reads 11.00 GB.
        Activity activity = open("IndividualPlan", 11L * 1024 * 1024, 500L * 1024);
        assertEquals("11.00", text(activity, R.id.dm_data_used));
        assertEquals("GB", text(activity, R.id.dm_data_used_unit));
    }

    @Test
    public void unknownPlanLabelsTheUsageByItsOwnScale() {
        // 500 × 1024 = 512,000 KB is 500 MB, so the label shows 500.00 MB even though the
        // allowance is 2 GB: the unit follows the usage, not the allowance.
        Activity activity = open("Other", 500L * 1024, 2L * 1024 * 1024);
        assertEquals("500.00", text(activity, R.id.dm_data_used));
        assertEquals("MB", text(activity, R.id.dm_data_used_unit));
    }
}
