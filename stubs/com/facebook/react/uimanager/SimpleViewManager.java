// Stand-in for com.facebook.react.uimanager.SimpleViewManager (React Native): only the members this app calls.
package com.facebook.react.uimanager;

import android.view.View;

/**
 * A ViewManager for views laid out by React without children of their own.
 */
public abstract class SimpleViewManager<T extends View> extends ViewManager<T> {
}
