// Stand-in for com.facebook.react.bridge.Arguments (React Native): only the members this app calls.
package com.facebook.react.bridge;

/**
 * Factory for the maps and arrays sent to JavaScript.
 */
public final class Arguments {

    private Arguments() {
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}
