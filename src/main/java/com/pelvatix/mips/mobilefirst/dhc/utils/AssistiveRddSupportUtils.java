/*
 * Answers an assistive-support request in two steps that share the PermissionResult shape.
 * assistiveValidationRequest checks whether an accessibility service is enabled and whether the
 * app may draw overlays, validates the incoming JSON through AssistiveUtils, and returns all of it
 * as a Gson string. startAssistiveClient takes such a string back. When both permissions are
 * granted it launches the assistive feature directly, and otherwise it opens an activity to ask
 * for them. A third entry point reports the app's version string.
 */
package com.pelvatix.mips.mobilefirst.dhc.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvatix.mips.mobilefirst.dhc.activity.DHCMobibleFirstAssistiveMainActivity;
import com.vz.assisttouch.model.AssistBean;

import unnamed.AssistiveUtils;
import unnamed.DiagLog;
import unnamed.PermissionResult;

public class AssistiveRddSupportUtils {
    /**
     * This field is static, so each call to assistiveValidationRequest replaces the previous
     * result. startAssistiveClient declares a local of the same name and does not read this field.
     */
    private static PermissionResult dhcAssistiveValidationResponseJson;

    public static String assistiveValidationRequest(String assistisveJson, Context context) {
        DiagLog.logSelfDebug("RDDUploadService assistiveRequest json " + assistisveJson);
        DiagLog.logSelfDebug("RDDUploadService handler call start");
        try {
            // permission flags: 0 = not granted, 1 = granted
            dhcAssistiveValidationResponseJson = new PermissionResult();
            DiagLog.logSelfDebug("RDDUploadService handler start");
            DiagLog.logSelfDebug("RDDUploadService canDrawOverlays in side main thread: " + android.provider.Settings.canDrawOverlays(context));
            DiagLog.logSelfDebug("RDDUploadService isAccessibilityEnabled in side main thread: " + AssistiveUtils.isAccessibilityServiceEnabled(context, "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService"));
            // checks if accessibility permission is given or not-true(enabled) or false(disabled)
            boolean accessibilityEnabled = AssistiveUtils.isAccessibilityServiceEnabled(context, "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService");
            if (accessibilityEnabled) {
                dhcAssistiveValidationResponseJson.setPermissionAccessibility(1);

            } else {
                dhcAssistiveValidationResponseJson.setPermissionAccessibility(0);
            }
            // checks if system overlay permission is given or not-true(enabled) or false(disabled)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean canDrawOverlaysEnabled = android.provider.Settings.canDrawOverlays(context);
                if (canDrawOverlaysEnabled) {
                    dhcAssistiveValidationResponseJson.setPermissionSystemOverlay(1);

                } else {
                    dhcAssistiveValidationResponseJson.setPermissionSystemOverlay(0);
                }
            } else {
                dhcAssistiveValidationResponseJson.setPermissionSystemOverlay(0);
            }
            // validate the json
            String response = null;

            response = AssistiveUtils.parseResponse(assistisveJson);

            // parseResponse decides validity. A null or empty result marks the request invalid
            // with empty jsonData, and startAssistiveClient then does nothing and returns false.
            if (!TextUtils.isEmpty(response)) {
                dhcAssistiveValidationResponseJson.setValid(true);
                dhcAssistiveValidationResponseJson.setJsonData(response);
            } else {
                dhcAssistiveValidationResponseJson.setValid(false);
                dhcAssistiveValidationResponseJson.setJsonData("");
            }
            DiagLog.logSelfDebug("RDDUploadService handler call end");
        } catch (Exception e) {
            DiagLog.logSelfDebug("RDDUploadService Exception " + e.getMessage());
        }

        // This runs even after a caught exception, so the caller still gets JSON holding whatever
        // flags were set before the failure.
        Gson mGson = new Gson();
        String jsonResponse = mGson.toJson(dhcAssistiveValidationResponseJson);
        DiagLog.logSelfDebug("RDDUploadService response json " + jsonResponse);
        return jsonResponse;
    }

    // reads the validation result and starts the assistive client
    public static boolean startAssistiveClient(String response, Context context) {
        // status stays false when the response is null, when its jsonData is empty, or when
        // parsing or launching throws. It becomes true once either launch path has run.
        boolean status = false;
        if (response != null) {
            try {
                Gson mGson = new Gson();
                DiagLog.logSelfDebug("RDDUploadService jsonData " + response);
                // This expects the JSON produced by assistiveValidationRequest, since both sides
                // map it through Gson onto PermissionResult.
                PermissionResult dhcAssistiveValidationResponseJson = mGson.fromJson(response, PermissionResult.class);
                if (!TextUtils.isEmpty(dhcAssistiveValidationResponseJson.getJsonData())) {
                    // if SystemOverlay and Accessibility permission is given, start the Assisttouch service
                    if ((dhcAssistiveValidationResponseJson.getPermissionSystemOverlay() == 1) && (dhcAssistiveValidationResponseJson.getPermissionAccessibility() == 1)) {
                        // The jsonData string is parsed a second time, here into an AssistBean.
                        // The bean is stored on the instance from getInstance before launchAssist
                        // is called with it.
                        AssistBean jsonBean = mGson.fromJson(dhcAssistiveValidationResponseJson.getJsonData(), AssistBean.class);
                        AssistiveUtils instance = AssistiveUtils.getInstance(context);
                        instance.setAssistModel(jsonBean);
                        instance.launchAssist(jsonBean, true);

                    } else {
                        // otherwise open the assistive activity to request the permissions
                        Intent intent = new Intent(context, DHCMobibleFirstAssistiveMainActivity.class);
                        // The raw jsonData is handed over under "assist_json". With accessibility
                        // 1 and overlay 0, for example, this path runs and the method still
                        // returns true.
                        intent.putExtra("assist_json", dhcAssistiveValidationResponseJson.getJsonData());
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-activity
                        // Context, and CLEAR_TASK removes any activities already in that task
                        // before the new one starts.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);

                    }

                    status = true;
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception " + e.getMessage());

            }
        }
        return status;
    }

    /**
     * Returns the same string getAppversion builds, or null if the package lookup failed.
     */
    public static String getMVMAssistiveSupportedVersion(Context context) {
        DiagLog.logSelfDebug("RDDUploadService getMVMAssistiveSupportedVersion called " + getAppversion(context));
        return getAppversion(context);

    }

    private static String getAppversion(Context currentActivity) {
        String version = null;
        int versionCode = 0;
        try {
            PackageInfo packageInfo = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            // For versionName 5.2 and versionCode 17 this gives "MVM/5.2.17". If versionName is
            // null, the text "null" appears in its place.
            version = "MVM" + "/" + packageInfo.versionName + "." + versionCode;
        } catch (Exception e) {
            DiagLog.logErrorSelf(" Exception in getAppversion : " + e.getMessage());
        }
        return version;
    }
}
