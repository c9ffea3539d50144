/*
 * Sends a request intent by redirecting it to IntentHelperActivity in this app and starting it
 * through ActivityStarter, which reports back to the given response receiver.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.app.Activity;
import com.dorrotro.android.client.utils.ActivityStarter;
import android.content.Context;
import android.content.Intent;

public class UafIntentCommClient implements ICommunicationClient {
    private static final String TAG = "UafIntentCommClient";
    private final Context mContext;

    public UafIntentCommClient(Context context) {
        this.mContext = context;
    }

    @Override
    public long sendRequest(String packageName, String serviceName, Object request, ICommunicationClientResponse responseReceiver) {
        // The request must be an Intent, and it is modified in place. packageName and serviceName
        // are not used.
        Intent intent = (Intent) request;
        intent.setClass(this.mContext, IntentHelperActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // A non-activity context needs new-task launch flags
        if (!(this.mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ActivityStarter.startActivityForResult(this.mContext, intent, responseReceiver, 0);
        // Always returns 0 as the request handle.
        return 0L;
    }
}
