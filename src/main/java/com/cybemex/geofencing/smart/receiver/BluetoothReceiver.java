/*
 * Reacts to Bluetooth adapter on/off broadcasts for one activity. Each change is recorded as a
 * counter row and an analytics event. The fragment in start_explore_container is swapped between
 * ManageBTFound and SmartZoneNotfoundFragment. When Bluetooth turns off, the shared static BLE
 * scan state in SMARTAbstractFragment is also reset and a BluetoothOffTask is started.
 */
package com.cybemex.geofencing.smart.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.ManageBTFound;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartZoneNotfoundFragment;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.BluetoothOffTask;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEventType;

/**
 * The constructor needs an activity, so instances are created in code and tied to that activity's
 * fragment manager.
 */
public class BluetoothReceiver extends BroadcastReceiver {
	
	private static String TAG = BluetoothReceiver.class.getSimpleName();
	
	/**
	 * The null checks below mean a receiver without an activity does no counting, no analytics and
	 * no fragment swap. It can still reset the static scan state when Bluetooth turns off.
	 */
	private AppCompatActivity mActivity = null;
	private GeofenceDB mGeofenceDB;

	public BluetoothReceiver(AppCompatActivity activity) {
		super();
		this.mActivity = activity;
		mGeofenceDB = GeofenceDB.getInstance(mActivity);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();
		
		if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
			SmartLogger.d(TAG, "onReceive: "+intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1));
			
			
			// A missing EXTRA_STATE reads as -1, which matches neither branch, so the broadcast is
			// ignored. Intermediate states such as turning on or turning off are also ignored.
			if(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == (BluetoothAdapter.STATE_ON)) {
				
				if (mActivity != null) {
					if(mGeofenceDB != null) {
						mGeofenceDB.insertCounterRecord("BT_BeingTurnedOn");	
					AnalyticsTracker.getInstance().trackEvent(null, null, "BT_BeingTurnedOn", AnalyticsEventType.CLICK, "SmartApp", false);
					}
					
					FragmentManager fm = mActivity.getSupportFragmentManager();
					
					// The swap only happens when ManageBTFound is the fragment currently shown.
					// Any other fragment is left in place.
					if (fm.findFragmentById(R.id.start_explore_container) instanceof ManageBTFound ) {
						SmartLogger.d(TAG, "Found a match ****************************************");
						FragmentTransaction ft = fm.beginTransaction();
						ft.setCustomAnimations(R.animator.enter,R.animator.exit,R.animator.pop_enter,R.animator.pop_exit);
						ft.replace(R.id.start_explore_container, new SmartZoneNotfoundFragment(), "SmartZoneNotfoundFragment");
						// commitAllowingStateLoss is used because the broadcast can arrive after
						// the activity has saved its state, when a plain commit would throw.
						ft.commitAllowingStateLoss();                    
						
					}
				}
			}else if(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == (BluetoothAdapter.STATE_OFF)) {
				
				if (mActivity != null) {					
					if(mGeofenceDB != null) {
					// This records the turn-off just as the turn-on branch above records the
					// turn-on.
					mGeofenceDB.insertCounterRecord("BT_TurnedOff");
					AnalyticsTracker.getInstance().trackEvent(null, null, "BT_TurnedOff", AnalyticsEventType.CLICK, "SmartApp", false);
					}
					FragmentManager fm = mActivity.getSupportFragmentManager();
					
					if (fm.findFragmentById(R.id.start_explore_container) instanceof SmartZoneNotfoundFragment) {
						
						FragmentTransaction ft = fm.beginTransaction();
						ft.setCustomAnimations(R.animator.enter,R.animator.exit,R.animator.pop_enter,R.animator.pop_exit);
						// The replacement ManageBTFound is built for whether this device supports
						// BLE. It has no tag, unlike the fragment added in the turn-on branch.
						ft.replace(R.id.start_explore_container, 
								ManageBTFound.getNewInstance(DeviceUtil.isBLESupported(context)));
						ft.commitAllowingStateLoss();
					}
				}
				
				// These statics are reset even when no activity is attached. A zone id of -1 here
				// clears the current zone.
				SMARTAbstractFragment.isBLEScanningInProgress = false;
				SMARTAbstractFragment.sZoneid = -1;
				
				// The task gets this receiver instance, not the activity.
				new BluetoothOffTask(BluetoothReceiver.this).start();
				
			}

		}

	}
	
}
