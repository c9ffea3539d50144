/*
 * Declares further JavaScript-callable entry points for visit, store locator, reason-for-visit and
 * calendar actions; a concrete subclass must implement them, and it inherits the showToast,
 * getImage and handleUserAction bridge methods.
 */
package com.cybemex.mobilefirst.react.bridges

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

abstract class VisitUsBridge(reactContext: ReactApplicationContext) : MFReactModule(reactContext) {

    @ReactMethod
    public abstract fun handleStoreLocatorRequestAction(action: ReadableMap, extraParams: ReadableMap?);

    @ReactMethod
    public abstract fun handleVisitAction(action: ReadableMap, extraParams: ReadableMap?);

    @ReactMethod
    public abstract fun handleReasonForVisitAction(action: ReadableMap, extraParams: ReadableMap?);

    @ReactMethod
    public abstract fun addToCalender(readableMap: ReadableMap);
}
