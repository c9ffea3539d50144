/*
 * Chooses which IAppSDKPlus a caller gets: a FidoAgentApi that talks to a separate agent
 * component, or an in-process FidoByodApi. createFidoApi first looks for a marker file in the
 * app's private files directory. Otherwise it resolves the agent target, asks PackageManager
 * whether that component is installed and enabled, checks that the package is official, and rules
 * out affected device builds. Each fallback to FidoByodApi after these checks writes the marker,
 * so while stickiness is on, later calls return FidoByodApi at once.
 */
package com.dorrotro.android.client.fidobyodapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dorrotro.android.client.fidoagentapi.AppSdkPlusConfig;
import com.dorrotro.android.client.fidoagentapi.FidoAgentApi;
import com.dorrotro.android.client.fidoagentapi.IAppSDKPlus;
import com.dorrotro.android.client.fidoagentapi.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FidoApiFactory {
    private static final String TAG = FidoApiFactory.class.getSimpleName();
    /**
     * Defines the list of physical device series (hardware names) that are affected
     * by the MVS data loss issue on Google Pixel devices.
     * <p> Device list uses the lowercase/ENGLISH representation of the value stored
     * in the 'Build.DEVICE' attribute.
     */
    private static final List<String> PIXEL_IMPACTED_DEVICES = Collections.unmodifiableList(Arrays.asList(
            "coral", "flame",
            "bonito", "sargo",
            "crosshatch", "blueline",
            "taimen", "walleye",
            "marlin", "sailfish"));

    /**
     * When false, the marker is ignored on reading but is still written on each fallback, so
     * turning stickiness back on honors earlier fallbacks.
     */
    private boolean mHonorHistoricalByodApiUsage = true;
    /**
     * While false, an agent that FidoAgentApi does not report as official leads to FidoByodApi.
     */
    private boolean mAllowUnofficialFidoAgentPackages = false;

    /**
     * Controls whether a previously persisted FidoByodApi selection is honored,
     * so that the same API is consistently issued for future requests.
     * <p> Default: on
     */
    public FidoApiFactory setStickyApiSelection(boolean stickyApiSelect) {
        mHonorHistoricalByodApiUsage = stickyApiSelect;
        return this;
    }

    /**
     * A null agentAuthTarget is replaced by FidoAgentApi's default target before the checks. For
     * example, an enabled official agent on an affected device build yields FidoByodApi and
     * creates the marker.
     */
    public IAppSDKPlus createFidoApi(AppSdkPlusConfig appSdkConfig, ComponentName agentAuthTarget, Context context) {
        // The sticky check runs before any PackageManager lookup, so once the marker exists an
        // agent installed later is not used while stickiness is on.
        if (mHonorHistoricalByodApiUsage && checkForPreviousByodSelection(context)) {
            Logger.i(TAG, "FidoByodApi used based on previous/sticky FidoByodApi usage");
            return new FidoByodApi(appSdkConfig, context);
        }
        if (agentAuthTarget == null) {
            agentAuthTarget = FidoAgentApi.getDefaultFidoAgentTarget(context);
        }

        if (isFidoAgentPresentAndEnabled(context, agentAuthTarget)) {
            boolean isOfficalVzwFidoAgentApp = FidoAgentApi.isOfficialFidoAgentPackage(context, agentAuthTarget);
            if (!isOfficalVzwFidoAgentApp) {
                Logger.w(TAG, "Detected unofficial FidoAgent");
            }
            if (isOfficalVzwFidoAgentApp || mAllowUnofficialFidoAgentPackages) {
                if (!isPixelDeviceWithDataLossIssue()) {
                    Logger.i(TAG, "FIDO Agent had been detected on device, FidoAgentAPI will be used");
                    return new FidoAgentApi(appSdkConfig, agentAuthTarget);
                } else {
                    Logger.i(TAG, "FidoAgent detected on Pixel w/ data loss. FidoByodApi will be used.");
                }
            } else {
                // device has FIDO Agent, but app was not recognized
                Logger.w(TAG, "FidoAgent found, but unrecognized signing certificate. FidoByodApi will be used");
            }
        } else {
            Logger.i(TAG, "FIDO Agent had not been detected on device, FidoByodApi will be used");
        }

        // Written before returning so the choice survives process restarts; a failed write is only
        // logged and FidoByodApi is still returned.
        persistByodSelection(context);
        return new FidoByodApi(appSdkConfig, context);
    }

    /**
     * Returns true only when PackageManager reports the component enabled, or reports the default
     * state and the package's matching activity is enabled. Returns false for a null target, a
     * missing package or component, and any disabled or unknown state.
     */
    public boolean isFidoAgentPresentAndEnabled(Context appContext, ComponentName fidoAgent) {
        if (fidoAgent == null) {
            return false;
        }

        PackageManager pm = appContext.getPackageManager();
        try {
            // PackageManager throws IllegalArgumentException here when the component does not
            // exist, which is caught below.
            int compEnabledState = pm.getComponentEnabledSetting(fidoAgent);
            switch (compEnabledState) {
                // Default state means the manifest decides, so the package's activities are read
                // and the matching one's own enabled flag is used.
                case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
                    PackageInfo piff = pm.getPackageInfo(fidoAgent.getPackageName(), PackageManager.GET_ACTIVITIES);
                    if (piff.activities == null) {
                        return false;
                    }
                    for (ComponentInfo ci : piff.activities) {
                        // Matches on the class name, so a component that exists but is not an
                        // activity is not found here and yields false.
                        if (ci.name.equals(fidoAgent.getClassName())) {
                            boolean enabled = ci.isEnabled();
                            Logger.d(TAG, "FidoAgent target component is in default " + (enabled ? "ENABLED" : "DISABLED") + " state");
                            return enabled;
                        }
                    }
                    Logger.d(TAG, "FidoAgent target componentInfo was not found");
                    return false;
                case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                    Logger.d(TAG, "FidoAgent target component is ENABLED (" + compEnabledState + ")");
                    return true;
                case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
                case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED:
                    Logger.d(TAG, "FidoAgent target component is DISABLED (" + compEnabledState + ")");
                    return false;
                default:
                    Logger.w(TAG, "FidoAgent target component is in unknown state (" + compEnabledState + "). treating as not enabled");
                    return false;
            }
        } catch (IllegalArgumentException componentNotNotFoundEx) {
            Logger.d(TAG, "FidoAgent target component was not found.");
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d(TAG, "FidoAgent target package was not found.");
            return false;
        }
    }

    private boolean checkForPreviousByodSelection(Context context) {
        return new File(context.getFilesDir(), "vzw_fdo_byodapi_marker.txt").exists();
    }

    /**
     * Creates the marker at most once; an existing marker is left as it is.
     */
    private void persistByodSelection(Context context) {
        if (checkForPreviousByodSelection(context)) {
            return;
        }

        // Opening the stream in private mode creates an empty file. Nothing is written, and
        // try-with-resources closes it at once.
        try (FileOutputStream outputStream = context.openFileOutput("vzw_fdo_byodapi_marker.txt", Context.MODE_PRIVATE)) {
            Logger.d(TAG, "Created BYOD selection marker file");
        } catch (IOException e) {
            Logger.w(TAG, "Error creating BYOD selection marker file");
        }
    }

    /**
     * A device counts as affected only if all three hold: the manufacturer matches ignoring case,
     * Build.DEVICE lowercased in the English locale is in PIXEL_IMPACTED_DEVICES, and Build.ID
     * sorts before "QQ2A". A null DEVICE or ID counts as not affected.
     */
    public boolean isPixelDeviceWithDataLossIssue() {
        if (!"google".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }

        if ((Build.DEVICE == null) || !PIXEL_IMPACTED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.ENGLISH))) {
            return false;
        }

        // check build ID: builds ordered before "QQ2A" are impacted.
        boolean builtBeforeFix = ((Build.ID != null) && ("QQ2A".compareToIgnoreCase(Build.ID) > 0));

        Logger.d(TAG, String.format(
                Locale.ENGLISH,
                "Pixel device %s impacted by MVS data loss issue (make:'%s', model:'%s', device:'%s', build:'%s') ",
                builtBeforeFix ? "IS" : "IS NOT",
                Build.MANUFACTURER, Build.MODEL, Build.DEVICE, Build.ID));

        // The comparison is plain string order. "QQ1A.X" differs at its third character ('1'
        // before '2'), giving a positive result, so the build counts as affected. "QQ2A.X" shares
        // the prefix and is longer, giving a negative result, so the build counts as fixed.
        return builtBeforeFix;
    }

}
