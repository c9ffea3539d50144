/*
 * Shows the not-in-zone screen and keeps BLE beacon scanning running around it. onCreate starts
 * scanning through the hosting BaseActivity when no BeaconScanner exists yet. The fragment's
 * callback is registered with the activity in onAttach and onResume and cleared in onPause.
 * onResume and onStop switch the scanner's break time between 10000 and 20000 ms. The callback and
 * ZoneInfoRunnable reach the private zone id and card views through the static accessors, and
 * loadZoneInfo posts the runnable to a Handler.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.activity.BaseActivity$ISmartAppBLECallback;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Zoneextras;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.ZoneNotFoundBleCallback;
import unnamed.ZoneInfoRunnable;

public class SmartZoneNotfoundFragment extends SMARTAbstractFragment {
    private static final String TAG = "SmartZoneNotfoundFragment";
    /**
     * Kept for the static accessors getZoneCards and getZoneNotFound; both stay null until
     * onCreateView runs.
     */
    private View zoneCards,zoneNotFound;

    /**
     * Stays -1 until setZoneid stores a value.
     */
    private int zoneid = -1;
	// BLE Variables
	BluetoothManager bluetoothManager = null;
	BluetoothAdapter bluetoothAdapter = null;
	private boolean isBLEScanningStarted = false;//Set when this fragment initialised BLE scanning.
	
	//BLE callback handler
	BaseActivity$ISmartAppBLECallback bleScanCallback = new ZoneNotFoundBleCallback(this);
	
    public SmartZoneNotfoundFragment() {
	}

	// Accessors used by the BLE callback and the zone info runnable
	public static int getZoneid(SmartZoneNotfoundFragment fragment) {
		return fragment.zoneid;
	}

	public static int setZoneid(SmartZoneNotfoundFragment fragment, int zoneid) {
		fragment.zoneid = zoneid;
		return zoneid;
	}

	public static void requestZoneInfo(SmartZoneNotfoundFragment fragment, String strBeaconId) {
		fragment.loadZoneInfo(strBeaconId);
	}

	public static View getZoneNotFound(SmartZoneNotfoundFragment fragment) {
		return fragment.zoneNotFound;
	}

	public static View getZoneCards(SmartZoneNotfoundFragment fragment) {
		return fragment.zoneCards;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		SmartLogger.i(TAG,"Life Cycle : onResume");
		if(BeaconScanner.getInstance() != null){
			((BaseActivity)getActivity()).setBLEScanCallback(bleScanCallback);
			// Break time is 10000 ms while the fragment is resumed and 20000 ms after onStop.
			BeaconScanner.getInstance().setBreakTimeInMillis(10000);
		}
		
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		SmartLogger.i(TAG,"Life Cycle : onAttach");
		// Registers the BLE callback with the hosting BaseActivity
		((BaseActivity)activity).setBLEScanCallback(bleScanCallback);
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SmartLogger.d(TAG, "onCreate : "+getActivity().getSupportFragmentManager());
		// Initialize BLE
		if (BeaconScanner.getInstance() == null){
			SmartLogger.d(TAG, "init BLE");
			((BaseActivity)getActivity()).initBLEScanning();
			isBLEScanningStarted = true;
		}else{
			SmartLogger.d(TAG, "BeaconScanner.getInstance()");
			isBLEScanningStarted = false;
		}
		SmartLogger.i(TAG,"Starting BLE Scan ...");
		// Scanning starts here only when this fragment created the scanner; a scanner that already
		// exists is left as it is.
		if(isBLEScanningStarted){
			((BaseActivity)getActivity()).startBLEScanning();
		}
		SmartLogger.i(TAG,"Life Cycle : onCreate " + savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		SmartLogger.d(TAG, "onSaveInstanceState called");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		SmartLogger.i(TAG,"Life Cycle : onActivityCreated " + savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		SmartLogger.i(TAG,"Life Cycle : onStart");
	}
	
	
	/**
	 * Starts BLE scanning when a started activity returns RESULT_OK.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SmartLogger.d(TAG, "onActivityResult...");
		// requestCode is not checked, so any activity started from this fragment that returns
		// RESULT_OK starts a scan.
		if (resultCode == Activity.RESULT_OK) {
			SmartLogger.d(TAG,"Starting BLE Scan ...");
			((BaseActivity)getActivity()).startBLEScanning();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	    SmartLogger.d(TAG,"Life Cycle : onCreateView");
        View zoneNotfoundLayout = inflater.inflate(R.layout.smart_zone_not_found_fragment, container, false);
	    // A missing config, zoneextras or notinzone entry throws a NullPointerException, which is
	    // caught; views not yet filled keep their layout defaults.
	    try{
	    	 Zoneextras zoneExtra = SMARTResponse.INSTANCE.getOnEntryConfig().getZoneextras();
		     Utils.loadImage((ImageView)zoneNotfoundLayout.findViewById(R.id.zoneImage1), zoneExtra.getNotinzone().getImageurl());
		     
		     ((TextView)zoneNotfoundLayout.findViewById(R.id.zoneHeader1)).setText(zoneExtra.getNotinzone().getDisplaytitle());
		     ((TextView)zoneNotfoundLayout.findViewById(R.id.zoneHeader2)).setText(zoneExtra.getNotinzone().getDisplaysubtitle());
		     ((TextView)zoneNotfoundLayout.findViewById(R.id.zoneBody)).setText(zoneExtra.getNotinzone().getDisplaydescription());
	    }catch(NullPointerException e){
	    	SmartLogger.e(TAG, "Error:"+e.getMessage());
	    }
        // Looked up after the try, so these views are set even when the config is missing.
        zoneCards = zoneNotfoundLayout.findViewById(R.id.zoneCards);
        zoneNotFound = zoneNotfoundLayout.findViewById(R.id.zoneNotFound);
	    
        return zoneNotfoundLayout;
	}
	
	@Override
	protected String getAnalyticsName() {
		return "ExploreZoneScreen";
	}
	
	@Override
	public void onPause() {
		super.onPause();
		((BaseActivity)getActivity()).setBLEScanCallback(null);
		SmartLogger.i(TAG,"Life Cycle : onPause");
	}
	
	@Override
	public void onStop() {
		super.onStop();
		SmartLogger.i(TAG,"Life Cycle : onStop");
		if(BeaconScanner.getInstance() != null){
			BeaconScanner.getInstance().setBreakTimeInMillis(20000);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		SmartLogger.i(TAG,"Life Cycle : onDestroy");
	}
	
	private void loadZoneInfo(String strBeaconId) {
		// new Handler() binds to the calling thread's Looper, so the runnable runs on a later pass
		// of that loop and not inline.
		new Handler().post(new ZoneInfoRunnable(this, strBeaconId));
	}
}
