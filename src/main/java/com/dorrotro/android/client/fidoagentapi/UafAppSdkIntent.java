/*
 * Launches a FIDO UAF client activity for a prepared request intent and reports whether the launch
 * started. A lazily created singleton keeps the Context from init and the selected client package.
 * processUAFMessage picks the target component, either an explicit one carried in the intent or
 * the first activity resolved in the selected package. startUAFClientActivity then sets the FIDO
 * action and MIME type and starts that component for a result. init must run before the lookup
 * path is used, because that path reads the stored Context.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Random;

public class UafAppSdkIntent {
    private static UafAppSdkIntent instanceSdk;
    private static final String TAG = "UafAppSdkIntent";
    private String mSelectedMfac = null;
    private Context mContext = null;

    public static UafAppSdkIntent instance() {
        if (instanceSdk == null) {
            instanceSdk = new UafAppSdkIntent();
        }
        return instanceSdk;
    }

    private UafAppSdkIntent() {
    }

    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * An ExplicitComponentName extra bypasses the package lookup and the configuration check
     * entirely.
     */
    public Outcome processUAFMessage(Activity act, Intent uafMsg) {
        ComponentName cname = (ComponentName) uafMsg.getParcelableExtra("ExplicitComponentName");
        if (cname != null) {
            uafMsg.setComponent(cname);
            return startUAFClientActivity(act, uafMsg);
        }
        PackageManager pm = this.mContext.getPackageManager();
        Intent intentToFindComponent = new Intent();
        intentToFindComponent.setPackage(this.mSelectedMfac);
        // The MIME type filter is added only when no custom client is configured, so a custom
        // client is matched by package alone.
        if (AppSDKConfig.getInstance(this.mContext).get(AppSDKConfig.Key.customClient) == null || AppSDKConfig.getInstance(this.mContext).get(AppSDKConfig.Key.customClient).getAsString() == null) {
            intentToFindComponent.setType("application/fido.uaf_client+json");
        }
        // The value 64 is PackageManager.GET_RESOLVED_FILTER.
        List<ResolveInfo> list = pm.queryIntentActivities(intentToFindComponent, 64);
        // With no selected package or no matching activity, NOT_INSTALLED is returned without
        // launching anything.
        if (list.isEmpty() || this.mSelectedMfac == null) {
            return Outcome.NOT_INSTALLED;
        }
        uafMsg.setComponent(new ComponentName(list.get(0).activityInfo.applicationInfo.packageName, list.get(0).activityInfo.name));
        return startUAFClientActivity(act, uafMsg);
    }

    private Outcome startUAFClientActivity(Activity act, Intent clientIntent) {
        Outcome result = Outcome.SUCCESS;
        // The request code falls in 1..32767: nextInt gives 0..32766, and adding 1 shifts that
        // range up.
        int requestCode = new Random().nextInt(32767) + 1;
        Logger.i(TAG, "startUAFClientActivity with requestCode " + Integer.toString(requestCode));
        clientIntent.setAction("org.fidoalliance.intent.FIDO_OPERATION");
        clientIntent.setType("application/fido.uaf_client+json");
        clientIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        try {
            act.startActivityForResult(clientIntent, requestCode);
            // Passing zero for both animations suppresses the transition, together with the
            // no-animation flag.
            act.overridePendingTransition(0, 0);
            return result;
        } catch (ActivityNotFoundException e) {
            Logger.w(TAG, "Error starting uaf client activity", e);
            // A failed launch clears the selected package, so later lookup-based calls return
            // NOT_INSTALLED until a package is selected again.
            this.mSelectedMfac = null;
            return Outcome.NOT_INSTALLED;
        }
    }
}
