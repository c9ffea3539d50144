/*
 * Handles usage updates that the app broadcasts. handleUsageUpdate first requires the usage
 * extras. A register acknowledgement for an inactive widget becomes a registration request that
 * gets a pending copy of the same broadcast. Otherwise it works out which number the usage belongs
 * to and may restart V3 or MobileFirst registration, with a delay chosen from the source id and
 * the retry counter. It merges the usage only when the widget is active and the numbers match.
 */
package com.cybemex.hss.datameter.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cybemex.hss.datameter.DataMeterService;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.datameter.MMGReceiver;

import unnamed.DataMeterPreferences;
import unnamed.DataMeterWidgetUtil;
import unnamed.FileLogger2;
import unnamed.MvmSettings;
import unnamed.UsageEventParser;
import unnamed.UsageModel;

public class UsageUpdateReceiver extends BroadcastReceiver
{

	private static final String TAG = "DM-UsageUpdateReceiver";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			// Failures are caught and logged, so none escapes onReceive.
			if ("com.cybemex.hss.datameter.widget.action.UPDATE_USAGE_FROM_APP".equals(intent.getAction()))
			{
				handleUsageUpdate(context, intent);
			}
		}
		catch (Throwable t)
		{
			FileLogger2.error(TAG, "failed to process intent: " + intent.getAction(), t);
		}
	}

	protected void handleUsageUpdate(Context context, Intent intent)
	{
		FileLogger2.info(TAG, "saw incomming update usage event from application");

		// verify our bundle values
		DataMeterPreferences prefs = new DataMeterPreferences(context);
		// Without category, dataUnits and one of usageinkb or TotalAvailableData, nothing happens,
		// not even a widget refresh.
		if (intent.hasExtra("category")
				&& (intent.hasExtra("usageinkb") || intent.hasExtra("TotalAvailableData"))
				&& intent.hasExtra("dataUnits"))
		{
			if ("Y".equalsIgnoreCase(intent.getExtras().getString("dmRegisterAck")))
			{
				if (prefs.isInstalledOnHomeScreenOrDefault()
						&& !prefs.isActivated())
				{
					FileLogger2.debug(TAG, "will activate widget");
					final Intent pushIntent = new Intent(intent.getAction());
					// The copy is limited to this app's package and keeps every extra except the
					// acknowledgement, so if it is broadcast it skips this branch and runs the
					// usual update.
					pushIntent.setPackage(context.getApplicationContext().getPackageName());
					pushIntent.putExtras(intent);
					pushIntent.removeExtra("dmRegisterAck");
					// Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier pending copy.
					PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
							1,
							pushIntent,
							PendingIntent.FLAG_CANCEL_CURRENT);
					FileLogger2.info(TAG, "before firing activate and then usage update intent:" + pendingIntent);
					DataMeterService.enqueueRegisterClient(context, pendingIntent);
					return;
				}
			}
			else
			{
				FileLogger2.debug(TAG, "No DM_REGISTERED Info");
			}
			final String devicePhoneNumber = MMGReceiver.getPhoneNumber(context, null);
			final String usageMdn;
			// usageMdn is the usageMdn extra normalised by getPhoneNumber, or else the device
			// number for legacy messages. Failing both, it is an empty string, which fails every
			// number match below.
			if (!TextUtils.isEmpty(intent.getExtras().getString("usageMdn"))) 
			{
				
				usageMdn = MMGReceiver.getPhoneNumber(context, intent.getExtras().getString("usageMdn"));
			}
			else if (UsageEventParser.isLegacyPayload(intent.getExtras().getString("message")))
			{
				FileLogger2.debug(TAG, "no usageMdn available, forced to trust that it's for this device's mdn to avoid unintended issues");
				usageMdn = devicePhoneNumber;
			}
			else
			{
				usageMdn = "";
			}
				
			// A V3 message restarts V3 registration without any number match; the V3 experience
			// extra alone also needs equal, non-empty numbers.
			if (UsageEventParser.isV3Payload(intent.getExtras().getString("message"))
					|| ("V3".equals(intent.getExtras().getString("experience"))
							&& !TextUtils.isEmpty(devicePhoneNumber)
							&& !TextUtils.isEmpty(usageMdn) && devicePhoneNumber.equals(usageMdn)))
			{
				final String sourceInfo = intent.getStringExtra(MVMRCConstants.KEY_SOURCE_ID);
				MvmSettings mvmSettings = MvmSettings.getInstance(context);
				if (sourceInfo != null
						&& (sourceInfo.equals("DataMeter") || sourceInfo.equals("DataMeterLTE") || sourceInfo
								.equals("mvmrcdm")))
				{
					// For the listed sources, a retryCounter of exactly 5 is lowered to 4 with a
					// 600000 delay. Any other value keeps the counter and uses 500000, so the next
					// such event, now at 4, gets 500000.
					int retryDelay = 600000;
					if (mvmSettings.getInt("retryCounter") == 5)
					{
						mvmSettings.putInt2("retryCounter",
								mvmSettings.getInt("retryCounter") - 1,
								true);
					}
					else
					{
						retryDelay = 500000;

					}
					MMGReceiver.startRegistration(context, retryDelay, "V3", null, null);
				}

				else
				{
					// Other or missing source ids use 200000.
					MMGReceiver.startRegistration(context, 200000, "V3", null, null);
				}

			}
			else if ("MobileFirst".equals(intent.getExtras().getString("experience"))
					&& !TextUtils.isEmpty(devicePhoneNumber)
					&& !TextUtils.isEmpty(usageMdn) && devicePhoneNumber.equals(usageMdn))
			{
				// MobileFirst follows the same delay rules but always needs matching numbers.
				final String sourceInfo = intent.getStringExtra(MVMRCConstants.KEY_SOURCE_ID);
				MvmSettings mvmSettings = MvmSettings.getInstance(context);
				if (sourceInfo != null
						&& (sourceInfo.equals("DataMeter") || sourceInfo.equals("DataMeterLTE") || sourceInfo
								.equals("mvmrcdm")))
				{
					int retryDelay = 600000;
					if (mvmSettings.getInt("retryCounter") == 5)
					{
						mvmSettings.putInt2("retryCounter",
								mvmSettings.getInt("retryCounter") - 1,
								true);
					}
					else
					{
						retryDelay = 500000;

					}
					MMGReceiver.startRegistration(context, retryDelay, "MobileFirst", null, null);
				}

				else
				{
					MMGReceiver.startRegistration(context, 200000, "MobileFirst", null, null);
				}
			}

			// update usage
			if (prefs.isActivated()
					&& !TextUtils.isEmpty(devicePhoneNumber)
					&& !TextUtils.isEmpty(usageMdn)
					&& devicePhoneNumber.equals(usageMdn))
			{
				// Usage is merged only for an activated widget whose device and usage numbers are
				// equal and non-empty, and a null parse result is skipped.
				UsageModel currentUsageModel = prefs.getUsageModel();
				UsageModel update = UsageEventParser.parseBundle(intent.getExtras(), context);
				if (update != null)
				{
					if (currentUsageModel != null)
					{
						FileLogger2.info(TAG, "attempting to update push event usage");
						prefs.setUsageModel(currentUsageModel.updateWith(update));
					}
					else
					{
						FileLogger2.info(TAG, "no usage was stored, updating with push event usage");
						prefs.setUsageModel(update);
					}
				}
			}
			// The widgets are redrawn whenever the required extras were present and no
			// registration was enqueued.
			DataMeterWidgetUtil.refreshAllWidgets(context);
		}
	}

}
