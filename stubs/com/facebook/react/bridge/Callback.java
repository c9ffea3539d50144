// Stand-in for com.facebook.react.bridge.Callback (React Native): only the members this app calls.
package com.facebook.react.bridge;

/**
 * A JavaScript function handed to a module method.
 */
public interface Callback {
    void invoke(Object... args);
}
