/*
 * Registers a Target extension with the mobile core and exchanges events with it. The constructor
 * attaches TargetVECEventListener to configuration, lifecycle, identity, analytics and Target
 * response events, so the core's replies reach that listener. Static methods build request events
 * (analytics context data, view notifications, view prefetch) and dispatch them through
 * MobileCore. Prefetch and view-notification requests read stored settings from the
 * TargetPreferences singleton that the listener keeps up to date. One shared callback logs
 * registration and dispatch errors.
 */
package com.adobe.target.mobile;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionError;
import com.adobe.marketing.mobile.ExtensionErrorCallback;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.TargetParameters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger2;
import unnamed.TargetConstants;
import unnamed.TargetConstants2;
import unnamed.TargetJsonUtils;
import unnamed.TargetPreferences;
import unnamed.TargetUtils;

public class TargetVECExtension extends Extension {

    /**
     * A single callback is shared by every registration and dispatch; it only logs the error code
     * and name, so failures never reach the callers.
     */
    private static final ExtensionErrorCallback<ExtensionError> errorCallback = new ExtensionErrorCallback<ExtensionError>() {
        @Override
        public void error(final ExtensionError extensionError) {
            Logger2.logError(TargetConstants.TAG, String.format("An extension error has occurred: %s %s",
                    extensionError.getErrorCode(),
                    extensionError.getErrorName()));
        }
    };

    /**
     * Listeners are registered in the constructor, so they are in place as soon as the core
     * creates the extension; every registration uses the same listener class, which picks a
     * handler from the event type.
     */
    public TargetVECExtension(final ExtensionApi extensionApi) {
        super(extensionApi);
        Logger2.logDebug(TargetConstants.TAG, "Extension Registered successfully.");
        // Register listeners
        registerConfigurationListener();
        registerLifecycleListener();
        registerIdentityListener();
        registerAnalyticsListener();
        registerTargetListeners();
    }

    /**
     * Fire Analytics context data to core
     *
     * @param contextData context data to send
     */
    public static void sendAnalyticsForTarget(Map<String, String> contextData) {

        // A null or empty map returns without dispatching any event.
        if (contextData == null || contextData.isEmpty()) {
            return;
        }

        // The payload carries a fixed action name, an internal-tracking flag set to true and the
        // caller's context data map.
        Map<String, Object> data = new HashMap<>();
        data.put(TargetConstants2.EventDataKey.ACTION.getValue(), "AnalyticsForTarget");
        data.put(TargetConstants2.EventDataKey.TRACK_INTERNAL.getValue(), true);
        data.put(TargetConstants2.EventDataKey.CONTEXT_DATA.getValue(), contextData);

        Event event = new Event.Builder("AnalyticsForTargetRequest",
                TargetConstants2.EventType.ANALYTICS.getValue(),
                TargetConstants2.EventSource.REQUEST_CONTENT.getValue())
                .setEventData(data).build();

        Logger2.logDebugFormatted("Firing Event %s with payload as %s", "AnalyticsForTargetRequest", contextData.toString());
        MobileCore.dispatchEvent(event, errorCallback);
    }

    /**
     * Method sets a listener for configuration event
     */
    private void registerConfigurationListener() {
        getApi().registerEventListener(TargetConstants2.EventType.CONFIGURATION.getValue(),
                TargetConstants2.EventSource.RESPONSE_CONTENT.getValue(),
                TargetVECEventListener.class,
                errorCallback);
    }

    /**
     * Method sets a listener for lifecycle event
     */
    private void registerLifecycleListener() {
        getApi().registerEventListener(TargetConstants2.EventType.LIFECYCLE.getValue(),
                TargetConstants2.EventSource.RESPONSE_CONTENT.getValue(),
                TargetVECEventListener.class,
                errorCallback);
    }

    /**
     * Method sets a listener for Identity event
     */
    private void registerIdentityListener() {
        // Identity is the only listener here registered on the RESPONSE_IDENTITY source for its
        // own event type.
        getApi().registerEventListener(TargetConstants2.EventType.IDENTITY.getValue(),
                TargetConstants2.EventSource.RESPONSE_IDENTITY.getValue(),
                TargetVECEventListener.class,
                errorCallback);
    }

    /**
     * Method sets a listener for analytics event
     */
    private void registerAnalyticsListener() {
        getApi().registerEventListener(TargetConstants2.EventType.ANALYTICS.getValue(),
                TargetConstants2.EventSource.RESPONSE_CONTENT.getValue(),
                TargetVECEventListener.class,
                errorCallback);
    }

