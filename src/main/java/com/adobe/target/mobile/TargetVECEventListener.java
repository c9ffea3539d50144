/*
 * Routes events heard from the mobile core to one handler per event type, where the type comes
 * from the last dot-separated part of the event's type string. Configuration, lifecycle and
 * identity data are written into the shared TargetPreferences singleton. Configuration changes,
 * and some identity changes, are then reported to the ActivityOverlayManager singleton through
 * onConfigModified. Target events either switch preview mode on or off, with a toast on the
 * current activity, or pass prefetch results to the overlay manager's delivery manager. Analytics
 * events are only logged.
 */
package com.adobe.target.mobile;

import android.app.Activity;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityConfigCache;
import unnamed.ActivityOverlayManager;
import unnamed.AppMode;
import unnamed.JsonFactory;
import unnamed.JsonProviderImpl;
import unnamed.LoadException;
import unnamed.Logger2;
import unnamed.TargetConstants;
import unnamed.TargetConstants2;
import unnamed.TargetPreferences;
import unnamed.TargetUtils;
import unnamed.ToastHelper;

class TargetVECEventListener extends ExtensionListener {

    /**
     * One parser instance is reused for every lifecycle and identity event this listener hears; it
     * turns the raw event map into a JSON object.
     */
    private JsonFactory parser = new JsonProviderImpl();

    TargetVECEventListener(ExtensionApi extension, String type, String source) {
        super(extension, type, source);
    }

    /**
     * Handles Configuration Response Event
     * @param event : Configuration Response event
     */
    private void handleConfigurationEvent(final Event event) {

        final TargetPreferences targetPreferences = TargetPreferences.getInstance();
        // Collects whether any cached setting changed in this event, so the overlay manager gets
        // one combined flag; for example, if only autoFetch flips from false to true, the flag
        // ends up true.
        boolean needsClear = false;
        final Map<String, Object> eventData = event.getEventData();
        final Map<String, String> cachedConfig = targetPreferences.getConfigData();

        // Both the org id and the client code must be non-empty; otherwise the method only warns,
        // and neither preferences nor the overlay manager are touched.
        if (TargetUtils.isMapEmpty(eventData) ||
                TargetUtils.isNullOrEmpty((String) eventData.get("experienceCloud.org")) ||
                TargetUtils.isNullOrEmpty((String) eventData.get("target.clientCode"))) {
            Logger2.logWarning(TargetConstants.TAG, "clientCode and imsOrgId missing in received SDK Config event!");
        } else {
            // Update TargetPreferences if valid client code/imsOrgID
            if (TargetUtils.isMapEmpty(cachedConfig) ||
                    !eventData.get("experienceCloud.org").equals(cachedConfig.get("experienceCloud.org")) ||
                    !eventData.get("target.clientCode").equals(cachedConfig.get("target.clientCode"))) {
                needsClear = true;
                // Cache config received through configuration response event
                final Map<String, String> config = new HashMap<>();
                config.put("experienceCloud.org", (String) eventData.get("experienceCloud.org"));
                config.put("target.clientCode", (String) eventData.get("target.clientCode"));
                targetPreferences.setConfigData(config);
            }

            // Each optional key is applied only when present, so an absent key keeps the stored
            // preference; every real change also sets needsClear.
            if (eventData.containsKey("target.autoFetch")) {
                final boolean autoFetch = (boolean) eventData.get("target.autoFetch");
                if (autoFetch != targetPreferences.isTargetAutoFetch()) {
                    needsClear = true;                              // If there is autoFetch flag change, set clear delivery to true
                    targetPreferences.setTargetAutoFetch(autoFetch);
                }
            }

            if (eventData.containsKey("target.fetchBackground")) {
                final boolean fetchBackground = (boolean) eventData.get("target.fetchBackground");
                if (fetchBackground != targetPreferences.isTargetFetchBackground()) {
                    needsClear = true;
                    targetPreferences.setTargetFetchBackground(fetchBackground);
                }
            }

            // A null property token or privacy value is skipped, so it never overwrites the stored
            // value.
            if (eventData.containsKey("target.propertyToken")) {
                final String atProperty = (String) eventData.get("target.propertyToken");
                if (atProperty != null && !atProperty.equals(targetPreferences.getTargetAtProperty())) {
                    needsClear = true;                              // If there is an atProperty change, set clear delivery to true
                    targetPreferences.setTargetAtProperty(atProperty);
                }
            }

            if (eventData.containsKey("global.privacy")) {
                final String privacy = (String) eventData.get("global.privacy");
                if (privacy != null && !privacy.equals(targetPreferences.getGlobalPrivacy())) {
                    needsClear = true;
                    targetPreferences.setGlobalPrivacy(privacy);
                }
            }

            // Runs for every valid configuration event, even when nothing changed, in which case
            // needsClear is false.
            ActivityOverlayManager.getInstance().onConfigModified(needsClear);
            Logger2.logDebug(TargetConstants.TAG, "ConfigEventJSON: " + event.getEventData().toString());
        }
    }

