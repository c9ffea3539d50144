/*
 * Runs on a background worker when a store-exit intent arrives. It broadcasts the exit, clears
 * notification state, builds one onExit report from shared preferences and the local geofence
 * database, and posts that report to the configured server. onHandleIntent sets the event type,
 * broadcast flag and database handle as fields, and createonExitjson, reportOnExit and resetData
 * read them later, so these fields must be set first. Each cursor helper turns one record type
 * into a map, list or Search object and closes its cursor. Database rows are deleted only on a 2xx
 * reply, but preferences are reset whatever the outcome.
 */
package com.cybemex.geofencing.smart.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Device;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.report.Ap;
import com.cybemex.geofencing.smart.model.report.Search;
import com.cybemex.geofencing.smart.model.report.Storestay;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;

import unnamed.AnalyticsTracker;

public class ReportExiting extends IntentService {

	private static final String TAG = "ReportExiting";
	/**
	 * Extra key whose string value becomes the event type of the report; a missing extra leaves
	 * the type null.
	 */
	public static final String EVENT_TYPE = "eventtpe";
	public static final String EXIT_BROADCAST = "exitbroadcast";
	private String eventType;
	/**
	 * Only this exact value of the EXIT_BROADCAST extra saves the dismiss flag and sends the
	 * second exit broadcast after the report.
	 */
	public static final int EXIT_BROADCAST_SET = 100;

	private GeofenceDB geofenceDB;
	/**
	 * Stays 0 when the extra is absent, which skips both broadcast-flag branches.
	 */
	private int eventExitBroadcast = 0;
	
	public ReportExiting() {
		// IntentService uses this name for its worker thread.
		super("exitInStore");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// The tracker needs a context before createonExitjson calls trackEvent.
		AnalyticsTracker.getInstance().setContext(getApplicationContext());
		// Must be assigned before reportOnExit, because createonExitjson reads records and
		// resetData deletes them through this field.
		geofenceDB = GeofenceDB.getInstance(getApplicationContext());
		eventType = intent.getStringExtra(EVENT_TYPE);
		eventExitBroadcast = intent.getIntExtra(EXIT_BROADCAST, 0);
		SmartLogger.d(TAG, "EXIT_BROADCAST:: " + eventExitBroadcast);
		// Set status in Shared pref for UI
		if (eventExitBroadcast == EXIT_BROADCAST_SET) {
			SmartSharedPref.saveNotifyDismiss(getApplicationContext(), true);
		}
		//send broadcast
		sendBroadcast(new Intent("com.cybemex.geofencing.smart.ACTION_STORE_EXIT"));
		SmartSharedPref.clearNotification(getApplicationContext());
		// Server URL comes from preferences and is used as-is for the POST.
		String serverUrl = SmartSharedPref.getServerURL(getApplicationContext());
		reportOnExit(serverUrl);
	}

	/**
	 * Local records are deleted only after a successful response is read. On any failure they stay, but
	 * the shared preferences are always reset in finally, even when an unchecked exception
	 * escapes.
	 */
	private void reportOnExit(String serverUrl) {
		SmartLogger.d("reportOnExit: " + serverUrl);
		HttpClient client = Utils.getHttpClient();
		HttpPost post = new HttpPost(serverUrl);
		try {
			// The JSON is built inside the try, so a RuntimeException while building it is caught
			// below and the finally reset still runs.
			String requestJSon = createonExitjson();
			SmartLogger.d("query=" + requestJSon);
			// The body is one form field, query, holding URL-encoded JSON, which matches the
			// form-urlencoded Content-type set below.
			post.setEntity(new StringEntity("query=" + URLEncoder.encode(requestJSon, "UTF-8")));
			post.setHeader("Accept", "application/json");
			post.setHeader("Content-type", "application/x-www-form-urlencoded");
			HttpResponse response = client.execute(post);
			// The body is read and logged before the status is checked, so error replies are
			// logged too.
			String responseJSon = EntityUtils.toString(response.getEntity());
			SmartLogger.d("Exit response: " + responseJSon);
			int statusCode = response.getStatusLine().getStatusCode();
			// Only 2xx codes clear the database. For example, 200 or 204 deletes the records,
			// while 302 or 500 keeps them.
			if (statusCode >= 200 && statusCode < 300) {
				resetData();
			}

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			// Also covers runtime errors from building the request, such as too few wearable
			// device fields.
			e.printStackTrace();
		} finally {
			//reset all
			SmartSharedPref.resetAll(getApplicationContext());
			//Sending a new intent to update view.
			if (eventExitBroadcast == EXIT_BROADCAST_SET) {
				// Sent after resetAll, so a receiver that reads preferences on this broadcast sees
				// them already reset.
				sendBroadcast(new Intent("com.cybemex.geofencing.smart.ACTION_STORE_EXIT"));
			}
		}
	}

