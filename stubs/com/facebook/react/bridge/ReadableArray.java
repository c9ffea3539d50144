// Stand-in for com.facebook.react.bridge.ReadableArray (React Native): only the members this app calls.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * An array passed from JavaScript.
 */
public interface ReadableArray {
    int size();

    ArrayList<Object> toArrayList();
}