    /**
     * Handles LifeCycle Response Event
     * @param event : Lifecycle Response event
     */
    private void handleLifecycleEvent(final Event event) {

        if (event.getEventData() != null) {
            Logger2.logDebug(TargetConstants.TAG, "LifeCycleEventJSON: "  + event.getEventData().toString());

            try {
                // The raw lifecycle map is converted, enriched by injectLifecycleData and stored
                // as a string; a LoadException skips storing and is only logged.
                final JsonFactory.JsonObject2 lifecycleData = parser.jsonFromRawMap(event.getEventData());
                final JsonFactory.JsonObject2 lifeCycleParams = TargetUtils.injectLifecycleData(lifecycleData, parser);
                TargetPreferences.getInstance().setLifeCycleParams(lifeCycleParams.toString());
            } catch (final LoadException e) {
                Logger2.logDebug(TargetConstants.TAG, "Unable to handle Lifecycle event" + e);
            }
        }
    }

    /**
     * Toasts must be shown on the UI thread, and runOnUiThread moves the call there when the event
     * arrives on another thread.
     */
    private void showOnUiThread(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(activity, message);
            }
        });
    }

    /**
     * Handles Identity Response Event
     * @param event : Identity Response event
     */
    private void handleIdentityEvent(final Event event) {
        // Save event data in targetPreferences.
        if (event.getEventData() != null) {
            Logger2.logDebug(TargetConstants.TAG, "IdentityEventJSON: "  + event.getEventData().toString());

            try {
                final JsonFactory.JsonObject2 identityData = parser.jsonFromRawMap(event.getEventData());
                // An empty identity payload, or one without a MID, returns before anything is
                // stored and before onConfigModified is called.
                if (TargetUtils.isObjectEmpty(identityData)) {
                    return;
                }

                final TargetPreferences targetPreferences = TargetPreferences.getInstance();

                // Ignore data that carries no MID.
                if (identityData.optString(TargetConstants2.IdentityKey.MID.getValue(), null) == null)
                    return;

                // Identity params are stored before the visitor id comparison, so they are
                // refreshed even when the MID has not changed.
                targetPreferences.setIdentityParams(identityData.toString());

                String existingVisitorId = identityData.getString(TargetConstants2.IdentityKey.MID.getValue());
                // An unchanged MID returns here and skips the delivery refresh below; a new MID is
                // saved and falls through.
                if (targetPreferences.getMarketingCloudVisitorId().equals(existingVisitorId))
                {
                    return;
                }

                targetPreferences.setMarketingCloudVisitorId(existingVisitorId);
            } catch (final LoadException e) {
                Logger2.logDebug(TargetConstants.TAG, "Unable to handle Identity event" + e);
            }
            // Reached after a new MID is saved or after a LoadException; the refresh with
            // needsClear true is requested only while delivery is not yet enabled.
            if (!ActivityOverlayManager.getInstance().deliveryEnabled)
            {
                // Delivery is not enabled yet, so request a refresh with the identity update.
                ActivityOverlayManager.getInstance().onConfigModified(true);
            }
        }
    }

    /**
     * Handles Target Response Event
     * @param event : TargeResponse Event
     */
    private void handleTargetEvent(final Event event) {
        // Only these two event names are handled; any other Target event heard here is ignored.
        if (!"TargetViewPrefetchResponse".equals(event.getName())
                && !"TargetPreviewLifecycle".equals(event.getName())) {
            return;
        }

        Map<String, Object> eventData = event.getEventData();
        if (eventData == null) {
            return;
        }


        ActivityOverlayManager activityOverlayManager = ActivityOverlayManager.getInstance();

        final TargetPreferences targetPreferences = TargetPreferences.getInstance();
        final Activity activity = activityOverlayManager.getActivity();
        if ("TargetPreviewLifecycle".equals(event.getName())) {
            if (targetPreferences == null) {
                return;
            }

            // When preview starts, preview mode and AppMode are set first; with autoFetch on, the
            // toast text and the updateDelivery argument both follow fetchBackground, e.g.
            // fetchBackground true shows the "navigate away" message and calls
            // updateDelivery(true).
            boolean isPreviewInitited = (boolean) eventData.get(TargetConstants2.ParameterKey.IS_PREVIEW_INITIATED.getValue());
            if (isPreviewInitited) {
                targetPreferences.setPreviewMode(true);
                AppMode.setCurrent(AppMode.PREVIEW);

                if(targetPreferences.isTargetAutoFetch()) {
                    String message = "";
                    if (targetPreferences.isTargetFetchBackground()) {
                        message = "Actions on this screen are not yet applied. Navigate away and return back to this screen to preview VEC actions.";
                    } else {
                        message = "Applying Visual Experiences.";
                    }
                    showOnUiThread(activity, message);
                    activityOverlayManager.updateDelivery(targetPreferences.isTargetFetchBackground());
                }
            } else {
                // Ending preview clears the activity config cache before switching back to
                // delivery mode and reapplying views, so the reapplied views are not built from
                // preview-era cached config.
                ActivityConfigCache.clear();
                targetPreferences.setPreviewMode(false);
                AppMode.setCurrent(AppMode.DELIVERY);
                activityOverlayManager.reapplyViews();
                showOnUiThread(activity, "Preview has been stopped");
            }
        } else if ("TargetViewPrefetchResponse".equals(event.getName())) {
            Logger2.logDebug(TargetConstants.TAG, "TargetEventJSON: " + eventData.toString());
            // The error, the view list and the cacheOnly flag are taken from the response and
            // forwarded together with the current preview flag.
            final String errorMessage = (String) eventData.get(TargetConstants2.ParameterKey.PREFETCH_ERROR.getValue());
            final String allMboxes = (String) eventData.get(TargetConstants2.ParameterKey.PREFETCH_VIEWS.getValue());
            final boolean cacheOnly = (boolean) eventData.get(TargetConstants2.ParameterKey.CACHE_ONLY.getValue());
            ActivityOverlayManager.getInstance().getDeliveryManager().handlePrefetchResult(errorMessage, allMboxes, cacheOnly, targetPreferences.isPreviewMode());
        }
    }

    /**
     * Analytics responses change no state; their data is only logged when present.
     */
    private void handleAnalyticsEvent(final Event event) {
        if (event.getEventData() != null) {
            Logger2.logDebug(TargetConstants.TAG, "AnalyticsEventJSON: " + event.getEventData().toString());
        }
    }

    @Override
    public void hear(final Event event) {

        TargetConstants2.EventType eventType;

        final String eventTypeWithNamespace = event.getType();
        try {
            // Removing the package information
            eventType = TargetConstants2.EventType.valueOf(eventTypeWithNamespace.substring(eventTypeWithNamespace.lastIndexOf('.') + 1).toUpperCase(Locale.US));
        } catch (Exception e) {
            Logger2.logWarning(TargetConstants.TAG, "Received unrecognized event type: " + event.getType());
            return;
        }

        // Any EventType constant not listed below is ignored, since there is no default branch.
        switch (eventType) {
            case CONFIGURATION:
                handleConfigurationEvent(event);
                break;
            case LIFECYCLE:
                handleLifecycleEvent(event);
                break;
            case IDENTITY:
                handleIdentityEvent(event);
                break;
            case TARGET:
                handleTargetEvent(event);
                break;
            case ANALYTICS:
                handleAnalyticsEvent(event);
                break;
        }
    }
}