	private String createonExitjson() {
		SMARTRequest smartRequest = SMARTRequest.getNewInstance("onExit", getApplicationContext());
		Request request = smartRequest.getRequest();
				
		// Each of the following setters reads one record type from the database, and every helper
		// closes its cursor.
		request.getData().setSessionid(SmartSharedPref.getSessionId(getApplicationContext()));
		request.getData().setStorestay(getStoreStay());
		request.getData().setNotification(getNotificationRecord(geofenceDB.getRecordByType("Notification")));
		request.getData().setAp(getApList(geofenceDB.getRecordByType("AP")));
		request.getData().setCounter(getEventInfo(geofenceDB.getRecordByType("Counter")));
		request.getData().setSearch(getSearchData(geofenceDB.getRecordByType("Search")));
		request.getData().getEvent().setType(eventType);
		request.setStoreId(SmartSharedPref.getStoreID(getApplicationContext()));
		
		// The flag is cleared at once, so a later report leaves out wearable data unless the flag
		// is set again.
		if(SmartSharedPref.isWearableConnected(getApplicationContext())) {
			SmartSharedPref.saveIsWearableConnected(getApplicationContext(), false);
			request.getData().getWearable().setNotification(getNotificationRecord(geofenceDB.getRecordByType("WearNotification")));
			request.getData().getWearable().setCounter(getEventInfo(geofenceDB.getRecordByType("WearCounter")));
			
			if(SmartSharedPref.getWearDeviceInfo(getApplicationContext()) != null) {
				String deviceInfo = SmartSharedPref.getWearDeviceInfo(getApplicationContext());
				// Expects at least five colon-separated fields in the order device, model, ostype,
				// osversion, manufacturer, as in "a:b:c:d:e". With fewer fields,
				// ArrayIndexOutOfBoundsException is thrown, and reportOnExit catches it as a
				// RuntimeException.
				String[] deviceInfoArr = deviceInfo.split(":");
				Device device = new Device();
				device.setDevice(deviceInfoArr[0]);
				device.setModel(deviceInfoArr[1]);
				device.setOstype(deviceInfoArr[2]);
				device.setOsversion(deviceInfoArr[3]);
				device.setManufacturer(deviceInfoArr[4]);
	
				request.getData().getWearable().setDevice(device);
				// Cleared only after a full parse, so the stored info survives a failed split.
				SmartSharedPref.saveWearDeviceInfo(getApplicationContext(), null);
			}
		}
		Gson gson = new Gson();
		// The same JSON string is both logged to analytics and returned as the request body.
		String jsonRequest = gson.toJson(smartRequest);
		
		Map<String, Object> bundle = new HashMap<String, Object>();
		bundle.put("request", jsonRequest);
		AnalyticsTracker.getInstance().trackEvent("OnExitReport", bundle, false, "SmartApp");
				
		return jsonRequest;
	}
	
