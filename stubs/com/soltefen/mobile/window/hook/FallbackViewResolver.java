// Stand-in for com.soltefen.mobile.window.hook.FallbackViewResolver (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.window.hook;

import android.view.View;

/** Last resort: the root view itself stands for its window. */
public class FallbackViewResolver implements RootViewResolver {
    @Override
    public boolean canResolve(View rootView) {
        return rootView != null;
    }

    @Override
    public Object resolve(View view) {
        return view;
    }
}
