// Stand-in for androidx.core.app.NotificationManagerCompat (AndroidX Core): only the members this app calls.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

/** Reads the app's notification settings. */
public final class NotificationManagerCompat {
    private final NotificationManager mManager;

    private NotificationManagerCompat(Context context) {
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    /** Whether the user lets this app post notifications. */
    public boolean areNotificationsEnabled() {
        return mManager == null || mManager.areNotificationsEnabled();
    }
}
