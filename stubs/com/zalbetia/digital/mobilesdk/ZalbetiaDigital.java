// Stand-in for com.zalbetia.digital.mobilesdk.ZalbetiaDigital (in-app survey SDK): only the members this app calls; no survey engine, so no form is ever shown.
package com.zalbetia.digital.mobilesdk;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/** Entry point of the survey SDK: keeps the activity, parameters and listener it is given. */
public final class ZalbetiaDigital {

    private static Activity activity;
    private static Application application;
    private static final Map<String, Object> customParameters = new HashMap<>();
    private static MDFormListener formListener;

    private ZalbetiaDigital() {
    }

    public static void setActivity(Activity activity) {
        ZalbetiaDigital.activity = activity;
    }

    public static void init(Application application, String apiKey, MDResultCallback callback) {
        ZalbetiaDigital.application = application;
        if (callback != null) {
            if (apiKey == null || apiKey.isEmpty()) {
                callback.onError(new MDExternalError("Missing API key"));
            } else {
                callback.onSuccess();
            }
        }
    }

    public static void setCustomParameters(HashMap<String, Object> parameters) {
        if (parameters != null) {
            customParameters.putAll(parameters);
        }
    }

    public static void setFormListener(MDFormListener listener) {
        formListener = listener;
    }

    public static void showForm(String formId, MDResultCallback callback) {
        if (callback != null) {
            callback.onError(new MDExternalError("Form " + formId + " is not available"));
        }
    }
}
