/*
 * Runs in the background to detect a shake and open the deals screen once. When started with the
 * deals action, it registers for linear-acceleration events and sets its trigger threshold to the
 * sensor's maximum range, lowered to the configured server value when that is smaller. Each sensor
 * event updates per-axis deltas against the previous reading. While no launch has happened, those
 * deltas are checked against the threshold. A large enough X or Y change stops the service, counts
 * the shake, vibrates, opens the activity, records a counter and plays a sound.
 */
package com.cybemex.geofencing.smart.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Vibrator;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Notification;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;

public class AccelerometerBackgroundService extends Service implements SensorEventListener {
	private static String TAG = AccelerometerBackgroundService.class.getSimpleName();
	
	/**
	 * Absolute change per axis between the last two readings, zeroed below 2 to drop noise;
	 * written in onSensorChanged and read by CheckToLaunchApp.
	 */
	private float deltaX = 0;
	private float deltaY = 0;
	private float deltaZ = 0;
	
	/**
	 * Launch threshold for the X or Y delta; stays 0 until onStartCommand finds a
	 * linear-acceleration sensor.
	 */
	private float vibrateThreshold = 0;
	private int VIBRATE_DURATION = 150;
	
	public Vibrator vibratorService;
	private SensorManager sensorManager;
	private Sensor accelerometer;

	/**
	 * Previous reading per axis; these start at 0, so the first event's delta is measured from
	 * zero.
	 */
	private float lastX, lastY, lastZ;
	/**
	 * Set once a launch fires, so later sensor events skip the check for the rest of this service
	 * instance.
	 */
	private boolean isAppLaunched = false;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		SmartLogger.d(TAG, "onCreate AccelerometerBackgroundService service...");
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		vibratorService = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		isAppLaunched = false;
	}
	
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		if(intent != null)
		{
			if(intent.getAction().equalsIgnoreCase("com.cybemex.geofencing.smart.ACTION_DEALS")) {
				if (sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) != null) {
					// success! we have an accelerometer
					accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
					sensorManager.registerListener(this, accelerometer,SensorManager.SENSOR_DELAY_UI);
					SmartLogger.d(TAG, "Device accelerometer maximum range: " + accelerometer.getMaximumRange());
					
					vibrateThreshold = accelerometer.getMaximumRange(); /* Set max, so when we are here, we know we have an accelerometer */
					
					// Takes the configured threshold only if it does not exceed the sensor range:
					// with a range of 19.6, a server value of 12 gives 12, and a value of 25 keeps
					// 19.6. A missing or non-numeric value is only logged, and the range stays as
					// the threshold.
					try {
			    		float serverThreshold = Float.parseFloat(SMARTResponse.INSTANCE.getOnEntryConfig().getDeals().getAccelerometerthreshold());
			    		if(serverThreshold <= vibrateThreshold) {
			    			vibrateThreshold = serverThreshold;
			    		}
			    	}catch (Exception e) {
			    		SmartLogger.e(TAG, "Error setting serverThreshold");
			    	}
				} else {
					// fail! we don't have an accelerometer!
					SmartLogger.d(TAG, "onStartCommand, no accelerometer");
				}
			}
		}
		// Asks the system to restart the service with the same intent if it is killed, so the
		// listener is registered again.
		return START_REDELIVER_INTENT;
	}
	
	public void onDestroy() {
		SmartLogger.d(TAG, "onDestroy AccelerometerBackgroundService service...");
    	super.onDestroy();
    	// Stops event delivery so the listener does not outlive the service.
    	sensorManager.unregisterListener(this);
    }
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		deltaX = Math.abs(lastX - event.values[0]);
		deltaY = Math.abs(lastY - event.values[1]);
		deltaZ = Math.abs(lastZ - event.values[2]);

		// if the change is below 2, it is just plain noise
		if (deltaX < 2)
			deltaX = 0;
		if (deltaY < 2)
			deltaY = 0;
		if (deltaZ < 2)
			deltaZ = 0;
		// Logs only when at least one axis moved past the noise floor.
		if(deltaX > 0 || deltaY > 0 || deltaZ > 0) {
			SmartLogger.d(TAG, "deltaX:"+deltaX);
			SmartLogger.d(TAG, "deltaY:"+deltaY);
			SmartLogger.d(TAG, "deltaZ:"+deltaZ);
		}
		// Stored after the deltas are computed, so the next event compares against this one.
		lastX = event.values[0];
		lastY = event.values[1];
		lastZ = event.values[2];
	
		if(!isAppLaunched)
		{
			CheckToLaunchApp();
		}
	}

	public void CheckToLaunchApp() {

		// Z is not checked. The test is strictly greater than, so a delta exactly equal to the
		// threshold does not launch.
		if (deltaX > vibrateThreshold || deltaY > vibrateThreshold) {
			// Set before anything else so that events arriving before the unregister in onDestroy
			// cannot fire a second launch.
			isAppLaunched = true;
			stopSelf();
			SmartUtil.stopScreenonOffReceiver(this);

			// The shake count is read from shared preferences and written back incremented by one.
			SmartSharedPref.setShakecount(this, SmartSharedPref.getShakecount(this) + 1);
			vibratorService.vibrate(VIBRATE_DURATION);
			SmartLogger.d(TAG, "Launch SMART deals Activity");

			Intent intent = new Intent(this, SmartAppActivity.class);
			intent.putExtra("notifytype", "deals");
			
			// launchType is added only when the first notification entry and its shake URL are
			// both non-null.
			if(SMARTResponse.INSTANCE.getNotificationData().get(0)!=null&&
					SMARTResponse.INSTANCE.getNotificationData().get(0).getShakeurl()!=null)
				intent.putExtra("launchType", SMARTResponse.INSTANCE.getNotificationData().get(0).getShakeurl());
			// NEW_TASK is required to start an activity from a service context. CLEAR_TOP reuses
			// an existing instance by closing the activities above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			
			/* Report shake to deals event */
			GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord(
					"shakedeal");
			try {
				// The player releases itself when playback completes; any failure while creating
				// or starting it is only logged.
				MediaPlayer mp = MediaPlayer.create(this, R.raw.magic_wand_noise);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer player) {
						player.release();
					}
				});
				mp.start();
			} catch (Exception e) {
				SmartLogger.e(TAG, "Exception trying to play beep");
			}
			// Asks the system to close open system dialogs, such as the notification shade, so the
			// launched activity is visible.
			this.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		} 
	}
	
}
