package com.cybemex.engage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import unnamed.Engage;

public class EngageInstallReferrerReceiver extends BroadcastReceiver {
    private static final String TAG = "ENG-InstallReferrerRcvr";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Case-insensitive match on the Play Store install referrer broadcast; any other action is
        // only logged.
        if ("com.android.vending.INSTALL_REFERRER".equalsIgnoreCase(intent.getAction())) {
            // Get sourceTag from the install referrer url
            String deepLink = intent.getStringExtra("referrer");
            // A null or empty referrer is ignored, and the source tag is left unchanged.
            if (!TextUtils.isEmpty(deepLink)) {
                try {
                    // Decode referrer
                    deepLink = URLDecoder.decode(deepLink, StandardCharsets.UTF_8.name());
                }
                catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    Log.e(TAG, "Error Url decoding referrer", e);
                    // UTF-8 is a required charset, so this fallback is expected to run only for
                    // malformed percent escapes; Uri.decode does not throw.
                    deepLink = Uri.decode(deepLink);
                }
                // Hand referrer over for further processing
                Engage.setSourceTag(deepLink);
                String.format(Locale.US, "Received Google Play Referrer=%s", deepLink);
                // Only the fact of receipt is logged, not the referrer value.
                Log.i(TAG, "Received Google Play Referrer");
            }
        }
        else {
            Log.w(TAG, String.format(Locale.US, "Not processing install referrer. Invalid Action=%s", intent.getAction()));
        }
    }
}
