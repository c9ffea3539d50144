// Stand-in for com.soltefen.mobile.event.wrappers.WrappedTouchListener (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.wrappers;

import android.view.MotionEvent;
import android.view.View;

/** A touch listener that passes every touch to the original listener. */
public class WrappedTouchListener implements View.OnTouchListener {
    public final Object callback;
    public final View.OnTouchListener original;

    public WrappedTouchListener(Object callback, View.OnTouchListener original) {
        this.callback = callback;
        this.original = original;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return original != null && original.onTouch(v, event);
    }
}
