/*
 * Sends analytics records from the wearable side over the Wearable Data Layer, as data maps put at
 * the path /ana_record through one shared GoogleApiClient. A single instance is created on the
 * first getInstance call, which also builds the session map, and the constructor starts connecting
 * the client at once. Both logActivity and logEvent first call sendAppInfo, which assigns or
 * reuses a session id for the app name and sends a device-info record. They then send their own
 * record tagged with that session id, with LOG_TYPE telling the three record kinds apart, and any
 * exception inside either public log method is swallowed.
 */
package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;

import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsHelper implements GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener {
    private GoogleApiClient mGoogleApiClient;
	private static final String TAG = "AnalyticsHelper";
	//  DataMap Key
	public final static String LOG_TYPE 		= "log_type";
	// 0 App Info
	// 1 Activity Based(Session)
	// 2 Event Based
	public final static String TYPE 			= "recored_type";
	public final static String VALUE 			= "recored_value";
	public final static String EVENT_NAME 		= "Event_name";
	public final static String ACTIVITY_NAME 	= "actvity_name";
	public final static String EVENT_TYPE 		= "Event_type";
	public final static String DEVICE_RESOLUTON = "device Res";
	public final static String PPI 				= "Device_PPI";
	public final static String IMEI 			= "dev imei";
	public final static String FW_VERSON 		= "Fw version";
	public final static String OS_VERSION 		= "Os version";
	public final static String MODEL_NUMBER 	= "model number";
	public final static String MAKE 			= "make";
	public final static String APP_LAUNCH_TIME 	= "app launch time";
	
	public final static String NAME_APP = "Record_app_name";
	public final static String LOG_SESSION = "log_session";
	public final static String IS_ENCRYPTED = "encrypted";
	
	// Types of Event
	public final static int EVENT_TOUCH 		= 1;
	public final static int EVENT_SWIPE 		= 2;
	public final static int EVENT_CLICK 		= 3;
	public final static int EVENT_LONG_CLICK 	= 4;
	public final static int EVENTOTHER 	= 5;
	
	/**
	 * Maps app name to its session id, which is the current time in milliseconds, as text, when
	 * the first record for that app was sent by this instance; nothing shown here removes entries,
	 * so an app keeps one session id for the life of the instance.
	 */
	public ConcurrentHashMap<String,String> sessionMap;
	
	private Context mContext;
	private static AnalyticsHelper mAnalyticsHelper;
	
	/**
	 * Lazily creates the single instance with the given context and its empty session map; later
	 * calls ignore their context argument and return the same instance.
	 */
	public static AnalyticsHelper getInstance(Context context){
		
		if(mAnalyticsHelper==null){
			mAnalyticsHelper = new AnalyticsHelper(context);
			mAnalyticsHelper.sessionMap = new ConcurrentHashMap<String,String>();
		}
		return mAnalyticsHelper;
	}
    private AnalyticsHelper(){
    	
    }
    private AnalyticsHelper(Context context){
    	super();
    	mContext=context;
    	  // The client has this object as both its connection and failure listener and only the
    	  // Wearable API; connect() is asynchronous, and since the callbacks below are empty, no
    	  // record waits for the connection to finish.
    	  mGoogleApiClient = new GoogleApiClient.Builder(mContext)
	        .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
	        .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
	        .addApi(Wearable.API)
	        .build();
        if (mGoogleApiClient.isConnected()) {
            if (mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.disconnect();
            }
        }
        mGoogleApiClient.connect();
        
    }
    /**
     * Looks up or creates the session id before building the record, so callers that run this
     * first can read sessionMap.get(app_name) and find a value. The record carries log type 0 plus
     * OS release, firmware, resolution, PPI, model and maker taken from UtilDevice.
     */
    private void sendAppInfo(String app_name){
    	
    	final int log_type = 0;
    	String session_id = "";
    	if(!mAnalyticsHelper.sessionMap.containsKey(app_name)){
    		session_id = String.valueOf(System.currentTimeMillis());
    		mAnalyticsHelper.sessionMap.put(app_name, session_id);
    	}else{
    		session_id = mAnalyticsHelper.sessionMap.get(app_name);
    	}
    	PutDataMapRequest dataMap = PutDataMapRequest.create("/ana_record");
		dataMap.getDataMap().putInt(LOG_TYPE, log_type);
		dataMap.getDataMap().putString(LOG_SESSION, session_id);
		dataMap.getDataMap().putString(NAME_APP, app_name);
		dataMap.getDataMap().putString(IMEI, UtilDevice.getInstance(mContext).getIMEI());
		dataMap.getDataMap().putString(OS_VERSION, Build.VERSION.RELEASE);
		dataMap.getDataMap().putString(FW_VERSON, UtilDevice.getInstance(mContext).getSoftwareVersion());
		// Resolution is width and height joined by "x", so 320 and 290 become "320x290".
		dataMap.getDataMap().putString(DEVICE_RESOLUTON, UtilDevice.getInstance(mContext).getWidth()+"x"+UtilDevice.getInstance(mContext).getHeight());
		dataMap.getDataMap().putString(PPI, UtilDevice.getInstance(mContext).getPpi());
		dataMap.getDataMap().putString(MODEL_NUMBER, UtilDevice.getInstance(mContext).getDeviceModel());
		dataMap.getDataMap().putString(MAKE,UtilDevice.getInstance(mContext).getDeviceManufature());

		// The timestamp makes each record's contents differ from the previous one, because the
		// Data Layer reports no change when a put carries identical data.
		dataMap.getDataMap().putLong("TS", System.currentTimeMillis());
		PutDataRequest request = dataMap.asPutDataRequest();
		
		// All three record kinds share /ana_record, so each put replaces the data item the
		// previous put left at that path; the pending result is not checked.
		Wearable.DataApi.putDataItem(mGoogleApiClient, request);
		
    }
    /**
     * Returns an empty request at the shared record path; logEvent fills in every field itself.
     */
    private PutDataMapRequest createAppInfo() {
    	PutDataMapRequest dataMap = PutDataMapRequest.create("/ana_record");

    	return dataMap;
    	
    }
	/**
	 * All three connection callbacks do nothing, so failures and suspensions are neither logged
	 * nor retried here.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
	}
	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}
	@Override
	public void onConnectionSuspended(int cause) {
	}
	
	/**
	 * Sends a log type 1 (activity) record for pageName after sendAppInfo; the log line treats a
	 * null map as size 0. Any exception, including one from unboxing a null encrypted, ends the
	 * method silently, possibly after sendAppInfo has already sent its record.
	 */
	public void logActivity(String pageName, DataMap map, String app_name, Boolean encrypted){
        try{
			MVMLog.d(AnalyticsHelper.TAG, "Log Wear Activity " + pageName +"Load size " + (map!=null?map.size ():0));
			sendAppInfo(app_name);
    		final int log_type = 1;
			PutDataMapRequest dataMap = PutDataMapRequest.create("/ana_record");
			dataMap.getDataMap().putInt(LOG_TYPE, log_type);
			dataMap.getDataMap().putString(LOG_SESSION, mAnalyticsHelper.sessionMap.get(app_name));
			dataMap.getDataMap().putString(ACTIVITY_NAME, pageName);
			dataMap.getDataMap().putDataMap(VALUE, map);
			dataMap.getDataMap().putBoolean(IS_ENCRYPTED, encrypted);
			dataMap.getDataMap().putString(NAME_APP, app_name);
			dataMap.getDataMap().putLong("TS", System.currentTimeMillis());
			PutDataRequest request = dataMap.asPutDataRequest();
			
			Wearable.DataApi.putDataItem(mGoogleApiClient, request);
    		
        }catch(Exception e){
		}
    }
	/**
	 * Sends a log type 2 (event) record: typeOfEvent goes under TYPE as text and eventType under
	 * EVENT_TYPE as an int, such as one of the EVENT_ codes above. Here the debug log comes after
	 * sendAppInfo, so an exception there skips the log line as well.
	 */
	public void logEvent(String typeOfEvent, DataMap map, String eventName, int eventType, String activityName, String app_name, Boolean encrypted){
        try{
			sendAppInfo(app_name);
			MVMLog.d(AnalyticsHelper.TAG, "Log Wear Event " + typeOfEvent +" "+ eventName+" " + activityName +" Load size " + (map!=null?map.size ():0));
    		final int log_type = 2;
			PutDataMapRequest dataMap = createAppInfo();
			dataMap.getDataMap().putInt(LOG_TYPE, log_type);
			dataMap.getDataMap().putString(LOG_SESSION, mAnalyticsHelper.sessionMap.get(app_name));
			dataMap.getDataMap().putString(TYPE, typeOfEvent);
			dataMap.getDataMap().putString(ACTIVITY_NAME, activityName);
			dataMap.getDataMap().putString(EVENT_NAME, eventName);
			dataMap.getDataMap().putInt(EVENT_TYPE, eventType);
			dataMap.getDataMap().putDataMap(VALUE, map);
			dataMap.getDataMap().putBoolean(IS_ENCRYPTED, encrypted);
			dataMap.getDataMap().putString(NAME_APP, app_name);
			dataMap.getDataMap().putLong("TS", System.currentTimeMillis());
			PutDataRequest request = dataMap.asPutDataRequest();
			
			Wearable.DataApi.putDataItem(mGoogleApiClient, request);
    		
        }catch(Exception e){
		}
    }

	
	
}
