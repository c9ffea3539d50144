/*
 * Button definition read from JSON, with a label chosen for the device language and defaults for
 * missing fields, and written back as JSON.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

import org.json.JSONObject;

public class BaseButton {

    public String label;
    public String launchUrl;
    public String deeplink;
    boolean dismiss;
    public ActionType action;
    public JSONObject data;

    BaseButton() {
    }

    protected static <T extends BaseButton> T fromJson(JSONObject json, Class<T> clazz) {
        final String languageCode = Locale.getDefault().getLanguage();
        try {
            final BaseButton button = clazz.newInstance();
            // Prefers "label_<language>", such as "label_fr" on a French device, then "label",
            // else null. toJson writes only "label", so a round trip keeps the chosen text.
            button.label = json.has(String.format("label_%s", languageCode)) ? json.optString(String.format("label_%s", languageCode)) : json.has("label") ? json.optString("label") : null;
            button.launchUrl = json.optString("launchUrl", null);
            button.deeplink = json.optString("deeplink", null);
            // Missing keys default to dismissing: dismiss is true and action is DISMISS.
            button.dismiss = json.optBoolean("dismiss", true);
            button.action = ActionType.fromLabel(json.optString("action", ActionType.DISMISS.toString()));
            button.data = json.optJSONObject("data");
            return clazz.cast(button);
        } catch (Exception e) {
            Log.e("ENGAGE-BaseButton", "Error creating button from JSON", e);
        }
        // Null is returned when instantiation or parsing throws.
        return null;
    }

    protected JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("label", label);
            // A null action throws here; the exception is logged and the object is returned
            // holding only "label".
            json.put("action", action.toString());
            json.put("launchUrl", launchUrl);
            json.put("deeplink", deeplink);
            json.put("dismiss", dismiss);
            json.put("data", data);
        } catch (Exception e) {
            Log.e("ENGAGE-BaseButton", "Error populating button from JSON", e);
        }
        return json;
    }
}
