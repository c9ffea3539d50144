// Stand-in for com.facebook.react.bridge.NativeModule (React Native): only the members this app calls.
package com.facebook.react.bridge;

/**
 * A Java module exposed to JavaScript under its name.
 */
public interface NativeModule {
    String getName();
}
