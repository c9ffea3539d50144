/*
 * Starts an assist flow. It clears every path's pinned flag, opens a screen chosen by the assist
 * type, then restarts AssistiveTouchService with the assist data. Also holds a dp-to-pixel helper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vz.assisttouch.model.AssistBean;
import com.vz.assisttouch.model.Path;
import com.vz.assisttouch.services.AssistiveTouchService;

public class AssistLauncher {

    /**
     * AssistSession treats a pinned path as already matched, so unpinning every path lets each
     * step be found again on a new run.
     */
    public static void resetPathFlags(AssistBean assistInfo) {
        for (Path path : assistInfo.getPath()) {
            path.setPinned(false);
        }
    }


    public static void launchAssist(Context context, AssistBean assistInfo) {
        if (null != assistInfo) {

            AssistLauncher.resetPathFlags(assistInfo);
            Intent assistIntent = null;
            // "widget" opens the home screen, "clearstorage" opens the target app's details screen
            // in system settings, and "blockunblock" opens the dialer. Any other type opens the
            // target package's activity named by the page type, or the Settings class when the
            // page type is null.
            switch (assistInfo.getStartAssistance().getAssistType()) {
                case "widget":
                    assistIntent = new Intent();
                    assistIntent.setAction(Intent.ACTION_MAIN);
                    assistIntent.addCategory(Intent.CATEGORY_HOME);
                    assistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(assistIntent);
                    break;

                case "clearstorage":
                    assistIntent = new Intent();
                    Uri packageUri = Uri.fromParts("package", assistInfo.getStartAssistance().getTargetPackageName(), null);
                    assistIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    assistIntent.setData(packageUri);
                    assistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(assistIntent);
                    break;

                case "blockunblock":
                    assistIntent = new Intent();
                    assistIntent.setAction(Intent.ACTION_DIAL);
                    assistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(assistIntent);
                    break;

                default:
                    assistIntent = new Intent();
                    String componentName = assistInfo.getStartAssistance().getPageType();
                    componentName = null == componentName ? "com.android.settings.Settings" : componentName;
                    assistIntent.setClassName(assistInfo.getStartAssistance().getTargetPackageName(), componentName);
                    assistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(assistIntent);
                    break;
            }
        }
        // Runs even when assistInfo is null. The service is stopped first, so the start that
        // follows begins from a stopped service carrying the new extras.
        Intent serviceIntent = new Intent(context, AssistiveTouchService.class);
        context.stopService(serviceIntent);
        serviceIntent.putExtra("assistBean", assistInfo);
        serviceIntent.putExtra("startService", true);
        context.startService(serviceIntent);
    }

    /**
     * Scales by densityDpi over the 160 baseline; for example, 10dp at 480 dpi is 10 × 3 = 30
     * pixels.
     */
    public static float dpToPixels(final float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi;
        return dpValue * (scale / 160);

    }
}
