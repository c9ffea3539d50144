// Stand-in for com.soltefen.mobile.tracking.listeners.WindowEventListener (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.tracking.listeners;

public interface WindowEventListener {
    void onWindowEvent(String windowName, int windowHash, Object event);
}