    /**
     * Method sets a listener for target responses
     */
    private void registerTargetListeners() {
        // Target events are registered for two sources, so the listener hears both;
        // handleTargetEvent then keeps only the prefetch-response and preview-lifecycle names.
        getApi().registerEventListener(TargetConstants2.EventType.TARGET.getValue(),
                TargetConstants2.EventSource.RESPONSE_IDENTITY.getValue(),
                TargetVECEventListener.class,
                errorCallback);
        getApi().registerEventListener(TargetConstants2.EventType.TARGET.getValue(),
                TargetConstants2.EventSource.RESPONSE_CONTENT.getValue(),
                TargetVECEventListener.class,
                errorCallback);
    }

    /**
     * Fire a target view notification event.
     * Fires event to core extension with data.
     *
     * @param viewNotifications list of view notifications
     */
    public static void sendViewNotifications(List<Object> viewNotifications) {
        // An empty list returns without dispatching any event.
        if (TargetUtils.isListEmpty(viewNotifications)) {
            return;
        }

        TargetPreferences targetPreferences = TargetPreferences.getInstance();
        Map<String, Object> data = new HashMap<>();
        data.put(TargetConstants2.ParameterKey.VIEW_NOTIFICATIONS.getValue(), viewNotifications);
        // The property token stored from the last configuration event is attached to every
        // notification request.
        data.put(TargetConstants2.ParameterKey.PROPERTY_TOKEN.getValue(), targetPreferences.getTargetAtProperty());

        Event event = new Event.Builder("TargetViewNotificationRequest",
                TargetConstants2.EventType.TARGET.getValue(),
                TargetConstants2.EventSource.REQUEST_CONTENT.getValue()).setEventData(data).build();
        Logger2.logDebugFormatted("Firing Event %s", "TargetViewNotificationRequest");
        MobileCore.dispatchEvent(event, errorCallback);
    }

    /**
     * Dispatches event to core to trigger a views prefetch
     *
     * @param cacheOnly to indicate whether we want to save response data in cache or immediately display data
     */
    public static void sendPrefetchRequest(boolean cacheOnly) {
        final Map<String, Object> data = new HashMap<>();

        // Build tareget parameters and add it to data map
        final TargetParameters targetParameters = TargetJsonUtils.buildTargetParameters(TargetPreferences.getInstance(), false);
        if (targetParameters != null) {
            if (targetParameters.getParameters() != null && targetParameters.getParameters().size() > 0) {
                data.put(TargetConstants2.ParameterKey.MBOX_PARAMETERS.getValue(), targetParameters.getParameters());
            }

            if (targetParameters.getProfileParameters() != null && targetParameters.getProfileParameters().size() > 0) {
                data.put(TargetConstants2.ParameterKey.PROFILE_PARAMETERS.getValue(), targetParameters.getProfileParameters());
            }

            if (targetParameters.getOrder() != null && targetParameters.getOrder().getId() != null) {
                data.put(TargetConstants2.ParameterKey.ORDER_PARAMETERS.getValue(), TargetJsonUtils.orderToMap(targetParameters.getOrder()));
            }

            if (targetParameters.getProduct() != null && targetParameters.getProduct().getId() != null) {
                data.put(TargetConstants2.ParameterKey.PRODUCT_PARAMETERS.getValue(), TargetJsonUtils.productToMap(targetParameters.getProduct()));
            }
        }

        // cacheOnly is always sent, and the listener reads a flag under the same key from the
        // prefetch response.
        data.put(TargetConstants2.ParameterKey.CACHE_ONLY.getValue(), cacheOnly);
        data.put(TargetConstants2.ParameterKey.SHOULD_PREFETCH_VIEWS.getValue(), true);

        final Event targetEvent = new Event.Builder("TargetViewPrefetchRequest",
                TargetConstants2.EventType.TARGET.getValue(),
                TargetConstants2.EventSource.REQUEST_CONTENT.getValue()).setEventData(data).build();
        Logger2.logDebugFormatted("Firing Event %s", "TargetViewPrefetchRequest");
        MobileCore.dispatchEvent(targetEvent, errorCallback);
    }

    @Override
    public String getName() {
        // Returns the fixed name under which the core identifies this extension.
        return "TargetVECExtension";
    }

    @Override
    public final String getVersion() {
        return "1.0";
    }

    @Override
    public void onUnregistered() {
        // Unregistering only logs; stored preferences and overlay state are left as they are.
        Logger2.logDebug(TargetConstants.TAG, "Extension unregistered successfully");
    }

}
