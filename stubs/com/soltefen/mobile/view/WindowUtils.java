// Stand-in for com.soltefen.mobile.view.WindowUtils (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.view;

import android.view.View;
import android.view.Window;

public final class WindowUtils {
    private WindowUtils() {
    }

    public static View getRootView(Window window) {
        if (window == null) {
            return null;
        }
        View decor = window.peekDecorView();
        return decor != null ? decor.getRootView() : null;
    }
}
