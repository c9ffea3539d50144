// Stand-in for com.facebook.react.uimanager.ViewManager (React Native): only the members this app calls.
package com.facebook.react.uimanager;

import android.view.View;

/**
 * Creates the native views of one React view type, registered under getName.
 */
public abstract class ViewManager<T extends View> {

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
