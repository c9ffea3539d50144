// Stand-in for com.soltefen.mobile.event.wrappers.WrappedWindowCallback (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.wrappers;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.soltefen.mobile.tracking.listeners.PopupEventListener;
import com.soltefen.mobile.tracking.listeners.WindowEventListener;

/** A window callback that passes everything to the window's own callback. */
public class WrappedWindowCallback implements Window.Callback {
    public final Window.Callback wrapped;
    public final Object gestureCallback;
    public final String windowName;
    public final int windowHash;
    public PopupEventListener popupListener;
    public WindowEventListener windowListener;

    public WrappedWindowCallback(Window.Callback wrapped, Object gestureCallback, String windowName, int windowHash) {
        this.wrapped = wrapped;
        this.gestureCallback = gestureCallback;
        this.windowName = windowName;
        this.windowHash = windowHash;
    }

    public Window.Callback getWrappedCallback() { return wrapped; }
    public void setPopupListener(PopupEventListener listener) { popupListener = listener; }
    public void setWindowListener(WindowEventListener listener) { windowListener = listener; }

    @Override public boolean dispatchKeyEvent(KeyEvent event) { return wrapped != null && wrapped.dispatchKeyEvent(event); }
    @Override public boolean dispatchKeyShortcutEvent(KeyEvent event) { return wrapped != null && wrapped.dispatchKeyShortcutEvent(event); }
    @Override public boolean dispatchTouchEvent(MotionEvent event) { return wrapped != null && wrapped.dispatchTouchEvent(event); }
    @Override public boolean dispatchTrackballEvent(MotionEvent event) { return wrapped != null && wrapped.dispatchTrackballEvent(event); }
    @Override public boolean dispatchGenericMotionEvent(MotionEvent event) { return wrapped != null && wrapped.dispatchGenericMotionEvent(event); }
    @Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return wrapped != null && wrapped.dispatchPopulateAccessibilityEvent(event); }
    @Override public View onCreatePanelView(int featureId) { return wrapped != null ? wrapped.onCreatePanelView(featureId) : null; }
    @Override public boolean onCreatePanelMenu(int featureId, Menu menu) { return wrapped != null && wrapped.onCreatePanelMenu(featureId, menu); }
    @Override public boolean onPreparePanel(int featureId, View view, Menu menu) { return wrapped != null && wrapped.onPreparePanel(featureId, view, menu); }
    @Override public boolean onMenuOpened(int featureId, Menu menu) { return wrapped != null && wrapped.onMenuOpened(featureId, menu); }
    @Override public boolean onMenuItemSelected(int featureId, MenuItem item) { return wrapped != null && wrapped.onMenuItemSelected(featureId, item); }
    @Override public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) { if (wrapped != null) wrapped.onWindowAttributesChanged(attrs); }
    @Override public void onContentChanged() { if (wrapped != null) wrapped.onContentChanged(); }
    @Override public void onWindowFocusChanged(boolean hasFocus) { if (wrapped != null) wrapped.onWindowFocusChanged(hasFocus); }
    @Override public void onAttachedToWindow() { if (wrapped != null) wrapped.onAttachedToWindow(); }
    @Override public void onDetachedFromWindow() { if (wrapped != null) wrapped.onDetachedFromWindow(); }
    @Override public void onPanelClosed(int featureId, Menu menu) { if (wrapped != null) wrapped.onPanelClosed(featureId, menu); }
    @Override public boolean onSearchRequested() { return wrapped != null && wrapped.onSearchRequested(); }
    @Override public boolean onSearchRequested(SearchEvent searchEvent) { return wrapped != null && wrapped.onSearchRequested(searchEvent); }
    @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return wrapped != null ? wrapped.onWindowStartingActionMode(callback) : null; }
    @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) { return wrapped != null ? wrapped.onWindowStartingActionMode(callback, type) : null; }
    @Override public void onActionModeStarted(ActionMode mode) { if (wrapped != null) wrapped.onActionModeStarted(mode); }
    @Override public void onActionModeFinished(ActionMode mode) { if (wrapped != null) wrapped.onActionModeFinished(mode); }
}
