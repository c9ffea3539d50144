/*
 * Facade a host app uses to run a remote view session. create builds one shared manager that
 * pushes the connection settings into RemoteController, and the instance methods connect, stop
 * capture, start the overlay service and switch sensitive-view handling. The static getters and
 * setters are thin aliases over public AppConfig fields whose names differ; for example, getToken
 * reads apnStatus. getRemoteViewStatus resets those fields when the session is stale and
 * serialises them to JSON for the broadcast helpers.
 */
package com.pelvatix.mips.remote.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvatix.mips.remote.library.interfaces.IRemoteViewManager;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppStateMonitor;
import unnamed.ApnRefresher;
import unnamed.BroadcastHelper;
import unnamed.Logger6;
import unnamed.PreferenceStore3;
import unnamed.RemoteController;
import unnamed.ScreenMetrics;
import unnamed.SessionListener;

public class RemoteViewManager implements IRemoteViewManager {

	// module variables
	private Context mContext;
	/**
	 * Static and typed as the interface. It stays null until create is first called, and
	 * ConfigChangeservice reads it on every configuration change.
	 */
	public static IRemoteViewManager instance;

	private boolean receiverRegistered = false;
	private SessionListener  remoteConnectionCallback;

	/**
	 * Private so that create is the only way in. The status arguments go straight to
	 * RemoteController and are not kept here.
	 */
	private RemoteViewManager(Context context, String token, String url, String application, String clientId, String carrier, boolean enabled, String routingStatus, String connectionStatus, String apnStatus, String remoteViewStatus) {
		mContext = context;
		RemoteController.getInstance().setRemoteData(token, url, application,
				clientId, carrier, enabled, routingStatus, connectionStatus, apnStatus, remoteViewStatus);
	}
	
	public static void setDisplayMode(int mode){
		ScreenMetrics.applyOffset(mode);
	}

	/**
	 * Only the first call uses the context and all session values. Later calls keep the existing
	 * manager and context and update just the URL, so new token, client id or status arguments are
	 * ignored.
	 */
	public static IRemoteViewManager create(Context context, String token, String url, String application, String clientId, String carrier, boolean enabled, String routingStatus, String connectionStatus, String apnStatus, String remoteViewStatus) {
		if (instance == null) {
			Logger6.logDebug("remoteViewManager is null. creating new one");
			instance = new RemoteViewManager(context, token, url, application, clientId, carrier, enabled, routingStatus, connectionStatus, apnStatus, remoteViewStatus);
		} else {
			Logger6.logDebug("remoteViewMananager is not null. setting url: " + url);
			RemoteController.getInstance().setRemoteDataUrl(url);
		}
		return instance;
	}

	@Override
	public void onOrientationChanged(int orientation) {
		RemoteController.getInstance().processRotationRequest(orientation);
	}
	
	/**
	 * RemoteController is initialised with the application context before connecting. The callback
	 * passed is whatever setRemoteConnectionCallback last stored, or null if it was never called,
	 * so set the callback first.
	 */
	@Override
	public void connect() {
		if(receiverRegistered){
			ApnRefresher.setupApn(mContext);
		}
		RemoteController.getInstance().init(mContext.getApplicationContext());
		RemoteController.getInstance().connect(remoteConnectionCallback);
	}
	
	@Override
	public void stop() {
		RemoteController.getInstance().stopScreenCapture(false);
	}
	
	@Override
	public void startOverlayService() {
		// The overlay window is added in RemoteOverlayService.onCreate, so repeated calls while
		// that service is running do not add a second view.
		mContext.startService(new Intent(mContext.getApplicationContext(), RemoteOverlayService.class));
	}
	
	@Override
	public void setOverlayEnabled(boolean useOverlay) {
		AppStateMonitor.setSensitiveMode(useOverlay);
	}
	
	/**
	 * add true registers the views with AppStateMonitor and false unregisters them; only the
	 * removal path uses the context.
	 */
	public static void applyToViews(View[] applyToViews, boolean add, Context context) {
		if(add) {
			AppStateMonitor.addSensitiveViews(applyToViews);
		} else {
			AppStateMonitor.removeSensitiveViews(applyToViews, context);
		}
	}
	
	/**
	 * Enable disable log
	 * 
	 * @param enabled
	 */
	@Override
	public void setLoggingEnabled(boolean enabled) {
		Logger6.setDebugEnabled(enabled);
	}
	
	@Override
	public void setRemoteConnectionCallback(SessionListener remoteConnectionCallback) {
		this.remoteConnectionCallback = remoteConnectionCallback;
	}
	
	/**
	 * Latest connection status
	 * 
	 * @return boolean
	 */
	public static boolean isConnected() {
		return AppConfig.remoteViewEnabled;
	}
	
	/**
	 * Is remote view object is initialized
	 * 
	 * @return boolean
	 */
	public static boolean isInitialized() {
		return AppConfig.debugSessionActive;
	}
	
	/**
	 * APN Status
	 * 
	 * @return string
	 */
	public static String getToken() {
		return AppConfig.apnStatus;
	}
	
	/**
	 * Is remote view active
	 * 
	 * @return bool
	 */
	public static boolean isActive() {
		return AppConfig.screenshotEnabled;
	}
	
	/**
	 * Is overlay shown
	 * 
	 * @return bool
	 */
	public static boolean isOverlayShown() {
		return AppConfig.sessionStarted;
	}
	
