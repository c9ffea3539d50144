package com.soltefen.mobile.service;

import com.soltefen.mobile.events.model.Event;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface ServiceApi {

    /**
     * Request id for batched sends and the last slot of pendingCallbacks (index 5 of
     * SERVICE_NAMES).
     */
    int SEND_BATCH_FLAG = 5;
    int DEFAULT_SERVICE = 1;
    int SERVICE_ID_SESSION = 2;
    String EXTRA_REQUEST = "Request";
    /**
     * ResultHandler ignores any result whose code is not this one.
     */
    int RESULT_CODE_CALLBACK = 85492;
    String EXTRA_EVENTS = "events";
    String EXTRA_EVENT_IDS = "event_ids";
    String EXTRA_SESSION = "session";
    String EXTRA_RECEIVER = "receiver";
    String EXTRA_RESULT = "result";
    String EXTRA_COMPLETED_EVENTS = "completedEvents";
    String EXTRA_CUSTOM_DATA = "customData";
    String EXTRA_AGENT_METADATA = "agentMetadata";
    String EXTRA_TOKEN = "token";
    String EXTRA_SECURITY_BREACH = "securityBreach";
    int SERVICE_ID_NONE = 0;
    int SERVICE_ID_EVENTS = 1;
    int SERVICE_ID_EVENT_IDS = 2;
    int SERVICE_ID_CONFIG = 4;

    /**
     * Its length sizes ServiceClient.pendingCallbacks, so every request id used as a slot must be
     * 0 to 5. Any other id makes AtomicReferenceArray throw IndexOutOfBoundsException.
     */
    String[] SERVICE_NAMES = new String[]{"Event", "EventIds", "FetchConfiguration", "DatabaseStore", "FAILURE", "BatchEvent"};

    /**
     * callback result.
     */
    interface ResultCallback {
        /**
         * Called on the client's handler thread, after the request slot has already been freed.
         */
        void onResult(BundleReader result);

        /**
         * Called when launching the service intent throws. The callback then gets no onResult for
         * that request.
         */
        void onError(Throwable th);
    }

    /**
     * callback details.
     */
    interface BundleReader {

        /**
         * A missing key yields the Bundle default: null here, 0 for getInt and false for
         * getBoolean.
         */
        String getString(String key);

        int getInt(String key);

        boolean getBoolean(String key);

    }

    /**
     * Application meta data provider.
     */
    interface AppConfig {

        /**
         * ServiceClient casts the implementation to Parcelable when building intents, and to
         * AgentMetadata when storing tokens. It must therefore be both.
         */
        String KEY_URL = "url";

        String KEY_APPLICATION_CONFIG_URL = "applicationConfigUrl";

        String KEY_IS_INTERNAL_CONFIG = "isInternalConfig";

        String KEY_IS_HYBRID_MODE = "isHybridMode";

        String KEY_DISABLE_NEW_SESSIONIZING = "disableNewSessionizing";

        String KEY_APP_ID = "appid";

        String KEY_USER_PROPERTIES = "userProperties";

        String KEY_CERT = "cert";

        String KEY_SAFE_SSL = "safe_ssl";

        String KEY_SDK_TYPE = "sdkType";

        String KEY_IS_FRAGMENTS_SUPPORTED = "isFragmentsSupported";

        String KEY_IS_ANDROIDX_SUPPORTED = "isAndroidXSupported";

        String KEY_CONFIG_PATH = "configPath";

        String KEY_PERMIT_OFFLINE_EXECUTION = "permitOfflineExecution";

        String KEY_CUID = "CUID";

        String KEY_DISABLE_NATIVE_DETECTION = "disableNativeDetection";

        String KEY_REACT_NATIVE = "ReactNative";

        String getAppId();

        String getConfigPath();

        JSONObject getUserProperties();

        String getSdkType();

        boolean isInternalConfig();

        /**
         * Replaced by ServiceClient whenever a result carries a non-empty token bundle.
         */
        Map<String, String> getTokens();

        String getApplicationConfigUrl();

        String getUrl();

        String getCuid();

        boolean isHybridMode();

        boolean isPermitOfflineExecution();
    }

    /**
     * Sends given events using the supplied result receiver.
     *
     * @param events   events to be sent.
     * @param batch,   whether to send the events as a batch request.
     * @param callback callback.
     */
    void sendEvents(List<? extends Event> events, boolean batch,
                    ResultCallback callback);


    /**
     * Marks events as done using supplied result receiver.
     *
     * @param eventIds events that successfully completed.
     * @param session  session the events belong to.
     * @param callback callback.
     */
    void sendEventIds(List<Integer> eventIds, String session,
                      ResultCallback callback);

    /**
     * @param serviceId service to check.
     * @return true if service is currently processing request, false otherwise.
     */
    boolean isProcessing(int serviceId);
}
