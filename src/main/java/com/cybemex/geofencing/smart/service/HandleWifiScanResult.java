/*
 * Processes queued intents on a worker thread in one of three ways. An APN refresh action points
 * ApnConfigurator routing at the saved server's host. A CHECKIN extra runs a self check-in.
 * Otherwise the intent's scan results are searched for the first access point whose SSID matches
 * Constants.WIFI_SSID or the saved SSID. On a match, matching access points are stored in
 * GeofenceDB and, if no onEntry response is saved yet, sent to the server; success saves session
 * data and may schedule a delayed notification, while failure records the BSSIDs as failed.
 * getStoreMacAddress must fill apSignalStrength before createonEntryJSONRequest reads it.
 */
package com.cybemex.geofencing.smart.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Android;
import com.cybemex.geofencing.smart.model.CheckinResponse;
import com.cybemex.geofencing.smart.model.Device;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.utils.Constants;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;
import com.cybemex.geofencing.smart.utils.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApnConfigurator;

public class HandleWifiScanResult extends IntentService {

	private static final String TAG = "HandleWifiScanResult";
	public static final String INTENT_REFRESH_APN = "rdd.refresh.apn";
	private GeofenceDB geofenceDB;
	/**
	 * Maps each BSSID with its colons removed to its signal level. It is rebuilt on every scan, so
	 * it holds only the latest scan's matching access points.
	 */
	private Map<String, Integer> apSignalStrength;

	public HandleWifiScanResult() {
		super("WifiGeoFencing");

	}