	/**
	 * Set Store Stay
	 */
	private Storestay getStoreStay() {
		Storestay storestay = new Storestay();
		storestay.setEntrytime(SmartSharedPref.getStoreEnterTime(getApplicationContext()));
		String curTime = DeviceUtil.getLocalTime();
		storestay.setExittime(curTime);
		
		// Exit time minus entry time in milliseconds, truncated to seconds. For example, 10:00:00
		// to 10:05:30 gives 330000 ms, which is 330 s. It is 0 when the entry time is missing or
		// unparsable.
		storestay.setDuration(TimeUnit.MILLISECONDS.toSeconds(getDateDiff(curTime,SmartSharedPref.getStoreEnterTime(getApplicationContext()))));//in sec
		// Stored usage is in milliseconds and is converted the same way.
		storestay.setAppusageduration(TimeUnit.MILLISECONDS.toSeconds(SmartSharedPref.getAppsUsageDuration(this)));
		return storestay;
	}
	/**
	 * Get difference between 2 dates.
	 * @param date1
	 * @param date2
	 * @return returns in mil. seconds
	 */
	private long getDateDiff(String date1, String date2) {
		try {
			// Both strings must be non-empty. Otherwise the result is 0, and so is a parse failure
			// caught below.
			if (date1 != null && date1.length() > 0 && date2 != null && date2.length() > 0) {
				// Parsed with the legacy Date string parser. The result is positive when date1 is
				// later than date2.
				Date firstDate = new Date(date1);
				Date secondDate = new Date(date2);
				return firstDate.getTime() - secondDate.getTime();
			}
		} catch (Exception exception) {
			SmartLogger.e(TAG, exception.getMessage());
		}
		return 0;
	}
	
	/**
	 * Notification record
	 * @param notificationCursor
	 */
	private Map<String,String> getNotificationRecord(Cursor notificationCursor) {
		Map<String,String> map=new HashMap<String,String>();
		// A null or empty cursor yields an empty map.
		if (notificationCursor != null && notificationCursor.getCount() > 0) {
			notificationCursor.moveToFirst();
			do {
				String key=notificationCursor.getString(notificationCursor.getColumnIndex("event"));
				String value=notificationCursor.getString(notificationCursor.getColumnIndex("value"));
				SmartLogger.d(TAG,"getNotificationRecord : Value" + value);
				// Rows with a null event are skipped, and for a duplicate event the later row
				// overwrites the earlier one.
				if(key != null)
					map.put(key, value);
			} while (notificationCursor.moveToNext());
		}
		if (notificationCursor != null) {
			notificationCursor.close();
		}
		return map;
	}
	/**
	 * Set Ap cusor fetched data from DB
	 * @param apCursor
	 */
	private List<Ap> getApList(Cursor apCursor) {
		List<Ap> apdatalist = new ArrayList<Ap>();
		try {
		if (apCursor != null && apCursor.getCount() > 0) {
			apCursor.moveToFirst();
			do {
				// Two row layouts exist. For a beacon, value is "id,type" and event is "level,ts".
				// For Wi-Fi, value is "level,ts" and event is the MAC. For example, value "X,T"
				// with event "-70,1650" gives beaconId X, type T, level -70 and ts 1650.
				String dbIds = apCursor.getString(apCursor.getColumnIndex("value"));
				String[] dbIdsArr = dbIds.split(",");
				String dbTs = apCursor.getString(apCursor.getColumnIndex("event"));
				String[] dbTsArr = dbTs.split(",");
				
				Ap ap = new Ap();
				// split never returns null. A length above 1 means the event column held a comma,
				// which marks the beacon layout.
				if (dbTsArr != null && dbTsArr.length > 1) {
					ap.setbeaconId(dbIdsArr[0]);
					ap.setbeaconType(dbIdsArr[1]);
					ap.setLevel(dbTsArr[0]);
					ap.setTs(dbTsArr[1]);
				} else {
					ap.setLevel(dbIdsArr[0]);
					ap.setTs(dbIdsArr[1]);
					
					// The whole unsplit event string is used as the MAC.
					String mac = apCursor.getString(apCursor.getColumnIndex("event"));
					ap.setMac(mac);//WIFI
				}
				
				apdatalist.add(ap);
			} while (apCursor.moveToNext());
		}
		} finally {
			if (apCursor != null) {
				apCursor.close();
			}
		}
		return apdatalist;
	}

