/*
 * Sends one broadcast intent separately to each receiver the package manager resolves for it. Each
 * receiver gets its own explicit copy, and it must hold the given permission to receive it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Locale;

/**
 * Class to broadcast to all receivers with the intent action.
 */
public final class BroadcastUtil {

    public static void broadcastToReceivers(final Context context, final Intent intent, final String permission) {

        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);

        for (ResolveInfo resolveInfo : receivers) {
            ComponentName componentName = new ComponentName(
                    resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.name);

            FileLogger2.debug("VNS-BroadcastUtil",
                    String.format(Locale.ENGLISH, "Broadcasting to component: %s", componentName.flattenToString()));

            // The copy leaves the caller's intent unchanged. Setting the component makes the copy
            // explicit, so it reaches only that receiver. When the query finds no receivers,
            // nothing is sent.
            Intent targeted = new Intent(intent);

            targeted.setComponent(componentName);

            context.sendBroadcast(targeted, permission);
        }
    }
}
