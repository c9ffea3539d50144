/*
 * Handles two commands taken from the CMD extra: fetching the Terms and Conditions opt-in status
 * from the server, and pushing the locally stored status to it. Unless the intent's isFromMVM
 * extra is true, it first refreshes APN routing toward the server host when the stored URL matches
 * a fixed in-store address. Both commands post the form-encoded query built by
 * createJSONRequestOptInStatus and act only on a JSON reply that has a top-level "response" key,
 * storing the outcome in shared preferences. Any other command, or a null intent, does nothing.
 */
package com.cybemex.geofencing.smart.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.model.Device;
import com.cybemex.geofencing.smart.model.OptInStatus;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.Response;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.receiver.WifiScanReceiver;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;
import com.cybemex.geofencing.smart.utils.Utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApnConfigurator;

/**
 * This class gets the Terms and Conditions opt-in status from the server or
 * sends the locally stored one to it.
 * 
 */
public class TnCOptInStatus extends IntentService {
	private static final String TAG = "TnCOptInStatus";
	/**
	 * Command values are matched case-insensitively against the CMD extra.
	 */
	public static String CMD_GET_OPTIN_STATUS = "getOptInStatus";
	public static String CMD_UPDATE_OPTIN_STATUS = "updateOptInStatus";

	public TnCOptInStatus() {
		super("SmartTTnC");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// A null intent or a missing CMD leaves this empty, so equalsIgnoreCase below cannot throw
		// and neither command runs.
		String cmd = "";
		if (intent != null) {
			cmd = intent.getStringExtra("CMD");
			if (cmd == null)
				cmd = "";
			boolean isTnCFromMVM = intent.getBooleanExtra("isFromMVM", false);
			SmartLogger.d(TAG, "TnC from MVM? " + isTnCFromMVM);
			// Runs when the extra is false or absent.
			if(!isTnCFromMVM)
				initAppAPN();
		}
		if (cmd.equalsIgnoreCase(CMD_GET_OPTIN_STATUS))
			getOptinStatus(CMD_GET_OPTIN_STATUS);
		else if (cmd.equalsIgnoreCase(CMD_UPDATE_OPTIN_STATUS))
			updateOptinStatus(CMD_UPDATE_OPTIN_STATUS);
	}
	
	/**
	 * Refresh APN to route traffic to the in-store server host.
	 */
	private void initAppAPN() {
		// A substring check, so any stored URL containing this fixed address triggers the refresh,
		// and all other URLs skip it.
		if (SmartSharedPref.getServerURL(getApplicationContext()).contains("https://instore.example/geofencing/instore/doAction/")) {
			URL url = null;
			SmartLogger.d("APN REFRESH enter!");
			try {
				url = new URL(SmartSharedPref.getServerURL(getApplicationContext()));
				if (url != null) {
					// Routes the URL's host over the high-priority mobile network type before the
					// refresh.
					ApnConfigurator.setApnType(ConnectivityManager.TYPE_MOBILE_HIPRI);
					ApnConfigurator.setHost(url.getHost());
					ApnConfigurator.refresh(getApplicationContext());
				}
			} catch (MalformedURLException exception) {
				SmartLogger.d("MalformedURLException: " + exception.getMessage());
			}
			SmartLogger.d("APN REFRESH  exit!");
		}
	}

