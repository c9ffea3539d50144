// Stand-in for com.facebook.react.bridge.ReadableMap (React Native): only the members this app calls.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * A map passed from JavaScript. toString gives its JSON under the key "NativeMap".
 */
public interface ReadableMap {
    boolean hasKey(String name);

    boolean isNull(String name);

    String getString(String name);

    ReadableMap getMap(String name);

    ReadableArray getArray(String name);

    ReadableMapKeySetIterator keySetIterator();

    HashMap<String, Object> toHashMap();
}
