package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the user apps that hold dangerous permissions, for the device check's permissions test.
 */
public class PermissionScanner {

    /**
     * One entry per non-system, non-whitelisted app that has been granted at least one permission
     * of the dangerous protection level: the app's label as label, its package name as detail and
     * the granted dangerous permissions, separated by "|", as description. The list is empty when
     * nothing matches.
     */
    public ArrayList<ResultItem> getDangerousPermissionApps(Context context) {
        ArrayList<ResultItem> result = new ArrayList<ResultItem>();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packInfos = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        for (PackageInfo packInfo : packInfos) {
            try {
                if (packInfo.applicationInfo == null
                        || (packInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                        || packInfo.requestedPermissions == null
                        || AppUtils.isWhitelisted(packInfo.packageName, context)) {
                    continue;
                }
                StringBuilder granted = new StringBuilder();
                for (int i = 0; i < packInfo.requestedPermissions.length; i++) {
                    boolean isGranted = packInfo.requestedPermissionsFlags != null
                            && (packInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
                    if (isGranted && isDangerous(packageManager, packInfo.requestedPermissions[i])) {
                        if (granted.length() > 0) {
                            granted.append('|');
                        }
                        granted.append(packInfo.requestedPermissions[i]);
                    }
                }
                if (granted.length() > 0) {
                    ResultItem item = new ResultItem();
                    item.setLabel(packInfo.applicationInfo.loadLabel(packageManager).toString());
                    item.setDetail(packInfo.packageName);
                    item.setDescription(granted.toString());
                    result.add(item);
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("getDangerousPermissionApps " + e.getMessage());
            }
        }
        return result;
    }

    private static boolean isDangerous(PackageManager packageManager, String permission) {
        try {
            PermissionInfo info = packageManager.getPermissionInfo(permission, 0);
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
