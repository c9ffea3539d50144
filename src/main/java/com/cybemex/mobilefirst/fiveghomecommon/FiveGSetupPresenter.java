/*
 * Extends a base presenter so that every request it issues carries a tracking entry, and posts
 * analytics and device logs as JSON over a Volley queue. Construction replaces the inherited
 * request executor with a wrapper that adds the tracking entry and then calls the original
 * executor. The analytics and log methods wrap their data and pass it to postToServer, which
 * builds the address from APN flags and drops the post when the queue, service or address cannot
 * be used. The queue, network and reply listener are static, so all instances share them.
 */
package com.cybemex.mobilefirst.fiveghomecommon;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.NoCache;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.ApnFlags;
import unnamed.DiagnosticInfo;
import unnamed.EventBus2;
import unnamed.FileLogger2;

public class FiveGSetupPresenter extends BasePresenter {
    /**
     * One instance is shared by every presenter and handles both success and error replies.
     */
    private static TrackResponseListener responseListener = new TrackResponseListener();
    /**
     * Created once, on the first post made after a network is held, and then reused by all
     * instances.
     */
    private static RequestQueue requestQueue;
    private static Network network;

    private RequestExecutor originalExecutor;

    public FiveGSetupPresenter(EventBus2 bus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                               AnalyticsReporter analyticsUtil, EventBus2 regExpBus, RequestCache cache, Network mockNetwork) {
        super(bus, requestExecutor, deviceInfo, analyticsUtil, regExpBus, cache);
        // Only the first network given is kept. A later instance that passes another network
        // leaves the shared one unchanged.
        if (network == null) {
            network = mockNetwork;
        }
        installRequestTracking();
    }

    /**
     * This constructor sets no network, so posts are dropped until some instance has been built
     * with one.
     */
    public FiveGSetupPresenter(EventBus2 bus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                               AnalyticsReporter analyticsUtil, EventBus2 regExpBus, RequestCache cache) {
        super(bus, requestExecutor, deviceInfo, analyticsUtil, regExpBus, cache);
        installRequestTracking();
    }

    private void installRequestTracking() {
        // The original executor is kept so that the wrapper can forward to it after adding the
        // tracking entry.
        originalExecutor = requestExecutor;
        requestExecutor = new RequestExecutor() {
            @Override
            public void executeRequest(Resource resource) {
                addTrackingParameters(resource);
                originalExecutor.executeRequest(resource);
            }

            @Override
            public void executeRequest(Resource resource, String tag) {
                addTrackingParameters(resource);
                originalExecutor.executeRequest(resource, tag);
            }
        };
    }

    /**
     * Adds one entry, appRqstTrack, which holds a JSON string with the TDN, the session hash and a
     * fresh request id. A null parameter map from the resource is logged.
     */
    private void addTrackingParameters(Resource resource) {
        Map<String, String> params = resource.getExtraParameters();
        if (params == null) {
            params = new HashMap<>();
            FileLogger2.d("Tracker", "resource.getExtraParameters is null");
        }
        JsonObject appRqstTrack = new JsonObject();
        appRqstTrack.add("TDN", new JsonPrimitive(DiagnosticInfo.companion.getTdn()));
        appRqstTrack.add("sessionHash", new JsonPrimitive(DiagnosticInfo.companion.getSessionHash()));
        // A random UUID with its dashes removed gives 32 hex characters, so each request gets its
        // own id.
        appRqstTrack.add("requestId", new JsonPrimitive(UUID.randomUUID().toString().replace("-", "")));
        params.put("appRqstTrack", appRqstTrack.toString());
    }

    /**
     * The inherited trackAction runs even for a null action. Only a non-null action also produces
     * a logged event.
     */
    public void trackActionEvent(final Action action) {
        //Track analytics for action
        trackAction(action);
        if (action != null) {
            // A null title or page type becomes an empty string, and the title is lowercased, so a
            // title of Pay Now is sent as pay now.
            String actionTitle = (action.getTitle() != null) ? action.getTitle().toLowerCase() : "";
            String actionPageType = (action.getPageType() != null) ? action.getPageType() : "";

            final JsonObject data = new JsonObject();
            data.add("eventType", new JsonPrimitive("action"));
            data.add("actionPageType", new JsonPrimitive(actionPageType));
            data.add("actionTitle", new JsonPrimitive(actionTitle));

            sendAnalyticsEvent(data);
        }
    }

