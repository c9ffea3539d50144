package com.dorrotro.android.client.oobsdk.service;

import android.content.Context;
import android.content.Intent;

import com.dorrotro.android.client.oobsdk.OobReceiver;
import com.dorrotro.android.client.utils.Logger;

/**
 * Default start listener of OobReceiver: hands the OOB message (scanned QR code or push payload)
 * to the given activity, which processes it with OobReceiver.processMessage. Without an activity
 * class the app's launch activity is used.
 */
public class StartListener implements OobReceiver.IStartListener {

    public static final String TAG = StartListener.class.getSimpleName();

    public static final String EXTRA_OOB_MESSAGE_TYPE = "oob_message_type";
    public static final String EXTRA_OOB_MESSAGE = "oob_message";

    public final Context context;
    public final Class<?> activity;

    public StartListener(Context context, Class<?> activity) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.activity = activity;
    }

    @Override
    public void onStart(OobReceiver.MessageType type, String message) {
        Intent intent;
        if (activity != null) {
            intent = new Intent(context, activity);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                Logger.e(TAG, "No activity to hand the OOB message to");
                return;
            }
        }
        intent.putExtra(EXTRA_OOB_MESSAGE_TYPE, type.name());
        intent.putExtra(EXTRA_OOB_MESSAGE, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
