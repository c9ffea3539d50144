/*
 * Parses a JSON string and collects each entry of its ModuleMap object whose key passes
 * StringUtils2.matches against "offer_details". Each match is deserialized into a MessageSection
 * and stored under its original key. A missing ModuleMap gives an empty map. A JSONException is
 * printed, and the entries collected before it are still returned.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfferDetailsParser {
    public static Map<String, MessageSection> parseOfferDetails(String str) {
        HashMap hashMap = new HashMap();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("ModuleMap")) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("ModuleMap");
                Iterator<String> keys = jSONObject2.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    if (StringUtils2.matches(next, "offer_details")) {
                        hashMap.put(next, JsonHelper.deserializeObject(MessageSection.class, jSONObject2.getJSONObject(next).toString()));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }
}
