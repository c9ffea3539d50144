// Stand-in for com.soltefen.mobile.event.wrappers.CallbackFactory (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.wrappers;

import android.content.Context;

import com.soltefen.mobile.window.hook.ViewDiscoverer;

/** Makes the gesture callback a hooked window reports to (recording does nothing). */
public class CallbackFactory {
    public Object createCallback(Context context, ViewDiscoverer viewDiscoverer) {
        return viewDiscoverer;
    }
}
