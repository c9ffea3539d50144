// Stand-in for com.facebook.react.bridge.WritableMap (React Native): only the members this app calls.
package com.facebook.react.bridge;

/**
 * A map built in Java to be sent to JavaScript.
 */
public interface WritableMap extends ReadableMap {
    void putString(String key, String value);
}
