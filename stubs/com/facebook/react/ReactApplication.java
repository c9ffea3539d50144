// Stand-in for com.facebook.react.ReactApplication (React Native): only the members this app calls.
package com.facebook.react;

/**
 * Implemented by the application: it owns the one React Native host that fragments and activities
 * showing React pages share.
 */
public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
