// Stand-in for com.soltefen.mobile.util.JsonMapUtils (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonMapUtils {
    private JsonMapUtils() {
    }

    /** The object's members as strings (nested values as their JSON text). */
    public static Map<String, String> jsonToStringMap(JSONObject json) throws JSONException {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                map.put(key, value == JSONObject.NULL ? null : String.valueOf(value));
            }
        }
        return map;
    }

    public static Map<String, String> jsonToMap(JSONObject json) throws JSONException {
        return jsonToStringMap(json);
    }
}
