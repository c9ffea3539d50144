/*
 * Replaces a PopupWindow's dismiss listener: on dismissal it first reports the popup to the
 * tracking listener, then calls the replaced listener if there was one. The popup is held weakly,
 * so the tracking listener may receive null once the popup has been collected.
 */
package com.soltefen.mobile.window.hook;

import android.widget.PopupWindow;

import com.soltefen.mobile.tracking.listeners.PopupEventListener;

import java.lang.ref.WeakReference;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final PopupWindow.OnDismissListener delegate;
    public final PopupEventListener popupListener;
    public final WeakReference<PopupWindow> windowRef;

    public PopupDismissListener(PopupWindow window, PopupWindow.OnDismissListener delegate, PopupEventListener popupListener) {
        this.delegate = delegate;
        this.popupListener = popupListener;
        windowRef = new WeakReference<>(window);
    }

    @Override
    public void onDismiss() {
        popupListener.onPopupDismissed(windowRef.get());
        if (delegate != null) {
            delegate.onDismiss();
        }
    }
}
