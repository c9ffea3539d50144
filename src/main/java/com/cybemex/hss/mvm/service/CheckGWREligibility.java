/*
 * An IntentService that asks a web service whether to show a notification for a dialled number,
 * and shows it if so. onHandleIntent builds the request with createGWRRequest; when the request is
 * non-empty and direct coverage is available, it calls sendGWRRequest on the worker thread. A
 * successful reply fills the message, pageName, sourceId, hasAction and expirationTime fields and
 * passes them to showNotification. showNotification creates the channel, the deep-link
 * PendingIntent and the notification, and posts it under id 1. An alarm fires the
 * ACTION_REMOVE_NOTIFICATION broadcast after expirationTime, and each shown notification
 * increments gwrMCount and stores gwrDisplayTime.
 */
package com.cybemex.hss.mvm.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.beans.GWR.AuthInfo;
import com.cybemex.hss.mvm.beans.GWR.ClientInfo;
import com.cybemex.hss.mvm.beans.GWR.Device;
import com.cybemex.hss.mvm.beans.GWR.GlobalWebRedirectDetails;
import com.cybemex.hss.mvm.beans.GWR.Request;
import com.cybemex.hss.mvm.beans.GWR.Response;
import com.cybemex.hss.mvm.beans.GWR.SvcBdy;
import com.cybemex.hss.mvm.beans.GWR.SvcHdr;
import com.cybemex.hss.mvm.beans.GWR.SvcReq;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import unnamed.AppResources;
import unnamed.Base64Encoder;
import unnamed.DeviceUtils;
import unnamed.FileLogger;
import unnamed.MvmSettings;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

//This class is used to check user elligibility for GWR.
public class CheckGWREligibility extends IntentService {

	public static String TAG = "CheckGWREligibility";
	/**
	 * These channel settings apply only on Android O and later, where the channel is created once
	 * and then reused.
	 */
	private static String channelId = "GWR_CHANNEL_ID";
	private static String channelName = "Account Services";
	private static String channelDescription = "Product and service notifications";
	String message = null;
	JSONObject requestJson;
	String pageName = null;
	String sourceId = null;
	/**
	 * Stays 'N' unless the response sets it; 'N' adds an OK button that fires the removal
	 * broadcast.
	 */
	String hasAction = "N";
	/**
	 * Default of 300000 ms (five minutes), replaced by the response's expirationTime, which is
	 * also read as milliseconds.
	 */
	long expirationTime = 5 * 60 * 1000;
	String url = MVMRCConstants.CHECK_USER_PLAN_SSF_URL;

	/**
	 * Created in onHandleIntent before createGWRRequest, which needs it for serialisation;
	 * sendGWRRequest reuses it to parse the reply.
	 */
	Gson gson;

	public CheckGWREligibility() {
		super("CheckGWREligibility");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		final Context mContext = this.getApplicationContext();
		gson = new Gson();
		try {
			FileLogger.debug(TAG, "onHandleIntent called");
			String dialledNumber = intent.getStringExtra("dialledNumber");
			// Never null: on any failure createGWRRequest returns an empty object, which the
			// length check below rejects, as it does when DeviceUtils.isDirectCoverageAvailable is
			// false.
			requestJson = createGWRRequest(mContext, dialledNumber);

			if (requestJson.toString() != null && requestJson.length() != 0
					&& DeviceUtils.isDirectCoverageAvailable(mContext)) {
				FileLogger.debug(TAG, "start service " + requestJson);
				FileLogger.debug(TAG, "inside CheckGWREligibility requestparam "
						+ requestJson + "\nurl " + url);
				sendGWRRequest(requestJson, mContext);
			} else {
				FileLogger.debug(TAG, "problem with connection or json object");
			}

		} catch (Exception e) {
			FileLogger.debug(TAG, "Exception in onHandleIntent " + e.toString());
		}
	}

