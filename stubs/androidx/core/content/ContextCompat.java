// Stand-in for androidx.core.content.ContextCompat (AndroidX Core): only the members this app calls.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.concurrent.Executor;

/** Context helpers; on the platforms this app runs on they go straight to the Context. */
public class ContextCompat {

    protected ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /** An executor that runs tasks on the context's main thread. */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
