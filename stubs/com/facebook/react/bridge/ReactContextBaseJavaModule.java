// Stand-in for com.facebook.react.bridge.ReactContextBaseJavaModule (React Native): only the members this app calls.
package com.facebook.react.bridge;

import android.app.Activity;

/**
 * Base of the app's native modules: keeps the ReactApplicationContext they were made for.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {

    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    @Override
    public abstract String getName();

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    protected final Activity getCurrentActivity() {
        return reactApplicationContext.getCurrentActivity();
    }
}
