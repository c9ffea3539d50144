/*
 * Holds a session's string key/value pairs in a HashMap. putAll ignores a null map, and getMap
 * hands out a fresh copy, so changes to the returned map never reach the stored pairs.
 */
package com.dorrotro.android.client.fidoagentapi;

import java.util.HashMap;
import java.util.Map;

public class SessionData {
    private HashMap<String, String> mHashMap = new HashMap<>();

    public void put(String key, String value) {
        this.mHashMap.put(key, value);
    }

    public void putAll(HashMap<String, String> pairs) {
        if (pairs == null) {
            return;
        }
        this.mHashMap.putAll(pairs);
    }

    public String get(String key) {
        return this.mHashMap.get(key);
    }

    public Map<String, String> getMap() {
        Map<String, String> newMap = new HashMap<>();
        newMap.putAll(this.mHashMap);
        return newMap;
    }
}
