// Stand-in for com.facebook.react.modules.core.DeviceEventManagerModule (React Native): only the members this app calls.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

/**
 * Holds the JavaScript interface through which device events are emitted.
 */
public final class DeviceEventManagerModule {

    private DeviceEventManagerModule() {
    }

    /**
     * JavaScript side event emitter; obtained with ReactContext.getJSModule.
     */
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