	/**
	 * Builds a Request whose SvcHdr carries ClientInfo 'HSSAPP-MVM' and whose SvcBdy carries a
	 * SvcReq with the MDN, the feature list ['FGWR'], the dialled number and AuthInfo with a
	 * Device. Gson turns it into JSON, which is parsed again as a JSONObject. Any exception is
	 * logged, and the empty object created first is returned.
	 */
	private JSONObject createGWRRequest(Context context, String dialledNumber) {

		JSONObject JSOnRequestObj = new JSONObject();
		FileLogger.debug(TAG, "createGWRRequest");
		try {

			List<String> listOfFeatureName = new ArrayList<String>();
			listOfFeatureName.add(0, "FGWR");

			SvcHdr svcHdrObj = new SvcHdr(context);
			SvcBdy svcBdyObj = new SvcBdy();
			SvcReq svcReqObj = new SvcReq();
			ClientInfo clientObj = new ClientInfo();
			clientObj.setClientId("HSSAPP-MVM");
			Device device = new Device();
			// LTE-capable hardware is identified by subscriber id with type IMSI; other devices
			// send the Base64-encoded MEID with type ESN.
			if (DeviceUtils.isHardwareLteSupported(context)){
				device.setDeviceID(DeviceUtils
						.getSubscriberId(context));
				device.setDeviceType("IMSI");
			}
			else{
				device.setDeviceID(Base64Encoder
						.encodeString(DeviceUtils.getMeid(context)));
				device.setDeviceType("ESN");
			}
			AuthInfo authInfo = new AuthInfo();
			authInfo.setDevice(device);

			svcHdrObj.setClientInfo(clientObj);
			svcReqObj.setMdn(DeviceUtils.getMDN(context));
			svcReqObj.setFeatName(listOfFeatureName);
			svcReqObj.setDialledNumber(dialledNumber);
			svcReqObj.setAuthInfo(authInfo);
			svcBdyObj.setSvcReq(svcReqObj);

			Request reqObj = new Request();
			reqObj.setSvcHdr(svcHdrObj);
			reqObj.setSvcBdy(svcBdyObj);

			String convertToJson = gson.toJson(reqObj);

			JSOnRequestObj = new JSONObject(convertToJson);

		} catch (Exception e) {
			FileLogger.debug(TAG, "Exception creating JSON " + e.toString());
		}

		return JSOnRequestObj;
	}

	/**
	 * Blocking POST of the request JSON with 60-second connect and read timeouts. Only a 200 reply
	 * whose SvcHdr error code parses to 0 can lead to a notification. Other statuses, a missing
	 * body, network errors and parse failures are logged and end the call.
	 */
	private void sendGWRRequest(final JSONObject paramJSON, final Context context) {
		FileLogger.debug(TAG, "getGWRResponse " + paramJSON.toString());
		Response objResponse = null;

		BasicHttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams,
				60000);
		HttpConnectionParams.setSoTimeout(httpParams,
				60000);
		HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
		// The StringEntity built below also encodes with HttpClient's default ISO-8859-1, matching
		// this setting.
		HttpProtocolParams.setContentCharset(httpParams, "ISO-8859-1");
		HttpProtocolParams.setUseExpectContinue(httpParams, true);
		HttpClient httpClient;
		httpClient = (HttpClient) new DefaultHttpClient(httpParams);
		
		HttpPost httppost = new HttpPost(url);
		

