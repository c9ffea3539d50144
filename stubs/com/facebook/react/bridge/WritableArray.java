// Stand-in for com.facebook.react.bridge.WritableArray (React Native): only the members this app calls.
package com.facebook.react.bridge;

/**
 * An array built in Java to be sent to JavaScript.
 */
public interface WritableArray extends ReadableArray {
    void pushMap(WritableMap map);
}
