package com.cybemex.engage;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.EngageJobIntentService;

import java.util.Locale;

import org.json.JSONException;

import unnamed.Engage;
import unnamed.SmartLink;
import unnamed.SmartLinkHandler;
import unnamed.SmartLinkImpl;
import unnamed.SmartLinkListener;

/**
 * Background worker for <i>SmartLink</i> requests.
 * <p>
 * The {@link #enqueuePendingSmartLink(android.content.Context, unnamed.SmartLinkListener)} and
 * {@link #enqueueDeferredDeeplink(android.content.Context, unnamed.SmartLink)} methods build the request
 * and hand it to {@link #enqueueWork(android.content.Context, Class, int, Intent)}, which places it into a queue.
 */
public class SmartLinkJobIntentService extends EngageJobIntentService {

    @Override
    public void onDestroy() {
        super.onDestroy();

        String.format(Locale.US, "Finalizing SmartLink Job Id=%d", 1001);
    }

    /**
     * Dispatches on the "action" extra written by the enqueue methods below. The action strings
     * here and there must stay identical, or the job falls through to the invalid-action branch.
     */
    @Override
    public void onHandleWork(Intent intent) {
        String action = intent.getStringExtra("action");

        SmartLinkHandler smartLinkHandler = new SmartLinkImpl(this);
        String.format(Locale.US, "Starting SmartLink Job Id=%d, Action=%s", 1001, action);
        if ("pendingSmartLink".equals(action)) {
            // The listener itself never travels in the intent. Only a flag does, and the listener
            // is looked up from Engage when the job runs. A listener passed to
            // enqueuePendingSmartLink therefore only decides whether a callback happens.
            boolean invokeCallback = intent.getBooleanExtra("invokeCallback", false);
            SmartLinkListener listener = invokeCallback ? Engage.getSmartLinkListener() : null;
            smartLinkHandler.retrieve(listener);
        } else if ("trackDeferredDeeplink".equals(action)) {
            try {
                // The SmartLink arrives as the JSON text produced by toJson in
                // enqueueDeferredDeeplink. A string that cannot be parsed is logged, and the job
                // ends without tracking a click.
                SmartLink smartLink = SmartLink.fromJsonString(intent.getStringExtra("smartLink"));
                smartLinkHandler.trackClick(smartLink);
            } catch (JSONException e) {
                Log.e("ENG-SmLnkJobIntService", "Error tracking deferred deeplink. Unable to parse SmartLink", e);
            }
        } else {
            String.format(Locale.US, "SmartLink Job Id=%s started with invalid Action=%s", 1001, action);

		}
    }

	/**
	 * Enqueues a request to retrieve a pending <i>SmartLink</i>.
	 *
	 * @param context           the application context.
	 * @param smartLinkListener when non-null, the registered callback is invoked once the pending link is retrieved.
	 */
	public static void enqueuePendingSmartLink(Context context, SmartLinkListener smartLinkListener) {
		Intent intent = new Intent();
		intent.putExtra("action", "pendingSmartLink");
		intent.putExtra("invokeCallback", smartLinkListener != null);

		// Both actions use job id 1001, so every SmartLink request goes through the same work
		// queue for this service.
		enqueueWork(context, SmartLinkJobIntentService.class, 1001, intent);

		String.format(Locale.US, "Enqueuing SmartLink Job Id=%d, Action=%s", 1001, "pendingSmartLink");
	}

	/**
	 * Enqueues a request to process a <i>DeferredDeeplink</i>, represented by the provided
	 * {@link unnamed.SmartLink}.
	 *
	 * @param context   the application context.
	 * @param smartLink the representation of a deferred deeplink.
	 */
	public static void enqueueDeferredDeeplink(Context context, SmartLink smartLink) {
		Intent intent = new Intent();
		intent.putExtra("action", "trackDeferredDeeplink");
		// smartLink must be non-null. It is serialized here so the worker can rebuild it with
		// SmartLink.fromJsonString.
		intent.putExtra("smartLink", smartLink.toJson().toString());

		enqueueWork(context, SmartLinkJobIntentService.class, 1001, intent);

		String.format(Locale.US, "Enqueuing SmartLink Job Id=%d, Action=%s", 1001, "trackDeferredDeeplink");

	}

}
