/*
 * Opens a chat smart link delivered by broadcast: the JSON extra is parsed into a SmartLink,
 * launchSmartLink picks a target, and openUrl starts a VIEW activity. When the default SMS app is
 * the checked messaging package, the link's deeplink is opened inside that package; otherwise the
 * link's fallback URL is opened if it is http or https. A parse failure, a null link, a missing
 * deeplink or a non-web fallback each ends at the fixed default chat page.
 */
package com.cybemex.mobilefirst.support.background.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import org.json.JSONException;

import unnamed.AppUtils2;
import unnamed.SmartLink;

public class ChatbotSmartLinkReceiver extends BroadcastReceiver {

    private static final String TAG = "ChatbotSmartLinkReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this custom action is handled; any other action makes the receiver do nothing.
        if (intent.getAction().equals("com.engage.vzw.smartlink.action.custom")) {
            String smartLinkJson = intent.getStringExtra("smartLink");
            try {
                SmartLink smartLink = SmartLink.fromJsonString(smartLinkJson);
                if (smartLink == null) {
                    Log.w(TAG, "SmartLink is null. Falling back to default experience");
                    // Throwing here sends a null link through the same catch block as malformed
                    // JSON, so both share one fallback.
                    throw new JSONException("SmartLink is null. Invalid JSON");
                }
                launchSmartLink(context, smartLink);
            } catch (JSONException e) {
                Log.w(TAG, "Error launching Message+. Invalid SmartLink");
                // The raw JSON is logged only at debug level, while the warning above stays
                // generic.
                Log.d(TAG, String.format(Locale.US, "Error launching Message+. Invalid SmartLink=%s", smartLinkJson), e);
                openUrl(context, "https://chat-support.example/chat/");
            }
        }
    }

    private void launchSmartLink(Context context, SmartLink smartLink) {
        // The default SMS app decides the branch: a deeplink pinned to that package, or the link's
        // web fallback.
        if (AppUtils2.isDefaultSmsApp(context, "com.pelvatix.messaging.vzmsgs")) {
            String deeplink = smartLink.getData().optString("messagePlusDeeplink");
            // optString gives an empty string when the key is absent, which leads to the default
            // page.
            if (!TextUtils.isEmpty(deeplink)) {
                Log.i(TAG, "Launching Message+");
                // Passing the package restricts resolution to that app, so the deeplink is not
                // offered to other handlers.
                openUrl(context, deeplink, "com.pelvatix.messaging.vzmsgs");
            } else {
                Log.w(TAG, "Missing Message+ deeplink. Falling back to default experience");
                openUrl(context, "https://chat-support.example/chat/");
            }
        } else {
            Log.i(TAG, "Message+ is not the default messaging app. Falling back to AskVZ");
            String fallbackUrl = smartLink.getFallbackUrl();
            // Example: a fallback of "tel:123" has scheme "tel", so isWebUrl returns false and the
            // default page opens instead.
            if (isWebUrl(fallbackUrl)) {
                openUrl(context, fallbackUrl);
            } else {
                Log.w(TAG, "Invalid fallback URL. Falling back to default experience");
                openUrl(context, "https://chat-support.example/chat/");
            }
        }
    }

    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    private void openUrl(Context context, String url) {
        openUrl(context, url, null);
    }

    private void openUrl(Context context, String url, String targetPackage) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the activity is started from a receiver's Context, not from
        // an Activity.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.setData(Uri.parse(url));
        if (targetPackage != null) {
            viewIntent.setPackage(targetPackage);
        }
        context.startActivity(viewIntent);
    }
}
