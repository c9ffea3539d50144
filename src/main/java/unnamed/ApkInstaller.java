/*
 * Launches the system package installer for an APK file through a lazily created singleton. The
 * singleton's activity must first be set by init. On Android N and later the file is exposed
 * through a FileProvider content URI, and read and write grants go to every activity that resolves
 * the install intent. Earlier versions use a plain file URI.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class ApkInstaller {

    private static final String TAG = "flj";

    private static ApkInstaller instance;
    private Activity activity;


    public static ApkInstaller getInstance() {
        if (instance == null) instance = new ApkInstaller();
        return instance;
    }

    /**
     * init must run before installApk, which dereferences activity; it also pushes
     * AppListManager's apps into ReceiverAppsScreen.
     */
    public void init(Activity activity) {
        this.activity = activity;
        ReceiverAppsScreen.getInstance().setApps(AppListManager.getInstance().getApps());

    }

    public void installApk(int position, File filename) {

        Object file;
        String packageName;
        // The FileProvider authority depends on whether DeviceUtils2 reports a standalone build.
        packageName = DeviceUtils2.isStandalone()?"com.pelvatix.contenttransfer_standalone":"com.cybemex.hss.myverizon";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri data = FileProvider.getUriForFile(activity, packageName, filename);
            file = new Intent(Intent.ACTION_VIEW).setDataAndType(data, "application/vnd.android.package-archive");
            // Each resolving package is granted access because any of them may be the one that
            // handles the intent.
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities((Intent) file, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageNanme = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageNanme, data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            ((Intent) file).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri data = Uri.fromFile(filename);
            file = new Intent(Intent.ACTION_VIEW).setDataAndType(data, "application/vnd.android.package-archive");
        }
        ((Intent) file).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity((Intent) file);
    }

}
