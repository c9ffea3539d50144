/*
 * Turns a JSON push-notification string into public fields when the object is constructed. The
 * constructor creates every collection and then calls parse, which reads the routing fields from
 * the outer object, steps into the nested "content" object when there is one, and reads all other
 * fields from that level. Text fields such as title, text, button labels and expiration text go
 * through getLocalizedString, which prefers a key suffixed with the device language. Params
 * objects are flattened into URL-encoded query strings by buildQueryString. A JSONException stops
 * parsing but keeps every field set before it.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.cybemex.android.lib.vns.bean.VNSButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {
	public String	content;
	public String	templateId;
	public String	category;
	public String	cancel;
	public String	title;
	public String	text;
	public String	bigPicture;
	public String	minimumVersion;
	public String	channelId;
	public String	sentTime;
	/**
	 * Holds null when the payload has no usable badge value.
	 */
	public Integer	badge;
	public String	trackingData;
	public String	campaign;
	/**
	 * After parsing, holds both "time" and "text" whenever the payload has an expiration object,
	 * using "" for a missing part.
	 */
	public HashMap<String, String> expiration;
	public HashMap<String, String> disruptTime;
	public HashMap<String, String> body;
	public HashMap<String, String> icon;
	public String	transactionID;
	public ArrayList<VNSButton> buttons;
	public String	type;
	public String	clientId;
	public HashMap<String, Object> additionalData;
	public String	sticky;
	public String	sound;
	public String	showForegroundAlert;
	public String	pauseMedia;
	/**
	 * Set whenever a "buttons" array is present, even if it is empty or none of its entries become
	 * buttons.
	 */
	public boolean	hasButtons;
	public boolean	foregroundOnly;

	/**
	 * The collections must exist before parse runs, because parse puts entries into them rather
	 * than replacing them.
	 */
	public PushMessage(String message, String transID) {
		// A non-empty transID given here takes priority; parse reads an id from the JSON only when
		// this one is null or empty.
		this.transactionID = transID;
		this.content = message;
		buttons = new ArrayList<VNSButton>();
		expiration = new HashMap<String, String>();
		disruptTime = new HashMap<String, String>();
		body = new HashMap<String, String>();
		icon = new HashMap<String, String>();
		additionalData = new HashMap<String, Object>();
		parse(message);
	}

	/**
	 * Returns the localized pushtext by appending the language code to the key
	 * (Pushkey_language code)
	 * 
	 * @param pushKey
	 * @param json
	 * @return the localized value, or the value of the plain key
	 */
	public static String getLocalizedString(String pushKey, JSONObject json) throws JSONException {

		// For a default locale in Spanish the code is "es", so a key "title" is first looked up as
		// "title_es".
		String languageCode = Locale.getDefault().getLanguage();

		if (json.has(pushKey + "_" + languageCode)) {
			return json.get(pushKey + "_" + languageCode).toString();
		} else {
			// Falls back to the plain key, which throws JSONException when it is also missing.
			return json.get(pushKey).toString();
		}
	}

	/**
	 * Parser to parse the push message details
	 * 
	 * @param msg
	 *            - Json notification string
	 */
	private void parse(String msg) {

		String key;
		try {
			// Trimming the message for extra space.
			msg = msg.trim();
			JSONObject jsonObj = new JSONObject(msg);

			// Prefers "transactionId" over "transId" when both are present.
			if (this.transactionID == null || TextUtils.isEmpty(transactionID)) {
				if (jsonObj.has("transactionId"))
					this.transactionID = jsonObj.getString("transactionId");
				else if (jsonObj.has("transId"))
					this.transactionID = jsonObj.getString("transId");
			}
			
			if (jsonObj.has("clientId"))
				this.clientId = jsonObj.getString("clientId");
				
			if(jsonObj.has("type"))
                this.type = jsonObj.getString("type");
			
			if (jsonObj.has("pauseMedia"))
				this.pauseMedia = jsonObj.getString("pauseMedia");

            // From here on jsonObj points at the nested object, so every later key is read from
            // "content" when it exists and from the outer object otherwise.
            if (jsonObj.has("content")) {
				jsonObj = jsonObj.getJSONObject("content");
			}

			if (jsonObj.has("templateId")) {
				this.templateId = jsonObj.getString("templateId");
			}
			if (jsonObj.has("sound")) {
				this.sound = jsonObj.getString("sound");
			}
			if (jsonObj.has("category")) {
				this.category = jsonObj.getString("category");
			}
			if (jsonObj.has("cancel")) {
				this.cancel = jsonObj.getString("cancel");
			}
			if (jsonObj.has("title")) {
				this.title = getLocalizedString("title", jsonObj);
			}
			if (jsonObj.has("text")) {
				this.text = getLocalizedString("text", jsonObj);
			}
			if (jsonObj.has("bigPicture")) {
				this.bigPicture = jsonObj.getString("bigPicture");
			}
			if (jsonObj.has("minimumVersion")) {
				this.minimumVersion = jsonObj.getString("minimumVersion");
			}
			if (jsonObj.has("channelId")) {
				this.channelId = jsonObj.getString("channelId");
			}
			if (jsonObj.has("sentTime")) {
				this.sentTime = jsonObj.getString("sentTime");
			}
			// optInt gives -1 when the key is absent or not numeric, and -1 becomes null, so an
			// explicit badge of -1 is also treated as no badge.
			this.badge = jsonObj.optInt("badge", -1);		
			if (badge ==-1 ) {				
				this.badge=null;
			}
			if (jsonObj.has("trackingData")) {
				JSONObject trackingData = jsonObj.getJSONObject("trackingData");
				if (trackingData != null)
					this.trackingData = trackingData.toString();
			}
			if (jsonObj.has("campaign")) {
				JSONObject campaignJSON = jsonObj.getJSONObject("campaign");
				this.campaign = campaignJSON.toString();
			}

			if (jsonObj.has("expiration")) {
				// Both sub-keys are always stored, with "" standing in for a missing one, so
				// readers can look them up without a null check.
				JSONObject expirationObj = jsonObj.getJSONObject("expiration");
				key = "time";
				if (expirationObj.has(key)) {
					this.expiration.put(key, expirationObj.getString(key).toString());
				} else {
					this.expiration.put(key, "");
				}

				key = "text";
				if (expirationObj.has(key)) {
					this.expiration.put(key, getLocalizedString(key, expirationObj));
				} else {
					this.expiration.put(key, "");
				}
			}

			// The JSON key is read as spelled here, "disrupTime"; only the start and end times
			// actually present are stored.
			if (jsonObj.has("disrupTime")) {
				JSONObject disruptTimeObj = jsonObj.getJSONObject("disrupTime");

				key = "startTime";
				if (disruptTimeObj.has(key)) {
					this.disruptTime.put(key, disruptTimeObj.getString(key).toString());
				}
				key = "endTime";
				if (disruptTimeObj.has(key)) {
					this.disruptTime.put(key, disruptTimeObj.getString(key).toString());
				}
			}

			if (jsonObj.has("icon")) {
				JSONObject iconJSON = jsonObj.getJSONObject("icon");
				key = "logo";
				if (iconJSON.has(key)) {
					this.icon.put(key, iconJSON.getString(key).toString());
				}
				key = "color";
				if (iconJSON.has(key)) {
					this.icon.put(key, iconJSON.getString(key).toString());
				}
			}

			if (jsonObj.has("body")) {
				JSONObject bodyObj = jsonObj.getJSONObject("body");

				key = "action";
				if (bodyObj.has(key)) {
					this.body.put(key, bodyObj.getString(key));
				}
				key = "launchURL";
				if (bodyObj.has(key)) {
					this.body.put(key, bodyObj.getString(key));
				}
				key = "callback";
				if (bodyObj.has(key)) {
					this.body.put(key, bodyObj.getString(key));
				}
				key = "pageType";
				if (bodyObj.has(key)) {
					this.body.put(key, bodyObj.getString(key));
				}
				key = "dismissOnAction";
				if (bodyObj.has(key)) {
					this.body.put(key, bodyObj.getString(key));
				}
				key = "params";
				if (bodyObj.has(key)) {

					// Flattens params into a plain query string, e.g. {"a":1,"b":2} becomes
					// "a=1&b=2", stored under "params".
					JSONObject paramsObj = bodyObj.getJSONObject(key);
					// Build the param string without considering the callback.
					String paramsStr = buildQueryString(paramsObj, false);
					this.body.put(key, paramsStr);
				}

				key = "data";
				if (bodyObj.has(key)) {
					this.body.put(key, bodyObj.getJSONObject(key).toString());
				}
			}

			/* parse buttons details in case if any */
			if (jsonObj.has("buttons")) {
				this.hasButtons = true;
				JSONArray btnsArray = jsonObj.getJSONArray("buttons");
				// Entries without an "action" are skipped, and entries whose action matches none
				// of the five branches below are never added to buttons.
				for (int i = 0; i < btnsArray.length(); i++) {
					JSONObject btnObj = btnsArray.getJSONObject(i);
					if (btnObj.has("action")) {
						String action = btnObj.getString("action");
						VNSButton btn = new VNSButton();

						key = "dismissOnAction";
						if (btnObj.has(key)) {
							btn.setDismissOnAction(btnObj.getString(key));
						}
						
						key = "buttonType";
						if (btnObj.has(key)) {
							btn.setButtonType(btnObj.getString(key));
						}

						if ("oneclick".equals(action)) {
							key = "label";
							if (btnObj.has(key)) {
								btn.setLabel(getLocalizedString(key, btnObj));
							}
							key = "action";
							if (btnObj.has(key)) {
								btn.setAction(action);
							}
							key = "callback";
							if (btnObj.has(key)) {
								btn.setCallback(btnObj.getString(key));
							}
							key = "params";
							if (btnObj.has(key)) {

								JSONObject paramsObj = btnObj.getJSONObject(key);

								/*
								 * If the callback already contains "?", the
								 * params are built as an & concatenated string
								 * to be appended to it.
								 */
								String paramsStr = null;
								// A params object needs a callback too: getString throws when it
								// is absent, and the catch at the end of parse then abandons the
								// rest of the message.
								String callback = btnObj.getString("callback");
								// With a callback such as "cb?x=1", params are built as "&a=1" so
								// they can be appended; otherwise they come out as "a=1".
								if (callback.contains("?")) {
									paramsStr = buildQueryString(paramsObj, true);
								} else {
									paramsStr = buildQueryString(paramsObj, false);
								}
								btn.setParams(paramsStr);
							}

							buttons.add(btn);
						} else if ("deeplink".equals(action)) {
							key = "label";
							if (btnObj.has(key)) {
								btn.setLabel(getLocalizedString(key, btnObj));
							}
							key = "action";
							if (btnObj.has(key)) {
								btn.setAction(action);
							}
							key = "pageType";
							if (btnObj.has(key)) {
								btn.setPageType(btnObj.getString(key));
							}
							key = "params";
							if (btnObj.has(key)) {

								JSONObject paramsObj = btnObj.getJSONObject(key);

								String paramsStr = buildQueryString(paramsObj, false);
								btn.setParams(paramsStr);
							}
							buttons.add(btn);
						} else if ("dismiss".equals(action)) {
							key = "label";
							if (btnObj.has(key)) {
								btn.setLabel(getLocalizedString(key, btnObj));
							}
							key = "action";
							if (btnObj.has(key)) {
								btn.setAction(action);
							}
							buttons.add(btn);
						} else if ("launchURL".equals(action)) {
							key = "label";
							if (btnObj.has(key)) {
								btn.setLabel(getLocalizedString(key, btnObj));
							}
							key = "action";
							if (btnObj.has(key)) {
								btn.setAction(action);
							}
							key = "launchURL";
							if (btnObj.has(key)) {
								btn.setLaunchUrl(btnObj.getString(key));
							}

							buttons.add(btn);
						} else if ("broadcast".equals(action)) {
							key = "label";
							if (btnObj.has(key)) {
								btn.setLabel(getLocalizedString(key, btnObj));
							}
							key = "action";
							if (btnObj.has(key)) {
								btn.setAction(action);
							}
							key = "data";
							if (btnObj.has(key)) {
								// For broadcast buttons the raw data object, serialized as JSON,
								// is stored as the params instead of a query string.
								btn.setParams(btnObj.getJSONObject(key).toString());
							}

							buttons.add(btn);
						}
					}
				}
			}
			
			key = "sticky";
			if (jsonObj.has(key)) {
				this.sticky = jsonObj.getString(key);
			}
			
			key = "showForegroundAlert";
			if (jsonObj.has(key)) {
				this.showForegroundAlert = jsonObj.getString(key);
			}
			
			key = "additionalData";
			if (jsonObj.has(key)) {
				JSONObject addDataObj = jsonObj.getJSONObject(key);
				// Each pass makes a fresh key iterator, takes its first key, copies that value and
				// removes the key from the source, so the loop ends once addDataObj is empty.
				while (addDataObj.keys().hasNext()) {
					String _key = addDataObj.keys().next();
					Object _value = addDataObj.get(_key);
					additionalData.put(_key, _value);
					addDataObj.remove(_key);
				}
			}
			key = "foregroundOnly";
			if (jsonObj.has(key)) {
				// The default true applies only when the key exists but holds no boolean; without
				// the key the field stays false.
				this.foregroundOnly = jsonObj.optBoolean(key, true);
			}
		} catch (JSONException e) {
			// Parsing stops at the first JSON error, so fields read before it stay set and later
			// ones stay null or empty.
			e.printStackTrace();
		}
	}

	/**
	 * Builds a query string from a json object.
	 * 
	 * @param paramsObj
	 * @param additionalAppend
	 *            prefix every pair with "&"
	 * @return the URL encoded query string
	 */
	public static String buildQueryString(JSONObject paramsObj, boolean additionalAppend) {

		// Keys and values are URL-encoded with Uri.encode, e.g. {"a":1,"b":"x y"} gives
		// "a=1&b=x%20y", or "&a=1&b=x%20y" when additionalAppend is true; pairs follow the
		// object's key order and an empty object gives "".
		StringBuilder buffer = new StringBuilder();
		try {
			Iterator<?> keys = paramsObj.keys();

			while (keys.hasNext()) {
				if (additionalAppend) {
					buffer.append("&");
					String key = (String) keys.next();
					buffer.append(Uri.encode(key));
					buffer.append("=");
					buffer.append(Uri.encode(paramsObj.get(key).toString()));
				} else {
					String key = (String) keys.next();
					buffer.append(Uri.encode(key));
					buffer.append("=");
					buffer.append(Uri.encode(paramsObj.get(key).toString()));
					// In the plain form a separator is added only between pairs, so the string
					// never ends with "&".
					if (keys.hasNext()) {
						buffer.append("&");
					}
				}
			}
		} catch (JSONException e1) {
			// If reading a value fails, the pairs built so far are still returned.
			e1.printStackTrace();
		}

		return buffer.toString();
	}

	public String getTitle() {
		return this.title;
	}

	public String getText() {
		return this.text;
	}

	/**
	 * Returns the list the object holds, not a copy, so callers that change it change this
	 * message.
	 */
	public ArrayList<VNSButton> getButtons() {
		return this.buttons;
	}
}
