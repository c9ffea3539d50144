/*
 * Device-compare screen. On first creation it places a SmartDeviceCompareAccountsFragments in
 * fragment_container, with the launching intent's extras as its arguments. It sets the
 * BeaconScanner break time to 20000 ms when a scanner exists and BLE scanning is flagged as in
 * progress. It also invalidates the options menu on each resume and slides out to the right on
 * finish.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.TargetApi;
import android.os.Bundle;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartDeviceCompareAccountsFragments;
import com.cybemex.geofencing.smart.ble.BeaconScanner;

public class SmartDeviceCompareActivity extends BaseActivity {

private static String TAG = SmartDeviceCompareActivity.class.getSimpleName();



	@Override
	@TargetApi(14)
	protected void onCreate(Bundle savedInstanceState) {
	
	    super.onCreate(savedInstanceState);
            
        setActionBarIcon(R.drawable.ic_nav_collapse);
        setActionBarTitle(R.string.device_compare_title);
        
        if (findViewById(R.id.fragment_container) != null) {

            // Returns early on recreation, because the restored fragment manager already holds the
            // accounts fragment and adding it again would stack a duplicate.
            if (savedInstanceState != null) {
                return;
            }

            SmartDeviceCompareAccountsFragments deviceCompareAccFragment = new SmartDeviceCompareAccountsFragments();
            deviceCompareAccFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,deviceCompareAccFragment).commit();
            
            // Set the BLE scanning break time to 20 sec while scanning is in progress
    		if(BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress){
    			int iScanningBreakTime = 20000; // 20 sec delay
    			BeaconScanner.getInstance().setBreakTimeInMillis(iScanningBreakTime);
    		}            
        }
	}
	
	@Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-right pair replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right );
    } 
	
	@Override
	protected int getLayoutResource() {
	    return R.layout.smart_devicecompare_main;
	}
	
    @Override
    protected void onResume() {
       super.onResume();
       invalidateOptionsMenu();
   	}	

	@Override
	protected String getAnalyticsName() {
		return null;
	}
}