	@Override
	public void onCreate() {
		super.onCreate();
		SmartLogger.f("SMART:HandleWifiScanResult onCreate() enter!");

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onHandleIntent(Intent intent) {
		// Defaults to false. It is only read when the action is not the APN refresh.
		boolean doSelfCheckin = intent.getBooleanExtra("CHECKIN", false);
		// A null action is treated as empty text, which never matches the refresh action.
		String action = intent.getAction() != null ? intent.getAction() : "";
		
		if (INTENT_REFRESH_APN.equals(action)) {
			SmartLogger.d("APN REFRESH enter!");
			try {
				URL url = new URL(SmartSharedPref
						.getServerURL(getApplicationContext()));
				if (url != null) {
					String host = url.getHost();
					ApnConfigurator.setNetworkType(5);
					ApnConfigurator.setHost(host);
					ApnConfigurator.refreshRouting(getApplicationContext(), true);
				}
			} catch (MalformedURLException ex) {
				SmartLogger.d("MalformedURLException: " + ex.getMessage());
			}
			SmartLogger.d("APN REFRESH  exit!");
		} else {

			if (doSelfCheckin) {
				SmartLogger.d(TAG,"Self Check-in API Call");
				// Self check-in replaces scan handling for this intent, and its boolean result is
				// ignored.
				doSelfCheckIn();
				return;
			}


			SmartLogger.d(TAG, "onHandleIntent()");

			Bundle cacheBundle = intent.getExtras();
			List<ScanResult> scanList = null;
			ArrayList<ScanResult> scanResults;

			Context context = getApplicationContext();
			geofenceDB = GeofenceDB.getInstance(context);
			scanList = cacheBundle.getParcelableArrayList("scanresult");
			// Iterate to validate the cached levels
			for (ScanResult scanResult : scanList) {
				// Only the first matching entry drives the flow, because the break below ends the
				// loop. getStoreMacAddress still collects every matching entry in the list.
				if (scanResult.SSID.equalsIgnoreCase(Constants.WIFI_SSID) || scanResult.SSID
						.equalsIgnoreCase(SmartSharedPref.getSSID(context))) {
					// scanned result need to store in database.
					scanResults = getStoreMacAddress(scanList);
					SmartLogger.d(
							"BSSID : " + scanResult.BSSID + " level:" + scanResult.level);
					SmartLogger.d("SmartSharedPref.isInStoreExperience(context) : "
							+ SmartSharedPref.isInStoreExperience(context));
					// Outside an in-store experience, a saved onEntry response means a session
					// already exists, so only a notification follows. Without one, the server is
					// contacted first.
					if (!SmartSharedPref.isInStoreExperience(context)) {
						if (SmartSharedPref.getOnEntryJson(context) == null) {
							// When the server URL contains the fixed in-store action path, APN
							// routing is started toward its host before the request is sent.
							if (SmartSharedPref.getServerURL(getApplicationContext()).contains("https://mobile.carrier" +
									".example/geofencing/instore/doAction/")) {
								try {
									URL url = new URL(SmartSharedPref
											.getServerURL(getApplicationContext()));
									if (url != null) {
										String host = url.getHost();
											ApnConfigurator.setNetworkType(5);
										ApnConfigurator.setHost(host);
										SmartLogger.d("start APN routing: " + ApnConfigurator.startRouting(context));
									}
								} catch (MalformedURLException ex) {
									ex.printStackTrace();

								}
							}
							// On failure, the scanned BSSIDs are remembered and the method
							// returns, so no notification is sent for this scan.
							if (getPromotionsBystoreMac(scanResults)) {
								checkDelayedNotification();
							} else {
								storeFailedMacs(scanResults);
								return;
							}
						}
						// Passes the matched entry's signal level in dBm, for example -60.
						SmartUtil.sendInStoreNotification(getApplicationContext(), scanResult.level);
					} else {
						SmartLogger.d("In-Store view");
						// If the in-store flag is set but no onEntry response is saved, the flag
						// is cleared so the next scan takes the server path.
						if (SmartSharedPref.getOnEntryJson(context) != null) {
							SmartUtil.sendInStoreNotification(getApplicationContext(), scanResult.level);
						} else {
							SmartLogger.d("Will come here only if upgrade happens");
							SmartSharedPref.saveInStoreExperience(
									getApplicationContext(), false);
						}
					}
					break;
				}

			}
		}
	}

	/**
	 * Adds each BSSID to the failed set from SmartSharedPref and saves the whole set back. Because
	 * it is a set, a BSSID that fails twice is stored once.
	 */
	private void storeFailedMacs(List<ScanResult> scanResults) {
		HashSet<String> hashSet = SmartSharedPref.getFailedMAC(getApplicationContext());


		for (ScanResult scanResult:scanResults){
			SmartLogger.d(TAG, "Storing MAC: " + scanResult.SSID+ " " + scanResult.BSSID);
			hashSet.add(scanResult.BSSID);
		}

		SmartSharedPref.savedFailedMAC(getApplicationContext(), hashSet);
		SmartLogger.d(TAG,"Stored Mac: " + hashSet.toString());


	}

	/**
	 * Reads the check-in delay from the cached OnEntry response, reloading the cache from the
	 * saved JSON when it is empty. A delay of 5 is passed to scheduleNotificationAlarm; 0 or a
	 * negative value schedules nothing.
	 */
	private void checkDelayedNotification() {
		int delayInMin;

		SmartLogger.d("checkDelayedNotification");
		if (SMARTResponse.INSTANCE.getResponse(OnEntry.class) == null) {
			SMARTResponse.INSTANCE.putResponse(1, SmartSharedPref.getOnEntryJson(getApplicationContext
					()));
		}

		delayInMin = SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse().getCheckinafterdelay();

		if (delayInMin > 0) {
			SmartLogger.d(TAG, "delayInMin : " + delayInMin);

			SmartUtil.scheduleNotificationAlarm(getApplicationContext(), delayInMin);

		}
	}

	/**
	 * Keeps entries whose SSID matches and writes each to GeofenceDB as an AP record. The record's
	 * value is the level, a comma, then the capture time in milliseconds, for example -55 followed
	 * by a comma and the time. All records from one call share the same time.
	 */
	private ArrayList<ScanResult> getStoreMacAddress(List<ScanResult> scanResults) {
		apSignalStrength = new HashMap<String, Integer>();
		ArrayList<ScanResult> storedResults = new ArrayList<ScanResult>();
		String receivedTime = "" + System.currentTimeMillis();

		for (ScanResult scanResult : scanResults) {
			if (scanResult.SSID.equalsIgnoreCase(Constants.WIFI_SSID) || scanResult.SSID
					.equalsIgnoreCase(SmartSharedPref.getSSID(getApplicationContext()))) {
				storedResults.add(scanResult);
				geofenceDB.insertRecord("AP", scanResult.BSSID, "" + scanResult.level + "," + receivedTime);
				// Dropping the colons turns aa:bb:cc:dd:ee:ff into aabbccddeeff, the same form
				// used in the request's ap list.
				apSignalStrength.put(scanResult.BSSID.replace(":", ""), scanResult.level);
			}
		}

		return storedResults;

	}

	/**
	 * Posts the URL-encoded JSON as a form field named query. It returns true only when the reply
	 * has a response key and the OnEntry status code is 200; in that case it saves the reply,
	 * session id, entry time, store id and JSESSIONID cookie, and resets the retry count. A
	 * non-200 status increments the retry count. Network, encoding and JSON errors are printed and
	 * produce false.
	 */
	private boolean getPromotionsBystoreMac(ArrayList<ScanResult> storedResults) {
		boolean res = false;

		String promotionsURL = SmartSharedPref
				.getServerURL(getApplicationContext());
		SmartLogger.d("promotionsURL: " + promotionsURL);

		// HTTP
		HttpClient httpclient = Utils.getHttpClient();
		HttpPost httppost = new HttpPost(promotionsURL);

		// Prepare a request object

		try {
			// Execute the request
			String reuqestJson = createonEntryJSONRequest(storedResults);
			SmartLogger.d(TAG, "sendRequest: " + reuqestJson);
			StringEntity entity = new StringEntity("query=" + URLEncoder.encode(reuqestJson, "UTF-8"));
			httppost.setEntity(entity);
			httppost.setHeader("Accept", "gzip, deflate");

			httppost.setHeader("Content-type",
					"application/x-www-form-urlencoded");

			String responseJSon = Utils.readIt(httpclient
					.execute(httppost));
			if (responseJSon != null && responseJSon.length() > 0) {
				JSONObject result;
				try {
					result = new JSONObject(responseJSon);
					if (result.has("response")) {
						SmartLogger.d("responseJSon: " + responseJSon);
						SMARTResponse.INSTANCE.putResponse(1, responseJSon);

						OnEntry onEntry  = SMARTResponse.INSTANCE.getResponse(OnEntry.class);


						if(onEntry!=null  && onEntry.getResponse().getStatuscode()!=null && onEntry.getResponse().getStatuscode
								().equals("200")) {
							SmartLogger.d("Saving In-Store experience");
							SmartSharedPref.saveOnEntryJson(getApplicationContext(), responseJSon);
							SmartLogger.d("SessionID: " + SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse()
									.getSessionid());
							SmartSharedPref.saveSessionId(getApplicationContext(), SMARTResponse
									.INSTANCE.getResponse(OnEntry.class).getResponse().getSessionid
											());
							SmartSharedPref
									.saveStoreEnterTime(getApplicationContext());
							SmartSharedPref.setRetryCount(getApplicationContext(),
									0);

							SmartSharedPref.saveStoreID(getApplicationContext(),
									SMARTResponse.INSTANCE.getStoreInfo()
											.getStoreid());

							try {
								// The cookie is read from the client that Utils.getHttpClient
								// returns. An error here is printed and leaves the already saved
								// session in place.
								List<Cookie> cookies = Utils.getHttpClient().getCookieStore().getCookies();

								for(Cookie cookie:cookies){
									if(cookie.getName().equalsIgnoreCase("JSESSIONID")){
										SmartSharedPref.saveJSessionId(getApplicationContext(),cookie.getValue());
									}
								}
							} catch (Exception ex){
								ex.printStackTrace();
							}
							res = true;
						} else{
							int retry = SmartSharedPref.getRetryCount(getApplicationContext());
							// For example, a stored count of 2 becomes 3. The next 200 status
							// resets it to 0.
							SmartSharedPref.setRetryCount(getApplicationContext(), ++retry);

							return false;
						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();

		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * Builds the onEntry request. The matched SSIDs go into the android section, the colon-free
	 * BSSIDs into ap, apSignalStrength into apsignal, and device details into device.
	 */
	private String createonEntryJSONRequest(ArrayList<ScanResult> storedResults) {
		SMARTRequest smartRequest = SMARTRequest.getNewInstance("onEntry", getApplicationContext());

		Request request = smartRequest.getRequest();
		List<String> ssidSeen = new ArrayList<>();
		List<String> macAddressList = new ArrayList<String>();
		for (ScanResult scanResult : storedResults) {
			ssidSeen.add(scanResult.SSID);
			macAddressList.add(scanResult.BSSID.replace(":", ""));
		}

		Android android = new Android();
		android.setSsidsSeen(ssidSeen);
		request.setAndroid(android);

		SmartLogger.d("MAC Address:: " + SmartSharedPref.getMAC(getApplicationContext()));
		// Only at log level 2 is the device's own saved MAC appended to the ap list.
		if (SmartLogger.LOG_LEVEL == 2) {
			macAddressList.add(SmartSharedPref.getMAC(getApplicationContext()));
		}
		request.setAp(macAddressList);
		request.setApsignal(apSignalStrength);
		request.setDevice(new Device(getApplicationContext()));
		return new Gson().toJson(smartRequest);
	}

	/**
	 * Overwrites the saved workshop card's content with the content from the check-in reply.
	 */
	private void copyWorkshop(OnEntry savedJson, CheckinResponse checkinResponse) {
			savedJson.getResponse().getCardByName("workshop")
					.setContent(checkinResponse.getResponse().getWorkshop().getContent());
	}

	private void copyAppointment(OnEntry savedJson, CheckinResponse checkinResponse) {
		savedJson.getResponse().getCardByName("appointment")
				.setContent(checkinResponse.getResponse().getAppointment().getContent());
	}

	/**
	 * Replaces the saved notification list wholesale.
	 */
	private void copyNotification(OnEntry savedJson, CheckinResponse checkinResponse) {
		savedJson.getResponse().setNotifications(checkinResponse.getResponse().getNotifications());
	}

	/**
	 * Posts a selfCheckin request for the saved store id. On status 200 it merges the workshop and
	 * appointment content, notifications and check-in delay into the saved onEntry JSON, then
	 * saves it and sends a notification. Any exception is printed and produces false.
	 */
	private boolean doSelfCheckIn() {
		boolean res = false;

		String promotionsURL = SmartSharedPref
				.getServerURL(getApplicationContext());
		SmartLogger.d("promotionsURL: " + promotionsURL);

		// HTTP
		HttpClient httpclient = Utils.getHttpClient();
		HttpPost httppost = new HttpPost(promotionsURL);

		// Prepare a request object

		try {
			// Execute the request
			String reuqestJson = createSelfCheckinJSonRequest();
			SmartLogger.d(TAG, "sendRequest: " + reuqestJson);
			StringEntity entity = new StringEntity("query=" + URLEncoder.encode(reuqestJson, "UTF-8"));
			httppost.setEntity(entity);
			httppost.setHeader("Accept", "application/json");

			httppost.setHeader("Content-type",
					"application/x-www-form-urlencoded");

			HttpResponse response;
			response = httpclient.execute(httppost);

			// Get hold of the response entity

			String responseJSon = EntityUtils.toString(response.getEntity());

			SmartLogger.d(TAG, "responseJSon: " + responseJSon);

			CheckinResponse checkinResponse = new Gson().fromJson(responseJSon,CheckinResponse.class);

			if(checkinResponse.getResponse().getStatuscode().equals("200")){
				// Update the required sections in the ONENTRY JSON and save it back.
				OnEntry savedJson = new Gson().fromJson(SmartSharedPref.getOnEntryJson(getApplicationContext()), OnEntry.class);

				copyWorkshop(savedJson,checkinResponse);
				copyAppointment(savedJson,checkinResponse);
				copyNotification(savedJson,checkinResponse);
				savedJson.getResponse().setCheckinafterdelay(checkinResponse.getResponse().getCheckinafterdelay());

				SmartLogger.d(TAG, "Modified JSON : " + new Gson().toJson(savedJson) );

    			SmartSharedPref.saveOnEntryJson(getApplicationContext(), new Gson().toJson(savedJson));
				// Uses a fixed level of -100, because this path has no scan result to take a level
				// from.
				SmartUtil.sendInStoreNotification(getApplicationContext(), -100);
				// The cache must hold the merged JSON before checkDelayedNotification runs.
				// Otherwise it would read the old delay from a still-filled cache.
				SMARTResponse.INSTANCE.putResponse(1, SmartSharedPref
						.getOnEntryJson(getApplicationContext()));
				checkDelayedNotification();

				res = true;
			}


		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return res;
	}

	private String createSelfCheckinJSonRequest() {
		SMARTRequest smartRequest = SMARTRequest.getNewInstance("selfCheckin", getApplicationContext());
		Request request =  smartRequest.getRequest();
		// Uses the store id saved by the last successful onEntry call.
		request.setStoreId(SmartSharedPref.getStoreID(getApplicationContext()));
		return new Gson().toJson(smartRequest);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SmartLogger.d(TAG, "onDestroy()");
		SmartLogger.f("SMART:HandleWifiScanResult onDestroy() exit!");
	}

}