    /**
     * Fills in pageType from the analytics reporter only when data has none, then adds the time in
     * whole seconds, the TDN, the session hash and a request id. It nests the result as
     * RequestParams.data and posts it to logUIData. The caller's data object is changed in place.
     */
    public void sendAnalyticsEvent(JsonObject data) {
        JsonObject params = new JsonObject();
        JsonObject requestParams = new JsonObject();
        if (!data.has("pageType")) {
            String currentPageType = (analyticsUtil.getCurrentPageType() != null) ? analyticsUtil.getCurrentPageType() : "";
            data.add("pageType", new JsonPrimitive(currentPageType));
        }
        // Integer division drops the milliseconds, so 12999 ms since the epoch becomes 12.
        data.add("epochSec", new JsonPrimitive(System.currentTimeMillis() / 1000));
        data.add("TDN", new JsonPrimitive(DiagnosticInfo.companion.getTdn()));
        data.add("sessionHash", new JsonPrimitive(DiagnosticInfo.companion.getSessionHash()));
        data.add("requestId", new JsonPrimitive(UUID.randomUUID().toString().replace("-", "")));
        requestParams.add("data", data);
        params.add("RequestParams", requestParams);
        sendUiLog(params);
    }

    /**
     * Unlike sendAnalyticsEvent, data goes in as RequestParams itself, with no timestamp or ids
     * added.
     */
    public void sendGen3Log(JsonObject data) {
        JsonObject params = new JsonObject();
        params.add("RequestParams", data);
        postToServer(params, "gen3Data");
        FileLogger2.d("5GHome", "Gen3Log: " + params.toString());
    }

    public void sendGen3DeviceOperation(JsonObject data) {
        JsonObject params = new JsonObject();
        params.add("RequestParams", data);
        postToServer(params, "gen3DeviceOperation");
        FileLogger2.d("5GHome", "Gen3DeviceOperation: " + params.toString());
    }

    private void sendUiLog(JsonObject params) {
        postToServer(params, "logUIData");
    }

    private void postToServer(JsonObject params, String service) {
        // The shared queue is created and started on first use, once a network is held.
        if (requestQueue == null) {
            // With no network held, the post is dropped without error. The queue stays uncreated,
            // so a later call can try again.
            if (network == null) {
                return;
            }
            requestQueue = new RequestQueue(new NoCache(), network);
            requestQueue.start();
        }
        if (service == null || service.isEmpty()) {
            return;
        }
        String prefix = ApnFlags.apnPrefix;
        // When apnRequired is set, the server address constant replaces the APN prefix.
        prefix = ApnFlags.apnRequired ? MVMRCConstants.mfServerURL : prefix;
        String url = prefix + "/mobileFirstSS/" + service;
        // Drops the post when the prefix is not a web address. A null prefix, for example, gives a
        // string starting with null, so the post is dropped.
        if (!url.startsWith("http")) {
            return;
        }
        String strParam = params.toString();
        JsonRequest request = new JsonRequest(Request.Method.POST, url, strParam, responseListener, responseListener) {
            @Override
            protected Response parseNetworkResponse(NetworkResponse response) {
                return null;
            }

            // Every request compares equal here, so no ordering among them is set.
            @Override
            public int compareTo(Object o) {
                return 0;
            }
        };
        requestQueue.add(request);
    }

    /**
     * Serves as both reply listeners. Error replies are ignored, and successful ones are cast to
     * JSONObject and passed to handleResponse, which does nothing.
     */
    public static class TrackResponseListener implements Response.ErrorListener, Response.Listener {
        @Override
        public void onErrorResponse(VolleyError error) {

        }

        @Override
        public void onResponse(Object response) {
            handleResponse((JSONObject) response);
        }

        public void handleResponse(JSONObject response) {

        }

        /**
         * Each callback getter in this class returns a callback whose notify does nothing.
         */
        public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
            return new Callback<E>() {
                @Override
                public void notify(E result) {

                }
            };
        }

        public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
            return new Callback<R>() {
                @Override
                public void notify(R result) {

                }
            };
        }

        public <R extends BaseResponse> Callback<R> getOnPageErrorCallback() {
            return new Callback<R>() {
                @Override
                public void notify(R response) {

                }
            };
        }
    }
}