	/**
	 * Cursor values fetched from DB 
	 * @param eventBuilderPropertyCursor
	 */
	private Map<String,String> getEventInfo(Cursor eventBuilderPropertyCursor) {
		Map<String,String> map=new HashMap<String,String>();
		if (eventBuilderPropertyCursor != null && eventBuilderPropertyCursor.getCount() > 0) {
			eventBuilderPropertyCursor.moveToFirst();
			do {
				String key=eventBuilderPropertyCursor.getString(eventBuilderPropertyCursor.getColumnIndex("event"));
				String value=eventBuilderPropertyCursor.getString(eventBuilderPropertyCursor.getColumnIndex("value"));
				// Unlike getNotificationRecord, a null event is kept here as a null key, and
				// duplicate events keep the last row.
				map.put(key, value);
			} while (eventBuilderPropertyCursor.moveToNext());
		}
		if (eventBuilderPropertyCursor != null) {
			eventBuilderPropertyCursor.close();
		}
		return map;
	}

	/**
	 * Getting search data from caursor.
	 * @param eventBuilderPropertyCursor
	 */
	private Search getSearchData(Cursor eventBuilderPropertyCursor) {
		Search search = new Search();
		try {
		
		if (eventBuilderPropertyCursor != null && eventBuilderPropertyCursor.getCount() > 0) {
			eventBuilderPropertyCursor.moveToFirst();
			
			do {
				String eventName = eventBuilderPropertyCursor.getString(eventBuilderPropertyCursor.getColumnIndex("event"));
				String eventValue = eventBuilderPropertyCursor.getString(eventBuilderPropertyCursor.getColumnIndex("value"));
				
				// The value is split only when it holds a semicolon. For example, "shoes;hats"
				// adds two entries and "shoes" adds one. Trailing empty pieces are dropped by
				// split.
				String splitvals[] = null;
				if (eventValue.contains(";")) {
					splitvals = eventValue.split(";");
				}
				
				// Each recognised event name feeds one list of the Search object, and rows with
				// any other name are ignored.
				if (eventName.equals("searchTerm")) {
					if (splitvals == null) {
						search.getSearchterms().add(eventValue);
					} else {
						for (String val : splitvals) {
							search.getSearchterms().add(val);
						}
					}
				} else if (eventName.equals("searchItem")) {
					if (splitvals == null) {
						search.getSearchhits().add(eventValue);
					} else {
						for (String val : splitvals) {
							search.getSearchhits().add(val);
						}
					}
				} else if (eventName.equals("voicesearchItemArray")) {
					if (splitvals == null) {
						search.getVoicesearchterms().add(eventValue);
					} else {
						for (String val : splitvals) {
							search.getVoicesearchterms().add(val);
						}
					}
				} else if (eventName.equals("searchSwipe")) {
					if (splitvals == null) {
						search.getSearchswipe().add(eventValue);
					} else {
						for (String val : splitvals) {
							search.getSearchswipe().add(val);
						}
					}
				} else if (eventName.equals("searchCardClick")) {
					if (splitvals == null) {
						search.getSearchclick().add(eventValue);
					} else {
						for (String val : splitvals) {
							search.getSearchclick().add(val);
						}
					}
				} else if (eventName.equals("searchResults")) {
					if (splitvals == null) {
						search.getSearchresults().add(eventValue);
					} else {
						for (String val : splitvals) {
							search.getSearchresults().add(val);
						}
					}
				}
				
			} while (eventBuilderPropertyCursor.moveToNext());
			
			eventBuilderPropertyCursor.close();
		}
		
		} finally {
			if (eventBuilderPropertyCursor != null) {
				eventBuilderPropertyCursor.close();
			}
		}
		return search;
	}
	
	/**
	 * Deletes every record in the database, not only those included in the report just sent.
	 */
	private void resetData() {
		//DB Cleaning
		geofenceDB.deleteAllRecord();
	}
}
