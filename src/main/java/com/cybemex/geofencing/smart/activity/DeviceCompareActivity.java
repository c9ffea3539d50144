/*
 * Sets up the device comparison screen. On a fresh start it places a TabsFragment in the layout's
 * container, and while a BLE scan runs it sets the shared beacon scanner's break time to 20
 * seconds. The base activity takes its layout and analytics name from these overrides.
 */
package com.cybemex.geofencing.smart.activity;

import android.os.Bundle;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.TabsFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import androidx.fragment.app.FragmentTransaction;
/**
 * An activity that hosts the tabs used for comparing devices.
 */
public class DeviceCompareActivity extends BaseActivity {

    public static String IS_EMPTY = "isEmpty";
    public static String CARD_ID = "cardid";
    private static String TAG = DeviceCompareActivity.class.getSimpleName();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmartLogger.d(TAG, "onCreate()");
        setActionBarIcon(R.drawable.arrow_red_pleft);
        setActionBarTitle(R.string.header_compare);
        // Applies only when a scanner instance exists and the shared fragment flag says a scan is
        // running; 20000 ms is 20 seconds.
        if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {
            BeaconScanner.getInstance().setBreakTimeInMillis(20000);
        }
        // With saved state, the fragment manager restores the earlier TabsFragment itself, so
        // adding another would rebuild the tabs. Without the container, no fragment is added.
        if (this.findViewById(R.id.fragment_device_container) != null && savedInstanceState == null) {
            this.addTabsFragment();
        }
    }

    void addTabsFragment() {
        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        final TabsFragment fragment = new TabsFragment();
        transaction.replace(R.id.fragment_device_container, fragment);
        transaction.commit();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_device_compare;
    }

    @Override
    public void finish() {
        super.finish();
        // override transition to slide out in right direction
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the framework rebuild the options menu each time the screen returns to the
        // foreground.
        this.invalidateOptionsMenu();
    }

    @Override
    protected String getAnalyticsName() {
        return "DeviceWallCompareScreen";
    }

}
