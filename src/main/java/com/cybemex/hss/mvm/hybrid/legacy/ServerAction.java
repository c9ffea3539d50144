/*
 * Turns numeric action codes sent by the hybrid web page into native work: starting activities,
 * services and broadcasts, writing flags into MvmSettings, clearing cookies and WebView cache,
 * relaunching the app, and saving a Base64 PDF to the Downloads folder. executeAction parses the
 * code string and the optional JSON parameters, then one switch picks the branch; many branches
 * cast the activity to WidgetMainActivity to reach its webview or its redirect methods. The static
 * prefs is reassigned on every executeAction call, and loginClient is replaced on every
 * deleteSsoToken call. Relaunch helpers broadcast to ReceiverActivityRelaunch and then finish the
 * current activity, while downloadFile writes on a background thread and posts the PDF opening
 * back through a Handler.
 */
package com.cybemex.hss.mvm.hybrid.legacy;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.account.DataMeterInfoBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.hybrid.main.WidgetMainActivity;
import com.cybemex.hss.mvm.hybrid.receiver.ReceiverActivityRelaunch;
import com.cybemex.hss.mvm.json.MainParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppResources8;
import unnamed.DataMeterWidgetUtil;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.LoginNavigator;
import unnamed.MvmSettings;
import androidx.core.app.NotificationCompat;
import unnamed.PageController;
import unnamed.PageNode;
import unnamed.VspStatusTask;
import unnamed.SsoTokenProvider;

/**
 * Handles actions requested by the hybrid web content.
 * All server actions are identified by number and they
 * handle specific action as listed.
 */
public class ServerAction {

	/**
	 * Set once when the class is loaded; downloadFile puts every PDF it writes into this
	 * directory.
	 */
	static File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	/**
	 * Holds the SsoTokenProvider from the latest deleteSsoToken call, so the provider stays
	 * referenced after that method returns; each later call replaces it.
	 */
	private static SsoTokenProvider loginClient;
	
	public static final String IS_PREPAY = "isPrepay";
	/**
	 * Action codes as the web page sends them in decimal; executeAction parses the incoming string
	 * with Integer.parseInt and compares the result with these constants and with the literal
	 * codes in its switch.
	 */
	public static final int EXIT_APP = 10000;
	public static final int LINKAWAY = 10001;
	public static final int APPLINK = 10002;
	public static final int SETWIDGETSTYLE = 10003;
	public static final int CHECKIMAGE_ACTION = 10070;
	public static final int POST_CONTACT = 10021;
	public static final int DISABLE_APN_CODE = 212121;
	/**
	 * Shared static settings handle, refreshed at the start of every executeAction call before any
	 * branch writes to it.
	 */
	static MvmSettings prefs;

