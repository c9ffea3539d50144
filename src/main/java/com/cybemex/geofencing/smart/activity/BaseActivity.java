/*
 * Abstract base for the app's screens: it ties the toolbar, a swipe-back gesture, BLE beacon
 * scanning, a zone banner, the options menu, two broadcast receivers, APN routing and analytics to
 * the activity lifecycle. onCreate inflates the subclass layout and looks up the shared views.
 * onResume and onPause restart and stop the shared BeaconScanner singleton whenever the static
 * SMARTAbstractFragment.isBLEScanningInProgress flag is set. onResume also registers the receivers
 * that onStop unregisters, and onStart records the time that onStop adds to a stored usage total.
 * The isStartApnSuccess flag controls APN routing: onResume starts routing while it is false, and
 * onUserLeaveHint and onDestroy cancel the refresh alarm and clear the flag.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.ble.BeaconScanner.IBeaconCallback;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Zone;
import com.cybemex.geofencing.smart.service.HandleWifiScanResult;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.GeofencingDialog.OnGeofencingFinishDialogListener;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTracker;
import unnamed.ApnRoutingRunnable;
import unnamed.BeaconScanCallback;
import unnamed.CartClickListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.MessageHandler;
import unnamed.OutOfNetworkReceiver;
import unnamed.ShakeDealLimitTask;
import unnamed.SwipeBackDetector;
import unnamed.UserPresentReceiver;
import unnamed.ZoneViewHideRunnable;

public abstract class BaseActivity extends AppCompatActivity {
	/**
	 * Created with the activity, so it posts to the thread that built the activity; it runs the
	 * zone-hide delay and is passed to BeaconScanner.init.
	 */
	private Handler mHandler = new Handler();
	protected Toolbar toolbar;
	private TextView textViewTitle;
	private SwipeBackDetector mSwipeBack;
	TextView zoningText = null;
	View fullscreenControls;
	int shortAnimTime;
	int fullscreenControlsHeight;
	private BaseActivity$ISmartAppBLECallback mSmartAppBLECallback;
	private static final String TAG = "BaseActivity";
	/**
	 * Set in onStart and read in onStop to measure how long the screen was visible.
	 */
	long appStartTime = 0;
	public static final String ACTION_STORE_EXIT = "com.cybemex.geofencing.smart.ACTION_STORE_EXIT";
	private final MessageHandler mHandlerMsg = new MessageHandler(
			this, this);
	private static final long APN_REFRESH_INTERVAL = 30000; //30 seconds
	/**
	 * Changed from outside through setStartApnSuccess; while false, each onResume tries to start
	 * APN routing again.
	 */
	private boolean isStartApnSuccess = false;
	private boolean showBubbleNotification = false;
	private boolean mIsLaunchFromVoice = false;

	/**
	 * Hook called before the layout is set; it does nothing here, and subclasses override it to
	 * change window flags.
	 */
	protected void setSecureFlag() {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The swipe detector sees every touch first; if it returns true the event is consumed and
		// never reaches the view hierarchy. mSwipeBack is assigned in onCreate.
		return mSwipeBack.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSecureFlag();
		setContentView(getLayoutResource());
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar != null) {
			textViewTitle = (TextView) toolbar.findViewById(R.id.toolBarTitle);
			setSupportActionBar(toolbar);
			// Up navigation is enabled only when the layout has a toolbar; onOptionsItemSelected
			// handles the resulting home clicks.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		mSwipeBack = new SwipeBackDetector(this, this);
		fullscreenControls = findViewById(R.id.fullscreen_content_controls);
		zoningText = (TextView) findViewById(R.id.zoningText);
		// Without an entry config the bubble flag stays false.
		if (SMARTResponse.INSTANCE.getOnEntryConfig() != null) {
			showBubbleNotification = SMARTResponse.INSTANCE.getOnEntryConfig()
					.getApp().isShowBubbleNotification();
		}
		logActivity();
	}

	protected void setIsLaunchedFromVoice(boolean launched) {
		this.mIsLaunchFromVoice = launched;
	}

	public void setActionBarIcon(int icon) {
		// -1 means no icon, so the current navigation icon is kept.
		if (icon != -1) {
			toolbar.setNavigationIcon(icon);
		}
	}

	public void setActionBarTitle(int resId) {
		if (textViewTitle != null) {
			textViewTitle.setText(getResources().getString(resId));
		}
	}

	public void setActionBarTitle(String title) {
		if (textViewTitle != null && title != null) {
			textViewTitle.setText(title);
		}
	}

	public void setAccelerometerService(Context mContext) {
		try {
			// Any failure inside this block is caught below and only logged, for example a missing
			// config or a shake count that won't parse.
			if (SMARTResponse.INSTANCE.getOnEntryConfig().getApp()
					.isEnableshakedeals()) {
				// The configured limit is a string. With a limit of "5", a stored count of 3
				// starts the accelerometer, while a count of 5 stops the screen receiver and runs
				// ShakeDealLimitTask.
				if (SmartSharedPref.getShakecount(getApplicationContext()) < Integer
						.parseInt(SMARTResponse.INSTANCE.getOnEntryConfig()
								.getDeals().getShakecount())) {
					SmartLogger.d(TAG, "Start accelerometer from SmartApp activity");
					SmartUtil.startAccelerometerService(this);
				} else {
					SmartLogger.d(TAG, "Shake deal max reached");
					SmartUtil.stopScreenonOffReceiver(mContext);
					new ShakeDealLimitTask(this,
							mContext).execute();
				}
			}
		} catch (Exception e) {
			SmartLogger.e(TAG, "Exception starting accelerometer service");
		}
	}

	/**
	 * These static accessors take the activity as an argument and expose its private fields to
	 * code outside this class.
	 */
	public static BaseActivity$ISmartAppBLECallback getSmartAppBLECallback(BaseActivity obj) {
		return obj.mSmartAppBLECallback;
	}

	public static boolean setStartApnSuccess(BaseActivity obj, boolean isStart) {
		obj.isStartApnSuccess = isStart;
		// Returns the value just stored.
		return obj.isStartApnSuccess;
	}

	public static BroadcastReceiver getUserPresentReceiver(BaseActivity obj) {
		return obj.mUserPresentReceiver;
	}

	public static MessageHandler getHandlerMsg(
			BaseActivity obj) {
		return obj.mHandlerMsg;
	}

	public static BroadcastReceiver getOutOfNetworkReceiver(BaseActivity obj) {
		return obj.mOutOfNetworkReceiver;
	}

	public static boolean isStartApnSuccess(BaseActivity obj) {
		return obj.isStartApnSuccess;
	}

	@Override
	protected void onStart() {
		super.onStart();
		appStartTime = System.currentTimeMillis();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mIsLaunchFromVoice) {
			// With no stored entry JSON, message 0 goes to mHandlerMsg; BLE scanning is resumed
			// only when the JSON exists.
			if (SmartSharedPref.getOnEntryJson(getApplicationContext()) == null) {
				mHandlerMsg.sendEmptyMessage(0);
			} else if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {
				// Undoes onPause: the callback is registered again and scanning restarts, because
				// the shared flag was left set.
				BeaconScanner.getInstance().registerReceiver(beaconCallback);
				BeaconScanner.getInstance().scanLeDevice(true);
			}
			// register receivers for store exit and user present events
			registerReceiver(mOutOfNetworkReceiver, new IntentFilter(ACTION_STORE_EXIT));
			registerReceiver(mUserPresentReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
		}

		// Registration runs on every resume until the flag is set, so a failed start is retried on
		// the next resume.
		if (!isStartApnSuccess) {
			startAPNRouting();
		}

		logActivityResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stops scanning but leaves isBLEScanningInProgress set, so onResume knows to restart it.
		// Null is passed in place of the callback.
		if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {
			BeaconScanner.getInstance().registerReceiver(null);
			BeaconScanner.getInstance().scanLeDevice(false);
		}
	}

	public void setBLEScanCallback(
			BaseActivity$ISmartAppBLECallback scanCallback) 
	{
		SmartLogger.d(TAG, "setBLE callback: " + scanCallback);
		this.mSmartAppBLECallback = scanCallback;
	}

	public BaseActivity$ISmartAppBLECallback getBLEScanCallback() {
		return mSmartAppBLECallback;
	}

	/** True while the beacon scanner is set up and scanning, so the store's beacons are heard. */
	public boolean isBleConnected() {
		return BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress;
	}

	public void startBLEScanning() {
		// start scanning if the scanner has been initialised
		if(BeaconScanner.getInstance() != null) {
			BeaconScanner.getInstance().scanLeDevice(true);
		}
	}

	public void stopBLEScanning() {
		if(BeaconScanner.getInstance() != null) {
			BeaconScanner.getInstance().scanLeDevice(false);
		}
	}

	public void initBLEScanning() {
		// The flag is set before init and stays set even if init returns null; this method
		// registers the callback but doesn't start scanning.
		SMARTAbstractFragment.isBLEScanningInProgress = true;
		List<Zone> zoneList = SMARTResponse.INSTANCE.getOnEntryZone();
		if(BeaconScanner.init(this, mHandler, zoneList) != null) {
			BeaconScanner.getInstance().registerReceiver(beaconCallback);
		}
	}

	/**
	 * Built when the activity is constructed; delayedHide schedules it.
	 */
	Runnable hideZoneRunnable = new ZoneViewHideRunnable(this);

	@TargetApi(12)
	public void showZoneView(boolean show, final int btype) {
		// If no zone matches the btype, the banner keeps its previous text but is still shown or
		// hidden.
		Zone zone = SMARTResponse.INSTANCE.getZoneBasedOnBtype(btype);
		SmartLogger.d(TAG, "detectedZone value: " + zone);
		String text = "";
		if (zone != null && zoningText != null) {
			text = String.format(
					getResources().getString(R.string.zoning_toast_message),
					zone.getName());
			zoningText.setText(text);
		}

		if (fullscreenControls != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
				// The height is read once and cached; a zero height, for example before layout, is
				// read again on the next call.
				if (fullscreenControlsHeight == 0) {
					fullscreenControlsHeight = fullscreenControls.getHeight();
				}
				fullscreenControls.setVisibility(View.VISIBLE);
				if (shortAnimTime == 0) {
					shortAnimTime = getResources().getInteger(
							android.R.integer.config_shortAnimTime);
				}
				// Slides the controls: translationY 0 shows them, and translationY equal to their
				// height moves them down out of view. With a height of 120 px, hiding animates to
				// 120.
				fullscreenControls
						.animate()
						.translationY(show ? 0 : fullscreenControlsHeight)
						.setDuration(shortAnimTime);
			} else {
				// Before API 13 there is no animation, so visibility is toggled directly.
				fullscreenControls.setVisibility(show ? View.VISIBLE
						: View.GONE);
			}
		}

		if (show) {
			// Each show restarts a 3000 ms timer, so repeated detections keep the banner up until
			// 3 s after the last one.
			delayedHide(3000);
		}
	}

	protected abstract int getLayoutResource();

	protected abstract String getAnalyticsName();

	/**
	 * Schedules hideZoneRunnable to run after a delay, replacing any pending run.
	 * 
	 * @param delayMillis
	 *            - Delay in milliseconds after which the runnable will be run
	 */
	private void delayedHide(int delayMillis) {
		// Removing first means only one hide is pending at a time.
		mHandler.removeCallbacks(hideZoneRunnable);
		mHandler.postDelayed(hideZoneRunnable, delayMillis);
	}

	@SuppressLint("NewApi")
	@TargetApi(11)
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_activity_actions, menu);
		// The cart item uses a custom action view, so clicks go to its own listener and not to
		// onOptionsItemSelected.
		View cartButton = menu.findItem(R.id.action_cart).getActionView();
		cartButton.setOnClickListener(new CartClickListener(
				this));
		// The badge is only ever made visible here, with the count as text; for an empty cart the
		// layout's default visibility applies.
		if (ShoppingCart.getInstance().getCartSize() > 0) {
			SmartLogger.d("ShoppingCart.getInstance().getCartSize(): "
					+ ShoppingCart.getInstance().getCartSize());
			cartButton.findViewById(R.id.circleRelative).setVisibility(
					View.VISIBLE);
			((TextView) cartButton.findViewById(R.id.txtCartItemcnt))
					.setText(ShoppingCart.getInstance().getCartSize() + "");
		}

		return super.onCreateOptionsMenu(menu);
	}

	@TargetApi(16)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// Up pops one fragment off the back stack, or closes the activity when the stack is empty.
		if (id == android.R.id.home) {
			FragmentManager manager = getSupportFragmentManager();
			int backStackEntryCount = manager.getBackStackEntryCount();
			SmartLogger.d("onOptionsItemSelected:: getBackStackEntryCount() :: "
					+ backStackEntryCount);
			if(backStackEntryCount > 0) {
				manager.popBackStack();
			}
			else if (backStackEntryCount == 0){
				finish();
			}
			return true;
		} else if (id == R.id.action_search) {
			AnalyticsTracker.getInstance().trackEvent(null, null, "Search",
					AnalyticsEventType.CLICK, "SmartApp", false);
			Intent searchIntent;
			// Voice search is chosen only when a config exists and enables it; the flags reuse an
			// existing instance of that activity and clear anything above it.
			if (SMARTResponse.INSTANCE.getOnEntryConfig() != null
					&& SMARTResponse.INSTANCE.getOnEntryConfig().getFlags()
					.isVoicesearchenabled()) {
				searchIntent = new Intent(this,
						SmartSearchWithVoiceActivityNew.class);
				searchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else {
				searchIntent = new Intent(this, SmartSearchActivity.class);
			}
			startActivity(searchIntent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			// insert Counter record
			GeofenceDB.getInstance(getApplicationContext())
					.insertCounterRecord("Search");
			return true;
		} else if (id == R.id.action_cart) {
			AnalyticsTracker.getInstance().trackEvent(null, null, "Cart",
					AnalyticsEventType.CLICK, "SmartApp", false);
			startActivity(new Intent(this, SmartCartActivity.class));
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Field initializer, so the same callback object is registered in initBLEScanning and
	 * onResume.
	 */
	BeaconScanner.IBeaconCallback beaconCallback = new BeaconScanCallback(
			this);

	@Override
	protected void onStop() {

		super.onStop();
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that isn't
			// registered, for example after a voice launch skipped registration.
			unregisterReceiver(mOutOfNetworkReceiver);
			unregisterReceiver(mUserPresentReceiver);
		} catch (IllegalArgumentException e) {
			SmartLogger.e(TAG, "Exception unregistering receiver" + e.getMessage());
		}
		setAppsUsageDuration();
	}

	private void setAppsUsageDuration() {
		// Adds this visit to the stored total: a start at 1,000,000 ms and a stop at 1,045,000 ms
		// add 45,000 ms, so a stored 120,000 becomes 165,000 and is logged as 165 seconds.
		long diff = System.currentTimeMillis() - appStartTime;
		SmartSharedPref.setAppsUsageDuration(this, diff
				+ SmartSharedPref
						.getAppsUsageDuration(this));
		SmartLogger.d(TAG, "App usage duration: "
				+ TimeUnit.MILLISECONDS.toSeconds(SmartSharedPref
						.getAppsUsageDuration(this)));

	}

	public void showGeoFencingDialog(int titleSuffix, String tickerTitle,
			String tickerText,
			GeofencingDialog.OnGeofencingFinishDialogListener mGeoFencingCallback) {
		try {
			// DialogFragment.show() will take care of adding the fragment
			// in a transaction. We also want to remove any currently showing
			// dialog, so make our own transaction and take care of that here.
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			Fragment prev = getSupportFragmentManager().findFragmentByTag(
					"GeofencingDialog");
			if (prev != null) {
				ft.remove(prev);
			}

			// Create and show the dialog.
			ft.add(GeofencingDialog.newInstance(
					titleSuffix, tickerTitle, tickerText, mGeoFencingCallback), "GeofencingDialog");
			// Commits even after the activity state is saved, which would otherwise throw; other
			// failures are only logged.
			ft.commitAllowingStateLoss();
		} catch (Exception e) {
			SmartLogger.e(TAG, "Exception in showing Geofencing dialog "
					+ e.toString());
		}
	}

	// detects the user switching away from your app.
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		SmartLogger.d("onUserLeaveHint after" + isStartApnSuccess);
		// Leaving the app stops the periodic refresh and clears the flag, so the next onResume
		// starts routing again.
		if (isStartApnSuccess) {
			// Cancel the APN routing refresh alarm
			cancelAPNRefreshSchedule();
			isStartApnSuccess = false;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SmartLogger.d("onDestroy apn startup: " + isStartApnSuccess);
		// Same cleanup as onUserLeaveHint, for when the screen is destroyed without that hint.
		if (isStartApnSuccess) {
			// Cancel the APN routing refresh alarm
			cancelAPNRefreshSchedule();
			isStartApnSuccess = false;
		}
	}

	private void onHomeAsUp() {
		FragmentManager manager = getSupportFragmentManager();
		int backStackEntryCount = manager.getBackStackEntryCount();
		SmartLogger.d("onOptionsItemSelected:: getBackStackEntryCount() :: "
				+ backStackEntryCount);
		if(backStackEntryCount > 0) {
			manager.popBackStack();
		}
		else if (backStackEntryCount == 0){
			finish();
		}
	}

	private void startAPNRouting() {
		// Routing is started only when the stored server URL contains this fixed endpoint string;
		// the work runs on a new background thread.
		if (SmartSharedPref.getServerURL(getApplicationContext()).contains(
				"https://mobile.operator.example/geofencing/instore/doAction/")) {
			new Thread(new ApnRoutingRunnable(
					this)).start();
		}
	}

	// Schedule a periodic alarm to refresh APN Routing status
	public void scheduleAPNRefresh() {
		SmartLogger.d("Set APN refreshing alarm: " + APN_REFRESH_INTERVAL);
		Intent serviceIntent = new Intent(this, HandleWifiScanResult.class);
		serviceIntent.setAction("rdd.refresh.apn");
		// Request code 0, the component and the action identify this PendingIntent;
		// cancelAPNRefreshSchedule builds the same one so the alarm can be found.
		PendingIntent pintent = PendingIntent.getService(this, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager clock = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		// First fires 30 s from now, then repeats every 30 s, and RTC_WAKEUP wakes the device to
		// deliver it.
		clock.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
				+ APN_REFRESH_INTERVAL, APN_REFRESH_INTERVAL,
				pintent);
	}

	public void cancelAPNRefreshSchedule() {
		// Gated by the same URL check as startAPNRouting.
		if (SmartSharedPref.getServerURL(getApplicationContext()).contains(
				"https://mobile.operator.example/geofencing/instore/doAction/")) {
			Intent serviceIntent = new Intent(this, HandleWifiScanResult.class);
			serviceIntent.setAction("rdd.refresh.apn");
			PendingIntent pintent = PendingIntent.getService(this, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarm = (AlarmManager) this.getSystemService( Context.ALARM_SERVICE );
			// Cancels any alarm whose PendingIntent matches the one built above; if none is set,
			// nothing happens.
			alarm.cancel( pintent );
			SmartLogger.d("Cancel APN Refresh alarm if Set before.");
		}
	}

	private BroadcastReceiver mUserPresentReceiver = new UserPresentReceiver(this);
	
	private BroadcastReceiver mOutOfNetworkReceiver = new OutOfNetworkReceiver(this);


	private void logActivity() {
		String activityName = getAnalyticsName();
		// A subclass that returns null or "" from getAnalyticsName is left out of analytics for
		// both create and resume.
		if (activityName != null && activityName.length() > 0) {
			SmartLogger.d("APP_LOG", "logActivity: " + activityName);
			AnalyticsTracker.getInstance().logActivityCreated(activityName, null, "SmartApp", false);
		}
	}

	private void logActivityResume() {
		String activityName = getAnalyticsName();
		if (activityName != null && activityName.length() > 0) {
			SmartLogger.d("APP_LOG", "logActivityResume: " + activityName);
			AnalyticsTracker.getInstance().logActivityResumed(activityName, null, false, "SmartApp");
		}
	}
}
