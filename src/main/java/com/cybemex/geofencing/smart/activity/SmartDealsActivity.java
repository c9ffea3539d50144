/*
 * Deals screen: on create it sets the action bar icon and deals title, on each start it passes
 * itself to setAccelerometerService, and on each resume it invalidates the options menu so the
 * menu is rebuilt.
 */
package com.cybemex.geofencing.smart.activity;

import android.os.Bundle;

import com.cybemex.geofencing.smart.R;

public class SmartDealsActivity extends BaseActivity {
	protected static final String TAG = "SmartDealsActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setActionBarIcon(R.drawable.arrow_red_pleft);
        setActionBarTitle(R.string.header_deals);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
        setAccelerometerService(this);
	}	

	@Override
    protected void onResume() {
      super.onResume();
   	  invalidateOptionsMenu();
    }
	
	@Override
	protected int getLayoutResource() {
		return R.layout.activity_smart_deals;
	}

	@Override
	protected String getAnalyticsName() {
		return null;
	}
}
