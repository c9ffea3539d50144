// Stand-in for androidx.core.app.EngageJobIntentService: an app class of the engagement
// (push and app-index) module that the build placed in androidx.core.app (in no library release),
// written here from its subclasses' use.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

/** Base of the engagement module's work services: a JobIntentService with fixed job ids. */
public abstract class EngageJobIntentService extends JobIntentService {

    public EngageJobIntentService() {
    }

    public static void enqueueWork(Context context, Class<?> cls, int jobId, Intent work) {
        JobIntentService.enqueueWork(context, cls, jobId, work);
    }
}