		try {
			StringEntity se = new StringEntity(paramJSON.toString());
			
			httppost.setHeader("Accept", "application/json");
			httppost.setHeader("Content-Type", "application/json");
			httppost.setEntity(se);
			HttpResponse httpresponse = httpClient.execute(httppost);
			FileLogger.debug(TAG, "response " + httpresponse);
			if (httpresponse != null) {
				HttpEntity responseEntity = httpresponse.getEntity();
				FileLogger.debug(TAG, "responseEntity " + responseEntity);
				if (responseEntity != null) {
					int responsecode = httpresponse.getStatusLine().getStatusCode();
					FileLogger.debug(TAG, "responsecode " + responsecode);
					if (responsecode == 200) {
						String responseResult = EntityUtils
								.toString(httpresponse.getEntity());
						if (responseResult != null) {
							FileLogger.debug(TAG, "responseResult -->"
									+ responseResult);
							try{
							
							if (responseResult.toString() != null) {
								objResponse = gson.fromJson(responseResult,
										Response.class);
								// A missing header or error info throws NullPointerException into
								// the inner catch; a non-numeric error code throws
								// NumberFormatException there too.
								String error_code = objResponse.getSvcHdr()
										.getErrInfo().getErrCd();
								FileLogger.debug(TAG, "errorcode "
										+ error_code);

								if (Integer.parseInt(error_code) == 0) {
									GlobalWebRedirectDetails gwrDetails = objResponse.getSvcBdy().getSvcResp()
											.getAccountLevelFeatureDetails().getGlobalWebRedirectDetails();
									FileLogger.debug(TAG, "gwrDetails "
											+ gwrDetails.toString());
									
									message = gwrDetails.getNotificationText();
									pageName = gwrDetails.getPageName();
									sourceId = gwrDetails.getSourceId();
									hasAction = gwrDetails.getHasAction() != null ? gwrDetails.getHasAction() : "N";
									// Example: '600000' makes the removal alarm fire ten minutes
									// after the notification is built. A missing or non-numeric
									// value throws, so no notification is shown.
									expirationTime = Long.parseLong(gwrDetails.getExpirationTime());
									
									
									FileLogger.debug(TAG, "msg " + message
											+ " pagename " + pageName
											+ " SourceID " + sourceId
											+ " expiration time "
											+ expirationTime
											+ " hasAction " + hasAction);
									// Text and source id are required; pageName may be null, in
									// which case the notification gets a blank tap intent.
									if (message != null
											&& !TextUtils.isEmpty(message)
											&& sourceId != null
											&& !TextUtils
													.isEmpty(sourceId)) {
										FileLogger
												.debug(TAG,
														"start creating notification with "
																+ message
																+ " pagename "
																+ pageName
																+ " SourceID "
																+ sourceId
																+ " expiration time "
																+ expirationTime);
										showNotification(CheckGWREligibility.this, message,
												pageName, sourceId,
												expirationTime, hasAction);
										
										MvmSettings mvmSettings = MvmSettings
												.getInstance(context);
										int gwrMCount = mvmSettings
												.getIntOrDefault(
														"gwrMCount",
														0);
										// Incremented only when a notification is shown, so a
										// stored 2 becomes 3.
										gwrMCount = gwrMCount + 1;
										mvmSettings
												.putInt2(
														"gwrMCount",
														gwrMCount, true);
										
										mvmSettings
										.putLong2(
												"gwrDisplayTime",
												System.currentTimeMillis(), true);
										
									}
								}
							}
							}catch(Exception e){
								FileLogger.debug(TAG, "exception in extracting success msg 11 "+ e.toString());
							}
							

						} else {
							FileLogger.debug(TAG, "responseResult is null-->");

						}

					} else {
						FileLogger.debug(TAG, "unsuccessful reponse");

					}

				}
			}

		} catch (ClientProtocolException e) {
			FileLogger.debug(TAG, "ClientProtocolException -- " + e.toString());
		} catch (IOException e) {
			FileLogger.debug(TAG, "IOException -- " + e.toString());
		} catch (Exception e) {
			FileLogger.debug(TAG, "Exception -- 22 " + e.toString());
		} finally {
			// Each call creates its own client, so its connection manager is shut down whether the
			// request succeeded or not.
			httpClient.getConnectionManager().shutdown();
		}

	}

	private void showNotification(Context context, String message,
			String pageName, String sourceID, long expirationTime, String hasAction) {
		final NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = null;
		PendingIntent deepLinkIntent = buildDeepLinkIntent(context, pageName,
				sourceID);
		// With the fixed id 1, a new notification replaces any earlier one, and the id matches the
		// one placed in the removal broadcast.
		int id =1;
		createNotificationChannel(notificationManager);
		notification = buildNotification(context, deepLinkIntent, message,
				expirationTime, hasAction);

		// On hybrid devices the content intent is set on the built notification rather than on the
		// builder; a null deep link gets an empty immutable intent so the notification still has
		// one.
		if (DeviceUtils.isHybrid(context)) {
			if (deepLinkIntent == null) {
				// if hybrid and deep link intent is null, create blank
				notification.contentIntent = PendingIntent.getActivity(
						context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
			} else {
				notification.contentIntent = deepLinkIntent;
			}
		}

		notificationManager.notify(id, notification);
	}

	private void createNotificationChannel(
			NotificationManager notificationManager) {
		if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
			return;
		}
		// Created only when missing, so later calls leave an existing channel as it is; below
		// Android O the method returns before this point.
		if (notificationManager.getNotificationChannel(channelId) == null) {
			FileLogger.debug(TAG, "create notification channel");
			NotificationChannel notifyChannel = new NotificationChannel(
					channelId, channelName,
					NotificationManager.IMPORTANCE_DEFAULT);
			notifyChannel.setDescription(channelDescription);
			notifyChannel.enableLights(true);
			List<NotificationChannel> notifyChannelList = new ArrayList<NotificationChannel>();
			notifyChannelList.add(notifyChannel);
			notificationManager.createNotificationChannels(notifyChannelList);
		}
	}

	private PendingIntent buildDeepLinkIntent(Context mContext, String pageName, String sourceID) {
		Intent notificationIntent = new Intent();
		MvmSettings mvmSettings = MvmSettings.getInstance(mContext);
		if (DeviceUtils.isHybrid(mContext)) {
			FileLogger.debug(TAG, "hybrid noification");
			notificationIntent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
			notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
			notificationIntent.putExtra("pageName", pageName);
			mvmSettings.putString3("deepLinkURL", "?"+pageName, true);
		} else {
			FileLogger.debug(TAG, "RC noification " + pageName);
			notificationIntent.setAction("android.intent.action.VIEW");
			notificationIntent
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (pageName != null) {

				// Non-hybrid links open pageName only when it is 'intlMessageCompIntegration' in
				// any case; every other page name links to wifiLogin, and a null pageName sets no
				// data.
				if (pageName.equalsIgnoreCase("intlMessageCompIntegration"))
					notificationIntent.setData(Uri.parse("openmvm://?pageType="
							+ pageName));
				else
					notificationIntent.setData(Uri.parse("openmvm://?pageType="
							+ "wifiLogin"));
			}
		}
		// These settings writes and the sourceID extra happen even when pageName is null and no
		// PendingIntent is returned.
		mvmSettings.putBoolean3("deepLinkFlag", true, true);
		notificationIntent.putExtra("sourceID", sourceID);
		if (pageName == null) {
			return null;
		}
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per matching intent and
		// refreshes its sourceID and pageName extras.
		PendingIntent deepLinkIntent = PendingIntent
				.getActivity(mContext, 0, notificationIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
		return deepLinkIntent;
	}

	/**
	 * Builds an ongoing notification titled with the app name and schedules its removal broadcast.
	 * The removal PendingIntent broadcasts ACTION_REMOVE_NOTIFICATION with extra id 1 and request
	 * code 1. It serves both as the OK action when hasAction is 'N' and as the alarm's target.
	 * Returns null if any step throws.
	 */
	private Notification buildNotification(Context context,
			PendingIntent deepLinkIntent, String message, long expirationTime, String hasAction) {
		FileLogger.debug(TAG, "start creating noification");

		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent removeNotificationIntent = new Intent();
			removeNotificationIntent.setAction("com.cybemex.hss.myverizon.ACTION_REMOVE_NOTIFICATION");
			int id = 1;
			removeNotificationIntent.putExtra("id", id);
			
			PendingIntent removeNotificationpPendingIntent = PendingIntent.getBroadcast(
					context, id, removeNotificationIntent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			
			Builder notificationBuilder;
			// Android O and later need the channel id that createNotificationChannel registers.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				FileLogger.debug(TAG, "add channel ID");
				notificationBuilder = new Builder(
						context, channelId);
			} else {
				notificationBuilder = new Builder(
						context);
			}
			notificationBuilder.setContentTitle(getResources().getString(AppResources.string.app_name));
			notificationBuilder.setContentText(message);
			notificationBuilder.setSmallIcon(AppResources.drawable.mvm_notification);
			notificationBuilder.setWhen(System.currentTimeMillis());
			// Ongoing, so the user cannot swipe the notification away.
			notificationBuilder.setOngoing(true);
			notificationBuilder.setColor(getResources().getColor(
					AppResources.color.black));

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				BigTextStyle bigNotificationStyle = new BigTextStyle();
				bigNotificationStyle.bigText(message);
				notificationBuilder.setStyle(bigNotificationStyle);
			}
			if (!DeviceUtils.isHybrid(context)) {
				// If deepLinkIntent is null add a blank pending intent
				if (deepLinkIntent != null) {
					notificationBuilder.setContentIntent(deepLinkIntent);
				} else {
					notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
					
				}
			}
			// Only 'N', in any case, adds the OK button; any other value shows no button.
			if (hasAction.equalsIgnoreCase("N"))
				notificationBuilder.addAction(android.R.color.transparent, "OK", removeNotificationpPendingIntent);
			
			// Remove the notification once it expires
			alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + expirationTime, removeNotificationpPendingIntent);

			return notificationBuilder.build();
			

		} catch (Exception e) {
			FileLogger.debug(TAG, "exception creating notification "+e.toString());
			return null;
		}

	}

}