	/**
	 * Set the status of the Opt-IN for TnC received from server in the shared
	 * preferences.
	 * 
	 * @param cmd
	 */
	private boolean getOptinStatus(String cmd) {

		String serverURL = SmartSharedPref.getServerURL(getApplicationContext());
		SmartLogger.d("serverURL: " + serverURL);

		HttpClient client = Utils.getNewHttpClient();
		HttpPost post = new HttpPost(serverURL);
		try {
			String requestJSon = createJSONRequestOptInStatus(cmd);
			SmartLogger.d(TAG,  "sendRequest: " + requestJSon);
			post.setEntity(new StringEntity("query=" + URLEncoder.encode(requestJSon, "UTF-8")));
			post.setHeader("Accept", "application/json");
			post.setHeader("Content-type", "application/x-www-form-urlencoded");
			HttpResponse response = client.execute(post);
			String responseJSon = Utils.readIt(response);

			if (responseJSon != null && responseJSon.length() > 0) {

				try {
					JSONObject jobj = new JSONObject(responseJSon);
					// Replies without a top-level "response" key leave preferences unchanged.
					boolean result = jobj.has("response");
					if (result) {
						SmartLogger.d("responseJSon: " + responseJSon);
						OptInStatus optinstatus = Utils.load(responseJSon, OptInStatus.class);
						Response responsecode = optinstatus.getResponse();
						String newOptinfromServer = responsecode.getOptIn().getOptStatus();
						SmartLogger.d(TAG, "Get optinStat from server : " + newOptinfromServer);
						
						// When both the server and the local value are "U", a Terms and Conditions
						// notification is sent and nothing is saved. In every other case the
						// server value overwrites the local one; for example, server "Y" with
						// local "U" stores "Y".
						if(newOptinfromServer.equalsIgnoreCase("U") && SmartSharedPref.getGeoFenceOptinOptout(getApplicationContext(), WifiScanReceiver.class).equalsIgnoreCase("U")) {
							SmartUtil.sendTermsConditionNotification(getApplicationContext());
						}
							else {
							SmartSharedPref.setGeoFenceOptIn(getApplicationContext(), newOptinfromServer, WifiScanReceiver.class);
							}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			SmartLogger.d(TAG, "Error getting OptIn status from server: " + e.getMessage());
		}
		return false;
	}

	/**
	 * Post status 200/400 received from updateOptIn command.
	 * 
	 * @param cmd
	 */
	private boolean updateOptinStatus(String cmd) {
		String serverURL = SmartSharedPref.getServerURL(getApplicationContext());
		SmartLogger.d("serverURL: " + serverURL);
		HttpClient client = Utils.getNewHttpClient();
		HttpPost post = new HttpPost(serverURL);
		try {
			String requestJSon = createJSONRequestOptInStatus(cmd);
			SmartLogger.d(TAG, "sendRequest: " + requestJSon);
			post.setEntity(new StringEntity("query=" + URLEncoder.encode(requestJSon, "UTF-8")));
			post.setHeader("Accept", "application/json");
			post.setHeader("Content-type", "application/x-www-form-urlencoded");
			HttpResponse response = client.execute(post);
			String responseJSon = Utils.readIt(response);

			if (responseJSon != null && responseJSon.length() > 0) {
				try {
					JSONObject jobj = new JSONObject(responseJSon);
					boolean result = jobj.has("response");
					if (result) {
						SmartLogger.d("responseJSon: " + responseJSon);
						OptInStatus optinstatus = Utils.load(responseJSon, OptInStatus.class);
						Response responsecode = optinstatus.getResponse();
						if (responsecode != null) {
							// The status code is compared as a string. "200" marks the status as
							// sent and "400" marks it as not sent, while any other code is only
							// logged and leaves the flag as it was.
							if ((responsecode.getStatuscode() != null)&& responsecode.getStatuscode().equalsIgnoreCase("200")) {
								SmartLogger.d(TAG, "Client flag set to true after sending optin flag");
								SmartSharedPref.saveTnCOptinStatusSent(getApplicationContext(), true);
							} else if (responsecode.getStatuscode() != null && responsecode.getStatuscode().equalsIgnoreCase("400")) {
								SmartSharedPref.saveTnCOptinStatusSent(getApplicationContext(), false);
								SmartLogger.d(TAG, "Error!" + responsecode.getStatuscode() + "updating OptIn flag to server");
							} else {
								SmartLogger.d(TAG,  "Error!" + responsecode.getStatuscode() + "updating OptIn flag to server");
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			SmartLogger.d(TAG, "Error updating OptIn status to server: " + e.getMessage());
		}
		return false;
	}

	private String createJSONRequestOptInStatus(String cmd) {
		
		SMARTRequest smartRequest = SMARTRequest.getNewInstance(cmd, getApplicationContext());
		
		Request request= smartRequest.getRequest();
		// Device details are built from the application context and sent with both commands.
		request.setDevice(new Device(getApplicationContext()));
		
		// Only the update command carries the locally stored opt status, and the get command sends
		// just the device.
		if (cmd.equals(CMD_UPDATE_OPTIN_STATUS)) {
			request.setOptStatus(SmartSharedPref.getGeoFenceOptinOptout(getApplicationContext(), WifiScanReceiver.class));
		}
		
		Gson gson = new Gson();
		return gson.toJson(smartRequest);
	}
}
