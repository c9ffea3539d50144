// Stand-in for com.soltefen.mobile.view.adapter.FocusAdapter (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.view.adapter;

import android.view.View;

/** Adapts a focused text field for recording (nothing to adapt in this build). */
public class FocusAdapter {
    public boolean adapt(View view) {
        return false;
    }
}
