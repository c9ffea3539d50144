// Stand-in for com.facebook.react.bridge.ReactApplicationContext (React Native): only the members this app calls.
package com.facebook.react.bridge;

import android.content.Context;

/**
 * The ReactContext of a whole React instance, wrapping the application context.
 */
public class ReactApplicationContext extends ReactContext {

    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
