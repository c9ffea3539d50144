// Stand-in for com.soltefen.mobile.window.hook.RootViewResolver (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.window.hook;

import android.view.View;

/** Finds the window object behind a root view. */
public interface RootViewResolver {
    boolean canResolve(View rootView);

    Object resolve(View view);
}
