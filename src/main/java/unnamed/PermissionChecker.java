/*
 * Checks whether a process and uid hold a permission by combining the platform permission check
 * with the app-op check for that permission through AppOpsCompat.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

public final class PermissionChecker {

    // Returns 0 when granted, -1 when denied, -2 when denied by the app op
    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
        // A platform denial ends the check at once; the app op is consulted only when the
        // permission itself is granted.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return -1;
        }
        String permissionToOp = AppOpsCompat.permissionToOp(permission);
        // A permission with no mapped app op counts as granted once the platform check passes.
        if (permissionToOp == null) {
            return 0;
        }
        // Without a package name, the first package registered for the uid is used; a uid with no
        // packages is treated as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // Any non-zero app-op result is reported as -2.
        return AppOpsCompat.noteProxyOpCompat(context, permissionToOp, packageName) != 0 ? -2 : 0;
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Checks this process against its own package.
        return checkPermission(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    public static int checkCallingPermission(Context context, String permission) {
        // The caller's package is known only when the binder call comes from this same process.
        // Otherwise null is passed, and checkPermission looks the package up from the calling uid.
        return checkPermission(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), Binder.getCallingPid() == Process.myPid() ? context.getPackageName() : null);
    }
}
