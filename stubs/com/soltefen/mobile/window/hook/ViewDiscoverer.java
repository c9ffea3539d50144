// Stand-in for com.soltefen.mobile.window.hook.ViewDiscoverer (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.window.hook;

import android.view.View;

/** Gives the content view of a hooked window. */
public class ViewDiscoverer {
    public final View contentView;

    public ViewDiscoverer(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }
}
