// Stand-in for com.soltefen.mobile.utils.ContextUnwrapper (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.utils;

import android.content.ContextWrapper;

public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    /** Peels context wrappers off until a non-wrapper (or an activity/dialog owner) is found. */
    public static Object unwrap(Object object) {
        Object current = object;
        int depth = 0;
        while (current instanceof ContextWrapper && !(current instanceof android.app.Activity) && depth++ < 20) {
            Object base = ((ContextWrapper) current).getBaseContext();
            if (base == null || base == current) {
                break;
            }
            current = base;
        }
        return current;
    }
}
