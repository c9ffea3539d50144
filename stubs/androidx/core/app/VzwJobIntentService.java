// Stand-in for androidx.core.app.VzwJobIntentService: an app class that the build placed in
// androidx.core.app (in no library release), written here from its subclasses' use.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

/**
 * The app's base for its background work services: a JobIntentService that its subclasses
 * enqueue with their own fixed job ids.
 */
public abstract class VzwJobIntentService extends JobIntentService {

    public VzwJobIntentService() {
    }

    public static void enqueueWork(Context context, Class<?> cls, int jobId, Intent work) {
        JobIntentService.enqueueWork(context, cls, jobId, work);
    }
}
