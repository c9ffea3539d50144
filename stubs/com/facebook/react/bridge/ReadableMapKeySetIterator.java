// Stand-in for com.facebook.react.bridge.ReadableMapKeySetIterator (React Native): only the members this app calls.
package com.facebook.react.bridge;

/**
 * Walks the keys of a ReadableMap.
 */
public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
