// Stand-in for androidx.appcompat.app.NotificationCompat (the old AppCompat notification helper):
// only the members this app calls. It is the core NotificationCompat.
package androidx.appcompat.app;

import android.content.Context;

/** The AppCompat name of the notification helper; it adds nothing to the core one. */
public class NotificationCompat extends androidx.core.app.NotificationCompat {

    /** The AppCompat builder; the core builder does the work. */
    public static class Builder extends androidx.core.app.NotificationCompat.Builder {

        @SuppressWarnings("deprecation")
        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