	/**
	 * Routing Status
	 * 
	 * @return string
	 */
	public static String getSource() {
		return AppConfig.routingStatus;
	}
	
	/**
	 * Connection Status
	 * 
	 * @return string
	 */
	public static String getApplication() {
		return AppConfig.connectionStatus;
	}
	
	/**
	 * get activity object which started remote view
	 * 
	 * @return Activity
	 */
	public static Activity getCurrentActivity() {
		return AppConfig.currentActivity;
	}

	public static String getRemoteViewStatus(Context context) {
		try {
			// Staleness example: with now at 10,000,000 ms, a stored start of 2,000,000 and
			// refreshIntervalMs of 8,000,000, the gap of 8,000,000 meets the interval, so the
			// status resets. An inactive session resets regardless of time.
			if(((System.currentTimeMillis() - PreferenceStore3.getLastViewStartTime(context)) >= AppConfig.refreshIntervalMs) || !isActive()){
				Logger6.logDebug("RV Status passed 8 hours, resetting to default");
				setActive(false);
				setSource("unavailable");
				setToken("unavailable");
				setApplication("unavailable");
			}
			// Built after the reset, so a stale session reports isActive "N" and "unavailable" for
			// token, source and application. isActive is sent as "Y"/"N" text, not a JSON boolean.
			JSONObject json = new JSONObject();
			json.put("token",getToken());
			json.put("isActive",isActive()?"Y":"N");
			json.put("source",getSource());
			json.put("application",getApplication());
			Logger6.logDebug("RV Status token: " + getToken());
			Logger6.logDebug("RV Status isActive: " + (isActive()?"Y":"N"));
			Logger6.logDebug("RV Status source: " + getSource());
			Logger6.logDebug("RV Status application: " + getApplication());
			return json.toString();
		} catch (Throwable t) {
			Logger6.logDebug("Exception in getRemoteVeiwStatus: " + t.getMessage());
		}
		// Reached only when something above throws; the status broadcast then carries an empty
		// string.
		return "";
	}

	/**
	 * Sends getRemoteViewStatus's JSON as the remoteView extra through BroadcastHelper, so calling
	 * it can also reset the stored status through the staleness check.
	 */
	public static void sendRemoteViewStatusBroadcast(Context context) {
		try {
			Logger6.logDebug("Sending RV Status broadcast");
			Intent intent = new Intent("verizon.mips.intent.action.ACTION_RV_STATUS");
			intent.putExtra("remoteView", RemoteViewManager.getRemoteViewStatus(context));
			BroadcastHelper.getInstance(context).sendBroadcast(intent);
		} catch (Throwable t) {
			Logger6.logDebug("Exception in sendRemoteViewStatusBroadcast: " + t.getMessage());
		}
	}

	/**
	 * This and the next method share one action and differ only in the remoteStatus extra,
	 * "started" or "ended", so receivers tell them apart by that value.
	 */
	public static void sendAdobeRVStarted(Context context) {
		try {
			Logger6.logDebug("Sending RV Status started for adobe");
			Intent intent = new Intent("verizon.mips.intent.action.RV_ADOBE_STATUS");
			intent.putExtra("remoteStatus", "started");
			BroadcastHelper.getInstance(context).sendBroadcast(intent);
		} catch (Throwable t) {
			Logger6.logDebug("Exception in sendAdobeRVStarted: " + t.getMessage());
		}
	}

	public static void sendAdobeRVEnded(Context context) {
		try {
			Logger6.logDebug("Sending RV Status ended for adobe");
			Intent intent = new Intent("verizon.mips.intent.action.RV_ADOBE_STATUS");
			intent.putExtra("remoteStatus", "ended");
			BroadcastHelper.getInstance(context).sendBroadcast(intent);
		} catch (Throwable t) {
			Logger6.logDebug("Exception in sendAdobeRVEnded: " + t.getMessage());
		}
	}

    /**
     * set connected flag
     * 
     * @param value
     */
    public static void setConnected(boolean value) {
    	AppConfig.remoteViewEnabled = value;
    }
    
    /**
     * set initialized flag
     * 
     * @param value
     */
    public static void setInitialized(boolean value) {
    	AppConfig.debugSessionActive = value;
    }
    
    /**
     * set is active
     * 
     * @param value
     */
    public static void setActive(boolean value) {
    	AppConfig.screenshotEnabled = value;
    }
    
    /**
     * set is overlay shown flag
     * 
     * @param value
     */
    public static void setOverlayShown(boolean value) {
    	AppConfig.sessionStarted = value;
    }
    
    /**
     * set APN status
     * 
     * @param value status as string
     */
    public static void setToken(String value) {
    	// The token alias writes AppConfig.apnStatus to match getToken; setSource and
    	// setApplication likewise write routingStatus and connectionStatus.
    	AppConfig.apnStatus = value;	
    }

    /**
     * set Routing status
     * 
     * @param value status as string
     */
    public static void setSource(String value) {
    	AppConfig.routingStatus = value;	
    }
    
    /**
     * set Connection status
     * 
     * @param value status as string
     */
    public static void setApplication(String value) {
    	AppConfig.connectionStatus = value;	
    }
    
    /**
     * set Activity object which started remote view
     * 
     * @param value activity
     */
    public static void setCurrentActivity(Activity value) {
    	AppConfig.currentActivity = value;	
    }
	
} // end RemoteViewManager
