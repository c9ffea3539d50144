/*
 * Posts the app's in-store, terms-and-conditions and wearable notifications, and schedules the
 * alarms, receivers, services and server requests around them. sendInStoreNotification reads the
 * on-entry config cached in SMARTResponse.INSTANCE, filters the cached notifications by signal
 * level, records them in GeofenceDB and hands each one to sendBigContentNotification. That method
 * builds the notification and may start shake detection through startAccelerometerService. The
 * first time the in-store flag is unset, the flow also runs initAnalytics, notifies the wearable
 * and prefetches product details through sendRequestSku. The terms-and-conditions methods work by
 * storing a next-attempt time and count in SmartSharedPref and by enabling or disabling
 * UserPresentReceiver. Shared state is the SMARTResponse singleton, SmartSharedPref and the static
 * mScreenOnOffReceiver.
 */
package com.cybemex.geofencing.smart.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.activity.TermsAndConditions;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Config;
import com.cybemex.geofencing.smart.model.Notification;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.receiver.AlarmReceiver;
import com.cybemex.geofencing.smart.receiver.DeleteNotificationReceiver;
import com.cybemex.geofencing.smart.receiver.ScreenOnOffReceiver;
import com.cybemex.geofencing.smart.receiver.UserPresentReceiver;
import com.cybemex.geofencing.smart.service.AccelerometerBackgroundService;
import com.cybemex.geofencing.smart.service.ReportExiting;
import com.cybemex.geofencing.smart.service.TnCOptInStatus;
import com.cybemex.geofencing.smart.wear.SendDataService;

import unnamed.AnalyticsRequestType;
import unnamed.AnalyticsTracker;
import androidx.core.app.NotificationCompat;
import unnamed.NotificationManagerCompat;
import unnamed.ProductDetailsCallback;

public class SmartUtil {

	private static final String TAG = "SmartUtil";
	/**
	 * Extra key under which the notification type reaches SmartAppActivity.
	 */
	private static final String NOTIFI_TYPE = "notifytype";
	private static final int ALARM_REQUESTCODE = 5428;
	/**
	 * Base ID; each in-store notification adds its index in the notification list, so the third
	 * one gets 56434.
	 */
	public static final int STORE_NOTIFICATION_ID = 56432;
	private static final int NOTIFICATION_ID = 1305;
	private static final int TNC_ALARM_REQUESTCODE = 9876;
	/**
	 * Seven days in milliseconds (604,800,000); the int product stays below Integer.MAX_VALUE
	 * before widening to long, as does the two-day value below (172,800,000).
	 */
	public static final long TNC_INTERVAL = 1000 * 60 * 60 * 24 * 7;
	public static final long TNC_TWO_DAYS_INTERVAL = 2 * 1000 * 60 * 60 * 24;
	private static final int DISMISS_ALARM_REQUESTCODE = 6428;