	/**
	 * Executes the action requested by the web content.
	 * @param currentActivity	Current Activity Main Activity.
	 * @param actionCode			Action code.
	 * @param paramsJson			Action parameters in JSONString.
	 */
	public static void executeAction(Activity currentActivity, String actionCode, String paramsJson) {

		// Stays -1 when actionCode is not an integer, for example "abc"; -1 matches no case, so
		// such a call only logs and reaches the default branch.
		int code = -1;
		
		// Most branches check intent.resolveActivity(pm) before startActivity, so an intent with
		// no matching handler is skipped instead of throwing ActivityNotFoundException.
		PackageManager pm = currentActivity.getPackageManager();
		// Assigned before the empty-code check, so even a call that returns early refreshes the
		// shared prefs field.
		prefs = MvmSettings.getInstance(currentActivity);
		
		if (actionCode == null || actionCode.equalsIgnoreCase("")) {
			return;
		}
		
		try {
			code = Integer.parseInt(actionCode);
			FileLogger2.debug("Server Action","code ======= " + code);			
		} catch (NumberFormatException e) {
			FileLogger2.logException(e);
		}		

		JSONObject params = null;
		// Code 10025 carries username and password fields, so its parameters are replaced by an
		// empty string in every debug line that would otherwise print the raw JSON.
		String loggedParamsJson = (code == 10025) ? "" : paramsJson;

		// A parse failure is only logged and leaves params null; the switch still runs, so codes
		// that need no parameters still act while the others skip their work behind params != null
		// checks.
		if (paramsJson != null && !paramsJson.equalsIgnoreCase("")) {
			FileLogger2.debug("Server Action","param2 ======= " + loggedParamsJson);
			try {
				params = new JSONObject(paramsJson);
			} catch (JSONException e) {
				FileLogger2.error("Server Action", "JSON Parse Failed", e);
			}
		}

		FileLogger2.debug("Server Action","param1: " + actionCode + " param2: " + loggedParamsJson);

		switch (code) {
		// Cookies are removed only when clearcookie is the string "true" in any case; the webview
		// teardown and finish run whether or not params is present, and they require
		// currentActivity to be a WidgetMainActivity.
		case EXIT_APP:
			try {
				if (params!=null && params.has("clearcookie") 
						&& "true".equalsIgnoreCase(params.getString("clearcookie"))) {
					// The legacy sync manager is created before CookieManager is used, which older
					// platform versions expect before cookies can be changed.
					CookieSyncManager.createInstance(currentActivity);
					CookieManager.getInstance().removeAllCookie();
				} 
			} catch (JSONException e) {
				FileLogger2.error("Server Action", "JSON Parse Failed", e);
			}
			((WidgetMainActivity) currentActivity).webview.clearHistory();
			((WidgetMainActivity) currentActivity).webview.freeMemory();
			((WidgetMainActivity) currentActivity).webview.clearAnimation();
			currentActivity.finish();
			break;
		// Two modes chosen by linkType: "URL" opens the given address directly, and any other
		// value looks for an installed launcher app by packageName and falls back to opening url
		// in a browser.
		case LINKAWAY:
			if (params != null) {
				try {
					// getString throws JSONException when linkType is absent; the catch below logs
					// it and nothing is launched.
					String param1args = params.getString("linkType");
					if (param1args != null && param1args.equalsIgnoreCase("URL")) {						
						String strUrl = params.getString("url");
						Uri uri = Uri.parse(strUrl);

						Intent intent;
						// Start Phone Activity.
						if (strUrl.contains("tel:") && !strUrl.contains("http:")) {
							intent = new Intent(Intent.ACTION_DIAL, uri);											
						} else {
							intent = new Intent(Intent.ACTION_VIEW, uri);								
						}			

						// NEW_TASK lets the external handler start in its own task rather than
						// stacking on this activity's task.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						if (intent.resolveActivity(pm) != null) {
							currentActivity.startActivity(intent);		            		            	
						}
					}else{
						// Stays true unless a launcher activity of the named package is found, in
						// which case the browser fallback is skipped.
						boolean startBrowserApp = true;
						String linkAwayAppName = params.getString("packageName");							
						Intent linkAwayIntent = new Intent(Intent.ACTION_MAIN, null);
						linkAwayIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						// Lists every launcher activity on the device; the loop starts only the
						// first one whose package equals packageName and then breaks, so at most
						// one app is launched.
						List<ResolveInfo> pkgList = currentActivity.getPackageManager().queryIntentActivities(linkAwayIntent, 0);
						for(int i=0;i < pkgList.size() ; i++ ){
							ResolveInfo ri = pkgList.get(i);
							if(linkAwayAppName != null && !linkAwayAppName.equals("") && ri.activityInfo.packageName.equals(linkAwayAppName))
							{
								// The component is built from the resolved package and class name
								// so the intent targets that exact launcher activity.
								ActivityInfo ai = new ActivityInfo(ri.activityInfo);
								Intent activityIntent = new Intent(Intent.ACTION_MAIN);
								activityIntent.setComponent(new ComponentName(ai.packageName, ai.name));
								activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
								// The whole parameter object is handed to the target app as a JSON
								// string under the "JSONObject" extra.
								activityIntent.putExtra("JSONObject", params.toString());
								//  My Accessory
								if(params.has("params")) {
									String device;
									device = params.getString("params");
									if(linkAwayAppName.equalsIgnoreCase("com.cybemex.accessories")){
										if(device != null){
											activityIntent.putExtra("com.cybemex.hss.myverizon.PurchaseAccessories", device);
											FileLogger2.debug("Server Action","Added Extra: Devcie names -" + device);
										}
									}
								}
								activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);									
								if (activityIntent.resolveActivity(pm) != null) {
									currentActivity.startActivity(activityIntent);
								}
								startBrowserApp = false;
								break;
							}
						}
						// The fallback needs "url"; if it is missing, getString throws and the
						// catch below logs it, so nothing opens.
						if (startBrowserApp){							
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(params.getString("url")));
							if (intent.resolveActivity(pm) != null) {
								currentActivity.startActivity(intent);		            		            	
							}
						}
					}
				} catch (JSONException e) {
					FileLogger2.error("Server Action", "JSON Parse Failed", e);
				}
			}
			// Logged for every LINKAWAY call, including when params is null and nothing was
			// launched.
			FileLogger2.verbose("Server Action", "Linkaway " + params);
			break;

		case APPLINK:
			try {
				if (params != null && params.has("activityName")) {
					FileLogger2.debug("Server Action", "js for app --"+params.toString());
					String activtyName = params.getString("activityName").trim();
					// ComponentName built from a Context takes that context's package, so
					// activityName can only address activities inside this app.
					ComponentName mComponentName = new ComponentName(currentActivity, activtyName);
					Intent intent = new Intent();
					intent.setComponent(mComponentName);
					// The target activity receives the full parameter JSON as a string extra,
					// matching how LINKAWAY hands data to other apps.
					intent.putExtra("JSONObject", params.toString());
					if (intent.resolveActivity(pm) != null) {
						currentActivity.startActivity(intent);		            		            	
					}
				} else {
					FileLogger2.debug("Server Action", "No activity name --");
				}
			} catch (Exception e) {
				FileLogger2.error("Server Action", "JSON Parse Failed in AppLink", e);
			}
			break;
		// "bar", "pai" and "text" map to the three widget styles, compared ignoring case; any
		// other value saves nothing.
		case SETWIDGETSTYLE:
			FileLogger2.debug("Server Action","set widget style");
			if(params != null){
				try {
					if(params.has("widgetuistyle")){
						String s = params.getString("widgetuistyle");
						FileLogger2.debug("Server Action","new style is "+s);
						if (s.equalsIgnoreCase("bar")) {
							DataMeterWidgetUtil.saveWidgetStyle(currentActivity, DataMeterWidgetUtil.WidgetStyle.BAR_STYLE);
						}else if (s.equalsIgnoreCase("pai")) {
							DataMeterWidgetUtil.saveWidgetStyle(currentActivity, DataMeterWidgetUtil.WidgetStyle.HALF_PIE_STYLE);
						}else if (s.equalsIgnoreCase("text")) {
							DataMeterWidgetUtil.saveWidgetStyle(currentActivity, DataMeterWidgetUtil.WidgetStyle.TEXT_STYLE);
						}						
						// Widgets are refreshed for every widgetuistyle value, so an unrecognised
						// style just redraws them with the style saved earlier.
						DataMeterWidgetUtil.refreshAllWidgets(currentActivity);	
					}
				} catch (Exception e) {
					FileLogger2.debug("Server Action", "JSON parsing fail for widget style");
				}
			}
			break;
		// The status lookup runs through VspStatusTask; when it reports back, the callback calls
		// the page's Controller.getVSPStatus with the result's text placed inside single quotes as
		// its argument.
		case 10004:
			try {
				FileLogger2.debug("Server Action", "start getting VSP_STATUS");

				new VspStatusTask(new VspStatusTask.StatusCallback() {
					@Override
					public void onResult(JSONObject result) {
						((WidgetMainActivity) currentActivity).webview
								.loadUrl("javascript:Controller.getVSPStatus('"
										+ result + "')");
					}
				}).execute(currentActivity);

			} catch (Exception e) {
				FileLogger2.debug("Server Action", "exception geting VSP data "
						+ e.toString());
			}
			break;		
		// A screen_id of 0 opens a store listing; any other number is passed as an int extra to a
		// service in another package started by explicit component.
		case 10005:
			// start vsp
			if((params != null) && params.has("screen_id")){
				try {
					String serial = params.getString("screen_id");

					if(serial != null || serial == ""){
						// parseInt throws NumberFormatException for a value such as "abc"; the
						// broad catch below logs it and nothing is launched.
						int screenId = Integer.parseInt(serial);
						FileLogger2.debug("Server Action", "screen_id -->"+screenId);
						if( screenId == 0){
							// Take the user to the store page
							Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.asurion.android.verizon.vms"));
							if (i.resolveActivity(pm) != null) {
								currentActivity.startActivity(i);
							}
						} else {
							//bypass, go to the service
							ComponentName mComponentName = new ComponentName(
									"com.cybemex.hss.mvm.common",
									"com.cybemex.hss.mvm.common.vsp.LaunchVSPDeepLink");

							Intent intent = new Intent();
							intent.setComponent(mComponentName);
							intent.putExtra("screen_id", screenId);
							currentActivity.startService(intent);
						}
					}

				} catch (Exception e) {
					FileLogger2.debug("Server Action", "VSP JSON parsing fail to get id"+e.toString());
				}
			}
			break;
			
		// The broadcast action depends on whether the named service library is installed;
		// setPackage limits delivery to receivers inside this app.
		case 10006:
				Intent tncIntent = new Intent();
				if(DeviceUtils5.isServiceLibAvailable(currentActivity, "com.pelvatix.mips.services")){
					tncIntent.setAction("com.cybemex.geofencing.smart.ACTION_SMART_MVS_TNC");	
				}else {
					tncIntent.setAction("com.cybemex.geofencing.smart.ACTION_TERMS_CONDITION_MVM");
				}
				tncIntent.setPackage(currentActivity.getPackageName());
				tncIntent.putExtra("FROM_MVM", true);
				if(prefs != null) {
					// The stored language is sent with the broadcast, defaulting to "english" when
					// no language has been saved.
					tncIntent.putExtra("language", 
							prefs.getStringOrDefault("language", "english"));
				}
				currentActivity.sendBroadcast(tncIntent);
			break;
		
		// Requests self diagnostics by broadcast, always tagging the request with the source id
		// "prepay".
		case 10007:
			FileLogger2.debug("Server Action", "launch self diagnostic");

			Intent iDiagnostic = new Intent();
			iDiagnostic
					.setAction("com.pelvatix.mips.selfdiagnostic.util.LAUNCH_SELF_DIAGNOSTICS");
			iDiagnostic.putExtra("source_id",
					"prepay");
			currentActivity.sendBroadcast(iDiagnostic);
			break;

		// Handles, in order: the AM_registered flag, the enableLegacySSO flag, a forced relaunch
		// that returns early, and otherwise an optional cache clear followed by a relaunch.
		case 10010:
			if (params != null) {
				try {
					//SSO Legacy
					if(params.has("AM_registered")){
						FileLogger2.debug("Server Action", "CLEAR_CACHE_AND_RELOAD also has AM_REGISTERED info!");
						try {
							String am_registeredFlag = params.getString("AM_registered");
							// Any AM_registered value other than "Y" in any case, including an
							// empty one, stores false.
							if( am_registeredFlag != null && am_registeredFlag.equalsIgnoreCase("Y")){
								prefs.putBoolean("IS_AM_REGISTERED", true, true);
							} else {
								prefs.putBoolean("IS_AM_REGISTERED", false, true);
							}
						} catch(Exception e1) {
							FileLogger2.error("Server Action", "am_registered JSON Parse Failed", e1);
						}	                			
					} else {
						FileLogger2.debug("Server Action", "no am_registered Info in CLEAR_CACHE_AND_RELOAD");
					}
					//SSO Legacy - standalone App
					if(params.has("enableLegacySSO")){
						prefs.putString("enableLegacySSO", params.getString("enableLegacySSO"), true);
						FileLogger2.debug("Server Action", "Enable Legacy SSO Flag from JS is "+params.getString("enableLegacySSO"));
					}
					// Forced relaunch, optionally with a new language
					if(params.has("relaunch") && params.getString("relaunch")!=null && params.getString("relaunch").equalsIgnoreCase("true")) {
						if (params.has("language") && params.getString("language").trim() != null) { 							
							// The trimmed language is saved before any relaunch, so the relaunched
							// page reads the new value.
							String mLanguage = params.getString("language").trim();
							prefs.putString("language", mLanguage, true);
							//SSO Launching - Login Screen
							 if (mLanguage.equalsIgnoreCase("english") && !DeviceUtils5.isHybrid(currentActivity)) {
								 LinkBean linkbean = PageController.createLinkBean(MVMRCConstants.SOURCE_ID_CONTINUE_TO_APP, "restartLogin");
								 Bundle argument = new Bundle();
								 argument.putString(MVMRCConstants.KEY_MDN, DeviceUtils5.getMDN(currentActivity));
								 argument.putParcelable(MVMRCConstants.KEY_LINK_BEAN, linkbean);
								 LoginNavigator.launch(currentActivity, argument);
								 currentActivity.finish();
							 }
							FileLogger2.debug("Server Action", "##server sends language "+ params.getString("language").trim());
						}
						// Relaunch target priority: a stored pound value first, then a stored deep
						// link, otherwise a plain relaunch; both values are static fields on
						// WidgetMainActivity.
						if(WidgetMainActivity.poundValue != null) {
							relaunchApp(currentActivity, WidgetMainActivity.poundValue, null, null);
							FileLogger2.debug("Server Action", "reloading pound page...");
						} else if(WidgetMainActivity.deeplinkValue != null) {
							relaunchAppWithDeepLink(currentActivity, WidgetMainActivity.deeplinkValue);
							FileLogger2.debug("Server Action", "reloading deep link page...");
						} else {
							relaunchApp(currentActivity, null, null, null);
							FileLogger2.debug("Server Action", "reloading...");
						}
						return;
					}

					// Stop loading.
					((WidgetMainActivity) currentActivity).webview.stopLoading();
					// A missing clearcache key counts as a request to clear; for example {} clears
					// and relaunches, while {"clearcache":"false"} only stops loading.
					if (!params.has("clearcache")	|| params.getString("clearcache").equalsIgnoreCase("true")) {
						if (params.has("version")) {
							// The old version is read only for the log line; the new version from
							// the page always overwrites it.
							String oldCacheVersion = prefs.getStringOrDefault("cache_version" , "1334222007962");
							String newCacheVersion = params.getString("version");
							FileLogger2.debug("Server Action", "cache_version = " +  oldCacheVersion+ " newCacheVersion = "  + newCacheVersion);
							prefs.putString("cache_version", newCacheVersion, true);
						}
						FileLogger2.debug("Server Action", "Clearing Cache");
						if (params.has("clearcookie") && "true".equalsIgnoreCase(params.getString("clearcookie"))) { 	                			
							CookieSyncManager.createInstance(currentActivity);
							CookieManager.getInstance().removeAllCookie();
						}

						((WidgetMainActivity) currentActivity).webview.clearCache(true);
						((WidgetMainActivity) currentActivity).webview.freeMemory();
						if(WidgetMainActivity.poundValue != null) {
							relaunchApp(currentActivity, WidgetMainActivity.poundValue, null, null);
							FileLogger2.debug("Server Action", "reloading pound page...");
						}
						else if(WidgetMainActivity.deeplinkValue != null) {
							relaunchAppWithDeepLink(currentActivity, WidgetMainActivity.deeplinkValue);
							FileLogger2.debug("Server Action", "reloading deep link page...");
						} else {
							relaunchApp(currentActivity, null, null, null);
							FileLogger2.debug("Server Action", "reloading...");
						}
					}

				} catch (JSONException e) {
					FileLogger2.error("Server Action", "JSON Parse Failed", e);
				}
			}
			break;

		// Loading stops and the cache is cleared before the parameters are read, so this happens
		// even when the JSON lacks the fields below.
		case 10012:
			// download new apk.
			if (params != null) {
				((WidgetMainActivity) currentActivity).webview.stopLoading();
				((WidgetMainActivity) currentActivity).webview.clearCache(true);
				try {
					// Mandatory update messages
					if(params.has("dmMessages")) { 
						JSONObject dmMessages = params.getJSONObject("dmMessages");
						String downloadDMURL="";
						String upgradeDMMsg="";
						String upgradeDMShortMsg="";
						if (dmMessages.has("downloadDMURL")) {
							downloadDMURL = dmMessages.getString("downloadDMURL");
						}
						if(dmMessages.has("upgradeDMMsg")) {
							upgradeDMMsg = dmMessages.getString("upgradeDMMsg");
						}
						if(dmMessages.has("upgradeDMShortMsg")) {
							upgradeDMShortMsg = dmMessages.getString("upgradeDMShortMsg");
						}
						// "RESET" as downloadDMURL takes precedence: the reset broadcast is sent
						// and any upgrade messages are ignored.
						if(downloadDMURL.equalsIgnoreCase("RESET")) {
							Intent resetIntent = new Intent();
							resetIntent.setAction("com.cybemex.hss.datameter.intent.action.RESET_MSG_DISPLAY");
							currentActivity.getApplicationContext().sendBroadcast(resetIntent);
						}
						else if(!upgradeDMShortMsg.equalsIgnoreCase("")) {
							Intent mandIntent = new Intent();
							mandIntent.setAction("com.cybemex.hss.datameter.intent.action.MAND_UPDATE");
							mandIntent.putExtra("mandatoryUpgrade", true);
							mandIntent.putExtra("shortMsg", upgradeDMShortMsg);
							mandIntent.putExtra("longMsg", upgradeDMMsg);
							mandIntent.putExtra("marketURL", downloadDMURL);
							currentActivity.getApplicationContext().sendBroadcast(mandIntent);
						}
					}
					Intent myWebLink = new Intent(Intent.ACTION_VIEW);
					myWebLink.setData(Uri.parse(params.getString("downloadURL")+ currentActivity.getPackageName()));
					myWebLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (myWebLink.resolveActivity(pm) != null) {
						currentActivity.startActivity(myWebLink);
						// The activity finishes only when a handler for the link exists; otherwise
						// it stays open with its cache already cleared.
						currentActivity.finish();
					}
				} catch (JSONException e) {
					FileLogger2.error("Server Action", "JSON Parse Failed", e);
				}

			}
			break;

		// Applies the system-initialisation payload section by section, each guarded by its own
		// has() check, then hides the splash screen after the catch, so the splash is hidden
		// unless the IVR redirect returns early.
		case 10020:
			if (params != null) {	                	
				FileLogger2.debug("Server Action", "SYSINITCOMPLETE  "+ params.toString());
				try {
					JSONObject data = null;
					new ArrayList<>().clear();

					try {
					  // Any exception in the systemFlagsVO section is logged by message only and
					  // the rest of 10020 still runs.
					  if (params.has("systemFlagsVO")) {
						 FileLogger2.debug("Server Action", "Has systemFlagsVO info!");
						 JSONObject systemflagsvo = params
							.getJSONObject("systemFlagsVO");
						 // Written here only for "Y"; the copy loop below stores poundEnabled
						 // again under the same key whatever its value.
						 if(systemflagsvo.has("poundEnabled") && systemflagsvo.getString("poundEnabled").equalsIgnoreCase("Y")){	                				
							 FileLogger2.debug("Server Action", "Adding to preference:"+ systemflagsvo.getString("poundEnabled"));
							 prefs.putString("poundEnabled", systemflagsvo.getString("poundEnabled"), true);
						 }

						 if(systemflagsvo.has("byPassTabSSO")) {
							 prefs.putString("byPassTabSSO", systemflagsvo.getString("byPassTabSSO"), true);
							 FileLogger2.debug("Server Action", "byPassTabSSO Flag from JS is "+systemflagsvo.getString("byPassTabSSO"));
						 }

						 /*
						  * Geofencing related flags
 						  */
						 if (systemflagsvo.has("geofencingEnabled")) {
							 FileLogger2
							    .debug(
								      "Server Action",
								      "Debug: GEOFENCING_ENABLED info! "+systemflagsvo.getString("geofencingEnabled"));
						 } else {	                				
							FileLogger2.debug("Server Action", "no GEOFENCING_ENABLED Info");
						 }	  

						 if (systemflagsvo.has("geofencingssid")) {
							 FileLogger2.debug("Server Action", "Debug: Wifi SSID:  "+systemflagsvo.getString("geofencingssid"));
						 } else {
							FileLogger2.debug("Server Action","no WifiSSID info");
						 }

						if (systemflagsvo.has("registeredClientVersion")) {
							FileLogger2.debug("Server Action" , "sysflag has REGISTERED_CLIENT_VERSION");

							// check if registeredVersion changed or not
							String newRegisteredVersion = systemflagsvo.getString("registeredClientVersion");
							String oldRegisteredVersion = prefs.getStringOrDefault(
									"registeredClientVersion",
									null);

							if (oldRegisteredVersion != null) {
								FileLogger2.debug("Server Action"," oldRegisteredVersion "+ oldRegisteredVersion);
							} else {
								FileLogger2.debug("Server Action"," oldRegisteredVersion is null");
							}
							FileLogger2.debug("Server Action","new registeredVersion "+ newRegisteredVersion);

							if (!newRegisteredVersion.equalsIgnoreCase(oldRegisteredVersion)) {
								prefs.putString("registeredClientVersion", newRegisteredVersion, true);
								FileLogger2.debug("Server Action","new registeredVersion "+ newRegisteredVersion);
							} else {
								FileLogger2.debug("Server Action","same registeredVersion ");
							}
						} else {
							FileLogger2.debug("Server Action","no REGISTERED_CLIENT_VERSION in sysflag");
						}
						
						// For each map key: absent stores an empty string, present but empty keeps
						// the earlier stored value, and present with text overwrites it.
						if (systemflagsvo.has("deviceMdnHashMap")) {
							JSONObject mapInfo = systemflagsvo.getJSONObject("deviceMdnHashMap");
							FileLogger2.debug("Server Action", "deviceMdnHashMap is available "+ mapInfo.toString());

							if (mapInfo.has("deviceH")) {
								String deviceH = mapInfo.getString("deviceH");

								if (!TextUtils.isEmpty(deviceH)) {
									prefs.putString("deviceH", deviceH, true);
								}
							} else {
								prefs.putString("deviceH", "", true);
							}

							if (mapInfo.has("deviceM")) {
								String deviceM = mapInfo.getString("deviceM");										
								if (!TextUtils.isEmpty(deviceM)) {													
									prefs.putString("deviceM", deviceM, true);
								}
							} else {
								prefs.putString("deviceM", "", true);
							}

							if (mapInfo.has("deviceTimeStamp")) {
								String deviceTimeStamp = mapInfo.getString("deviceTimeStamp");
								if (!TextUtils.isEmpty(deviceTimeStamp)) {
									prefs.putString("deviceTimeStamp", deviceTimeStamp, true);
								}
							} else {
								prefs.putString("deviceTimeStamp", "", true);
							}
						} else {
							FileLogger2.debug("Server Action", "no deviceMdnHashMap");
						}

						// Copies every key of systemFlagsVO into prefs as a string under the same
						// name, so the keys written above are written again with the same values.
						for (int jCount = 0; jCount < systemflagsvo.length(); jCount++) {
							FileLogger2.debug("Server Action", "Adding to preference - " 
									+ systemflagsvo.names().getString(jCount)
									+ ":" + systemflagsvo.getString(systemflagsvo.names().getString(jCount)));
							prefs.putString(systemflagsvo.names().getString(jCount), systemflagsvo.getString(systemflagsvo.names().getString(jCount)), true);
						}
					  }
					} catch (Exception e) {
						FileLogger2.error("Server Action",e.getMessage());
					}										
					
					// Launch failed: redirect back to IVR unless a customer service number was dialed
					if (params.has("launchSuccess") && params.getString("launchSuccess").equalsIgnoreCase("N") && WidgetMainActivity.poundValue!=null){
						// Defaults to "Y" when poundEnabled has never been stored.
						String currentPoundSetting = prefs.getStringOrDefault("poundEnabled", "Y");
						if (!WidgetMainActivity.poundValue.equalsIgnoreCase("*611") 
								&& !WidgetMainActivity.poundValue.equalsIgnoreCase("611")
								&& !WidgetMainActivity.poundValue.equalsIgnoreCase("8005550100")
								&& !WidgetMainActivity.poundValue.equalsIgnoreCase("8005550199")) {
							((WidgetMainActivity) currentActivity).redirectBackToIVRLaunchFailed(WidgetMainActivity.poundValue, "LaunchSuccessFail", currentPoundSetting);
							return;
						}
					}
					// Inverted flag: disableDMLog "Y" stores enableDMLog false, and any other
					// value, including "N" or "", stores true.
					if (params.has("disableDMLog")) {
						FileLogger2.debug("Server Action", "DisableDMLog::" + params.getString("disableDMLog"));
						if(params.getString("disableDMLog").equalsIgnoreCase("Y")){
							prefs.putBoolean("enableDMLog", false, true);
						}else{
							prefs.putBoolean("enableDMLog", true, true);
						}
					}
					
					if(params.has("enableLegacySSO")){
						prefs.putString("enableLegacySSO", params.getString("enableLegacySSO"), true);
						FileLogger2.debug("Server Action", "Enable Legacy SSO Flag from JS is "+params.getString("enableLegacySSO"));
					}
					
					if (params.has("Delete_Token")) {
						FileLogger2.debug("Server Action", "Has Delete_Token info!");
						String SSO = params.getString("Delete_Token");
						FileLogger2.verbose("Server Action", "Delete SSO = " + SSO);
						// Only "Y" in any case removes the token; other values just log.
						if(SSO != null && SSO.equalsIgnoreCase("Y")) {
							deleteSsoToken((WidgetMainActivity) currentActivity);
						}
					} else {
						FileLogger2.debug("Server Action", "NO Delete_Token found!");
					}
					
                	if (params.has("globalSmsVO")) {
                		FileLogger2.debug("Server Action", "Has globalSmsVO info!");
                		JSONObject globalsmsvo = params.getJSONObject("globalSmsVO");
                		// isNull is true both for a missing key and for a JSON null, so either
                		// case leaves the stored value unchanged.
                		if(!globalsmsvo.isNull("globalenable")){
                			if(globalsmsvo.getString("globalenable").equalsIgnoreCase("true")) {
                				prefs.putBoolean("globalenable", true, true);
                			} else {
                				prefs.putBoolean("globalenable", false, true);
                			}               			
                		}
                		
                		if(!globalsmsvo.isNull("welcometwostart")){
                			String welcometwostart = globalsmsvo.getString("welcometwostart");
                			prefs.putString("welcometwostart", welcometwostart, true);
                		}
                		
                		if(!globalsmsvo.isNull("welcomepattern")){
                			String welcomepattern = globalsmsvo.getString("welcomepattern");
                			prefs.putString("welcomepattern", welcomepattern, true);
                		}	                		
                	}
                	
                	if (params.has("refDataVersionVO")) {
                		FileLogger2.debug("Server Action", "Has refDtataVersionVO info!");
                		JSONObject refdatavo = params.getJSONObject("refDataVersionVO");
                		if(!refdatavo.isNull("url")){
                			String remoteURL = refdatavo.getString("url");
                			FileLogger2.debug("Server Action", "Adding to preference Reference Data URL - " + remoteURL );
                			prefs.putString("remoteurl", remoteURL, true);
                		}	                		
                	}                	

	                try {
	                	if (params.has("pound")) {
	                		// Only the ids #225, #3282, #646 and #874 are stored, each under its
	                		// own id; other ids are ignored.
	                		JSONArray poundvo = params.getJSONArray("pound");
	                		JSONObject poundvoobj;
	                		for (int jCount = 0; jCount < poundvo.length(); jCount++) {
	                			poundvoobj = poundvo.getJSONObject(jCount);
	                			if(poundvoobj.getString("id").equalsIgnoreCase("#225")){
	                				prefs.putString("#225", poundvoobj.getString("value"), true);
	                			}else if(poundvoobj.getString("id").equalsIgnoreCase("#3282")){
	                				prefs.putString("#3282", poundvoobj.getString("value"), true);
	                			}else if(poundvoobj.getString("id").equalsIgnoreCase("#646")) {
	                				prefs.putString("#646", poundvoobj.getString("value"), true);
	                			}
	                			else if(poundvoobj.getString("id").equalsIgnoreCase("#874")) {
	                				prefs.putString("#874", poundvoobj.getString("value"), true);
	                			}
	                		}
	                		// The marker is written only after the whole array is read; an item
	                		// lacking "id" or "value" throws, the silent catch ends the section,
	                		// and the marker is not set.
	                		prefs.putString("pound", "pound", true);
	                	}
	                }
	                catch(Exception e1) {
	                	// pound numbers are optional
	                }
	                
	                if (params.has("Info611")) {
	                	FileLogger2.debug("Server Action", "Has 611 info!");
	                	try{
		                	JSONObject info611Object = params.getJSONObject("Info611");
	                		if(info611Object.has("is611Eligible")) {
	                			prefs.putString("is611Eligible", info611Object.getString("is611Eligible"), true);
	                		}
		                	if(info611Object.has("isMdnInIVRTbl")){
		                		FileLogger2.debug("Server Action", "Adding to preference isWhiteListMdn:"+ info611Object.getString("isMdnInIVRTbl"));
		                		prefs.putString("isMdnInIVRTbl", info611Object.getString("isMdnInIVRTbl"), true);
		                	}
	                	} catch(Exception e1) {
	                		FileLogger2.error("Server Action", "JSON Parse Failed", e1);
	                	}
	                } else {
	                	FileLogger2.debug("Server Action", "no 611 Info");
	                }
	                
	                if (params.has("DataMeterData")) {
	                	// data is assigned before the bean conversion, so the dmMessages, dmAck
	                	// and mvmRegisterAck sections still run when that conversion fails; a
	                	// DataMeterData that is not an object throws JSONException into the outer
	                	// catch, which skips the remaining sections.
	                	data = params.getJSONObject("DataMeterData");
		                FileLogger2.debug("Server Action", "Has DataMeter info!");              	
		                try {
		                	//call the parsing and widget receiving handler code(modularized)
		                	MainParser.sendDataMeterBroadcast((DataMeterInfoBean)toBean(
		                			(JsonObject) new JsonParser().parse(params.getJSONObject("DataMeterData").toString()),
		                			DataMeterInfoBean.class), currentActivity);
		                } catch (Exception e) {	
		                	FileLogger2.error("Server Action", "JSON Parse Failed", e);
		                }
	                }
	                else {		                
	                	FileLogger2.debug("Server Action", "no DataMeter Info");
	                }
	                
	                
	                // Mandatory update messages
	                if (data != null && data.has("dmMessages")) {
	                	JSONObject dmMessages = data.getJSONObject("dmMessages");
	                	String downloadDMURL="";
	                	String upgradeDMMsg="";
	                	String upgradeDMShortMsg="";
	                	if (dmMessages.has("downloadDMURL")) {
	                		downloadDMURL = dmMessages.getString("downloadDMURL");	                		
	                	}
	                	if(dmMessages.has("upgradeDMMsg")) {
	                		upgradeDMMsg = dmMessages.getString("upgradeDMMsg");
	                	}
	                	if(dmMessages.has("upgradeDMShortMsg")) {
	                		upgradeDMShortMsg = dmMessages.getString("upgradeDMShortMsg");
	                	}
	                	if(downloadDMURL.equalsIgnoreCase("RESET")) {
	                		Intent mandUpdateIntent = new Intent();
	                		mandUpdateIntent.setAction("com.cybemex.hss.datameter.intent.action.RESET_MSG_DISPLAY");
	                		currentActivity.getApplicationContext().sendBroadcast(mandUpdateIntent);
	                	}
	                	else if(!upgradeDMShortMsg.equalsIgnoreCase("")) {
	                		Intent mandIntent = new Intent();
	                		mandIntent.setAction("com.cybemex.hss.datameter.intent.action.MAND_UPDATE");
	                		mandIntent.putExtra("mandatoryUpgrade", true);
	                		mandIntent.putExtra("shortMsg", upgradeDMShortMsg);
							mandIntent.putExtra("longMsg", upgradeDMMsg);
	                		mandIntent.putExtra("marketURL", downloadDMURL);
	                		currentActivity.getApplicationContext().sendBroadcast(mandIntent);
	                	}	                		                	
	                } else {		                
	                	FileLogger2.debug("Server Action", "no DMMessages Info");
	                }

	                try {
	                	if (data != null && data.has("dmAck")) {
	                		FileLogger2.debug("Server Action", "flag found");
	                		String flag = data.getString("dmAck");
	                		FileLogger2.debug("Server Action", "flag found flag -- " + flag);
	                		// A dmAck of "true" in any case clears the activation indicator; other
	                		// values leave it unchanged.
	                		if (flag != null && flag.equalsIgnoreCase("true")) {
			                	prefs.putBoolean("dmActivationInd", false, true);
	                		}
	                	} else {
	                		FileLogger2.debug("Server Action", "no flag found");
	                	}
	                } catch(Exception e) {
	                	FileLogger2.debug("Server Action", "exception getting VNS flag");
	                }

	                //SSO Legacy
	                //Save registration response from DataMeter call.
	                try {
						if (data != null && data.has("mvmRegisterAck")) {
							FileLogger2.debug("Server Action", "Found mvmRegisterAck flag in the response...");
							String mvmRegisterAck = data.getString("mvmRegisterAck");						
							FileLogger2.debug("Server Action", "mvmRegisterAck = " + mvmRegisterAck);						
							// Empty or missing acknowledgements leave the earlier stored value in
							// place.
							if( mvmRegisterAck != null && !mvmRegisterAck.isEmpty() ){
								prefs.putString("mvmRegisterAck", mvmRegisterAck, true);
								FileLogger2.debug("Server Action", "Saved mvmRegisterAck value in preferences...");
							}	                		
						}
	                } catch (Exception e) {
	                	// ignored
	                }
	                
					if (params.has("Store_Info")) {
						FileLogger2.debug("Server Action",
								"Has Store_Info info!");
						try {
							JSONObject storeinfo = params
									.getJSONObject("Store_Info");
							boolean store_info = false;
							// Each of the three fields is stored only when present; store_info
							// records whether any of them was written.
							if (storeinfo.has("h")) {
								prefs.putString("h", storeinfo.getString("h"), true);
								store_info = true;
							}
							if (storeinfo.has("u")) {
								prefs.putString("u", storeinfo.getString("u"), true);
								store_info = true;
							}
							if (storeinfo.has("m")) {
								prefs.putString("m", storeinfo.getString("m"), true);
								store_info = true;
							}							
							if(store_info){
								// The stored value is the plain concatenation of the two
								// identifiers returned by DeviceUtils5, written only when at least
								// one Store_Info field was saved.
								String s = DeviceUtils5.getMeid(currentActivity) + DeviceUtils5.getMDN(currentActivity);
								FileLogger2.debug("Server Action","SIM SWAP TEST DEVICE INFO STORED" + s);
								prefs.putString("mdnhash", s, true);
							}
						} catch (Exception e) {
							FileLogger2.error("Server Action", "JSON Parse Failed", e);
						}
					} else {
						FileLogger2.debug("Server Action", " no Store_Info ");
					}

	                if (params.has("source_server")) {
	                	FileLogger2.debug("Server Action", "Has Source_Server info!");              	
		                try {
		                	String source_server = params
									.getString("source_server");
							// The server name is stored as cust_type, the same key that code 10025
							// writes.
							if(source_server != null){
								prefs.putString("cust_type", source_server, true);
							}
		                } catch (Exception e) {							
		                	FileLogger2.error("Server Action", "JSON Parse Failed", e);
		                }
	                } else {		                
	                	FileLogger2.debug("Server Action", "no Source_Server Info");
	                }
	                
	              //SSO Legacy
	                if (params.has("AM_registered")) {
	                	FileLogger2.debug("Server Action", "Has AM_REGISTERED info!");  
	                		try {
	                    		String am_registeredFlag = params.getString("AM_registered");  	                		
	                			// Same rule as in code 10010: only "Y" stores true.
	                			if( am_registeredFlag != null && am_registeredFlag.equalsIgnoreCase("Y")){
	                				prefs.putBoolean("IS_AM_REGISTERED", true, true);
	                			} else {
	                				prefs.putBoolean("IS_AM_REGISTERED", false, true);
	                			}
	                		} catch(Exception e1) {
	                			FileLogger2.error("Server Action", "am_registered JSON Parse Failed", e1);
	                		}	                			
	                } else {
	                	FileLogger2.debug("Server Action", "no am_registered Info");
	                }
	                
                } catch (JSONException e) {
					FileLogger2.error("Server Action", "JSON Parse Failed", e);
				}
			} else {
				FileLogger2.debug("Server Action", "SYSINITCOMPLETE js is null");
			}
			FileLogger2.debug("Server Action", "Dismiss Splash...");
			FileLogger2.debug("Server Action", "APPLICATION SUCCESSFULLY LOADED");  
        	// Seconds since WidgetMainActivity.mTimeStartLoading, for example 2500 ms gives 2.5.
        	float timeTaken = (float)(System.currentTimeMillis() - WidgetMainActivity.mTimeStartLoading)/(float)1000;	   
        	FileLogger2.debug("Server Action", "TIME TAKEN TO LOAD IN SECONDS: " + timeTaken); 

			((WidgetMainActivity) currentActivity).changeShowSplashState(false);
			
			break;

		// source_server chooses PrePay, PostPay or WAP handling; the finally block relaunches the
		// app on every path through the try, with credentials forwarded only when both username
		// and password were read.
		case 10025:
			FileLogger2.debug("Server Action", "IN PREPAYPOSTPAY SWITCH:"
					+ loggedParamsJson);
			if( params != null ){
				String userName = null;
				String password = null;
				try {
					// Without source_server the value stays "None", no branch matches, and only
					// the relaunch in the finally block runs.
					String src = "None";
					if(params.has("source_server")){
						try {
							src = params.getString("source_server");
							prefs.putString("cust_type", src, true);
						} catch (Exception e1) {
							FileLogger2.error("Server Action", "JSON Parse Failed", e1);
						}
					}
					// Set for every 10025 call before the branch is chosen, whatever src turns out
					// to be.
					WidgetMainActivity.redirectedFromServer=true;
					FileLogger2.verbose("Server Action", "source_server = " + src);
					// Comparison ignores case; the PrePay path also turns poundEnabled off, which
					// the PostPay path leaves unchanged.
					if (src.equalsIgnoreCase("PrePay")) {
						prefs.putBoolean("ISPREPAY", true, true);
						prefs.putBoolean("PP_SWITCH", true, true);
						prefs.putString("poundEnabled","N", true);
						if(params.has("username")){
							userName = params.getString("username");
						}
						if(params.has("password")){
							password = params.getString("password");
						}
						((WidgetMainActivity) currentActivity).prepayPostpaySwitch("prepay");
					} else if (src.equalsIgnoreCase("PostPay")) {
						prefs.putBoolean("ISPREPAY", false, true);
						prefs.putBoolean("PP_SWITCH", true, true);
						if(params.has("username")){
							userName = params.getString("username");
						}
						if(params.has("password")){
							password = params.getString("password");
						}						
						((WidgetMainActivity) currentActivity).prepayPostpaySwitch("postpay");
					} else if (src.equalsIgnoreCase("WAP")) {						
						prefs.putString("cust_type", "wap", true);	
						prefs.putString("poundEnabled","N", true);
						prefs.putString("wapFlag","Y", true);						
						Intent wapIntent =  new Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile-exp.carrier.example/newsspostmw/forms/myacc.jsp"));
						if (wapIntent.resolveActivity(pm) != null) {
							currentActivity.startActivity(wapIntent);
							try {
								currentActivity.finish();
								currentActivity.overridePendingTransition(0, 0);
							} catch (Exception e) {
								FileLogger2.logException(e);
							}
							// relaunch without credentials in finally
							return;
			            }
					}
					FileLogger2.debug("Server Action", "reloading...");
				} catch (JSONException e) {
					FileLogger2.error("Server Action", "JSON Parse Failed", e);
				} finally {
					// userName and password are still null for WAP, "None", a failed parse, or a
					// payload missing either field, so relaunchApp then adds no credential extras.
					relaunchApp(currentActivity, null, userName, password);
				}
			}
			break;

		// Both coordinates are required and are passed as strings to an activity matched by an
		// implicit custom action; without a handler nothing starts.
		case 10027:
			if (params != null) {
				FileLogger2.verbose("Server Action", "Launch Maps = "
						+ params.toString());
				try {
					String Longi = null;
					String Lati = null;
					if (params.has("Longitude") && params.has("Latitude")) {
						Intent locationIntent = new Intent();
						locationIntent.setAction("com.cybemex.hss.mvm.DISPLAY_MAPIMAGE");
						Longi = params.getString("Longitude");
						Lati = params.getString("Latitude");
						FileLogger2.debug("Server Action", "Longitude: "
								+ Longi + "Latitude: " + Lati);
						locationIntent.putExtra("Latitude", Lati);
						locationIntent.putExtra("Longitude", Longi);
						if (locationIntent.resolveActivity(pm) != null) {
							currentActivity.startActivity(locationIntent);		            		            	
						}
					}
				} catch (Exception e) {
					FileLogger2.error("Server Action", "JSON Parse Failed", e);
				}
			}
			break;

		// Removes the SSO token with no parameters and no other effect on the page.
		case 10028:
			FileLogger2.verbose("Server Action", "Delete SSO = ");
			deleteSsoToken((WidgetMainActivity) currentActivity);
			break;

		// Like EXIT_APP, but it also stops page loading and does not clear history; everything
		// sits in one try, so a failure skips the finish.
		case 10029:
			try {
				((WidgetMainActivity) currentActivity).webview.stopLoading();
				FileLogger2.debug("Server Action", "Clearing Cache");
				if (params!= null && params.has("clearcookie") && "true".equalsIgnoreCase(params.getString("clearcookie"))) { 	                			
					CookieSyncManager.createInstance(currentActivity);
		    		CookieManager.getInstance().removeAllCookie();
				}	     
				((WidgetMainActivity) currentActivity).webview.freeMemory();
				FileLogger2.debug("Server Action", "Exiting the app...");
				currentActivity.finish();
			} catch(Exception e) {
				FileLogger2.error("Server Action" , "CLEAR_CACHE_AND_EXIT Failed", e);
			}
			break;

		case 10030:
			FileLogger2.verbose("Server Action", "MAP_DIRECTIONS");
			if (params != null) {
				try {	
					String Longi;
					String Lati;
					if (params.has("Longitude") && params.has("Latitude")) {
						String mapDirection = "http://maps.google.com/maps?&daddr=";
						Longi = params.getString("Longitude");
						Lati = params.getString("Latitude");
						mapDirection += Lati + "," + Longi;
						Intent myDirections = new Intent(Intent.ACTION_VIEW, Uri.parse(mapDirection));
						if (myDirections.resolveActivity(pm) != null) {
							currentActivity.startActivity(myDirections);
		            	}
					}

				} catch (Exception e) {
					FileLogger2.error("Server Action", "MAP_DIRECTIONS - JSON Parse Failed", e);
				}
			}
			break;

		case 10031:
			FileLogger2.verbose("Server Action", "NAVIGATE");
			if (params != null) {
				try {
					String Longi;
					String Lati;
					if (params.has("Longitude") && params.has("Latitude")) {
						Longi = params.getString("Longitude");
						Lati = params.getString("Latitude");
						// Built as "google.navigation:q=" plus latitude,longitude; if no
						// navigation app handles that scheme nothing starts.
						Intent myNavi = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Lati + "," + Longi));
						if (myNavi.resolveActivity(pm) != null) {
							currentActivity.startActivity(myNavi);		            	
		            	}
					}

				} catch (Exception e) {
					FileLogger2.error("Server Action", "NAVIGATE - JSON Parse Failed", e);
				}
			}
			break;
			
		case 10040:
			FileLogger2.verbose("Server Action", "CLEAR_REMEMBER_ME_FIELDS");
			try {
				// Blanks the three keys that the Store_Info section of code 10020 fills.
				prefs.putString("h", "", true);
				prefs.putString("u", "", true);
				prefs.putString("m", "", true);
			} catch (Exception e) {
				FileLogger2.error("Server Action", "CLEAR_REMEMBER_ME_FIELDS - JSON Parse Failed", e);
			}
			break;
			
		case 10050:
			FileLogger2.verbose("Server Action", "DIAL_NUMBER");
			if (params != null) {
				try {
					if (params.has("number")) {
						String number = params.getString("number");
						// Set before the redirect so the call placed by
						// redirectBackToIVRLaunchFailed is not intercepted.
						prefs.putBoolean(MvmSettings.KEY_DONOTINTERCEPT, true, true);
						if (params.has("is611Eligible")) {
							prefs.putString("is611Eligible", params.getString("is611Eligible"), true);								
						}
						
						// "AAAFail" and "Prepay" both set the skip-next-call flag; "Prepay" also
						// marks the customer as prepay and turns pound handling off.
						if (params.has("reason")) {
							if (params.getString("reason").equalsIgnoreCase("AAAFail")) {
								prefs.putBoolean(MvmSettings.KEY_SKIPNEXTCALL, true, true);
							}
							if (params.getString("reason").equalsIgnoreCase("Prepay")) {
								prefs.putBoolean(MvmSettings.KEY_SKIPNEXTCALL, true, true);
								prefs.putString("cust_type", "prepay", true);
								prefs.putBoolean("ISPREPAY", true, true);
								prefs.putString("poundEnabled","N", true);
							}							
						}
						FileLogger2.debug("Server Action", "Server Action : Do not Intercept :" + prefs.getBooleanOrDefault(
	                            MvmSettings.KEY_DONOTINTERCEPT, false));
	                        ((WidgetMainActivity) currentActivity).redirectBackToIVRLaunchFailed(number, "CallCustomerService", "Y");
					}						
				} catch (Exception e) {
					FileLogger2.error("Server Action", "DIAL_NUMBER - JSON Parse Failed", e);
				}					
			}
			break;

		case 10051:
			FileLogger2.verbose("Server Action", "TOGGLE_611");
			if (params != null) {
				try {
					if (params.has("intercept_pref")) {
						// Stored verbatim; no value is checked here.
						String interceptPref = params.getString("intercept_pref");
						prefs.putString("intercept_pref", interceptPref, true);
					}
				} catch (Exception e) {
					FileLogger2.error("Server Action", "TOGGLE_611 - JSON Parse Failed", e);
				}
			}
			break;

		case 10052:
			// Default messages are used unless the page sends its own; nothing runs unless both
			// pdfData and pdfName are present.
			String pdfData=" ";
			String fileName=" ";
			String downloadingMessage = "Your receipt is being downloaded to device.";
			String downloadedMessage = "Your receipt download is complete.";
			String downloadErrorMessage = "An error occured while downloading receipt. Please ensure that your device is not mounted.";
			String openPdfErrorMessage = "No application available to view PDF, to view receipt please download a PDF viewer from Google Play.";
			if(params != null && params.has("pdfData") && params.has("pdfName")) {
				try{
					pdfData = params.getString("pdfData");
					fileName = params.getString("pdfName");
					if(params.has("downloadingMsg")){
						downloadingMessage = params.getString("downloadingMsg");
					}
					if(params.has("downloadedMsg")){
						downloadedMessage = params.getString("downloadedMsg");
					}
					if(params.has("downloadErrorMsg")){
						downloadErrorMessage = params.getString("downloadErrorMsg");
					}
					if(params.has("openPdfErrorMsg")){
						openPdfErrorMessage = params.getString("openPdfErrorMsg");
					}
					// Returns at once, because the decoding and writing happen on a background
					// thread inside downloadFile.
					downloadFile(currentActivity, pdfData, fileName, downloadingMessage, downloadedMessage,
							downloadErrorMessage,openPdfErrorMessage);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			break;


		case 10053:
			try {		
				if(params != null && params.has("enableLegacySSO")){
					prefs.putString("enableLegacySSO", params.getString("enableLegacySSO"), true);
					FileLogger2.debug("Server Action", "Enable Legacy SSO Flag from JS is "+params.getString("enableLegacySSO"));
				}
			} catch(Exception e) {
				FileLogger2.error("Server Action", "JSON Parse Failed", e);
			}
			break;			
		// "store" selects the target: 0 for preferences, 1 for cookies on the fixed site URL; a
		// missing store leaves -1 and only "Unknown Location" is logged.
		case 10054:
			//Save value from hybrid app to Android SharedPreference
			FileLogger2.debug("Server Action", "Inside ServerAction.SAVE_VALUE_IN_NATIVE ----- ");
			if(params != null && params.has("key_name")){
				try {
					String key_name = params.getString("key_name");
					String value_save=null;
					int storeLocation =-1;
					if(params.has("value_save")){
						value_save = params.getString("value_save");
					}
					if(params.has("store")){
						storeLocation = params.getInt("store");
					}
					FileLogger2.debug("Server Action", "key_name ----- " + key_name+ " value_save "+ value_save + " storeLocation " + storeLocation);
					//Save to Preferences
					if(key_name != null && storeLocation == 0){
						// A present value is saved; a missing value_save removes the key.
						if (value_save != null) {							
							FileLogger2.debug("Server Action", "store in sharedpreference");
			                prefs.putString(key_name, value_save, true);
		                } else if(value_save == null || value_save==""){
		                	FileLogger2.debug("Server Action", "delete from sharedpreference");
		                	prefs.removeKey(key_name);	                	
		                }
					} else if (key_name != null && storeLocation == 1){
						//Save to Cookie
						CookieSyncManager.createInstance(currentActivity);
			    		CookieManager manager = CookieManager.getInstance();
						if (value_save != null) {
			                // Written as a single "name=value" cookie for the fixed site URL.
			                manager.setCookie("https://www.mobile.carrier.example", key_name + "=" +value_save);
			                FileLogger2.debug("Server Action", "store in cookies");
						} else if (value_save == null || value_save == "") {
							String cookieStr = manager.getCookie("https://www.mobile.carrier.example");
							if(cookieStr != null && cookieStr.contains(key_name)){
								// The cookie is first expired by setting an expiry date in the
								// past; only if the jar for the URL then reads as null is it
								// rebuilt by hand below.
								manager.setCookie("https://www.mobile.carrier.example", key_name + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
								if(manager.getCookie("https://www.mobile.carrier.example") == null){
									int indexStr = cookieStr.indexOf(key_name);									
									int indexColon = cookieStr.substring(indexStr).indexOf(";");
									// Cuts the entry plus its "; " separator, for example "a=1;
									// b=2; c=3" with key "b": indexStr 6, indexColon 3, cut 6..11
									// removes "b=2; " and leaves "a=1; c=3"; a last entry with no
									// ";" is cut to the end.
									cookieStr = cookieStr.replace(cookieStr.substring(indexStr, indexColon < 0 ? cookieStr.length() : indexStr + indexColon +2), "");
									//Reset the cookies but without the removed key
									String[] arrCookie = cookieStr.split(";");
									// Each remaining "name=value" piece is written back as its own
									// cookie; pieces after the first keep their leading space.
									for(String cookie : arrCookie){
										manager.setCookie("https://www.mobile.carrier.example", cookie);
									}
									FileLogger2.debug("Server Action", "delete from ccokies");
								}	
							} else {
								FileLogger2.debug("Server Action", "-- no keyName like ----- " +key_name + "is present so cant remove key from cookie");
							}
							
						}									
					} else {
						FileLogger2.debug("Server Action", "Unknown Location");
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 10055:
			//Try to get the Value from native storage
			FileLogger2.debug("Server Action", "Inside ServerAction.RETREIVE_VALUE_FROM_NATIVE --- ");			
			// Reads a value from preferences (store 0) or from the site cookie string (store 1)
			// and hands it to the page only if one was found.
			if (params != null && params.has("key_name")) {
				try {
					String key_name = params.getString("key_name");
					String value_returnback=null;
					int retrieveLocation=-1;

					if(params.has("store")){
						retrieveLocation = params.getInt("store");
					}
					FileLogger2.debug("Server Action", "key_name ----- " + key_name+ " retrieveLocation " + retrieveLocation);
					if(retrieveLocation == 0){
						FileLogger2.debug("Server Action", "retrieve from sharedpreference");
						if(key_name != null){
							value_returnback = prefs.getStringOrDefault(key_name,null);
						}
					} else if(retrieveLocation == 1){
						FileLogger2.debug("Server Action", "retrieve from cookies");
						CookieSyncManager.createInstance(currentActivity);
						CookieManager manager = CookieManager.getInstance();							
						String cookieStr = manager.getCookie("https://www.mobile.carrier.example");
						if(cookieStr != null && cookieStr.contains(key_name)){
							String strValue = cookieStr;
							String[] arr = strValue.split(";");	
							for(String cookie: arr){
								// Each "name=value" piece is split on "=" and the trimmed name is
								// compared ignoring case; for "k=v" the value is "v", and a
								// matching piece with no "=" ends the search with no value.
								String[] keyToUse = cookie.split("=");								
								if(keyToUse[0].trim().equalsIgnoreCase(key_name)){
									if( keyToUse.length > 1 ){
										value_returnback = keyToUse[1];
									}
									break;
								}								
							}
						} else {
							FileLogger2.debug("Server Action", "-- key not found");
						} 

					} else {
						FileLogger2.debug("Server Action", "Unknown Location");
					}

					// When nothing is found the page gets no callback at all, so the script must
					// handle the missing reply.
					if(value_returnback != null){
						FileLogger2.debug("Server Action", "-- callbackmethod " + value_returnback);
						((WidgetMainActivity) currentActivity).webview.loadUrl("javascript:funCallFromThinClient('" + key_name +"','" + value_returnback + "')");
					}

				} catch (JSONException e) {					
					e.printStackTrace();
				}
			}			
			break;
			
		case 10056:
			FileLogger2.debug("Server Action", "Inside ServerAction.OPEN_URL_IN_WEBVIEW --- ");
			
			if(params != null && params.has("url")) {
				try {
					String url = params.getString("url");
					boolean showBtn = false;
					
					if(params.has("showbutton")) {
						// getBoolean accepts true or the string "true"; showbutton defaults to
						// false when absent.
						showBtn = params.getBoolean("showbutton");
					}
						
					FileLogger2.debug("Server Action", "url --- " + url + " showBtn " + showBtn);
										
					Intent i = new Intent();
					i.setAction("com.cybemex.hss.mvm.INTENT_ACTION_LAUNCH_WEBLINK");
					i.putExtra("url", url);
					i.putExtra("button", showBtn);
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The link opens in an activity matched by this custom action, receiving the
					// url and the button flag as extras.
					currentActivity.startActivity(i);				
				} catch (JSONException e) {
					e.printStackTrace();
				}			
				
			}
			break;

		case 10080:
			FileLogger2.debug("Server Action", "Inside ServerAction.UPDATE_DEVICE_SETTINGS --- ");

			Intent settingsIntent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
			// Before Jelly Bean the intent is pinned to the phone app's settings screen; on later
			// versions the roaming settings action resolves on its own.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				settingsIntent.setComponent(
						new ComponentName("com.android.phone", "com.android.phone.Settings")
					);					
			}
			if (settingsIntent.resolveActivity(pm) != null) {
				currentActivity.startActivity(settingsIntent);		            	
        	}

			break;

        // Recognised codes that only log, or do nothing at all for 10018 and 10019.
        case 10082:
        	FileLogger2.debug("Server Action", "USER_SIGNOUT");
        	break;
			
        case 10018:
        case 10019:
        	break;

		case 10022:
			try {
				// Opens the system location settings screen when a handler for it exists.
				Intent location = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				if (location.resolveActivity(pm) != null) {
					currentActivity.startActivity(location);		            	
	            }
			} catch(Exception e) {							
				FileLogger2.error("Server Action", "JSON Parse Failed", e);
			}
			break;

			case 10101:
				FileLogger2.debug("Server Action","Redirecting To MF Prepay.");
                // The whole parameter object goes to redirectToMF; without parameters this code
                // does nothing.
                if(params != null){
					((WidgetMainActivity) currentActivity).redirectToMF(params);
				}
				break;   

		// Reached by unknown codes and by the -1 left after a failed parse.
		default:
			break;
		}
	}
	
	/**
	 * Fetches login engine instance and deletes token.
	 * @param activity MVM Main Activity
	 */

	private static void deleteSsoToken(WidgetMainActivity activity) {
		// Nothing happens unless DeviceUtils5 reports a carrier provider; every listener callback
		// is empty, so the outcome of the request is never observed here.
		if (DeviceUtils5.hasCarrierProvider(activity)) {
			try {
				loginClient = new SsoTokenProvider(activity,
						new SsoTokenProvider.TokenListener() {

							@Override
							public void onDeviceNotCapable() {

							}

							@Override
							public void onTokenSuccess(String token) {

							}

							@Override
							public void onTokenTimeout() {

							}

							@Override
							public void onTokenFailure() {

							}

							@Override
							public void onLoginEngineNotFound() {

							}

							@Override
							public void onNotAuthorized(SecurityException e) {

							}

						});
				// The token is invalidated immediately after the provider is built; any exception
				// from either step is only logged.
				loginClient.invalidateToken();
			} catch (Exception e) {
				FileLogger2.debug("Server Action", "Cannot delete SSO Token " + e.toString());
			}
		}
	}

	/**
	 * Broadcasts a relaunch request and finishes the current activity.
	 * Used to reload the entire html, after clearing cache, language change etc.
	 */

	public static void relaunchApp(Activity currentActivity, String pound, String username, String password) {
		FileLogger2.debug("Server Action", "relaunchApp called");
        // Explicit broadcast to ReceiverActivityRelaunch, which receives the relaunch request
        // after this activity finishes.
        Intent intent = new Intent(currentActivity.getApplicationContext(), ReceiverActivityRelaunch.class);                
        if(pound != null) {
        	intent.putExtra("poundValue", pound);
        }
        // Credentials are attached only when both are non-null, so a username without a password
        // is dropped.
        if(username != null && password != null) {
            intent.putExtra("Id", username);
            intent.putExtra("Password", password);
        }
        // The launch source of the current activity is carried over so the relaunched instance
        // sees the same sourceID.
        if(currentActivity.getIntent().hasExtra("sourceID")){
            intent.putExtra("sourceID",
                    currentActivity.getIntent().getStringExtra("sourceID"));
        }
        currentActivity.sendBroadcast(intent);
		try {
			currentActivity.finish();
			// Passing 0 for both animations makes the activity close without a visible transition.
			currentActivity.overridePendingTransition(0, 0);
		} catch (Exception e) {
			FileLogger2.logException(e);
		}
	}

	/**
	 * Relaunches the app so that it opens the given deep link page.
	 */

	public static void relaunchAppWithDeepLink(Activity currentActivity,
			String deeplinkURL) {
        // Same relaunch broadcast as relaunchApp, carrying the deep link instead of a pound value
        // or credentials.
        Intent intent = new Intent(currentActivity.getApplicationContext(),
                ReceiverActivityRelaunch.class);
		if (deeplinkURL != null) {
			intent.putExtra("deepLinkURL", deeplinkURL);
		}
        if(currentActivity.getIntent().hasExtra("sourceID")){
            intent.putExtra("sourceID",
                    currentActivity.getIntent().getStringExtra("sourceID"));
        }
        currentActivity.sendBroadcast(intent);
		try {
			currentActivity.finish();
			currentActivity.overridePendingTransition(0, 0);
		} catch (Exception e) {
			FileLogger2.logException(e);
		}
	}

	/**
	 * Sends a relaunch broadcast with no extras, then finishes the activity without a transition
	 * animation.
	 */
	public static void relaunchAppInStore(Activity currentActivity,
			boolean isLocalMocking, boolean productionMode) {
        Intent intent = new Intent(currentActivity.getApplicationContext(),
                ReceiverActivityRelaunch.class);
		currentActivity.sendBroadcast(intent);
		try {
			currentActivity.finish();
			currentActivity.overridePendingTransition(0, 0);
		} catch (Exception e) {
			FileLogger2.logException(e);
		}
	}
	
	public static void downloadFile(final Activity currentActivity,String pdfData, final String fileName, final String downloadingMessage,
			final String downloadedMessage, final String downloadErrorMessage,final String openPdfErrorMessage) {
		// getName keeps only the last path element before ".pdf" is appended, so "docs/receipt"
		// becomes "receipt.pdf" inside the Downloads folder.
		final File downloadFile = new File(downloadsDir, new File(fileName).getName() + ".pdf");
		// Bound to the calling thread's Looper, so this method must be called from a thread that
		// has one, normally the main thread; the worker posts UI work through it.
		final Handler handler = new Handler();
		
		// The notification carries an empty intent; FLAG_IMMUTABLE is added from Android M
		// onwards.
		PendingIntent contentIntent = PendingIntent.getActivity(currentActivity, 0, new Intent(),
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(
				currentActivity)
				.setSmallIcon(AppResources8.DrawableResources.mvm_notification)
				.setContentTitle("My Carrier Mobile")
				.setContentText(downloadingMessage)
				.setAutoCancel(true)
				.setContentIntent(contentIntent);
		
		final NotificationManager nm = (NotificationManager) currentActivity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// Every notify here uses id 123, so the later success or error text replaces the
		// "downloading" notification instead of adding a new one.
		nm.notify(123, builder.build());
		
		new Thread() {
			@Override
			public void run() {
				FileOutputStream fout = null;
				try {
					// Invalid Base64 throws IllegalArgumentException, which goes to the catch
					// below and reports the download error.
					byte[] pdfAsBytes = Base64.decode(pdfData, Base64.DEFAULT);
					// false opens in overwrite mode, so a file with the same name is replaced.
					fout = new FileOutputStream(downloadFile, false);
					fout.write(pdfAsBytes);

					builder.setContentText(downloadedMessage);
					nm.notify(123, builder.build());
					
					FileLogger2.debug("OPENING FILE", fileName);
					// openFile starts an activity, so it is posted back to the handler's thread
					// rather than run on this worker thread.
					handler.post(new Runnable() {
						@Override
						public void run() {
							openFile(currentActivity, downloadFile,openPdfErrorMessage);
						}
					});
				} catch (Exception e) {
					FileLogger2.debug("Download Handler", "Error: "
							+ e.toString(), e);
					builder.setContentText(downloadErrorMessage);
					nm.notify(123, builder.build());
					// Toasts must be shown from the thread that owns the handler
					handler.post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(currentActivity,
									downloadErrorMessage,
									Toast.LENGTH_LONG).show();
						}
					});
				} finally {
					// Runs on both success and failure; flush and close errors are only printed.
					if (fout != null) {
						try {
							fout.flush();
							fout.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

			};
		}.start();

	}

	public static void openFile(Activity currentActivity,
			File downloadFile, String openPdfErrorMessage) {
		FileLogger2.debug("OPENING FILE", "download path Exists = "
				+ downloadFile.exists());
		// Nothing happens when the file is missing, which is the case after a failed write that
		// never created it.
		if (downloadFile.exists()) {
			Uri path = Uri.fromFile(downloadFile);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(path, "application/pdf");
			// CLEAR_TOP is set in place of any earlier flags on the viewer intent.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			try {
				if (intent.resolveActivity(currentActivity.getPackageManager()) != null) {
					currentActivity.startActivity(intent);
				}
			} catch (Exception e) {
				// The toast appears only when startActivity throws; if no PDF viewer resolves, the
				// method returns without showing anything.
				Toast.makeText(
						currentActivity,
						openPdfErrorMessage,
						Toast.LENGTH_LONG).show();
			}

		}
	}    
   
    /**
     * Serialises the Gson tree back to text and lets Gson map its fields onto beanClass; callers
     * cast the returned PageNode to the concrete bean type.
     */
    private static PageNode toBean(JsonObject json, Class<? extends PageNode> beanClass) {
    	FileLogger2.debug("Server Action", ">>>>>"+json.toString());
    	return new Gson().fromJson(json.toString(), beanClass);
    	
    }    
}
