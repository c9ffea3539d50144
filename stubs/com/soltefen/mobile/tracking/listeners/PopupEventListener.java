// Stand-in for com.soltefen.mobile.tracking.listeners.PopupEventListener (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.tracking.listeners;

import android.widget.PopupWindow;

public interface PopupEventListener {
    void onPopupDismissed(PopupWindow window);
}