	/**
	 * Method is used to show notification
	 *
	 * @param context
	 * @param zoneType
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static void sendInStoreNotification(Context context, int zoneType) {

		// When the in-memory on-entry config is absent, it is rebuilt from the JSON stored in
		// SmartSharedPref, as response type 1, before any check reads it.
		if (SMARTResponse.INSTANCE.getOnEntryConfig() == null) {
			SmartLogger.d(TAG, "getOnEntryConfig: in NULL");
			SMARTResponse.INSTANCE.putResponse(1,
					SmartSharedPref.getOnEntryJson(context));
		}

		// Notifications are posted only when the config enables both launchapp and
		// shownotification.
		if (SMARTResponse.INSTANCE.getOnEntryConfig() != null
				&& SMARTResponse.INSTANCE.getOnEntryConfig().getApp()
						.isLaunchapp()
				&& SMARTResponse.INSTANCE.getOnEntryConfig().getApp()
						.isShownotification()) {

			// zoneType must be at least this level for signal-sensitive notification types.
			int signalLevel = SMARTResponse.INSTANCE.getOnEntryConfig()
					.getNetwork().getSignalstrength();
			SmartLogger.d(TAG, "signalStrength: " + signalLevel);

			GeofenceDB geofenceDB = GeofenceDB.getInstance(context);

			// Incremented for every notification, whether it is shown or not, so each ID offset
			// matches the list position.
			int count = 0;
			boolean isInRange = false;

			for (Notification notification : SMARTResponse.INSTANCE
					.getNotificationData()) {

				String msg = notification.getText();
				for (int i = 0; i < notification.getType().size(); i++) {
					SmartLogger.d("Notification type: "
							+ notification.getType().get(i));
					// Types containing "standard", or "upgrade" without ignoresignalstrength, need
					// zoneType >= signalLevel, and any other type passes. With signalLevel 3 and
					// zoneType 2, the method returns here, so later notifications are not shown
					// and the in-store flag at the end is not saved.
					if (notification.getType().get(i).toLowerCase()
							.contains("standard")
							|| (notification.getType().get(i).toLowerCase()
									.contains("upgrade") && !notification
									.isIgnoresignalstrength())) {
						SmartLogger.d(TAG,
								"sendInStoreNotification: Standard : level in range ?: "
										+ (zoneType >= signalLevel));
						if (zoneType < signalLevel)
							return;
						isInRange = true;
					} else
						isInRange = true;
				}

				if (isInRange) {

					// Only the first type of the notification is recorded.
					geofenceDB.insertNotificationRecord(notification.getType()
							.get(0), true);

					// Track Analytics for InStore Notifications
					if (!(SmartSharedPref.isInStoreExperience(context))) {
						// Initialize Analytics
						initAnalytics(context);
						// This block runs only while the in-store flag is unset. Since that flag
						// is saved after the loop, every in-range notification of the first
						// qualifying call reaches it.
						AnalyticsTracker.getInstance().trackEvent(
								"EventNotificationShown",
								null, false, "SmartApp");
						MVMViewManager.INSTANCE.setAppContext(context);
						if (!SmartSharedPref
								.IsWatchNotificationDismissedByUserToday(context)) {
							// Sending request to wear
							SendDataService.startShowNotification(context);
							// Uses the first entry of the promotions aom list, so an empty list
							// throws IndexOutOfBoundsException here.
							String skuID = SMARTResponse.INSTANCE
									.getOnEntryConfig().getPromotions().getAom()
									.get(0);
							SmartLogger.d("skuID from OnEntry::: " + skuID);
							sendRequestSku(context, skuID);
						}
					}
					// Passes an empty contentMsg, so the notification text falls back to msg.
					SmartUtil.sendBigContentNotification(context, msg,
							"", notification.getType()
									.get(0), STORE_NOTIFICATION_ID + count,
							notification.getImgurl(),
							notification.getImgurl_alt(),
							notification.getLaunchurl_subtype(),
							notification.getLaunchurl());
				}
				count++;
			}
		} else {
			SmartLogger
					.d(TAG,
							"Launchapp is false or shownotification is false Return");
		}
		// The flag is saved whenever launchapp is true, even when shownotification is false, so
		// later calls skip the analytics and wearable block.
		if (SMARTResponse.INSTANCE.getOnEntryConfig() != null
				&& SMARTResponse.INSTANCE.getOnEntryConfig().getApp()
						.isLaunchapp())
			SmartSharedPref.saveInStoreExperience(context, true);
	}

	/**
	 * Builds and posts one notification: a tap opens SmartAppActivity with the type, zone and
	 * launch extras, and a big-picture style is used when the image loads, a big-text style
	 * otherwise. It reads the on-entry config without a null check, so that config must already be
	 * loaded.
	 */
	public static void sendBigContentNotification(final Context context,
			final String msg, final String contentMsg,
			final String notifyType, int notificationId, final String imgurl, final String imgurlalt, final String toLaunchDeals, final String launchurl) {

		SmartLogger.d("sendBigContentNotification()");
		Intent intent = new Intent(context, SmartAppActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("isInStore", true);

		// When toLaunchDeals is non-null it must be a decimal integer string; a non-numeric value
		// throws NumberFormatException out of this method.
		intent.putExtra(NOTIFI_TYPE, notifyType);
		// Setting launch url for notification
		
		if (toLaunchDeals != null)
			intent.putExtra("zoneType", Integer.parseInt(toLaunchDeals));
		intent.putExtra("launchType", launchurl);
		// The notification ID is used as the request code, so each in-store notification keeps
		// its own PendingIntent and extras.
		PendingIntent pintent = PendingIntent.getActivity(context, notificationId, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.BigTextStyle bigTextStyle = null;
		NotificationCompat.BigPictureStyle bigPictureStyle = null;
		
		//getting shake count from onentry config
		boolean toUpdateToBigImgNotification = true;
		// With shake deals enabled, imgurl is used while the stored shake count is below the
		// configured one and imgurlalt from then on. With configured "3" and stored 3, the
		// alternate image is chosen; with shake deals off, imgurl is always used.
		if (SMARTResponse.INSTANCE.getOnEntryConfig().getApp().isEnableshakedeals()){
			int shakeCount = SmartSharedPref.getShakecount(context);
			int configShakeCount = Integer.parseInt(SMARTResponse.INSTANCE.getOnEntryConfig().getDeals().getShakecount());
			if(shakeCount < configShakeCount){
				toUpdateToBigImgNotification = true;
			}else{
				toUpdateToBigImgNotification = false;
			}
		}
		String imageUrl = imgurl;
		if(!toUpdateToBigImgNotification){
			imageUrl = imgurlalt;
		}

		// Get the notification image from imgurl
		if (imageUrl != null) {
			Bitmap bm = null;
			try {
				// A load that throws leaves bm null, which falls back to the big-text style below.
				bm = Utils.getBitmapImg(context, imageUrl);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (bm != null) {
				bigPictureStyle = new NotificationCompat.BigPictureStyle();
				bigPictureStyle.bigPicture(bm);
				bigPictureStyle.setBigContentTitle(context.getResources().getString(
						R.string.page_title));
				bigPictureStyle.setSummaryText(msg);
			} else {
				bigTextStyle = new NotificationCompat.BigTextStyle();
				bigTextStyle.setBigContentTitle(context.getResources().getString(
						R.string.page_title));
				bigTextStyle.bigText(msg);
			}
		} else {
			bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.setBigContentTitle(context.getResources().getString(R.string.page_title));
			bigTextStyle.bigText(msg);
		}
		// The text line is msg unless a non-empty contentMsg overrides it.
		String contentTitle = msg;
		if (contentMsg != null && contentMsg.length() > 0) {
			contentTitle = contentMsg;
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(R.drawable.mvm_notification);
		builder.setContentTitle(context.getResources().getString(
				R.string.page_title));
		builder.setContentText(contentTitle);
		builder.setContentIntent(pintent);
		builder.setPriority(android.app.Notification.PRIORITY_MAX);
		builder.setOngoing(false);
		builder.setAutoCancel(true);

		if (bigPictureStyle != null)
			builder.setStyle(bigPictureStyle);
		else if (bigTextStyle != null)
			builder.setStyle(bigTextStyle);

		builder.setColor(context.getResources()
				.getColor(R.color.vzwBrandColor));

		// The Launch and Dismiss actions are added only when the config enables
		// shownotificationdismiss.
		if(SMARTResponse.INSTANCE.getOnEntryConfig().getApp().isShownotificationdismiss()){
			intent.putExtra("LaunchFromNotification", true);
			// Request code -notificationId keeps this PendingIntent distinct from the content intent (code
			// notificationId), which was created before the LaunchFromNotification extra was added, and
			// from the launch action of the other in-store notifications.
			PendingIntent launchIntent = PendingIntent.getActivity(context, -notificationId, intent,PendingIntent.FLAG_UPDATE_CURRENT);
			builder.addAction(R.drawable.ic_check_red, context.getResources().getString(R.string.launch) , launchIntent);
			Intent dismissIntent = new Intent(context, ReportExiting.class);
			// Dismiss starts the ReportExiting service with these two extras instead of opening an
			// activity.
			dismissIntent.putExtra("eventtpe", "Dismiss notification");
			dismissIntent.putExtra("exitbroadcast",100);
			PendingIntent dismissPendingIntent = PendingIntent.getService(context, 0, dismissIntent, 0);
			builder.addAction(R.drawable.ic_cart_remove,"Dismiss", dismissPendingIntent);
		}
		android.app.Notification notification = builder.build();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// OR-ed into the built notification, so the system treats it as ongoing regardless of the
		// builder's setOngoing(false).
		notification.flags |= android.app.Notification.FLAG_ONGOING_EVENT;

		// Sound plays only when SmartSharedPref allows it; otherwise defaults is cleared to 0.
		if (SmartSharedPref.canSendNotification(context)) {
			SmartLogger.d("canSendNotification is true: play default notification sound");
			notification.defaults = android.app.Notification.DEFAULT_SOUND;
		} else
			notification.defaults = 0;


		notificationManager.notify(notificationId, notification);

		// Records the time of this notification after it is posted.
		SmartSharedPref.saveNotifiedTime(context);

		//start accelerometer service if enabledeals flag is set
		if(SMARTResponse.INSTANCE.getOnEntryConfig().getApp().isEnableshakedeals() && (SmartSharedPref.getShakecount(context) <= Integer.parseInt(SMARTResponse.INSTANCE.getOnEntryConfig().getDeals().getShakecount())) && !SmartSharedPref.isAccelerationListenerSet(context)){
			// Requires shake deals on, a stored count at most the configured one, and no listener
			// marked set. startAccelerometerService sets that mark only when the screen is on, so
			// a notification posted with the screen off may try again.
			startAccelerometerService(context);
		}
		else
			SmartLogger.d(TAG, "Accelerometer service else part");
	}

	/*
	 * Start Accelerometer service when screen is on
	 */
	public static void startAccelerometerService(Context context){
		//check if screen on
		boolean isScreenOn = false;
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// isInteractive exists from API 21; older versions fall back to isScreenOn.
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			isScreenOn = pm.isInteractive();
		} else {
			isScreenOn = pm.isScreenOn();
		}
		
		// The listener mark and the ACTION_DEALS service start happen only with the screen on.
		if(isScreenOn){
		
			SmartSharedPref.setAccelerationListener(context,true);
			Intent i = new Intent(context, AccelerometerBackgroundService.class);
			i.setAction("com.cybemex.geofencing.smart.ACTION_DEALS");
			context.startService(i);
			
			
		}

		// The screen on/off receiver is registered whether or not the screen is on. It uses the
		// application context so it outlives the caller, and the static field prevents a second
		// registration.
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);

		if(SmartUtil.mScreenOnOffReceiver == null){
		SmartUtil.mScreenOnOffReceiver = new ScreenOnOffReceiver();
		context.getApplicationContext().registerReceiver(SmartUtil.mScreenOnOffReceiver, filter);
		}
	}


	/**
	 * Non-null only between registration in startAccelerometerService and stopScreenonOffReceiver.
	 */
	public static ScreenOnOffReceiver mScreenOnOffReceiver = null;
	/**
	 * Unregistering a receiver that was never registered throws; that is caught and logged, and
	 * the field is left unchanged.
	 */
	public static void stopScreenonOffReceiver(Context context){
		try{
			context.getApplicationContext().unregisterReceiver(SmartUtil.mScreenOnOffReceiver);
			SmartUtil.mScreenOnOffReceiver = null;
			SmartLogger.d("Unregistered mScreenOnOffReceiver");
		}catch(Exception e){
			SmartLogger.e("mScreenOnOffReceiver not registered");
		}
	}

	public static void scheduleNotificationAlarm(Context context, int msgfreq) {

		// Converts minutes to milliseconds and then adds uptime to get an absolute trigger time;
		// 30 minutes gives 1,800,000 ms after now.
		long delayall = msgfreq * 60 * 1000; // in milliseconds
		delayall += SystemClock.elapsedRealtime();

		SmartLogger.d("delay is:" + delayall);
		// Because uptime is non-negative, this is false only when msgfreq is negative enough to
		// outweigh it.
		if (delayall > 0) {
			SmartLogger.d("scheduleResetAlarm");
			// Clears any earlier alarm with the same request code, so at most one is pending.
			cancelAlarm(context);

			ComponentName receiver = new ComponentName(context,
					AlarmReceiver.class);
			PackageManager pm = context.getPackageManager();
			// AlarmReceiver is enabled before scheduling so that the alarm's broadcast can reach
			// it.
			pm.setComponentEnabledSetting(receiver,
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);

			AlarmManager am = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			// ELAPSED_REALTIME_WAKEUP counts uptime including sleep and wakes the device; the
			// request code and Intent match cancelAlarm.
			am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, delayall,
					PendingIntent.getBroadcast(context, ALARM_REQUESTCODE,
							new Intent(context, AlarmReceiver.class),
							0));
		} else {
			SmartLogger.d("Alarm not reset");
		}
	}

	public static void cancelAlarm(Context context) {
		SmartLogger.d("cancel alarm");
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// Cancels only because the request code and Intent equal those used when scheduling.
		am.cancel(PendingIntent.getBroadcast(context, ALARM_REQUESTCODE,
				new Intent(context, AlarmReceiver.class),
				0));
	}

	public static void startTnCOptInStatus(Context context, String cmd,
			boolean isFromMvm) {

		SmartLogger.d("startHandleScannResult");
		// Hands the command and the MVM-origin flag to the TnCOptInStatus service.
		Intent intent = new Intent(context, TnCOptInStatus.class);
		intent.putExtra("CMD", cmd);
		intent.putExtra("isFromMVM", isFromMvm);
		context.startService(intent);

	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public static void sendTermsConditionNotification(Context context) {

		// Does nothing before API 13.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {

			// The first attempt posts nothing: it marks the attempt, enables UserPresentReceiver,
			// sets the next time two days ahead and increments the attempt count.
			if (SmartSharedPref.isTncFirstAttempt(context)) {

				SmartSharedPref.saveTncFirstAttempt(context);

				ComponentName receiver = new ComponentName(context,
						UserPresentReceiver.class);

				PackageManager pm = context.getPackageManager();

				pm.setComponentEnabledSetting(receiver,
						PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
						PackageManager.DONT_KILL_APP);

				SmartSharedPref.setTnCAlarmTime(context,
						System.currentTimeMillis() + TNC_TWO_DAYS_INTERVAL);
				SmartSharedPref.setTnCAlarmCount(context,
						SmartSharedPref.getTnCAlarmCount(context) + 1); 

			} else {

				SmartLogger.d("sendTermsConditionNotification()");
				String msg = context.getResources().getString(
						R.string.terms_condition_notification);

				Intent intent = new Intent(context, TermsAndConditions.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				PendingIntent pintent = PendingIntent.getActivity(context, 0,
						intent, PendingIntent.FLAG_UPDATE_CURRENT);

				// When user cancels the notification, re-activate the
				// BroadcastReceiver
				ComponentName receiver = new ComponentName(context,
						DeleteNotificationReceiver.class);

				// When the user clears the notification, the ACTION_DELETE_TNC broadcast goes to
				// DeleteNotificationReceiver, which is enabled just before.
				Intent deleteAlarm = new Intent(context,
						DeleteNotificationReceiver.class);
				deleteAlarm
						.setAction("com.cybemex.geofencing.smart.ACTION_DELETE_TNC");

				PackageManager pm = context.getPackageManager();
				pm.setComponentEnabledSetting(receiver,
						PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
						PackageManager.DONT_KILL_APP);

				PendingIntent pIntent = PendingIntent.getBroadcast(context, 0,
						deleteAlarm, PendingIntent.FLAG_UPDATE_CURRENT);

				NotificationCompat.BigTextStyle bigTextStyle = null;

				bigTextStyle = new NotificationCompat.BigTextStyle();
				bigTextStyle.setBigContentTitle(context.getResources().getString(
						R.string.tnc_notifi_header));
				bigTextStyle.bigText(msg);

				String contentTitle = msg;

				if (msg != null && msg.length() > 0) {
					contentTitle = msg;
				}

				NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
				builder.setSmallIcon(R.drawable.mvm_notification);
				builder.setContentTitle(context.getResources().getString(
						R.string.tnc_notifi_header));
				builder.setContentText(msg);
				builder.setContentIntent(pintent);
				builder.setPriority(android.app.Notification.PRIORITY_MAX);
				builder.setDefaults(android.app.Notification.DEFAULT_SOUND);
				builder.setOngoing(true);
				builder.setAutoCancel(true);
				builder.setDeleteIntent(pIntent);

				builder.setStyle(bigTextStyle).build();

				builder.setColor(context.getResources().getColor(
						R.color.vzwBrandColor));
				android.app.Notification notification = builder.build();
				NotificationManager notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				// The fixed ID makes a repeated call replace the previous terms notification
				// instead of adding one.
				notificationManager.notify(NOTIFICATION_ID, notification);

			}
		}
	}

	/**
	 * method to show wearable event notification
	 *
	 * @param context
	 */
	public static void showWearableNotification(Context context) {

		SmartLogger.d("sendBigContentNotification()");
		String title = "Welcome to Example Wireless";
		String eventMsg = "Start your shopping experience now.";
		NotificationCompat.BigTextStyle bigTextStyle = null;
		Intent intent = new Intent();
		// An implicit Intent whose action depends on Utils.isMVS, resolved by whichever activity
		// declares it.
		if(Utils.isMVS(context)){
			intent.setAction("com.cybemex.geofencing.smart.ACTION_SMART_MVS");
		} else {
			intent.setAction("com.cybemex.geofencing.smart.ACTION_SMART");
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("isInStore", true);
		PendingIntent pintent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(context.getResources().getString(R.string.page_title));
		bigTextStyle.bigText(title);

		if (eventMsg == null || !(eventMsg.length() > 0)) {
			eventMsg = title;
		}
		NotificationCompat.WearableExtender secondPageExtender = new NotificationCompat.WearableExtender()
				.h(true);

		NotificationCompat.BigTextStyle secondPageStyle = new NotificationCompat.BigTextStyle();
		secondPageStyle.bigText(title);

		// Uses eventMsg as the first line and title as the expanded text; posting under fixed ID
		// 100 replaces any earlier copy.
		android.app.Notification secondPageNotification = new NotificationCompat.Builder(
				context)
				.setSmallIcon(R.drawable.mvmicon)
				// Set text on first line
				.setContentTitle(eventMsg)
				.setContentIntent(pintent)
				.extend(secondPageExtender)
				// Apply the text-only notification template
				.setStyle(secondPageStyle).build();

		// Build the notification and show it
		NotificationManagerCompat.getInstance(context).notify(
				100, secondPageNotification);

	}

	/**
	 * Same bookkeeping as the first T&C attempt, but with the seven-day interval.
	 */
	public static void scheduleNextTnCNotification(Context context) {

		SmartLogger.d("scheduleTnCNotificationAlarm");

		ComponentName receiver = new ComponentName(context,
				UserPresentReceiver.class);

		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);

		SmartSharedPref.setTnCAlarmTime(context,
				System.currentTimeMillis() + TNC_INTERVAL);
		SmartSharedPref.setTnCAlarmCount(context,
				SmartSharedPref.getTnCAlarmCount(context) + 1); 

	}

	/**
	 * Only disables UserPresentReceiver; the stored time and count are left as they are.
	 */
	public static void disableTnCReceiver(Context context) {

		SmartLogger.d("cancel T&C alarm");

		ComponentName receiver = new ComponentName(context,
				UserPresentReceiver.class);

		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	/**
	 * Initialize analytics
	 * 
	 */
	public static void initAnalytics(Context context) {

		// Defaults apply when no on-entry config is loaded: empty script ID and analytics
		// disabled.
		String scriptID = "";
		boolean isTealeamEnable = false;

		Config onEntryConfig = SMARTResponse.INSTANCE.getOnEntryConfig();

		if (onEntryConfig != null) {
			// getApp and getLinks are dereferenced without null checks.
			isTealeamEnable = onEntryConfig.getApp().isVzwanalyticsenable();
			scriptID = onEntryConfig.getLinks().getVzwanalyticsurl();

			SmartLogger.d("App Analytics",
					"AppAnalytics URL: " + scriptID);
			if (scriptID != null && scriptID.length() > 0)
				SmartLogger.d("App Analytics",
						"AppAnalytics Enable: " + isTealeamEnable);

		}

		// Each call re-initializes the tracker and then sends a REQUEST beacon.
		AnalyticsTracker.getInstance().init(context, scriptID, isTealeamEnable);
		// send analytics beacon
		AnalyticsTracker.getInstance()
				.track(null,
						"SmartApp",
						AnalyticsRequestType.REQUEST);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void sendRequestSku(Context context, String skuId) {
		
		SmartLogger.d(TAG, "sendRequestSku.....!!!");
		// The cached ProductDetails is taken out of SMARTResponse and passed to the callback that
		// both requests share.
		ProductDetails productDetails = SMARTResponse.INSTANCE
				.getResponse(ProductDetails.class);
		SMARTResponse.INSTANCE
				.removeReponse(ProductDetails.class);
		ProductDetailsCallback productDetailsCallback = new ProductDetailsCallback(context, productDetails);
		// launch async task for webservices, both calls run on the executor

		SMARTRequest productDetailsRequest = SMARTRequest.getNewInstance(
				"getOptProductDetailsPageInfo",context);

		// Both requests carry the same action and SKU and differ only in call sequence, 0 here and
		// 1 below.
		productDetailsRequest.getRequest().setSku(skuId);
		productDetailsRequest.getRequest().setCallSequence(0);
		productDetailsRequest.getRequest().setWearable("true");
		// The store ID is sent only when store info is cached.
		if(SMARTResponse.INSTANCE.getStoreInfo() != null)
		productDetailsRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		 // The third argument keys the response by SKU and sequence; for SKU "X1" the keys are
		 // "X1:0" and "X1:1".
		 ServerRequest serverRequest = new ServerRequest(productDetailsCallback,false,skuId+":0");
		serverRequest.setCancellable(false);
		// Set after the ServerRequest is built but before serialization, so the prefetch flag
		// still reaches the JSON body.
		productDetailsRequest.getRequest().setPrefetch(true);
		// THREAD_POOL_EXECUTOR lets the two requests run concurrently instead of queuing on
		// AsyncTask's serial executor.
		serverRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "https://mobile.carrier.example/geofencing/instore/doAction/",new Gson().toJson(productDetailsRequest));


		SMARTRequest plpRequest = SMARTRequest.getNewInstance("getOptProductDetailsPageInfo",context);

		plpRequest.getRequest().setSku(skuId);
		plpRequest.getRequest().setCallSequence(1);
		plpRequest.getRequest().setWearable("true");
		if(SMARTResponse.INSTANCE.getStoreInfo() != null)
		plpRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		ServerRequest serverRequestPlp = new ServerRequest(productDetailsCallback,false,skuId+":1");
		serverRequestPlp.setCancellable(false);
		plpRequest.getRequest().setPrefetch(true);
		serverRequestPlp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,"https://mobile.carrier.example/geofencing/instore/doAction/",new Gson().toJson(plpRequest));
	}
}
