package com.cybemex.hss.myverizontabletlte.hybrid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;

import com.cybemex.hss.myverizontabletlte.common.util.Crypto;
import com.cybemex.hss.myverizontabletlte.global.AudioService;
import com.cybemex.hss.myverizontabletlte.start.main.StartActivity;

import org.json.JSONObject;

/**
 * Carries out the tasks the hybrid page asks for through executeTask
 * (window.location = 'http://jshandler:executeTask:' + task + ':' + json), and
 * hands a pound call or deep link that relaunched the app to the page.
 */
public class JsBridge {

	/** Request code StartActivity.onActivityResult reads the picked contact with. */
	public static final int FETCH_CONTACT_NUMBER = 55555;

	/**
	 * Runs one page task. The parameters are a JSON object (possibly URL
	 * encoded); unknown tasks are ignored.
	 */
	public static void dispatch(final StartActivity activity, final String command, final String params) {
		if (activity == null || command == null) {
			return;
		}
		JSONObject json = new JSONObject();
		try {
			if (params != null && params.length() > 0) {
				json = new JSONObject(Uri.decode(params));
			}
		} catch (Exception e) {
			json = new JSONObject();
		}
		final SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(
				"DataMeterWidgetPrefs", Context.MODE_PRIVATE);

		try {
			if (command.equalsIgnoreCase("saveCustType")) {
				activity.saveCustType(json.optString("custType", null));

			} else if (command.equalsIgnoreCase("showSplash")) {
				activity.showSplash(true);

			} else if (command.equalsIgnoreCase("hideSplash")) {
				activity.showSplash(false);

			} else if (command.equalsIgnoreCase("enableBack")) {
				StartActivity.backKeyEnabled = true;

			} else if (command.equalsIgnoreCase("disableBack")) {
				StartActivity.backKeyEnabled = false;

			} else if (command.equalsIgnoreCase("saveCredentials")) {
				// kept encrypted; StartActivity decrypts them into the next start request
				final SharedPreferences.Editor editor = prefs.edit();
				editor.putString("h", Crypto.encrypt(json.optString("h", "")));
				editor.putString("u", Crypto.encrypt(json.optString("u", "")));
				editor.putString("m", Crypto.encrypt(json.optString("m", "")));
				editor.commit();

			} else if (command.equalsIgnoreCase("clearCredentials")) {
				final SharedPreferences.Editor editor = prefs.edit();
				editor.putString("h", "");
				editor.putString("u", "");
				editor.putString("m", "");
				editor.commit();

			} else if (command.equalsIgnoreCase("savePreference")) {
				prefs.edit().putString(json.getString("key"), json.optString("value", "")).commit();

			} else if (command.equalsIgnoreCase("pickContact")) {
				StartActivity.contactFieldId = json.optString("fieldId", null);
				activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
						ContactsContract.Contacts.CONTENT_URI), FETCH_CONTACT_NUMBER);

			} else if (command.equalsIgnoreCase("showMap")) {
				final Intent intent = new Intent(activity, ActivityMapScreen.class);
				intent.putExtra("Latitude", json.getString("Latitude"));
				intent.putExtra("Longitude", json.getString("Longitude"));
				activity.startActivity(intent);

			} else if (command.equalsIgnoreCase("call")) {
				activity.startActivity(new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + json.getString("number"))));

			} else if (command.equalsIgnoreCase("openUrl")) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(json.getString("url"))));

			} else if (command.equalsIgnoreCase("poundLaunchStatus")) {
				// the page could not serve the pound request: the call goes on to the IVR
				if (StartActivity.poundValue != null
						&& !json.optString("status", "Y").equalsIgnoreCase("Y")) {
					activity.forwardPoundToIvr(StartActivity.poundValue, "LaunchSuccessFail", "Y");
				}

			} else if (command.equalsIgnoreCase("exit")) {
				activity.finish();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * A pound call that relaunched the running app: with an error it is
	 * forwarded to the IVR, otherwise the audio clip plays and the page is told.
	 */
	public static void dispatch(final StartActivity activity, final String poundValue,
			final String error, final String status) {
		if (activity == null || poundValue == null) {
			return;
		}
		if (error != null) {
			activity.forwardPoundToIvr(poundValue, error, status != null ? status : "Y");
			return;
		}
		StartActivity.poundValue = poundValue;
		try {
			activity.startService(new Intent(activity.getApplicationContext(), AudioService.class));
		} catch (Exception ex) {
		}
		if (activity.webView != null) {
			activity.webView.loadUrl("javascript:onPoundCall('" + escape(poundValue) + "');");
		}
	}

	/** A deep link that relaunched the running app is handed to the page. */
	public static void dispatch(final StartActivity activity, final String deepLink) {
		if (activity == null || deepLink == null) {
			return;
		}
		StartActivity.deepLinkValue = deepLink;
		if (activity.webView != null) {
			activity.webView.loadUrl("javascript:onDeepLink('" + escape(deepLink) + "');");
		}
	}

	private static String escape(final String value) {
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\x25")
				.replace("\n", "\\n").replace("\r", "\\r")
				.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
	}
}
