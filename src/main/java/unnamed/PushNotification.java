/*
 * Turns a push payload given as a JSON string into public fields, maps and a button list that
 * callers read directly. The constructor stores the raw text and the transaction id, creates empty
 * collections, and then parse fills them in one pass. A few keys come from the top level; after
 * that, if a CONTENT object exists, every later lookup runs against that nested object. Texts are
 * localized through getLocalizedValue, and params are flattened with buildQueryString. A
 * JSONException stops parsing where it happens and is only printed, so fields set before it stay
 * and the rest keep their defaults.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.cybemex.mobilefirst.visitus.net.tos.mmgnotification.PushButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNotification {

	/**
	 * This field is static, so all instances share one title, and each parse that finds a title
	 * key overwrites it for every instance.
	 */
	public static String title;

	public String sender;

	/**
	 * Holds only buttons whose action matches one of the five handled action types; buttons with
	 * any other action are dropped.
	 */
	public ArrayList<PushButton> buttons;

	/**
	 * Set to true whenever a buttons array is present, even if the array is empty or yields no
	 * button.
	 */
	public boolean hasButtons;

	public String campaignId;

	public String priority;

	public String text;

	public String collapseKey;

	public String content;

	public String badge;

	public String subtitleText;

	public String imageUrl;

	public String group;

	/**
	 * Holds the TIME and TEXT entries from the EXPIRATION object; both keys are always put, as
	 * empty strings when missing.
	 */
	public HashMap<String, String> titleMap;
	/**
	 * Holds START_TIME and END_TIME from the DISRUPT_TIME object, each only when present.
	 */
	public HashMap<String, String> linkMap;
	/**
	 * Holds the default action read from the BODY object, with its params flattened to a query
	 * string.
	 */
	public HashMap<String, String> actionParams;
	/**
	 * Holds LOGO and COLOR from the ICON object, each only when present.
	 */
	public HashMap<String, String> extraMap;

	public String sound;

	public String category;

	public String clientId;

	public String transactionID;

	/**
	 * Raw values from the ADDITIONAL_DATA object, kept as org.json types such as String, Number,
	 * JSONObject or JSONArray.
	 */
	public HashMap<String, Object> extras;

	/**
	 * Constructor that parses the given payload
	 * @param data payload to parse
	 * @param tID transaction id, read from the payload when empty
	 */
	public PushNotification(String data, String tID) {
		// The collections are created before parse, so every map and list is non-null even when
		// parsing fails early.
		this.transactionID = tID;
		this.content = data;
		buttons=new ArrayList<PushButton>();
		titleMap = new HashMap<String, String>();
		extraMap = new HashMap<String, String>();
		actionParams = new HashMap<String, String>();
		linkMap = new HashMap<String, String>();
		extras = new HashMap<String, Object>();
		parse(this.content);
	}

	private void parse(String payload) {
		JSONObject jsonObject = null;
		try {
			// A null payload throws NullPointerException out of the constructor, because only
			// JSONException is caught below.
			jsonObject = new JSONObject(payload.trim());

			// The payload's transaction id is used only when none was passed in, trying
			// KEY_TRANSACTION_ID first and TRANS_ID second.
			if(transactionID == null || TextUtils.isEmpty(transactionID))
			{
				if (jsonObject.has(AppConstants.KEY_TRANSACTION_ID))	{
					transactionID = jsonObject.getString(AppConstants.KEY_TRANSACTION_ID);			
				}else if (jsonObject.has(AppConstants.TRANS_ID)) {
					transactionID = jsonObject.getString(AppConstants.TRANS_ID);
				}
			}

			if(jsonObject.has(AppConstants.CLIENT_ID))
			{
				clientId = jsonObject.getString(AppConstants.CLIENT_ID);			
			}

			if(jsonObject.has(AppConstants.TYPE))
			{
				sender = jsonObject.getString(AppConstants.TYPE);			
			}

			if(jsonObject.has(AppConstants.PAUSE_MEDIA))
			{
				campaignId = jsonObject.getString(AppConstants.PAUSE_MEDIA);			
			}

			if(jsonObject.has(AppConstants.CONTENT))
			{
				// From here on, every lookup uses the nested CONTENT object, so the keys below are
				// not read from the top level when it exists; a CONTENT value that is not an
				// object throws and ends parsing.
				jsonObject = jsonObject.getJSONObject(AppConstants.CONTENT);						
			}

			if (jsonObject.has(AppConstants.TEMPLATE_ID)) 
			{
				badge = jsonObject.getString(AppConstants.TEMPLATE_ID);
			}

			if (jsonObject.has(AppConstants.KEY_SOUND)) 
			{
				sound = jsonObject.getString(AppConstants.KEY_SOUND);
			}
			
			if (jsonObject.has(AppConstants.KEY_CATEGORY)) 
			{
				category = jsonObject.getString(AppConstants.KEY_CATEGORY);
			}

			if (jsonObject.has(AppConstants.CANCEL_VALUE)) 
			{
				group = jsonObject.getString(AppConstants.CANCEL_VALUE);
			}

			// getLocalizedValue prefers a language-suffixed key and falls back to the plain key
			// checked here.
			if (jsonObject.has(AppConstants.KEY_TITLE)) {
                title = getLocalizedValue(AppConstants.KEY_TITLE,jsonObject);
			}

			if (jsonObject.has(AppConstants.TEXT)) {
                text = getLocalizedValue(AppConstants.TEXT,jsonObject);
			}

			if (jsonObject.has(AppConstants.BIG_PICTURE))
			{
				subtitleText = jsonObject.getString(AppConstants.BIG_PICTURE);
			}

			if (jsonObject.has(AppConstants.MINIMUM_VERSION)) {
				imageUrl = jsonObject.getString(AppConstants.MINIMUM_VERSION);				
			}

			if(jsonObject.has(AppConstants.EXPIRATION))	{
				JSONObject childObject = jsonObject.getJSONObject(AppConstants.EXPIRATION);
				
				if(childObject.has(AppConstants.TIME))	{
					titleMap.put(AppConstants.TIME, childObject.getString(AppConstants.TIME).toString());
				}else{
					titleMap.put(AppConstants.TIME, "");
				}
				
				if(childObject.has(AppConstants.TEXT))	{
                    titleMap.put(AppConstants.TEXT, getLocalizedValue(AppConstants.TEXT,childObject));

				}else{
					titleMap.put(AppConstants.TEXT, "");
				}
			}

			if(jsonObject.has(AppConstants.DISRUPT_TIME)) {
				JSONObject childObject = jsonObject.getJSONObject(AppConstants.DISRUPT_TIME);

				if(childObject.has(AppConstants.START_TIME))	{
					linkMap.put(AppConstants.START_TIME, childObject.getString(AppConstants.START_TIME).toString());
				}
				if(childObject.has(AppConstants.END_TIME))	{
					linkMap.put(AppConstants.END_TIME, childObject.getString(AppConstants.END_TIME).toString());
				}				
			}

			if(jsonObject.has(AppConstants.ICON)) {
				JSONObject childObject = jsonObject.getJSONObject(AppConstants.ICON);

				if(childObject.has(AppConstants.LOGO))	{
					extraMap.put(AppConstants.LOGO, childObject.getString(AppConstants.LOGO).toString());
				}
				if(childObject.has(AppConstants.COLOR))	{
					extraMap.put(AppConstants.COLOR, childObject.getString(AppConstants.COLOR).toString());
				}				
			}

			//Body for the action by default
			if(jsonObject.has(AppConstants.BODY)) {
				JSONObject childObject = jsonObject.getJSONObject(AppConstants.BODY);

				if(childObject.has(AppConstants.KEY_ACTION))	{
					actionParams.put(AppConstants.KEY_ACTION, childObject.getString(AppConstants.KEY_ACTION));
				}
				
				if(childObject.has(AppConstants.LAUNCH_URL))	{
					actionParams.put(AppConstants.LAUNCH_URL, childObject.getString(AppConstants.LAUNCH_URL));
				}
				
				if(childObject.has(AppConstants.CALLBACK))	{
					actionParams.put(AppConstants.CALLBACK, childObject.getString(AppConstants.CALLBACK));
				}
				
				if(childObject.has(AppConstants.KEY_PAGETYPE))	{
					actionParams.put(AppConstants.KEY_PAGETYPE, childObject.getString(AppConstants.KEY_PAGETYPE));
				}
				
				if(childObject.has(AppConstants.DISMISS_ON_ACTION))	{
					actionParams.put(AppConstants.DISMISS_ON_ACTION, childObject.getString(AppConstants.DISMISS_ON_ACTION));
				}

				if(childObject.has(AppConstants.KEY_PARAMS))	{
					// Flattened without a leading ampersand; for example, {a:1,b:2} gives a=1&b=2.
					String params = buildQueryString(childObject.getJSONObject(AppConstants.KEY_PARAMS), false);
					actionParams.put(AppConstants.KEY_PARAMS, params);
				}

				if(childObject.has(AppConstants.DATA))	{
					// toString accepts any JSON type, so an object is stored as its JSON text.
					actionParams.put(AppConstants.DATA, childObject.get(AppConstants.DATA).toString());
				}
			}

			if(jsonObject.has(AppConstants.KEY_BUTTONS)) {
				hasButtons = true;

				JSONArray jsonArr = jsonObject.getJSONArray(AppConstants.KEY_BUTTONS);

				// An array element that is not an object makes getJSONObject throw, which ends the
				// whole parse and skips later buttons and keys.
				for (int i = 0; i < jsonArr.length(); i++) {

					PushButton btnObj;

					JSONObject tempObj = jsonArr.getJSONObject(i);

					// Entries without an action are skipped, and a button built for an unmatched
					// action is never added.
					if(tempObj.has(AppConstants.KEY_ACTION)) {
						String action = tempObj.getString(AppConstants.KEY_ACTION);	
						btnObj = new PushButton();

						// DISMISS_ON_ACTION is stored as extra data for every action type, before
						// the type is checked.
						if(tempObj.has(AppConstants.DISMISS_ON_ACTION))	{
							btnObj.setExtraData(tempObj.getString(AppConstants.DISMISS_ON_ACTION));
						}
						if(AppConstants.ONE_CLICK.equals(action)) {

							//Parse Label
							if(tempObj.has(AppConstants.LABEL)) {
                                btnObj.setLabel(getLocalizedValue(AppConstants.LABEL,tempObj));
							}
							//Parse Action
							if(tempObj.has(AppConstants.KEY_ACTION)) {
								btnObj.setAction(action);	
							}
							//Parse Callback
							if(tempObj.has(AppConstants.CALLBACK)) {
								btnObj.setCallback(tempObj.getString(AppConstants.CALLBACK));
							}
							//Parse Params
							if(tempObj.has(AppConstants.KEY_PARAMS)) {
								// Params get a leading "&" when the callback already contains "?".
								// If CALLBACK is absent, params get no leading "&".
								if(tempObj.has(AppConstants.CALLBACK) && tempObj.getString(AppConstants.CALLBACK).contains("?")){
									// With a callback such as x?y=1 and params {a:1}, the params
									// become &a=1, ready to append to the callback's existing
									// query.
									btnObj.setParams(buildQueryString(tempObj.getJSONObject(AppConstants.KEY_PARAMS), true));
								}else{
									btnObj.setParams(buildQueryString(tempObj.getJSONObject(AppConstants.KEY_PARAMS), false));
								}
							}
							//Add to buttons container
							buttons.add(btnObj);	
						} else if(AppConstants.DEEPLINK.equals(action)){
							//Parse Label
							if(tempObj.has(AppConstants.LABEL)){
                                btnObj.setLabel(getLocalizedValue(AppConstants.LABEL,tempObj));
							}
							//Parse Action
							if(tempObj.has(AppConstants.KEY_ACTION)){
								btnObj.setAction(action);	
							}
							//Parse page Type
							if(tempObj.has(AppConstants.KEY_PAGETYPE)) {
								btnObj.setPageType(tempObj.getString(AppConstants.KEY_PAGETYPE));
							}
							//Parse Params
							if(tempObj.has(AppConstants.KEY_PARAMS)){
								btnObj.setParams(buildQueryString(tempObj.getJSONObject(AppConstants.KEY_PARAMS), false));
							}
							//Add to buttons container
							buttons.add(btnObj);	
						}else if(AppConstants.DISMISS.equals(action)){
							//Parse Label
							if(tempObj.has(AppConstants.LABEL))	{
                                btnObj.setLabel(getLocalizedValue(AppConstants.LABEL,tempObj));
							}
							//Parse Action
							if(tempObj.has(AppConstants.KEY_ACTION))	{
								btnObj.setAction(action);	
							}
							//Add to buttons container
							buttons.add(btnObj);	
						} else if(AppConstants.LAUNCH_URL_ACTION.equals(action))	{
							//Parse Label
							if(tempObj.has(AppConstants.LABEL))	{
                                btnObj.setLabel(getLocalizedValue(AppConstants.LABEL,tempObj));
							}
							//Parse Action
							if(tempObj.has(AppConstants.KEY_ACTION))	{
								btnObj.setAction(action);	
							}
							//Parse Launch url
							if(tempObj.has(AppConstants.LAUNCH_URL))	{
								// The launch URL is kept in the button's hint field.
								btnObj.setHint(tempObj.getString(AppConstants.LAUNCH_URL));
							}
							//Add to buttons container
							buttons.add(btnObj);
						} else if(AppConstants.BROADCAST.equals(action))	{
							//Parse Label
							if(tempObj.has(AppConstants.LABEL))	{
                                btnObj.setLabel(getLocalizedValue(AppConstants.LABEL,tempObj));
							}
							//Parse Action
							if(tempObj.has(AppConstants.KEY_ACTION))	{
								btnObj.setAction(action);	
							}
							//Parse data
							if(tempObj.has(AppConstants.DATA))	{
								// Unlike the other types, params here hold the DATA object's JSON
								// text rather than a query string; a DATA value that is not an
								// object throws.
								btnObj.setParams(tempObj.getJSONObject(AppConstants.DATA).toString());
							}
							//Add to buttons container
							buttons.add(btnObj);
						}
					}
				}
			}

				// Read from the same object as the fields above, so from under CONTENT when it
				// exists.
				if (jsonObject.has(AppConstants.STICKY)) {
				priority = jsonObject.getString(AppConstants.STICKY);
				}

				if (jsonObject.has(AppConstants.SHOW_FOREGROUND_ALERT)) {
				collapseKey = jsonObject.getString(AppConstants.SHOW_FOREGROUND_ALERT);
				}

				if(jsonObject.has(AppConstants.ADDITIONAL_DATA)) {

					JSONObject extraJsonObject = jsonObject.getJSONObject(AppConstants.ADDITIONAL_DATA);
					// Each pass takes the first remaining key and then removes it, so the loop
					// ends when the ADDITIONAL_DATA object is empty, and that object is left
					// emptied.
					while (extraJsonObject.keys().hasNext()) 
					{
					String key= extraJsonObject.keys().next();
					Object value = extraJsonObject.get(key);
					extras.put(key, value);
					extraJsonObject.remove(key);
					}

				}
				
		} catch (JSONException e) {
				// Parsing stops at the failing key; the error is printed, and the notification
				// keeps whatever fields were set before it.
				e.printStackTrace();
		}
	}
	
	/**
	 * Encodes each key and value with Uri.encode and joins them as key=value pairs in the
	 * JSONObject's key order. Values go through toString, so nested objects are encoded as JSON
	 * text. With the flag true, every pair gets a leading &, so {a:1,b:2} gives &a=1&b=2. With the
	 * flag false, pairs are only separated, giving a=1&b=2. An empty object gives an empty string.
	 */
	public static String buildQueryString(
			JSONObject jsonObject, boolean isOncliclk) {
		StringBuilder resultBuffer = new StringBuilder();
		
		try {

            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext();) {
                if (isOncliclk) {
                    resultBuffer.append("&");
                    String key = iter.next();
                    resultBuffer.append(Uri.encode(key));
                    resultBuffer.append("=");
                    resultBuffer.append(Uri.encode(jsonObject.get(key).toString()));
                } else {
                    String key = iter.next();
                    resultBuffer.append(Uri.encode(key));
                    resultBuffer.append("=");
                    resultBuffer.append(Uri.encode(jsonObject.get(key).toString()));
                    // Adds a separator only when another key follows, so there is no trailing
                    // ampersand.
                    if(iter.hasNext()){
                        resultBuffer.append("&");
                    }
                }
            }
		} catch (JSONException e) {
			// On failure, the pairs built so far are returned.
			e.printStackTrace();
		}

        return resultBuffer.toString();
    }

    /*
     *method to return translations based on language
     */
    public static String getLocalizedValue(String key,JSONObject jsonObject) throws JSONException{

        // For the key title with a default locale language of es, title_es is used when present,
        // else title; if neither exists, get throws JSONException.
        String language = Locale.getDefault().getLanguage();
        
        if (jsonObject.has(key+"_"+language))
            return jsonObject.get(key+"_"+language).toString();
        else
        	return jsonObject.get(key).toString();
    }
}
