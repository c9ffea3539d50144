// Stand-in for com.soltefen.mobile.provider.context.ContextProvider (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.provider.context;

import android.content.Context;

public class ContextProvider {
    public final Context context;

    private ContextProvider(Context context) {
        this.context = context;
    }

    public static ContextProvider from(Context context) {
        return new ContextProvider(context);
    }

    public Context getContext() {
        return context;
    }
}
