/*
 * Shows a splash screen, decides from SSO state and launch data whether the account page may load,
 * then posts a form-encoded parameter string to a hybrid web page inside a WebView. onCreate reads
 * the launch extras (pound value, deep link, credentials), keeping each only when its one-shot
 * preference flag is set, and configures the splash and the WebView. Routing runs saveCustType or
 * onRoutingResult, then routeToDestination, then loadWebView; loadWebView calls injectJavascript,
 * which builds the body through buildPostString, collectPostParams and toFormEntity. Many static
 * fields and the DataMeterWidgetPrefs preferences carry state between these steps. Error paths
 * call showDialog, and onCreateDialog writes a JSON record into OfflineLog preferences that
 * collectPostParams later sends as errorLogs. onPause stores the pause time, and onResume reports
 * the elapsed time to the page and replays a pending pound value or deep link.
 */
package com.cybemex.hss.myverizontabletlte.start.main;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.hss.myverizontabletlte.R;
import com.cybemex.hss.myverizontabletlte.common.receiver.ReceiverApnRefresh;
import com.cybemex.hss.myverizontabletlte.common.util.Crypto;
import com.cybemex.hss.myverizontabletlte.common.util.DeviceState;
import com.cybemex.hss.myverizontabletlte.global.AudioService;
import com.cybemex.hss.myverizontabletlte.hybrid.HybridStartupTask;
import com.cybemex.hss.myverizontabletlte.hybrid.JsBridge;
import com.cybemex.hss.myverizontabletlte.sso.RelaunchHolder;
import com.cybemex.hss.mvm.common.sso.SSOToken.SSOTokenEvent;
import com.cybemex.hss.mvm.common.sso.SSOToken.SSOTokenState;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.ParseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends Activity
{
	private ImageView spinnerImage;
	private TextView loadingText;
	
	final Activity self = this;
	
	private String savedUrl = null;
	/**
	 * Dialog most recently built by onCreateDialog. routeToDestination and onRoutingResult only
	 * call showDialog while this is null, so once a dialog has been built no further error dialog
	 * is requested through those paths.
	 */
	public Dialog errorDialog = null;
	private boolean stateRestored = false;
	/**
	 * The DataMeterWidgetPrefs preferences, assigned in onCreate. loadWebView, onPause, onResume
	 * and saveCustType dereference it, so they depend on onCreate having run first.
	 */
	public SharedPreferences prefs = null;
	/**
	 * The OfflineLog preferences, assigned in onCreateDialog. Each dialog id writes one fixed key,
	 * so a repeat of the same error overwrites its earlier record instead of adding another.
	 */
	public SharedPreferences offlineLogPrefs = null;
	
	
	public static String pendingMessage = null;
	
	/**
	 * Set by loadWebView to the moment the POST is issued.
	 */
	public static long loadStartTime;
	
	/**
	 * Dial string from the launch intent, kept only when the poundFlag preference was set. It
	 * selects sourceID and the URL query, shortens the load timeout to 30 s and, on failure, is
	 * dialed as a phone call.
	 */
	public static String poundValue;
	/**
	 * Set to true only by forwardPoundToIvr, when its error argument is LaunchSuccessFail.
	 */
	public static boolean poundLaunchFailed;
	boolean indexEnabled = false;
	float scrollCount = 0;
	
	TextView animationText;
	
	Animation rightTransition;
	Animation leftTransition;
	protected Animation rotateAnimation;
	/**
	 * Splash captions, parsed from the splash_messages preference as a JSON array, or six built-in
	 * captions if parsing fails. showSplash shows the first entry.
	 */
	ArrayList splashMessages;
	
	public static boolean pendingFlag;
	/**
	 * Static, so all instances share it. While it is true, onKeyDown finishes the activity on Back
	 * instead of passing Back to the page.
	 */
	static boolean splashShowing = true;
	/**
	 * When false, onKeyDown consumes Back without calling the page's Screen.back().
	 */
	public static boolean backKeyEnabled = true;
	
	
	/**
	 * True between onResume and onPause. Dialogs are only requested, and keys only handled, while
	 * it is set.
	 */
	public boolean isResumed;
	public boolean indexUsed = false;
	TextView headerTitle;
	LinearLayout headerLayout;
	ImageView rightImage;
	/**
	 * When true, showSplash(false) still takes the show branch. onCreate clears it before the
	 * first showSplash call.
	 */
	boolean webReady = false;
	
	
	public static boolean poundFlagSet;
	/**
	 * Time the last SSO start event was dispatched. collectPostParams reports the elapsed time
	 * once and then resets this to 0, so a second build reports 0.
	 */
	static long tokenRequestTime = 0;
	
	/**
	 * Form-encoded body built by injectJavascript. loadWebView calls getBytes on it, so
	 * injectJavascript must run before that call.
	 */
	private String postParams = null;
	public long defaultTimeout = 60*1000;
	/**
	 * Static and chosen in onCreate: 30 000 ms when a pound value is present, else defaultTimeout
	 * (60 000 ms). loadWebView schedules LoadTimeoutRunnable after this delay.
	 */
	public static long loadTimeout = 60*1000;
	
	
	public static boolean isAmRegistered = false;
	public static boolean isSsoSilent = false;
	/**
	 * onCreate sets this to true when silent SSO is unsupported and enableLegacySSO is not Y, and
	 * leaves it unchanged otherwise. When true it lets routing skip the SSO token and keeps
	 * SSOToken out of the parameters.
	 */
	public static boolean bypassSso = false;
	public static boolean redirectedFromServer = false;
	/**
	 * Replaced by the package versionName in onCreate; the default remains if that lookup throws.
	 */
	static String appVersion = "1.0.0";
	/**
	 * Set from DeviceState in onCreate. A non-tablet IMSI device is the only kind that must obtain
	 * an SSO token before routing, unless some other bypass holds.
	 */
	private static boolean isImsiDevice = false;
    private static boolean isTablet = false;
    
    private MediaPlayer mediaPlayer = null;
    
    /**
     * Id of the page input that onActivityResult fills with the picked contact number.
     */
    public static String contactFieldId = null;
    /**
     * Request code matched in onActivityResult for the contact-picker result.
     */
    private static final int FETCH_CONTACT_NUMBER = 55555;

	/**
	 * Both handlers are built in the constructor, so they exist before onCreate runs; each holds
	 * this activity.
	 */
	public Handler mainHandler;
	public Handler uiHandler;
	
	int counter = 0;
	
	/**
	 * Ensures routeToDestination loads the page at most once per activity instance.
	 */
	private boolean isRouted = false;
	
	/**
	 * Set in onCreate when the sourceID extra is DataMeterLTE or DataMeter. It lets routing bypass
	 * SSO and adds ?newdata to the page URL.
	 */
	public boolean isDataMeter = false;
	public static String deepLinkValue;
	
	/**
	 * Taken from the Id and Password intent extras only when the wifiSwitchFlag preference is set,
	 * otherwise nulled. Both are sent as parameters only when neither is null.
	 */
	public static String userName;
	public static String password;
	
    public RelativeLayout splashLayout;
    public WebView webView;
    
    
        
	public StartActivity()
	{
        mainHandler = new MainHandler(this);
        uiHandler = new UiHandler(this);
	}

	/**
	 * Builds the flat string map that buildPostString form-encodes as the POST body. It reads the
	 * static fields that onCreate sets, so it has to run after onCreate. It casts context to
	 * Activity to read the launch intent, so only an Activity may be passed.
	 */
	private static Map collectPostParams(final Context context) {

		final SharedPreferences hsPrefs = context.getSharedPreferences(
				"DataMeterWidgetPrefs", Context.MODE_PRIVATE);

		final Map params = new HashMap();

		final TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// mdn goes into the map even when null; only a non-null number is also saved under MDN.
		final String mdn = telephonyManager.getLine1Number();
		params.put("mdn", mdn);
		if (mdn != null) {
			hsPrefs.edit().putString("MDN", mdn).commit();
		}

        // IMSI devices send the subscriber id unchanged. Other devices send the device id
        // encrypted with Crypto, or an empty string when the device id is null.
        if (StartActivity.isImsiDevice) {
              params.put(
            		  "deviceId",
                    ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                    .getSubscriberId());
        } else {
              final String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
              .getDeviceId();
              if (deviceId != null)
            	  params.put("deviceId", Crypto.encrypt(deviceId));
              else
                  params.put("deviceId", "");
        }

		// The intercept values are sent only when at least one intercept count is nonzero, and
		// then all four go together. For example, RM_INTERCEPT 0 and WELCOME_INTERCEPT 2 send "0",
		// "2" and both CT counts.
		if (hsPrefs.getInt("RM_INTERCEPT", 0) != 0
				|| hsPrefs.getInt("WELCOME_INTERCEPT", 0) != 0) {
			params.put("RM_INTERCEPT",
					String.valueOf(hsPrefs.getInt("RM_INTERCEPT", 0)));
			params.put("WELCOME_INTERCEPT",
					String.valueOf(hsPrefs.getInt("WELCOME_INTERCEPT", 0)));

			params.put("RM_CT", String.valueOf(hsPrefs.getInt("RM_CT", 0)));
			params.put("WELCOME_CT",
					String.valueOf(hsPrefs.getInt("WELCOME_CT", 0)));
		}
		params.put("is611Eligible",
				hsPrefs.getString("is611Eligible", "true"));

		params.put("intercept_pref",
				hsPrefs.getString("intercept_pref", "true"));
		params.put("isMdnInIVRTbl",
				hsPrefs.getString("isMdnInIVRTbl", ""));


		// The leading "" turns null parts into the text "null"; a null device id and a null number
		// give "nullnull".
		String deviceIdExtras =""+((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId()
				+ ((TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE))
						.getLine1Number();

		final String simSwapLog = "SIM SWAP TEST DEVICE COMPARE" + deviceIdExtras;

		// A changed device/number pair clears the stored credentials
		if (!hsPrefs.getString("mdnhash", "12345").equalsIgnoreCase(deviceIdExtras)) {
			final String hashLog = "HASH" + deviceIdExtras;
			final SharedPreferences.Editor editor = hsPrefs.edit();
			editor.putString("h", "");
			editor.putString("u", "");
			editor.putString("m", "");
			editor.commit();
		}
		// When a stored value passes the check, it is decrypted with Crypto.decrypt before being
		// sent; otherwise the stored value is passed through unchanged.
		try {
			if (hsPrefs.getString("h", "") != null && hsPrefs.getString("h", "")!="") {

				params.put("h",
						Crypto.decrypt(hsPrefs.getString("h", "")));
			} else {
				params.put("h", hsPrefs.getString("h", ""));
			}
			if (hsPrefs.getString("u", "") != null && hsPrefs.getString("u", "")!="") {
				params.put("u",
						Crypto.decrypt(hsPrefs.getString("u", "")));
			} else {
				params.put("u", hsPrefs.getString("u", ""));
			}
			if (hsPrefs.getString("m", "") != null && hsPrefs.getString("m", "")!="") {
				params.put("m",
						Crypto.decrypt(hsPrefs.getString("m", "")));
			} else {
				params.put("m", hsPrefs.getString("m", ""));
			}

		} catch (Exception e) {
			// Any exception while decrypting clears all three stored values and sends all three as
			// empty strings.
			final SharedPreferences.Editor editor = hsPrefs.edit();
			editor.putString("h", "");
			editor.putString("u", "");
			editor.putString("m", "");
			editor.commit();
			params.put("h", "");
			params.put("u", "");
			params.put("m", "");
		}

		params.put("current_app_version", StartActivity.appVersion);

		params.put("model", Build.MODEL);
        params.put("firmware_version", Build.ID);
        params.put("device_name", Build.DEVICE);
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("os_name", "Android");
        params.put("brand", Build.BRAND);
        params.put("fingerprint", Build.FINGERPRINT);
        
        params.put("newClient", "true");
        params.put("DM_Installed", "false");

		if (StartActivity.isTablet) {
			params.put("formfactor", "tablet");
		} else {
			params.put("formfactor", "handset");
		}

		// Credentials are added only when both are non-null.
		if (StartActivity.userName != null
				&& StartActivity.password != null) {
			params.put("username", StartActivity.userName);
			params.put("password", StartActivity.password);

		}

		// Wi-Fi wins. Otherwise the mobile subtype is mapped to a label; an unlisted subtype, no
		// active network, or an exception leaves network_mode out of the map.
		if (
        		DeviceState.isWifiConnected(context)) {
			params.put("network_mode", "WIFI");

		} else {

			try {

				final ConnectivityManager conMan = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (conMan != null
						&& conMan.getActiveNetworkInfo() != null) {
					switch (conMan.getActiveNetworkInfo().getSubtype()) {
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
						params.put("network_mode", "3G");
						break;
					case TelephonyManager.NETWORK_TYPE_1xRTT:
						params.put("network_mode", "1xRTT");
						break;
					case 13:
						params.put("network_mode", "4G");

						break;
					}
				}
			} catch (Exception e) {
			}
		}

		// The token is sent only on a plain launch: a token exists, there is no pound value or
		// deep link, and SSO is not bypassed. If the token request was made at t=1000 and this
		// runs at t=3500, Token_Retrieval_Time is "2500".
		if (RelaunchHolder.ssoToken != null && StartActivity.poundValue == null

				&& StartActivity.deepLinkValue == null && !StartActivity.bypassSso) {

			params.put("SSOToken", RelaunchHolder.ssoToken);
			long tokenTime = 0;
			if (tokenRequestTime > 0) {
				tokenTime = System.currentTimeMillis() - tokenRequestTime;
				tokenRequestTime = 0;
			}
			params.put("Token_Retrieval_Time", Long.toString(tokenTime));
		}

		// IMSI devices also report the SIM serial number as iccid.
		if (StartActivity.isImsiDevice) {

			params.put("deviceIdType", "IMSI");

			params.put(
					"iccid",
					((TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE))
							.getSimSerialNumber());

		} else {

			params.put("deviceIdType", "MEID");
		}

		if (StartActivity.isAmRegistered) {

			params.put("AM_registered", "true");
		} else {
			params.put("AM_registered", "false");
		}

		if (StartActivity.isSsoSilent) {
			params.put("isSSOSilent", "true");
		} else {
			params.put("isSSOSilent", "false");
		}
		final SharedPreferences dmWidgetPrefs = context
				.getSharedPreferences("DataMeterWidgetPrefs",
						Context.MODE_PRIVATE);

		// dmActivationInd defaults to true when absent; IMSI devices never get dmActivateInd.
		if (dmWidgetPrefs.getBoolean("dmActivationInd", true)
				&& !StartActivity.isImsiDevice) {
			params.put("dmActivateInd", "true");
		}

		// sourceID is chosen in this order: pound value, deep link, NFC NDEF launch action, the
		// intent's sourceID extra, then "mvm". A pound value outside the listed codes sets no
		// sourceID, because the later branches are else-ifs.
		if (StartActivity.poundValue != null) {

			if (StartActivity.poundValue.equalsIgnoreCase("#225")
					|| StartActivity.poundValue.equalsIgnoreCase("5550100001")

					) {
				params.put("sourceID", "PoundInterceptBAL");

			} else if (StartActivity.poundValue.equalsIgnoreCase("#3282")
					|| StartActivity.poundValue.equalsIgnoreCase("5550100002")

					) {
				params.put("sourceID", "PoundInterceptDATA");
			} else if (StartActivity.poundValue.equalsIgnoreCase("#874")
					|| StartActivity.poundValue.equalsIgnoreCase("5550100003")

					) {
				params.put("sourceID", "PoundInterceptUPG");
			} else if (StartActivity.poundValue.equalsIgnoreCase("#646")
					|| StartActivity.poundValue.equalsIgnoreCase("5550100004")

					) {
				params.put("sourceID", "PoundInterceptMIN");
			} else if (StartActivity.poundValue.equalsIgnoreCase("*611")
					|| StartActivity.poundValue.equalsIgnoreCase("611")
					|| StartActivity.poundValue.equalsIgnoreCase("5550100005")
					|| StartActivity.poundValue.equalsIgnoreCase("5550100006")

					) {
				params.put("sourceID", "PoundInterceptIVR");
			}
		}

		else if (StartActivity.deepLinkValue != null) {
			// For example, a deep link value of "bill" gives sourceID "DeepLink_bill".
			params.put("sourceID", "DeepLink_"
					+ StartActivity.deepLinkValue);

		} else if (StartActivity.poundValue == null
				&& ((((Activity)context).getIntent().getAction() != null 
						&& ((Activity)context).getIntent().getAction()
						.equalsIgnoreCase("android.nfc.action.NDEF_DISCOVERED")))) {
			params.put("sourceID", "mvm_nfc_keychain");
		} else if (((Activity)context).getIntent().hasExtra("sourceID")) {
			params.put(
					"sourceID",
					((Activity)context).getIntent().getStringExtra(
							"sourceID"));
		} else {
			params.put("sourceID", "mvm");

		}

		// The maps library counts as supported only if its activity class can be loaded.
		try {
			Class.forName("com.google.android.maps.MapActivity");
			params.put("maps_supported", "true");
		} catch (Exception ex) {
			params.put("maps_supported", "false");
		}

		params.put("cache_version", hsPrefs.getString("cache_version",
				"1334222007962"));
		params.put("redirectedFromServer", "" + StartActivity.redirectedFromServer);
		params.put("source_server", hsPrefs.getString("cust_type", "None"));

		// Every OfflineLog entry is parsed as a JSON object and all are sent as one JSON array
		// under errorLogs. An entry that is not a JSON string throws, and errorLogs is then left
		// out. Entries are not removed here.
		try {
			final SharedPreferences offlineLog = context
					.getSharedPreferences("OfflineLog", Context.MODE_PRIVATE);
			final JSONArray jsonArray = new JSONArray();
			String logString = "";
			for (final Object objValue : offlineLog.getAll().values()) {
				final JSONObject jobject = new JSONObject((String) objValue);
				jsonArray.put(jobject);
				logString += (String) objValue + " ";
			}

			if (jsonArray.length() != 0) {
				params.put("errorLogs", jsonArray.toString());
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}
		return params;
	}

    /**
     * Wraps every map entry as a name/value pair and casts each key and value to String, so the
     * map may hold only strings (or null values). A null or empty map, or an encoding failure,
     * returns null.
     */
    private static UrlEncodedFormEntity toFormEntity(final Map map) {
    	
           if (map != null && map.size() > 0) {
                final List pairs = new ArrayList();
                for (final Object o : map.keySet()) {
                      pairs.add(new BasicNameValuePair((String) o, (String) map.get((String) o)));
                }

                UrlEncodedFormEntity entity = null; 
                try {
                     entity = new UrlEncodedFormEntity(pairs);
                } catch (final UnsupportedEncodingException ex) {
                }

                return entity;

           }

           return null; 
    }
	
	/**
	 * Builds the four-key record (Message, Code, Type, Time) that onCreateDialog stores in
	 * OfflineLog. A JSONException leaves the keys added so far.
	 */
	private static JSONObject createErrorJson(final String errorMessage, final String errorCode, String errorType, final String timeCode){
		final JSONObject retObj = new JSONObject();
    	try {
			retObj.put("Message", errorMessage);
    	retObj.put("Code", errorCode);
    	retObj.put("Type",errorType);
    	retObj.put("Time", timeCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    return retObj;
	}
	
	/**
	 * Prepares a dial string for a tel: URI: the first character is replaced with %23. "#225"
	 * becomes "%23225", while "*611" has no # and is returned unchanged. An empty string throws
	 * from substring before the check, so callers must pass at least one character.
	 */
	private static String convertPoundString(final String poundString)  {
		
		String retString = null;
	
		retString = "%23"+poundString.substring(1);
		if (!poundString.contains("#")) {
			// This is not a pound string
			retString = poundString;
		}
		final String debugString = "retString from poundStringConvertor is " + retString;

		return retString;
	}
	
	/**
	 * Checks the SSO state and loads the web view once routing may proceed.
	 */
	final void routeToDestination() {

		// Ensure SSO is in an appropriate state before showing webview
		boolean routingResult = false;
		// Routing may proceed unless this is a non-tablet IMSI device on a plain launch (no pound
		// value, deep link or data-meter source) with no SSO token and no bypass.
		if(RelaunchHolder.ssoToken != null || !StartActivity.isImsiDevice || StartActivity.isTablet || StartActivity.bypassSso || 
				StartActivity.poundValue != null || StartActivity.deepLinkValue !=null || this.isDataMeter)
			routingResult = true;
		final String token_log = "SSO Passed="+routingResult;
		final String deepLinkLog = "BypassSSO: "+StartActivity.bypassSso;
		if(!routingResult)
		{
			// If we're a secure IMSI device and don't already have an SSO token, retrieve it
			if (StartActivity.isImsiDevice && RelaunchHolder.ssoToken == null) {
				// SSO retrieval starts only from the idle state with no pending exit error, and
				// the start time is recorded for Token_Retrieval_Time. Otherwise a pending exit
				// error shows dialog 1001 if no dialog exists and the activity is resumed, and the
				// resume event is passed to RelaunchHolder.
				if (SSOTokenState.SSO_STATE_IDLE == RelaunchHolder.ssoState &&
						RelaunchHolder.showErrorAndExit == 0) {
					tokenRequestTime = System.currentTimeMillis();
					
					RelaunchHolder.dispatchEvent(this, SSOTokenEvent.SSO_EVT_START);
					final String ssopassed = "loadSSOToken after retrieve: SSOToken = "+RelaunchHolder.ssoToken;
				} else {
					final String statelog= "loadSSOToken: SSOidle = "+RelaunchHolder.ssoState+" or showErrorAndExit 0 = "+RelaunchHolder.showErrorAndExit;
					if (RelaunchHolder.showErrorAndExit >  0 && this.errorDialog == null && this.isResumed) {
						showDialog(1001);
					}
					RelaunchHolder.dispatchEvent(this, SSOTokenEvent.SSO_EVT_ON_RESUME_CALLED);
				}
			}
			
			
			// The same condition is checked again after dispatching, so a token present by then
			// lets routing continue in this call; otherwise a later call must do the routing.
			if (RelaunchHolder.ssoToken != null || 
					!StartActivity.isImsiDevice || StartActivity.isTablet || StartActivity.bypassSso || StartActivity.poundValue != null || 
				    StartActivity.deepLinkValue !=null || this.isDataMeter)
				routingResult = true;
		}
		

		final String result1 = "routingResult: SSO token = "+RelaunchHolder.ssoToken;
		final String resul2t = "routingResult: stateRestored = "+this.stateRestored+" url = "+this.webView.getUrl();
		
		if (!isRouted && routingResult) {			
			// A non-empty pound value also starts AudioService before the page loads; a failure to
			// start it is ignored.
			if (poundValue != null && !poundValue.equalsIgnoreCase("")){
				try {

					startService(new Intent(this.getApplicationContext(),
							AudioService.class));
				} catch (Exception ex) {

				}

				loadWebView();
			}
			else {
				loadWebView();
			}
			isRouted = true;
		}	
	}
	
    /**
     * Posts the collected parameters to the start page for the current
     * customer type, pound value or deep link.
     */
    private void loadWebView()
    {
        // Must run first: it builds postParams, which the getBytes call below reads.
        this.injectJavascript();
        
    	String sCustType = this.prefs.getString("cust_type", "unknown");
    	byte[] postData = this.postParams.getBytes();
    	
    	this.loadStartTime = System.currentTimeMillis();
    	
    	// Prepay customers get the prepaid page, and data-meter launches on other accounts add
    	// ?newdata. A prepay data-meter launch gets no ?newdata.
    	String url = "https://mobile.example/hybridClient/index.html";
    	

		if (sCustType.equalsIgnoreCase("prepay")) 
        {
       	 url = "https://mobile.example/prepayhybrid/myaccprepaid";
        }
        else if (this.isDataMeter)
        {
        	url += "?newdata";
        }
    
	
		final String deepLinkLogstring = "loadWebView deeplinkValue = " + StartActivity.deepLinkValue;

		final String poundLogstring = "loadWebView poundValue = " + StartActivity.poundValue;

		// With a network, a recognised pound code appends ? plus its stored preference value, for
		// example "#225" with nothing stored gives ...?bal. The 611 variants reset to the base
		// page. Unknown codes, or no network, leave the URL as chosen above.
		if (StartActivity.poundValue != null) {
			try {
				if (StartActivity.poundValue != null &&
        				DeviceState.isNetworkAvailable(this.getApplicationContext())) {
					
					if (!StartActivity.poundValue.equals("") && StartActivity.poundValue.equalsIgnoreCase("#225")
							|| StartActivity.poundValue.equalsIgnoreCase("5550100001")

					) {


						final String pingDLP = "pound append to url" + prefs.getString("#225", "bal");

						url = url + "?" + prefs.getString("#225", "bal");
					} else if (!StartActivity.poundValue.equals("") && StartActivity.poundValue.equalsIgnoreCase("#3282")
							|| StartActivity.poundValue.equalsIgnoreCase("5550100002")

					) {




						final String pingDLP = "pound append to url" + prefs.getString("#3282", "data");

						url = url + "?" + prefs.getString("#3282", "data");

					} else if (!StartActivity.poundValue.equals("") && StartActivity.poundValue.equalsIgnoreCase("#646")
							|| StartActivity.poundValue.equalsIgnoreCase("5550100004")
				
					) 
					{

						final String pingDLP = "pound append to url" + prefs.getString("#646", "min");

						url = url + "?" + prefs.getString("#646", "min");
					}
					
					else if (!StartActivity.poundValue.equals(null) && StartActivity.poundValue.equalsIgnoreCase("#874")
							|| StartActivity.poundValue.equalsIgnoreCase("5550100003")

					) {

						final String pingDLP = "pound append to url" + prefs.getString("#874", "upg");

						url = url + "?" + prefs.getString("#874", "upg");
					}
					//#611 Call
					else if (StartActivity.poundValue.equalsIgnoreCase("*611")
				|| StartActivity.poundValue.equalsIgnoreCase("611")
				|| StartActivity.poundValue.equalsIgnoreCase("5550100005")
				||StartActivity.poundValue.equalsIgnoreCase("5550100006") )
	                 {
							url = "https://mobile.example/hybridClient/index.html";
						}
				}

			} catch (Exception e) {

				// Any exception while choosing the URL records poundEnabled N, dials the pound
				// string, clears poundValue and finishes; the return skips the POST.
				String pValue = poundValue;
				final SharedPreferences.Editor editor = prefs
						.edit();

				editor.putString("poundEnabled", "N");
				
				editor.commit();
				startActivity(new Intent(
						Intent.ACTION_CALL,
						Uri.parse("tel:"
								+ convertPoundString(pValue))));
				poundValue = null;
				finish();
				return;
			}

		}
		
		else if(StartActivity.deepLinkValue != null ) {

				// The deep link is appended verbatim, so any separator has to be part of the
				// value.
				url = url + StartActivity.deepLinkValue;

		}

		final String urlLog = "URL = " + url;

        // Sends postData as the POST body of the request for url.
        this.webView.postUrl(url, postData);
        
        final String setLoadTimeout = "TIMEOUT in loadWebView= " + StartActivity.loadTimeout;

        // The timeout runs on a new Handler for the current thread and is not cancelled here, so
        // LoadTimeoutRunnable fires after loadTimeout whatever the page state.
        new Handler().postDelayed(new LoadTimeoutRunnable(this), StartActivity.loadTimeout);

    }
    
    /**
     * Each id writes one JSON error record under its own OfflineLog key and then sets the dialog's
     * title, message and buttons. A dialog is built afresh on each call.
     */
    @Override
    protected Dialog onCreateDialog(final int id)
    {
        final String debugString = "onCreateDialog -- id = " + id;

        super.onCreateDialog(id);
        Dialog dialog = null;
        // errorDialog is assigned before the switch, so it is non-null even when the 1001 and 1002
        // pound paths return null and no dialog is shown.
        this.errorDialog = new Dialog(this);
        dialog = this.errorDialog;
        this.errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.errorDialog.setContentView(R.layout.dialog);
        final TextView titleLabelTextView = (TextView) dialog
              .findViewById(R.id.titleTextView);
        final TextView headerText = (TextView) dialog
              .findViewById(R.id.headerTextView);
        final TextView messageLabelTextView = (TextView) dialog
              .findViewById(R.id.messageTextView);
        final ImageView imageView = (ImageView) dialog
              .findViewById(R.id.imageView1);
        final Button positiveButton = (Button) dialog
              .findViewById(R.id.positiveButton);
        final Button negativeButton = (Button) dialog
              .findViewById(R.id.negativeButton);

        this.offlineLogPrefs = this.getApplicationContext().getSharedPreferences(
              "OfflineLog", Context.MODE_PRIVATE);
        
        switch (id)
        {
        // SSO failure. With a pound value, the call is placed instead of showing a dialog, and the
        // activity finishes.
        case 1001:
        	
        	final JSONObject retObj = createErrorJson("SSO FAIL","1003", "ThinClient", String.valueOf(System.currentTimeMillis()));

        	this.offlineLogPrefs.edit()
            .putString("OfflineLog3", retObj.toString())
            .commit();
        	if(poundValue != null)
        	{
        			forwardPoundToIvr(poundValue, "DIALOG_SSO_ERROR","Y");
        			
        		return null;
        	}

            titleLabelTextView.setText(R.string.sorry);
            headerText.setVisibility(View.GONE);

            messageLabelTextView
            .setText(getString(R.string.error_msg_sso_new));

            negativeButton.setVisibility(View.GONE);
            positiveButton
                  .setText(R.string.continue_txt);
            positiveButton
                  .setOnClickListener(new SsoErrorContinueListener(this));
            this.errorDialog.setOnDismissListener(null);
            break;
        // Load timeout. Like 1001, a pound value turns this into a direct call with no dialog.
        case 1002:
        	
        	final JSONObject retObb = createErrorJson("Time out","1004", "ThinClient", String.valueOf(System.currentTimeMillis()));

        	this.offlineLogPrefs.edit().putString("OfflineLog4", retObb.toString()).commit();
        	if (poundValue != null) 
        	{
        		forwardPoundToIvr(poundValue, "DIALOG_TIMEOUT", "Y");
        		return null;
        	}
            titleLabelTextView.setText(R.string.sorry);
            headerText.setVisibility(View.GONE);

            messageLabelTextView
            .setText(getString(R.string.error_msg_timeout));

            negativeButton.setVisibility(View.GONE);
            positiveButton
                  .setText("OK");
            positiveButton
                  .setOnClickListener(new SsoTimeoutOkListener(this));
            break;
        // SSO token not found: offers Exit and Continue, each with its own listener.
        case 1003:
        	
        	final JSONObject retObjs = createErrorJson("SSO_ERROR_305", "1005", "SSO", String.valueOf(System.currentTimeMillis()));

        	this.offlineLogPrefs.edit().putString("OfflineLog5", retObjs.toString()).commit();
        	   titleLabelTextView.setText(R.string.sorry);
               headerText.setVisibility(View.GONE);

               messageLabelTextView
               .setText(getString(R.string.error_msg_sso_not_found));

               negativeButton.setVisibility(View.VISIBLE);
               negativeButton.setText(R.string.exit);
               negativeButton
                     .setOnClickListener(new SsoExitListener(this));

               positiveButton
                     .setText(R.string.continue_txt);
               positiveButton
                     .setOnClickListener(new SsoRetryListener(this));
               
               this.errorDialog.setOnDismissListener(null);
               break;
        // SSO 302 response: a single Continue button that retries via TimeoutRetryListener.
        case 1004:
        	
        	final JSONObject retObbj = createErrorJson("SSO_ERROR_302", "1006", "SSO", String.valueOf(System.currentTimeMillis()));

        	this.offlineLogPrefs.edit().putString("OfflineLog6",retObbj.toString()).commit();
        	
            titleLabelTextView.setText(R.string.sorry);
            headerText.setVisibility(View.GONE);

            messageLabelTextView
            .setText(getString(R.string.error_msg_sso_302_new));

            negativeButton.setVisibility(View.GONE);
            positiveButton
                  .setText(R.string.continue_txt);
            positiveButton
                  .setOnClickListener(new TimeoutRetryListener(this));
            break;
        // APN routing failure, which onRoutingResult requests when the routing check fails without
        // a pound value.
        case 1005:
        	
        	final JSONObject retObjsa = createErrorJson("APN FAIL","1008", "ThinClient", String.valueOf(System.currentTimeMillis()));

        	this.offlineLogPrefs.edit().putString("OfflineLog8", retObjsa.toString()).commit();
        	titleLabelTextView.setText(R.string.alert);
        	headerText.setVisibility(View.GONE);

        	messageLabelTextView.setText(getString(R.string.error_msg_apn_routing));

        	negativeButton.setVisibility(View.VISIBLE);
        	negativeButton.setText(R.string.exit);
        	negativeButton.setOnClickListener(new ApnExitListener(this));

        	positiveButton.setText(R.string.continue_txt);
        	positiveButton
        	.setOnClickListener(new ApnContinueListener(this));
            break;
        case 1006:
        	// The header shows the modified-firmware text while the body reuses the APN routing
        	// message.
        	final JSONObject retObbja = createErrorJson("Modified Firmware","1002", "ThinClient", String.valueOf(System.currentTimeMillis()));

        	this.offlineLogPrefs.edit().putString("OfflineLog2",retObbja.toString()).commit();

        	titleLabelTextView.setText(R.string.alert);
        	headerText.setText(getString(R.string.error_msg_modified_firmware));

        	messageLabelTextView.setText(getString(R.string.error_msg_apn_routing));

        	negativeButton.setVisibility(View.VISIBLE);
        	negativeButton.setText(R.string.exit);
        	negativeButton.setOnClickListener(new FirmwareExitListener(this));

        	positiveButton.setText(R.string.continue_txt);
        	positiveButton
        	.setOnClickListener(new FirmwareContinueListener(this));
            break;
        // Pound call timeout: hides the image and header and offers Exit and Continue.
        case 1008:
        	final JSONObject retObjb = createErrorJson("Pound call timed out","1001", "ThinClient", String.valueOf(System.currentTimeMillis()));
        	this.offlineLogPrefs.edit().putString("OfflineLog1", retObjb.toString()).commit();

        	imageView.setVisibility(View.GONE);
        	headerText.setVisibility(View.GONE);

        	titleLabelTextView.setText(R.string.conecting_call);
        	messageLabelTextView.setVisibility(View.VISIBLE);
        	messageLabelTextView
        	.setText(getString(R.string.error_msg_pound_timeout));

        	negativeButton.setVisibility(View.VISIBLE);
        	positiveButton.setVisibility(View.VISIBLE);

        	negativeButton.setText(R.string.exit);
        	negativeButton.setOnClickListener(new PoundTimeoutExitListener(this));

        	positiveButton.setText(R.string.continue_txt);
        	positiveButton
        	.setOnClickListener(new PoundTimeoutContinueListener(this));
        	break;
        	
        case 1009:
        	
        	final JSONObject retrsObjsa = createErrorJson("NO INTERNET CONNECTION", "1007", "ThinClient", String.valueOf(System.currentTimeMillis()));

        	this.offlineLogPrefs.edit().putString("OfflineLog7", retrsObjsa.toString()).commit();
            titleLabelTextView.setText(R.string.sorry);
            headerText.setVisibility(View.GONE);

            messageLabelTextView
            .setText("No Network Connectivity");

            negativeButton.setVisibility(View.GONE);
            positiveButton
                  .setText("OK");
            positiveButton
            .setOnClickListener(new NetworkErrorOkListener(this));
            break;
        default:
        	
        	final JSONObject retrsObjs = createErrorJson("ERROR UNKNOWN", "1009", "ThinClient", String.valueOf(System.currentTimeMillis()));

        	this.offlineLogPrefs.edit().putString("OfflineLog9", retrsObjs.toString()).commit();
            titleLabelTextView.setText(R.string.sorry);
            headerText.setVisibility(View.GONE);

            messageLabelTextView
            .setText("An error has occured");

            negativeButton.setVisibility(View.GONE);
            positiveButton
                  .setText("OK");
            positiveButton
                  .setOnClickListener(new DefaultErrorOkListener(this));
            break;
        }

        return this.errorDialog;
    }
    
    /**
     * Cancels a pending APN refresh alarm and clears its intent, then resets and reinitializes
     * RelaunchHolder so the next launch starts SSO from a fresh state.
     */
    @Override
    public void onDestroy()
    {
          super.onDestroy();
          if (ReceiverApnRefresh.apnRefreshIntent != null) {
                final AlarmManager alarmManager = (AlarmManager) this.getApplicationContext().getSystemService(
                              Context.ALARM_SERVICE);
                alarmManager.cancel(ReceiverApnRefresh.apnRefreshIntent);
                ReceiverApnRefresh.apnRefreshIntent = null;
          }
          RelaunchHolder.reset();
          RelaunchHolder.initialize();
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent)
    {
    	// Returning false while paused leaves the key unhandled.
    	boolean handledFlag = true;
    	if (!this.isResumed) {
            handledFlag = false;
    	} 
    	else {
    		// With the page shown and a web view present, Back calls the page's Screen.back() when
    		// enabled and is consumed either way.
    		if ((!splashShowing) && (keyCode == KeyEvent.KEYCODE_BACK))
        	{  
        	  if (this.webView != null)  
        	  {
        		  final String logKey = "backKeyEnabled ="+this.backKeyEnabled;

        		  if(backKeyEnabled)
        			  this.webView.loadUrl("javascript:Screen.back();");
        		  
        		  return handledFlag;
        	  }
        	  else if ((this.webView != null) && !this.webView.canGoBack())
        	  {
        	  	this.webView.stopLoading();
        	  }
        	  else if(!this.backKeyEnabled)
        	  {
        		  // do nothing
        		  return handledFlag;
        	  }
        	  
            }
            
        	else if ((splashShowing) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back during the splash finishes the activity; the event still reaches
            // super.onKeyDown below.
            this.finish();
            }
            handledFlag = super.onKeyDown(keyCode, keyEvent);
        }
        return handledFlag;
    }
    
    @Override
	public void onPause() {
		super.onPause();
		String deepLink = "BypassSSO: " + bypassSso;
		
		// Only a device that is still waiting for an SSO token (IMSI, non-tablet, no bypass)
		// reports the pause to RelaunchHolder.
		if(RelaunchHolder.ssoToken == null && isImsiDevice && !isTablet && !bypassSso)
			RelaunchHolder.dispatchEvent(this, SSOTokenEvent.SSO_EVT_ON_PAUSE_CALLED);
		this.isResumed = false;
		
		// Store the time we are paused
		final SharedPreferences.Editor editor = prefs
				.edit();

		// onResume subtracts this value to tell the page how long it was paused.
		editor.putLong("time_paused", System.currentTimeMillis());
		editor.commit();

		if (webView != null)
			webView.loadUrl("javascript:onPause();");
	}

	@Override
	public void onResume() {
		super.onResume();
		this.isResumed = true;
		final String onResumelog = "onResume: stateRestored = "
				+ this.stateRestored + " url = " + this.webView.getUrl();
		
		
		// -1 is the value onCreate stores, so the first resume after creation sends no pause time.
		// For example, paused at 10 000 and resumed at 13 500 calls onResume(3500).
		final long sleepTime = prefs.getLong("time_paused", -1);

		if (sleepTime != -1) {
			final long delta = System.currentTimeMillis() - sleepTime;
			final String resumeTimelog = "sleepTime resuming: " + sleepTime + " Delta = " + delta;

			// Let webview know we're back, with the amount of time it was paused (in ms)
			webView.loadUrl("javascript:onResume(" + delta + ");");
		}

		// HybridStartupTask runs on every resume; any exception from starting it is ignored.
		try {
			(new HybridStartupTask()).execute(this);
		} catch (Exception e) {
		}
		
		// onCreate consumes these flags, so this branch only replays a pound value or deep link
		// flagged while the activity already existed. A pound value takes precedence over a deep
		// link.
		if (prefs.getBoolean("poundFlag", false)) {
			
			// The stored value is read before the flag and value are cleared.
			String pValue = prefs.getString("poundValueSP", null);
			final SharedPreferences.Editor editor = prefs.edit();

			editor.putBoolean("poundFlag", false);
			editor.commit();
			editor.putString("poundValueSP", null);
			editor.commit();
			String poundlog = "Relaunch pound string: " + pValue;
			JsBridge.dispatch(this,pValue, null, null );
		} else if(prefs.getBoolean("deepLinkFlag", false)){
			
			deepLinkValue = prefs.getString("deepLinkURL", null);
			final SharedPreferences.Editor editor = prefs.edit();

			editor.putBoolean("deepLinkFlag", false);
			editor.commit();
			String deepLinkLog = "Relaunch Deep Link, Value: "+ deepLinkValue;
			JsBridge.dispatch(this, deepLinkValue);
		}
	}
    
    /**
     * Saves the customer type for the user, flags prepaid accounts and
     * continues routing.
     * 
     * @param customerType
     *            - Customer type for user, as sent by JavaScript
     ***/
    public final void saveCustType(final String customerType)
    {
        try
        {           
            // loadWebView reads cust_type to choose the page URL.
            final SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("cust_type", customerType);
            editor.commit();
			
            // Prepay accounts also set ISPREPAY and broadcast an intent with IsPrepay, and no
            // action, to receivers holding the named permission.
            if ((customerType != null) && customerType.equalsIgnoreCase("prepay"))
            {
                editor.putBoolean("ISPREPAY", true);
                editor.commit();

                final Intent intent = new Intent();

                intent.putExtra("IsPrepay", true);
                this.getApplicationContext().sendBroadcast(intent,
                   "receiver.permission.ACCESS_RECEIVER");
            }

        }
        catch (final Exception ex)
        {
        }

        // Routing continues even if saving threw.
        this.routeToDestination();
    }
    
	/**
	 * Records status under poundEnabled, dials the converted pound string and finishes; "#646"
	 * dials tel:%23646. error only matters when it is LaunchSuccessFail.
	 */
	public final void forwardPoundToIvr(final String poundValue,
			final String error, final String status) {
			if (error.equalsIgnoreCase("LaunchSuccessFail")) {

				StartActivity.poundLaunchFailed = true;
			}
			
			final String debugString = " Pound call Failed forwarding to IVR "
				+ error + "," + status;
			final SharedPreferences.Editor editor = this.prefs
					.edit();

			editor.putString("poundEnabled", status);
			editor.commit();
			
			this.startActivity(new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:" + convertPoundString(poundValue))));
			
			this.finish();
	}
	
    /**
     * Handles the routing check: on success opens the WAP page or continues
     * routing, otherwise forwards the pound call or shows the routing error.
     * @param success
     */
	public final void onRoutingResult(final boolean success) {
		
		// On success, a wapFlag of Y opens the external account page in another activity and
		// finishes with no transition; otherwise routing continues.
		if (success) {

		final String field = "wapFlag";

            final String sWapFlag = prefs.getString(field, null);
			if (sWapFlag != null && sWapFlag.equalsIgnoreCase("Y")) {
				final Uri url = Uri
						.parse("http://mobile.example/newsspostmw/forms/myacc.jsp");
				final Intent i = new Intent(Intent.ACTION_VIEW, url);
				startActivity(i);
				try {
					finish();
					overridePendingTransition(0, 0);
				}
				catch (final Exception e) {
				}
			} else{

					
				final String debugString = "routingResult: sCustType = "
						+ this.prefs.getString("cust_type", "unknown");
				
			
				routeToDestination();
             
			}

		} else {

	String poundValue = StartActivity.poundValue;

			// A failed routing check with a pound value becomes a direct call; without one, dialog
			// 1005 is shown only if no dialog exists and the activity is resumed.
			if ( poundValue != null) {

			forwardPoundToIvr(poundValue, "DIALOG_ROUTING_ERROR","Y");
			}
			else if (errorDialog == null && isResumed)
				showDialog(1005);
		}

	}
    

    
    /**
     * Shows the splash screen with the web page hidden, or hides it again and
     * shows the web page. The splash stays up while webReady is set.
     */
public final void showSplash(final boolean showSplash)
{
    // Shows the splash when asked or while webReady is true, locking the orientation to landscape
    // on tablets and portrait otherwise. Hiding it unlocks the orientation on handsets only.
    if (showSplash || webReady)
    {
        try
        {        	             
             if (isTablet)
            	   this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            else 
            	   this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
             

        	     this.rotateAnimation = AnimationUtils
                          .loadAnimation(this, R.anim.rotate);
        	     spinnerImage.startAnimation(rotateAnimation);
   
        	    // Only the first caption is set here.
        	    if(splashMessages != null)
        	     animationText.setText((CharSequence) splashMessages.get(0));

                
                //Animation
    rightTransition = AnimationUtils.loadAnimation(this,
            R.anim.translate_from_right);

    leftTransition = AnimationUtils.loadAnimation(this,
            R.anim.translate_from_left);

    
    // The transition listeners receive this activity to continue the caption animation.
    rightTransition.setAnimationListener(new RightTransitionListener(this));

    leftTransition.setAnimationListener(new LeftTransitionListener(this));

    animationText.startAnimation(rightTransition);
    
                        

             // Set only if every earlier step in this try succeeded, because exceptions are
             // swallowed.
             splashShowing = true;
             this.webView.setVisibility(View.GONE);
             
             if(this.splashLayout != null)
            	 splashLayout.setVisibility(View.VISIBLE);
        }
        catch (final Exception e)
        {
        }
    }
    else
    {
         // Cleared first, so onKeyDown sends Back to the page from here on.
         splashShowing = false;   

                  
                  DisplayMetrics metrics = new DisplayMetrics();
                  this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                  String debugs = "pixel height: "+metrics.heightPixels+" width:"+metrics.widthPixels;

                  if (isTablet)
               	   this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
               else 
               	   this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);   
             
             if(this.webView != null)
                  this.webView.setVisibility(View.VISIBLE);
             
             if(spinnerImage != null)
            	 spinnerImage.clearAnimation();
             
             if(animationText != null)
            	 animationText.clearAnimation();
             
             try
             {
             if(this.splashLayout != null)
            	 splashLayout.setVisibility(View.GONE);
             }
             catch (final Exception e)
             {
             }
    }
}

/**
 * Forwards a command and its parameters to JsBridge.dispatch.
 */
public void executeTask(final String command, final String params ) {

	JsBridge.dispatch( this, command, params );
}

    // Defines the JavaScript helpers the page calls for parameters, cache version and tasks
    final void injectJavascript()
    {     

          // Rebuilds the parameter string on each call, so the page and the POST body both see
          // current values.
          this.postParams = this.buildPostString();

          // The page reads the parameters by calling sendParams(), which returns them as a
          // single-quoted string.
          this.webView.loadUrl("javascript:function sendParams() { return '"
                      + this.postParams + "'; }; ");
                      
        this.webView.loadUrl("javascript:function getClientVersion() { return '"
              + this.prefs.getString("cache_version", "1334222007962") + "'; }; ");

          // The page's executeTask sends a command by setting window.location to a jshandler: URL
          // that joins param and jsonString with colons; the jshandler object exposes that
          // function.
          this.webView
                .loadUrl("javascript:function executeTask(param, jsonString) { window.location='http://jshandler:executeTask:'+param+':'+jsonString; }; "
                            + "javascript: function handler() { this.executeTask=executeTask; }; "
                            + "javascript: var jshandler = new handler();");


    }
    
	private String buildPostString()
	{
		// postParams stays null if reading the entity throws a ParseException or an IOException.
		final UrlEncodedFormEntity entity = toFormEntity(collectPostParams(this));
		String postParams = null;
		try {
			postParams = EntityUtils.toString(entity);
		} catch (final ParseException ex) {
		} catch (final IOException ex) {
		}
		final String debugString = "POST URL:   " + postParams;

		return postParams;
	}
    
   @Override
   protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    	   
       	Cursor c = null;
    	final String debugString = "onActivityResult: "+resultCode+" requestCode: "+requestCode+" data: "+data;

    	// Only a successful contact-picker result is handled; every other request code or result
    	// is ignored.
    	if (resultCode == Activity.RESULT_OK) {
    		switch (requestCode) {
    		case FETCH_CONTACT_NUMBER:

    			String contactNumber = "";
    			
    			final List numbers = new ArrayList();

    			try {
    				final Uri contactId = data.getData();
    				final String lastPathSegment = contactId
    						.getLastPathSegment();

    					// Reads every phone number stored for the contact whose id is the last
    					// path segment of the returned URI.
    					c = getContentResolver().query(
    							Phone.CONTENT_URI, null,
    							Phone.CONTACT_ID + "=?",
    							new String[] { lastPathSegment },
    							null);

    					final int phoneNumberIdx = c
    							.getColumnIndex(Phone.NUMBER);

    					if (c.moveToFirst()) {

    						while (!c.isAfterLast()) {

    							contactNumber = c.getString(phoneNumberIdx);
    							numbers.add(contactNumber);

    							c.moveToNext();
    						}

    					}
    					
    			} catch (Exception e) {
    			}
    			finally {

    				// Runs even when the query throws, so the choice below works on whatever
    				// numbers were collected.
    				if(c != null)
						c.close();

					final CharSequence[] items = (CharSequence[]) numbers
							.toArray(new CharSequence[numbers.size()]);

					final AlertDialog.Builder builder = new AlertDialog.Builder(
							this);
					builder.setTitle("Choose a number");
					builder.setItems(items, new ContactNumberChooser(this, items));
					final AlertDialog alert = builder.create();
					// More than one number opens a chooser. Otherwise the single number, or an
					// empty string if none was found, fills the page field with dashes removed:
					// "12-34" becomes "1234".
					if (numbers.size() > 1) {

						alert.show();

					} else {
						String s = contactNumber.toString();
						
						s = s.replace("-", "");
						final String debugString1 = "fill "+s+" to "+contactFieldId;

						// Escape characters that would end the JavaScript string literal
						s = s.replace("\\", "\\\\").replace("'", "\\'");
						// String.valueOf turns a null field id into "null".
						String fieldId = String.valueOf(contactFieldId).replace("\\", "\\\\").replace("'", "\\'");

						this.webView.loadUrl( "javascript:$('#" + fieldId + "').val('" + s + "');" );

					}
					

					if (contactNumber.length() <= 0) {

					}
						
				}
    			break;
    	}
    	}


    }
	
 @Override
 public void onConfigurationChanged (Configuration newConfig) 
 {  
  super.onConfigurationChanged(newConfig);
 }
	
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // RelaunchHolder is initialized before anything reads SSO state.
        super.onCreate(savedInstanceState);
        
        // Reset and initialize RelaunchHolder members
        RelaunchHolder.initialize();     
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
          
 setContentView(R.layout.splash);
          
        this.prefs = this.getApplicationContext().getSharedPreferences(
              "DataMeterWidgetPrefs", Context.MODE_PRIVATE);

    	try {
    		appVersion = getPackageManager().getPackageInfo(
    				getPackageName(), 0).versionName;
    	} catch (final Exception e) {
    	}

        // Silent SSO is checked only on IMSI devices; all other devices are treated as not silent.
        StartActivity.isImsiDevice = DeviceState.isImsiDevice(this);
        if (StartActivity.isImsiDevice)
              StartActivity.isSsoSilent = DeviceState.isSsoSilentSupported(this);
        else
              StartActivity.isSsoSilent = false;

        StartActivity.isTablet = DeviceState.isTablet(this);
        StartActivity.isAmRegistered = this.prefs.getBoolean(
                "IS_AM_REGISTERED", false);
        
        if (!StartActivity.isSsoSilent && !this.prefs.getString("enableLegacySSO", "N").equalsIgnoreCase("Y")) {
				StartActivity.bypassSso = true;
		}
        final Intent xintent = this.getIntent();

        // poundValue is kept only when poundFlag is set, and the flag is cleared, so each flagged
        // launch is used once.
        StartActivity.poundValue = xintent.getStringExtra("poundValue");
        
        if ((xintent.hasExtra("sourceID"))
                  && ((xintent.getStringExtra("sourceID")
                              .equalsIgnoreCase("DataMeterLTE") || (xintent
                              .getStringExtra("sourceID").equalsIgnoreCase("DataMeter")))))
        {
              this.isDataMeter = true;
        }
        
        if (this.prefs.getBoolean("poundFlag", false))
        
        {
              this.prefs.edit().putBoolean("poundFlag", false)
                         .commit();
        }
        else
        {
            StartActivity.poundValue = null;
        }
        
        // Deep links follow the same one-shot rule through deepLinkFlag.
        StartActivity.deepLinkValue = xintent.getStringExtra("deepLinkURL");
        if (this.prefs.getBoolean("deepLinkFlag", false)) {

			this.prefs.edit()
					.putBoolean("deepLinkFlag", false).commit();
		} else {
			StartActivity.deepLinkValue = null;
		}

        
       StartActivity.userName = xintent.getStringExtra("Id");
       StartActivity.password = xintent.getStringExtra("Password");
       
       	       	
    	  // Credentials are kept only on a launch flagged by wifiSwitchFlag, which is then
    	  // cleared.
    	  if (this.prefs.getBoolean("wifiSwitchFlag", false) )    	  
       {
    		 this.prefs.edit().putBoolean("wifiSwitchFlag", false).commit();    		
    	 }
       else
       {
    	   StartActivity.userName = null;
    	   StartActivity.password = null;
       }
        
        

		final String deepLinkLog = "Activity Home OnCreate: deeplinkValue: "
				+ StartActivity.deepLinkValue;
		
		final String poundLog = "Activity Home OnCreate: poundValue: "
				+ StartActivity.poundValue;

		// Pound launches wait 30 s for the page; other launches wait defaultTimeout.
		if (StartActivity.poundValue != null)
			StartActivity.loadTimeout = 30 * 1000;
		else
			StartActivity.loadTimeout = this.defaultTimeout;
		
		   
        this.webView = (WebView) findViewById(R.id.webview);
        
        // The typeface loaded from assets is applied to both splash texts.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "VerizonApex.otf");
        
        splashLayout = (RelativeLayout) findViewById(R.id.splashscreen1);
        spinnerImage = (ImageView)findViewById(R.id.splashspinner);
        loadingText = (TextView)findViewById(R.id.loading);
        
        loadingText.setTypeface(typeface);
        
        this.animationText = (TextView)this.findViewById( R.id.anim_txt );
        this.animationText.setTypeface(typeface);
        splashMessages = new ArrayList();
        try{
        // The stored captions must be a JSON array of strings; malformed JSON drops to the six
        // built-in captions in the catch block.
        JSONArray jArray = new JSONArray(
				this.prefs
						.getString(
								"splash_messages",
								"['View your usage','Pay your bill','Change your plan','Check for upgrades','Manage your profile','Change your features']"));

		for (int i = 0; i < jArray.length(); i++) {
			String message = "Adding " + jArray.getString(i);

			splashMessages.add(jArray.getString(i));
		}
        }
        catch(Exception e)
        {
        	splashMessages.add("View your usage");
			splashMessages.add("Pay your bill");
			splashMessages.add("Change your plan");
			splashMessages.add("Check for upgrades");
			splashMessages.add("Manage your profile");
			splashMessages.add("Change your features");
        }
        
        // Cleared before showSplash(true) so the show branch does not depend on a stale value.
        webReady = false;

        this.showSplash(true);

    	
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.webView.setVerticalScrollBarEnabled(true);
        this.webView.setInitialScale(0);
        
        final WebSettings webViewSettings = this.webView.getSettings();
        webViewSettings.setAllowFileAccess(true);
        webViewSettings.setAppCacheEnabled(true);
        // The application cache is limited to 4 MB (1024 * 1024 * 4 = 4 194 304 bytes), and cached
        // content is used before the network.
        webViewSettings.setAppCacheMaxSize(1024 * 1024 * 4);
        webViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViewSettings.setPluginsEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setSupportZoom(true);
        webViewSettings.setUseWideViewPort(false);
        webViewSettings.setGeolocationEnabled(true);
        webViewSettings.setDatabaseEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        
        final String userAgentString = "User Agent: " + webViewSettings.getUserAgentString();

        // Associate the webviewclient and webchromeclients with the webview
        this.webView.setWebViewClient(new PageClient(this, (byte) 0));
        // The (byte) 0 argument is passed to both client constructors.
        this.webView.setWebChromeClient(new PageChromeClient(this, (byte) 0));
        
        this.webView.requestFocus(View.FOCUS_DOWN);
        this.webView.setOnTouchListener(new TouchFocusListener(this));
        
        final SharedPreferences.Editor editor = this.prefs
                .edit();

        // -1 marks "never paused", so onResume skips the pause-time report until onPause has run.
        editor.putLong("time_paused", -1);
        editor.commit();
        
    }

}
