// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.SessionData: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import java.util.HashMap;
import java.util.Map;

/** Key/value session data exchanged with the server. */
public class SessionData {
    private final HashMap<String, String> map = new HashMap<>();

    public void put(String key, String value) {
        map.put(key, value);
    }

    public void putAll(HashMap<String, String> pairs) {
        if (pairs != null) {
            map.putAll(pairs);
        }
    }

    public String get(String key) {
        return map.get(key);
    }

    /** A copy of the entries. */
    public Map<String, String> getMap() {
        return new HashMap<>(map);
    }
}
