// Stand-in for com.google.firebase.FirebaseApp (Firebase core): only the members this app calls.
// initializeApp makes the default app once, with options read from the app's resources; getInstance
// fails until then, as the real call does.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(FirebaseOptions.fromResource(context.getApplicationContext()));
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
