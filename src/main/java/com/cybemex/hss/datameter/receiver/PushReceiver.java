/*
 * Decodes incoming data SMS into text and acts on the command or usage event it carries. onReceive
 * holds a partial wake lock while handleDataSms joins the message bodies and trims anything before
 * the command marker. processPushText then matches the start of the text against fixed command
 * prefixes and falls back to usage-event parsing. Commands change activation, delivery receipts or
 * refreshes through DataMeterPreferences, MvmSettings and DataMeterService, and EngageDataReceiver
 * feeds the same processPushText.
 */
package com.cybemex.hss.datameter.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.cybemex.hss.datameter.DataMeterService;
import com.cybemex.hss.datameter.widget.DataMeterWidget;
import com.cybemex.hss.datameter.widget.DataMeterWidgetDark;
import com.cybemex.hss.mvm.common.datameter.MMGReceiver;

import java.util.UUID;

import unnamed.DataMeterPreferences;
import unnamed.DataMeterWidgetUtil;
import unnamed.FileLogger2;
import unnamed.MvmSettings;
import unnamed.UsageEventParser;
import unnamed.UsageModel;

public class PushReceiver extends BroadcastReceiver
{

	private static final String TAG = "DM-PushReceiver";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
				"DM-PushReceiver");
		try
		{
			// The wake lock keeps the CPU running during processing; the finally block releases it
			// whatever happens and ignores release errors.
			if (null != wl && !wl.isHeld())
			{
				wl.acquire();
			}

			if ("android.intent.action.DATA_SMS_RECEIVED".equals(intent.getAction()))
			{
				handleDataSms(context, intent);
			}
		}
		catch (Throwable t)
		{
			FileLogger2.error(TAG, "failed to process intent: " + intent.getAction(), t);
		}
		finally
		{
			try
			{
				if (null != wl && wl.isHeld())
				{
					wl.release();
				}
			}
			catch (RuntimeException wle)
			{
				// release failures are ignored
			}
		}
	}

	protected void handleDataSms(Context context, Intent intent)
	{
		FileLogger2.info(TAG, "saw incoming data sms event, about to build message payload");
		StringBuilder messageBuilder = new StringBuilder();
		try
		{
			final Bundle bundle = intent.getExtras();
			final Object[] pdus = (Object[]) bundle.get("pdus");
			try
			{
				// A part that decodes with a null PDU or an empty body throws NullPointerException
				// on purpose, which switches the whole message to the raw-bytes fallback below.
				SmsMessage[] messages = new SmsMessage[pdus.length];
				for (int i = 0; i < pdus.length; i++)
				{
					FileLogger2.verbose(TAG, "PDU:" + toHexString((byte[]) pdus[i]));
					messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
					if (messages[i].getPdu() == null
							|| TextUtils.isEmpty(messages[i].getMessageBody()))
					{
						throw new NullPointerException();
					}
				}

				// Bodies are appended only after every part has passed, so the fallback always
				// starts from an empty builder.
				for (int i = 0; i < pdus.length; i++)
				{
					messageBuilder.append(messages[i].getMessageBody());

				}
			}
			catch (NullPointerException e)
			{
				for (Object pdu : pdus)
				{
					// Raw bytes become text in the platform default charset; a missing "pdus"
					// extra fails here again and ends in the outer catch.
					messageBuilder.append(new String((byte[]) pdu));
				}
			}
		}
		catch (Throwable t)
		{
			FileLogger2.error(TAG, "something really bad happened while parsing data sms", t);
			return;
		}

		String messageBody = messageBuilder.toString();
		// Text before the first command marker is dropped, so junk followed by the marker and
		// "DMPROBE" becomes the marker and "DMPROBE"; with no marker the text stays whole.
		if (!messageBody.startsWith("//VZW"))
		{
			int idx = messageBody.indexOf("//VZW");
			if (idx != -1)
			{
				messageBody = messageBody.substring(idx);
			}
		}

		processPushText(context, messageBody);
	}

	static void processPushText(Context context, String messageBody)
	{
		DataMeterPreferences prefs = new DataMeterPreferences(context);
		// The prefixes are tested in order and only one branch runs, so command texts never reach
		// the usage parser below.
		if (messageBody.startsWith("//VZWDMACTIVATE"))
		{
			FileLogger2.info(TAG, "saw push to activate widget");
			if (prefs.isInstalledOnHomeScreenOrDefault()
					&& !prefs.isActivated())
			{
				FileLogger2.info(TAG, "widget is on the home screen and is able to be activated");
				prefs.setActivated(true);
				// DeviceEventReceiver later compares the fingerprint saved here to decide whether
				// to clear activation.
				prefs.setActivationFingerprint(DataMeterPreferences.getDeviceFingerprint(context, null));
			}
			else
			{
				FileLogger2.error(TAG,
						"can't activate widget because it's not on the home screen or it's already active");
			}
			DataMeterWidgetUtil.refreshAllWidgets(context);
		}
		else if (messageBody.startsWith("//VZWDMDEACTIVATE"))
		{
			FileLogger2.info(TAG, "saw push to deactivate widget");
			// Deactivation clears the counters and the registration flag, then clears activation,
			// whether or not the widget was active.
			MvmSettings.getInstance(context).removeKey("counterFullVersion");
			MvmSettings.getInstance(context).removeKey("retryCounter");
			MvmSettings.getInstance(context).putBoolean("registrationSuccess", false, true);
			prefs.clearActivation();
			DataMeterWidgetUtil.refreshAllWidgets(context);
		}
		else if (messageBody.startsWith("//VZWDMPROBE"))
		{
			FileLogger2.info(TAG, "saw push to send probe response back");
			// The receipt id is "ADRDM-", then a random UUID, then the probe command name, with no
			// further payload.
			DataMeterService.enqueueDeliveryReceipt(context,
					"ADRDM-" + UUID.randomUUID().toString() + "-VZWDMPROBE", null);
		}
		else if (messageBody.startsWith("//VZWDMDRON"))
		{
			FileLogger2.info(TAG, "saw push to enable delivery receipts for this client");
			prefs.setSendDeliveryReceipt(true);
		}
		else if (messageBody.startsWith("//VZWDMDROFF"))
		{
			FileLogger2.info(TAG, "saw push to disable delivery receipts for this client");
			prefs.setSendDeliveryReceipt(false);
		}
		else if (messageBody.startsWith("//VZWDMREFRESH"))
		{
			FileLogger2.info(TAG, "saw push to force usage refresh poll for this client");
			// Two refresh broadcasts are wrapped, one per widget class, both with request code 0
			// and FLAG_UPDATE_CURRENT.
			DataMeterService.enqueueRefreshUsage(context,
					PendingIntent.getBroadcast(context,
							0,
							DataMeterWidgetUtil.createRefreshIntent(context,
									DataMeterWidget.class.getName()),
							PendingIntent.FLAG_UPDATE_CURRENT),
					PendingIntent.getBroadcast(context,
							0,
							DataMeterWidgetUtil.createRefreshIntent(context,
									DataMeterWidgetDark.class.getName()),
							PendingIntent.FLAG_UPDATE_CURRENT));
		}
		else if (UsageEventParser.isValidPayload(messageBody))
		{
			UsageModel update = UsageEventParser.parseUsageEvent(messageBody);

			// Only an activated widget merges the parsed event. A receipt is sent only on a merge
			// with receipts turned on, and it is keyed by the event time in milliseconds.
			if (prefs.isActivated())
			{
				UsageModel currentUsageModel = prefs.getUsageModel();

				if (currentUsageModel != null)
				{
					FileLogger2.debug(TAG, "model before updating usage: " + currentUsageModel);
					prefs.setUsageModel(currentUsageModel.updateWith(update));
					FileLogger2.info(TAG, "model after merging with update: " + prefs.getUsageModel());
					prefs.setLastCheckDateToNow();
					if (prefs.isSendDeliveryReceipt() && update != null)
					{
						DataMeterService.enqueueDeliveryReceipt(context,
								"ADRDM-" + UUID.randomUUID().toString() + "-"
									+ update.getEventDate().getTimeInMillis(),
								null);
					}
				}
				else
				{
					FileLogger2.info(TAG, "no usage was stored, updating with push event usage: " + update);
					// With nothing stored, the parsed model is saved as it is, with no receipt and
					// no last-check stamp.
					prefs.setUsageModel(update);
				}
			}
			else if (update != null)
			{
				FileLogger2.warn(TAG, "saw data event but widget is not activated, sending de-registration");
				MvmSettings settings = MvmSettings.getInstance(context);

				// A usage event for a widget that is not activated marks it removed and restarts
				// registration with 400000 and the stored experience, which defaults to "Legacy".
				settings.putBoolean("dmRemoved", true, true);
				
				MMGReceiver.startRegistration(context, 400000, settings.getStringOrDefault(
						"experience", "Legacy"), null, null);
				
			}
			DataMeterWidgetUtil.refreshAllWidgets(context);
		}
	}

	private static String toHexString(byte[] bytes)
	{
		final StringBuilder builder = new StringBuilder();
		for (byte b : bytes)
		{
			// Masking with 0xff prints each byte as two lowercase hex digits, so byte -1 gives
			// "ff" rather than a sign-extended value.
			builder.append(String.format("%02x", b & 0xff));
		}
		return builder.toString();
	}

}
