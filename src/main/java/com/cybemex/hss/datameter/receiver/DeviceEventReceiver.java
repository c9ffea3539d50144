/*
 * Keeps the data meter in step with screen-on, user-present, boot-completed and SIM-state
 * broadcasts. Screen-on and user-present lead straight to a usage check, and user-present first
 * clears activation when its permission tests fail. Boot and a loaded SIM both schedule a delayed
 * SIM check on one shared static timer, so a burst of these events collapses into a single check.
 * That check compares the device fingerprint with the one saved at activation. Static helpers
 * switch this receiver component on or off in the package manager.
 */
package com.cybemex.hss.datameter.receiver;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cybemex.hss.datameter.DataMeterService;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DataMeterPreferences;
import unnamed.DataMeterWidgetUtil;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.MvmSettings;
import unnamed.ResourceUtils2;

public class DeviceEventReceiver extends BroadcastReceiver
{

	private static final String TAG = "DM-DeviceEventReceiver";

	/**
	 * Guards the replacement of rescheduleTimer, which is static and so shared by every receiver
	 * instance.
	 */
	private static final Object syncLock = new Object();
	private static Timer rescheduleTimer = new Timer();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Any failure in a handler is caught and logged here, so nothing propagates out of
		// onReceive.
		try
		{
			if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()))
			{
				onScreenOn(context, intent);
			}
			else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()))
			{
				onUserPresent(context, intent);
			}
			else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()))
			{
				onBootCompleted(context, intent);
			}
			else if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())
					|| "com.pelvatix.action.SIM_STATE_CHANGED".equals(intent.getAction()))
			{
				// Two action names count as SIM changes, and both go through the same "ss" extra
				// check.
				onSimStateChanged(context, intent);
			}
		}
		catch (Throwable t)
		{
			FileLogger2.error(TAG,
					String.format(Locale.US, "Failed to process intent Action=%s", intent.getAction()), t);
		}
	}

	public static boolean isComponentEnabled(Context context)
	{
		PackageManager pm = context.getPackageManager();
		if (null != pm)
		{
			// Only an explicit ENABLED setting counts, so the DEFAULT state, where the manifest
			// decides, returns false, as does a missing package manager.
			return PackageManager.COMPONENT_ENABLED_STATE_ENABLED == pm.getComponentEnabledSetting(new ComponentName(
					context,
					DeviceEventReceiver.class));
		}
		else
		{
			return false;
		}
	}

	public static void enableComponent(Context context)
	{
		PackageManager pm = context.getPackageManager();
		if (null != pm)
		{
			// DONT_KILL_APP keeps the running process alive while the component state changes.
			pm.setComponentEnabledSetting(new ComponentName(
					context,
					DeviceEventReceiver.class),
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);
		}
	}

	public static void disableComponent(Context context)
	{
		PackageManager pm = context.getPackageManager();
		if (null != pm)
		{
			pm.setComponentEnabledSetting(new ComponentName(
					context,
					DeviceEventReceiver.class),
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
					PackageManager.DONT_KILL_APP);
		}
	}

	protected void onBootCompleted(Context context, Intent intent)
	{
		FileLogger2.info(TAG, "saw on boot complete, going to check sim card");
		synchronized (syncLock)
		{
			// Cancelling drops any check still pending, and a cancelled Timer cannot schedule
			// again, hence the new one. For example, two events 3 s apart with the 5 s delay give
			// one check, 5 s after the second.
			rescheduleTimer.cancel();
			rescheduleTimer = new Timer();
			rescheduleTimer.schedule(new TimerTask() {

				@Override
				public void run()
				{
					checkSimCard(context);
				}

			}, getRescheduleDelay());
		}
	}

	protected void onSimStateChanged(final Context context, Intent intent)
	{
		FileLogger2.info(TAG, "saw sim state:" + intent.getStringExtra("ss"));
		// Only the LOADED state, matched ignoring case, schedules a check; other states are only
		// logged.
		if ("LOADED".equalsIgnoreCase(intent.getStringExtra("ss")))
		{
			FileLogger2.info(TAG, "going to check sim card state after activation");
			synchronized (syncLock)
			{
				rescheduleTimer.cancel();
				rescheduleTimer = new Timer();
				rescheduleTimer.schedule(new TimerTask() {

					@Override
					public void run()
					{
						checkSimCard(context);
					}

				}, getRescheduleDelay());
			}
		}
	}

	@TargetApi(16)
	protected void onScreenOn(Context context, Intent intent)
	{

		// While the keyguard is up no update is made here; onUserPresent handles it when the
		// user-present broadcast arrives.
		if (!((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked())
		{
			FileLogger2.info(TAG, "saw keyguard unlocked or not present, will attempt to update datameter");
			DataMeterService.checkForUsageUpdate(context);
		}
		else
		{
			FileLogger2.debug(TAG,
					"saw keyguard locked, will not attempt to update datameter until user tries to log in");
		}

	}

	protected void onUserPresent(Context context, Intent intent)
	{

		boolean hasPhoneState = DeviceUtils5.hasReadPhoneStatePermission(context);
		int hasSmsState = ResourceUtils2.checkPermission(context, "android.permission.RECEIVE_SMS");
		DataMeterPreferences prefs = new DataMeterPreferences(context);
		DeviceUtils5.isGedDevice(context);
		boolean isGED = DeviceUtils5.isGedDevice(context);
		boolean isCCAN = false;
		if (!isGED)
		{
			DeviceUtils5.isCcanDevice(context);
			isCCAN = DeviceUtils5.isCcanDevice(context);
		}

		// Any one of three passes allows a usage check: the phone-state permission, a CCAN device
		// (tested only when not GED), or a RECEIVE_SMS check result of 0.
		if (hasPhoneState || isCCAN || hasSmsState == 0)
		{
			FileLogger2.info(TAG, "user logged into their phone, going to check datameter cache");
			DataMeterService.checkForUsageUpdate(context);
		}
		else
		{
			FileLogger2.info(TAG, "READ_PHONE_STATE IS NOT GRANTED OR RECEIVE_SMS IS NOT GRANTED ON GED DEVICE");
			// With none of those, the registration-success flag is reset; if the widget was
			// activated, its activation is cleared and the widgets are redrawn.
			MvmSettings.getInstance(context).putBoolean("registrationSuccess", false, true);
			if (prefs.isActivated())
			{
				prefs.clearActivation();
				DataMeterWidgetUtil.refreshAllWidgets(context);
			}

		}
	}

	private int getRescheduleDelay()
	{
		// The delay is in milliseconds: 150000 (150 s) when Build.DEVICE is "toro", otherwise 5000
		// (5 s).
		if (android.os.Build.DEVICE.equalsIgnoreCase("toro"))
		{
			return 150000;
		}
		else
		{
			return 5000;
		}

	}

	private void checkSimCard(Context context)
	{
		// Without the phone-state permission the check does nothing at all.
		if (DeviceUtils5.hasReadPhoneStatePermission(context))
		{
			DataMeterPreferences prefs = new DataMeterPreferences(context);
			String currentFingerprint = DataMeterPreferences.getDeviceFingerprint(context, null);
			// A null fingerprint leaves activation alone, because there is nothing to compare.
			if (currentFingerprint == null)
			{
				FileLogger2.warn(TAG, "unable to determine number, will not de-activate until we know what it is");
			}
			else if (!currentFingerprint.equals(prefs.getActivationFingerprint()))
			{
				// A fingerprint that differs from the one stored at activation flags automatic
				// re-registration, drops the stored experience, clears activation and redraws the
				// widgets.
				FileLogger2.info(TAG, "saw different mdn, will force data meter to deactivate");
				MvmSettings.getInstance(context).putBoolean("automaticRereg", true, true);
				MvmSettings.getInstance(context).removeKey("experience");
				prefs.clearActivation();
				DataMeterWidgetUtil.refreshAllWidgets(context);
			}
			else
			{
				// A matching fingerprint keeps activation and only asks for fresh usage.
				FileLogger2.info(TAG, "saw same mdn as before, will not de-activate");
				DataMeterService.checkForUsageUpdate(context);
			}
		}
	}

}
