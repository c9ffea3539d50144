package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * Version-safe wrappers around AppOpsManager calls that need API 23.
 */
public final class AppOpsCompat {

    /**
     * Given a permission return the OP_* equivalent, or {@code null} if there isn't one
     * or the platform is below API 23.
     */
    public static String permissionToOp(final String permission) {
        // AppOpsManager.permissionToOp first exists in API 23, so calling it on an older release
        // would fail with NoSuchMethodError.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsManager.permissionToOp(permission);
        } else {
            return null;
        }
    }

    /**
     * Notes an operation performed on behalf of another package, without throwing.
     * @param context   A Context for the application. Must not be null.
     * @param op        The operation to note. One of the OPSTR_* constants.
     * @param proxyPackageName  The name of the package to cross check.
     * @return  On API 23 and above, the result of
     *          {@link android.app.AppOpsManager#noteProxyOpNoThrow(String, String)}.
     *          Below API 23, AppOpsManager.MODE_IGNORED.
     */
    public static int noteProxyOpCompat(final Context context, final String op,
                                        final String proxyPackageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getSystemService(Class) also first appears in API 23, so it has to stay inside this
            // guard.
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            return appOpsManager.noteProxyOpNoThrow(op, proxyPackageName);
        } else {
            // Older releases report the op as ignored, which callers read as not allowed.
            return AppOpsManager.MODE_IGNORED;
        }
    }
}
