/*
 * Background push payload that adds an action string and a JSON data object to the BasePayload
 * fields, parsed and written with the shared base logic.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class BackgroundPayload extends BasePayload {

    String action;
    public JSONObject data;

    BackgroundPayload() {
    }

    static BackgroundPayload fromJson(JSONObject json) {
        final BackgroundPayload payload = BasePayload.fromJson(json, BackgroundPayload.class);
        try {
            payload.action = json.optString("action");
            // Parse the data string as a JSON object, or use an empty object
            payload.data = !TextUtils.isEmpty(json.getString("data")) ? new JSONObject(json.optString("data")) : new JSONObject();
        } catch (Exception e) {
            Log.w("ENGAGE-BackgroundPay", "Error parsing background payload", e);
        }
        return payload;
    }

    @Override
    final JSONObject toJson() {
        final JSONObject json = super.toJson();
        try {
            json.put("action", action);
            json.put("data", data);
        } catch (Exception e) {
            Log.e("ENGAGE-BackgroundPay", "Error populating background payload", e);
        }
        return json;
    }
}
