// Stand-in for com.facebook.react.bridge.JavaOnlyMap (React Native): the Java-side map behind Arguments.createMap.
package com.facebook.react.bridge;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A ReadableMap/WritableMap held in a plain Java map. Nested maps and arrays are JavaOnlyMap and
 * JavaOnlyArray values; toHashMap turns them into HashMap and ArrayList.
 */
public class JavaOnlyMap implements WritableMap {

    private final Map<String, Object> backingMap = new LinkedHashMap<>();

    public JavaOnlyMap() {
    }

    @Override
    public boolean hasKey(String name) {
        return backingMap.containsKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return backingMap.get(name) == null;
    }

    @Override
    public String getString(String name) {
        return (String) backingMap.get(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        return (ReadableMap) backingMap.get(name);
    }

    @Override
    public ReadableArray getArray(String name) {
        return (ReadableArray) backingMap.get(name);
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        final Iterator<String> keys = backingMap.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : backingMap.entrySet()) {
            result.put(entry.getKey(), JavaOnlyArray.toPlainValue(entry.getValue()));
        }
        return result;
    }

    @Override
    public void putString(String key, String value) {
        backingMap.put(key, value);
    }

    /**
     * The map's JSON wrapped in an object under "NativeMap", the form the bridge modules parse.
     */
    @Override
    public String toString() {
        Map<String, Object> wrapper = new HashMap<>();
        wrapper.put("NativeMap", toHashMap());
        return new Gson().toJson(wrapper);
    }
}
