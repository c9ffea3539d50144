/*
 * Handles data-SMS broadcasts that carry short command strings. onReceive joins the user data of
 * every PDU into one string and splits it on ';' into positional fields. It then branches on the
 * first field: //VZWPLANUPGRADE and //VZWNOTIFICATION post a notification that opens a page,
 * //VZWRESETPREF writes one typed value into MvmSettings, and //VZWNF starts ExternalNotification
 * with fields one to five as extras. Every branch except //VZWRESETPREF aborts the broadcast. Any
 * exception inside onReceive is caught and logged, so a malformed message produces no further
 * action.
 */
package com.cybemex.hss.mvm.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.widget.RemoteViews;

import com.cybemex.hss.mvm.misc.ExternalNotification;

import java.util.Random;
import java.util.StringTokenizer;

import unnamed.AppResources;
import unnamed.DeviceUtils;
import unnamed.FileLogger;
import unnamed.MvmSettings;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

public class WAPReceiver extends BroadcastReceiver
{
	/**
	 * Fetched again with MvmSettings.peekInstance() at the start of every onReceive; the
	 * plan-upgrade and preference branches write through it.
	 */
	private MvmSettings mvmSettings;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		mvmSettings = MvmSettings.peekInstance();

		FileLogger.debug("WAPReceiver", "Receiver started.!");
		try
		{
			// Only data SMS are handled; a broadcast with any other action does nothing.
			if (intent.getAction().equals(
					"android.intent.action.DATA_SMS_RECEIVED"))
			{
				Bundle bundle = intent.getExtras();
				if (bundle != null)
				{

					// Each element of the pdus extra is one raw PDU byte array, and a message
					// split into parts arrives as several elements.
					Object[] pdus = (Object[]) bundle.get("pdus");
					String strText = null;
					for (int i = 0; i < pdus.length; i++)
					{

						// Bytes that are no PDU (the text alone) are read as they are, as PushReceiver does.
						SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[i]);
						byte[] data = sms != null ? sms.getUserData() : (byte[]) pdus[i];

						// The first part starts the text and each later part is appended in
						// arrival order, so strText stays null only when pdus is empty; new
						// String(byte[]) decodes with the platform default charset.
						if (i == 0)
						{
							strText = new String(data);
						}
						else
						{
							if (strText != null)
							{
								strText = strText.concat(new String(data));
							}
						}
					}

					if (strText != null)
					{
						FileLogger.debug("WAPReceiver", strText);

						// If match then parse various params and take actions.
						StringTokenizer parse = new StringTokenizer(strText,
								";", true);
						// The array is sized by the token count, which includes every ';', so it
						// has room for all fields and the slots after the last field stay null.
						// Example: 'A;B;;D' gives six tokens (A ; B ; ; D) and is filled as [A, B,
						// null, D, null, null]. A ';' at the very start adds nothing, so a leading
						// empty field is dropped. Reading an index at or past the array length
						// throws into the outer catch.
						String subString[] = new String[parse.countTokens()];
						int i = 0;
						String previous = null;

						while (parse.hasMoreTokens())
						{
							String current = parse.nextToken();
							if (!current.equals(";"))
							{
								subString[i++] = current;
							}
							else
							{
								// Two delimiters in a row mean an empty parameter
								if (current.equals(previous))
								{
									subString[i++] = null;
								}
							}
							// previous holds the last token, so only the second of two adjacent
							// ';' records a null; ';;;' after a field records two nulls.
							previous = current;
						}

						FileLogger.debug("WAPReceiver", "parsing token done");
						// subString[0] is the command keyword, compared exactly and
						// case-sensitively.
						if (subString[0].equals("//VZWPLANUPGRADE"))
						{
							// Don't allow other apps to read the broadcast
							this.abortBroadcast();
							// Field 1 is the notification text; without it the broadcast is still
							// aborted but nothing is shown.
							if (subString[1] != null)
							{
								FileLogger.debug("WAPReceiver",
										"Plan upgrade message received is "
												+ subString[1]);
								RemoteViews remoteView = new RemoteViews(
										context.getPackageName(),
										AppResources.layout.notification);
								remoteView.setImageViewResource(
										AppResources.id.notification_image,
										AppResources.drawable.mvm_notification);
								remoteView.setTextViewText(
										AppResources.id.notification_text,
										subString[1]);
								Intent notificationIntent = new Intent();
								// Hybrid devices get the custom launch action with 'chgplan' as
								// the pageName extra; other devices get a VIEW intent whose
								// openmvm URI carries the same page as pageType.
								if (DeviceUtils.isHybrid(context))
								{
									FileLogger.debug("WAPReceiver",
											"hybrid noification");
									notificationIntent
											.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
									notificationIntent
											.addCategory(Intent.CATEGORY_DEFAULT);
									String pageName = "chgplan";
									notificationIntent.putExtra("pageName",
											pageName);
									notificationIntent
											.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									notificationIntent
											.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								}
								else
								{
									FileLogger.debug("WAPReceiver",
											"RC noification ");
									notificationIntent
											.setAction("android.intent.action.VIEW");
									notificationIntent
											.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									notificationIntent
											.setData(Uri
													.parse("openmvm://?pageType=chgplan"));
								}
								// Both deep-link preferences are written as soon as the message
								// arrives, independent of any later tap on the notification.
								mvmSettings.putBoolean3(
										"deepLinkFlag",
										true,
										true);
								mvmSettings
										.putString3(
												"deepLinkURL",
												"?chgplan",
												true);

								// Request code 0 with FLAG_UPDATE_CURRENT means a later
								// plan-upgrade message reuses this PendingIntent and refreshes its
								// extras instead of creating another.
								PendingIntent intendNotification = PendingIntent
										.getActivity(context, 0,
												notificationIntent,
												PendingIntent.FLAG_UPDATE_CURRENT);
								String msg = subString[1];
								NotificationManager notificationManager = (NotificationManager) context
										.getSystemService(Context.NOTIFICATION_SERVICE);
								BigTextStyle bigTextStyle = new BigTextStyle();
								bigTextStyle.bigText(msg);
								Notification notification = new Builder(
										context)
										.setOngoing(false)
										.setContentTitle("Price Plan Notification")
										.setContentText(msg)
										.setStyle(bigTextStyle)
										.setContentIntent(intendNotification)
										.setSmallIcon(AppResources.drawable.mvm_notification)
										.setWhen(System
												.currentTimeMillis())
										.build();
								// Plain assignment replaces any flags build() set and leaves only
								// auto-cancel, so a tap dismisses the notification.
								notification.flags = Notification.FLAG_AUTO_CANCEL;
								// A random id gives each message its own notification slot instead
								// of replacing the previous one; ids repeat only on a random
								// collision.
								notificationManager
										.notify(
												mRandom != null ? mRandom
														.nextInt()
														: AppResources.layout.notification,
												notification);
							}
						}
						// Displays a notification that deep links to the passed page.
						else if (subString[0].equals("//VZWNOTIFICATION"))
						{
							this.abortBroadcast();
							// Fields are 1 title, 2 body text and 3 page name for the deep link. A
							// null title skips the notification, while a null body or page is
							// passed on as it is.
							if (subString[1] != null)
							{
								String message = subString[2];
								String titleName = subString[1];
								BigTextStyle bigTextStyle = new BigTextStyle();
								bigTextStyle.bigText(message);
								FileLogger
										.debug("WAPReceiver",
												"Invoke deeplink from notification subString[0]"
														+ subString[0]
														+ " subString[1] "
														+ subString[1]
														+ " subString[2] "
														+ subString[2]
														+ " subString[3] "
														+ subString[3]);
								Intent notificationIntent = new Intent();
								// Hybrid devices get sourceID 'notification' and field 3 as
								// pageName extras; other devices get field 3 as pageType in the
								// openmvm URI.
								if (DeviceUtils.isHybrid(context))
								{
									FileLogger.debug("WAPReceiver",
											"hybrid noification");
									notificationIntent
											.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
									notificationIntent
											.addCategory(Intent.CATEGORY_DEFAULT);
									String sourceId = "notification";
									String pageName = subString[3];
									notificationIntent.putExtra("sourceID",
											sourceId);
									notificationIntent.putExtra("pageName",
											pageName);
									notificationIntent
											.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									notificationIntent
											.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								}
								else
								{
									FileLogger.debug("WAPReceiver",
											"RC noification ");
									notificationIntent
											.setAction("android.intent.action.VIEW");
									notificationIntent
											.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									notificationIntent.setData(Uri
											.parse("openmvm://?pageType="
													+ subString[3]));
								}
								// A random request code keeps each PendingIntent distinct, so a
								// later message for a different page does not overwrite the extras
								// of an earlier, still-visible notification.
								PendingIntent intendNotification = PendingIntent
										.getActivity(context, mRandom.nextInt(),
												notificationIntent,
												PendingIntent.FLAG_UPDATE_CURRENT);
								NotificationManager notificationManager = (NotificationManager) context
										.getSystemService(Context.NOTIFICATION_SERVICE);
								Builder builder = new Builder(
										context)
										.setOngoing(false)
										.setContentTitle(titleName)
										.setContentText(message)
										.setStyle(bigTextStyle)
										.setContentIntent(intendNotification)
										.setSmallIcon(AppResources.drawable.mvm_notification)
										.setWhen(System
												.currentTimeMillis());
								Notification notification = builder.build();
								notificationManager
										.notify(
												mRandom != null ? mRandom
														.nextInt()
														: AppResources.layout.notification,
												notification);
							}
						}
						// Support for resetting of preferences.
						else if (subString[0].equals("//VZWRESETPREF"))
						{
							// Fields are 1 preferences name, which is only logged, 2 key, 3 value
							// and 4 type. This branch does not abort the broadcast.
							FileLogger.debug("WAPReceiver", "Reset flag");
							String SharedPrefName = subString[1];
							String prefName = subString[2];
							String prefValue = subString[3];
							String prefType = subString[4];
							FileLogger.debug("WAPReceiver",
									"SharedPrefName -->" + SharedPrefName
											+ " prefName -->" + prefName
											+ " prefValue -->" + prefValue
											+ " prefType -->" + prefType);
							try
							{
								// The type match ignores case, and an unknown type writes nothing.
								// A value that fails to parse as int, float or long throws into
								// the catch below, so nothing is written.
								if (prefType.equalsIgnoreCase("int"))
								{
									mvmSettings.putInt2(prefName,
											Integer.parseInt(prefValue), true);
									FileLogger.debug("WAPReceiver",
											"int pref is modified");
								}
								else if (prefType.equalsIgnoreCase("string"))
								{
									mvmSettings.putString3(prefName, prefValue,
											true);
									FileLogger.debug("WAPReceiver",
											"string pref is modified");
								}
								else if (prefType.equalsIgnoreCase("boolean"))
								{
									// Any value other than 'true' in any case, such as 'yes' or
									// '1', stores false.
									if (prefValue.equalsIgnoreCase("true"))
									{
										mvmSettings.putBoolean3(prefName, true,
												true);
									}
									else
									{
										mvmSettings.putBoolean3(prefName,
												false,
												true);
									}
									FileLogger.debug("WAPReceiver",
											"boolean pref is modified");
								}
								else if (prefType.equalsIgnoreCase("float"))
								{
									mvmSettings.putFloat2(prefName,
											Float.parseFloat(prefValue), true);
									FileLogger.debug("WAPReceiver",
											"float pref is modified");
								}
								else if (prefType.equalsIgnoreCase("long"))
								{
									mvmSettings.putLong2(prefName,
											Long.parseLong(prefValue), true);
									FileLogger.debug("WAPReceiver",
											"long pref is modified");
								}
							}
							catch (Exception e)
							{
								FileLogger.error(
										"WAPReceiver",
										"exception while reseting preference "
												+ e.toString());
							}
						}
						else if (subString[0].equals("//VZWNF"))
						{
							this.abortBroadcast();
							if (subString[1] != null && subString[1] != "")
							{
								FileLogger.debug("WAPReceiver",
										"WAP params subString[0]"
												+ subString[0]
												+ " subString[1] "
												+ subString[1]
												+ " subString[2] "
												+ subString[2]
												+ " subString[3] "
												+ subString[3]
												+ "subString[4] "
												+ subString[4]);
								// Opens ExternalNotification directly instead of posting a
								// notification; NEW_TASK is required to start an activity from a
								// receiver's context. Fields 1 to 5 become the deepLinkURL,
								// button_type, txId, sourceID and extra_param extras.
								Intent notificationIntent = new Intent(
										context, ExternalNotification.class);
								notificationIntent
										.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								notificationIntent
										.addCategory(Intent.CATEGORY_DEFAULT);

								notificationIntent.putExtra("deepLinkURL",
										subString[1]);
								notificationIntent.putExtra("button_type",
										subString[2]);
								notificationIntent.putExtra("txId",
										subString[3]);
								notificationIntent.putExtra("sourceID",
										subString[4]);
								notificationIntent.putExtra("extra_param",
										subString[5]);
								context.startActivity(notificationIntent);
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Steps already taken before a failure, such as abortBroadcast or preference writes,
			// are not undone.
			FileLogger.error("WAPReceiver", "Nulll intent call "
					+ e.toString());
		}
	}

	/**
	 * Shared by all receiver instances; supplies notification ids and the //VZWNOTIFICATION
	 * request codes.
	 */
	private static final Random mRandom = new Random();
}
