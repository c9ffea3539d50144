// Stand-in for com.facebook.react.bridge.JavaScriptModule (React Native): only the members this app calls.
package com.facebook.react.bridge;

/**
 * Marker for interfaces whose calls go to JavaScript.
 */
public interface JavaScriptModule {
}
