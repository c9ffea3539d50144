/*
 * Coordinates fetching offers for the current activity and queueing view notifications. prefetch
 * hides the content view and asks the extension for offers, and handlePrefetchResult registers the
 * returned views and shows the content again through finishPrefetch. startTimeout and
 * completePrefetch race a two-second timer against the arrival of configuration, and the
 * delivering flag records that the timer finished first. Display and click notifications collect
 * in a JSON array until sendPendingNotifications passes them on and starts a new array. The host's
 * deliveryEnabled and session flags are both read and written here.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.target.mobile.TargetVECExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TargetPrefetchManager {
    private TargetPreferences settings;
    private ActivityOverlayManager host;
    private JsonFactory json;
    /**
     * Replaced as a whole by setNotifications, while addNotification appends to the current array
     * in place.
     */
    private volatile JsonFactory.JsonArray2 pendingNotifications;
    /**
     * Set only when the timer's onFinish runs; completePrefetch reads it and clears it.
     */
    private volatile boolean delivering;

    /**
     * The tick interval equals the duration, so onTick has nothing to do and only onFinish
     * matters, 2000 ms after start.
     */
    private CountDownTimer timeoutTimer =
            new CountDownTimer(2000, 2000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Acts only if no prefetch session is active and host.deliveryEnabled is still
                    // set. Setting delivering lets completePrefetch tell that the timeout has
                    // already shown the content.
                    if (!host.isSessionActive() && host.deliveryEnabled) {
                        Logger2.logWarning(TargetConstants.TAG,
                                "Prefetch - timed out waiting for SDK config event");
                        setDelivering(true);
                        finishPrefetch(false);
                    }
                }
            };

    /**
     * Posted on the host handler with a 10 ms delay. INVISIBLE hides the content view but keeps
     * its layout space.
     */
    private final Runnable hideViewRunnable =
            new Runnable() {
                @Override
                public void run() {
                    final View view = ViewTreeInspector.getContentView(host.getActivity());

                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            };

    /**
     * Counterpart posted by finishPrefetch to undo hideViewRunnable.
     */
    private final Runnable showViewRunnable =
            new Runnable() {
                @Override
                public void run() {
                    final View view = ViewTreeInspector.getContentView(host.getActivity());

                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            };

    TargetPrefetchManager(final ActivityOverlayManager factory) {
        this.host = factory;
        this.json = new JsonProviderImpl();
        // Starts with an empty array so that the queue is not null before the first notification
        // is added.
        this.setNotifications(this.json.parseArray("[]"));
        this.settings = TargetPreferences.getInstance();
    }

    private synchronized JsonFactory.JsonArray2 getNotifications() {
        return this.pendingNotifications;
    }

    private JsonFactory.JsonObject2 buildSessionParameters() {

        final TargetParameters params =
                TargetJsonUtils.buildTargetParameters(settings, true);
        JsonFactory.JsonObject2 sessionParams = TargetJsonUtils.toJson(params, this.json);

        if (sessionParams == null) {
            sessionParams = this.json.parseObject("{}");
        }
        return sessionParams;
    }

    /**
     * Builds the common fields of each new notification: a fresh session id, the current time and
     * the session parameters. Request params are cleared after the merge, so they are carried by
     * one notification only.
     */
    private JsonFactory.JsonObject2 buildBaseParameters() throws LoadException {

        final JsonFactory.JsonObject2 params = this.json.parseObject("{}");
        params.putString(TrackingKeys.RequestKey.ID.getKey(), TargetUtils.generateSessionId());
        params.putLong(TrackingKeys.RequestKey.TIMESTAMP.getKey(), System.currentTimeMillis());

        final JsonFactory.JsonObject2 sessionParams = this.buildSessionParameters();
        JsonFactory.JsonObject2 mergedParams = TargetJsonUtils.addJsonParameters(params, sessionParams, this.json);
        settings.setRequestParams((TargetParameters) null);
        return mergedParams;
    }

    /**
     * Returns the first queued object whose view name and type both match, or null; entries
     * without a view object are skipped.
     */
    private JsonFactory.JsonObject2 findNotification(final String mbox, final TrackingKeys.EventKind eventType)
            throws LoadException {

        final JsonFactory.JsonArray2 array = this.getNotifications();

        for (int i = 0; i < array.size(); i++) {
            final JsonFactory.JsonObject2 obj = array.getObject(i);
            final JsonFactory.JsonObject2 view = obj.getObject("view");
            final String type = obj.optString(TrackingKeys.RequestKey.TYPE.getKey(), (String) null);
            if (view == null) {
                continue;
            }
            final String name = view.optString("name", null);
            if (TargetUtils.isNullOrEmpty(name) == false
                    && name.equals(mbox)
                    && type.equals(eventType.getKey())) {
                return obj;
            }
        }

        return null;
    }

    private void addNotification(
            final ActivityConfig offer,
            final String token,
            final TrackingKeys.EventKind eventType)
            throws LoadException {

        // Keeps one queued notification per view name and event kind; later calls append their
        // token to it. Example: two DISPLAY calls for "home" with tokens t1 and t2 leave one
        // notification whose tokens array is [t1, t2].
        final JsonFactory.JsonObject2 existing = this.findNotification(offer.getName(), eventType);
        JsonFactory.JsonObject2 notification;

        if (existing == null) {
            notification = this.buildBaseParameters();
            notification.putString(TrackingKeys.RequestKey.TYPE.getKey(), eventType.getKey());
            notification.putObject(TrackingKeys.RequestKey.VIEW.getKey(), this.buildViewJson(offer));

            if (TargetUtils.isNullOrEmpty(token) == false) {
                JsonFactory.JsonArray2 tokens = this.json.parseArray("[]");
                tokens.addString(token);
                notification.putArray(TrackingKeys.RequestKey.TOKENS.getKey(), tokens);
            }
            this.pendingNotifications.addObject(notification);
            return;
        }

        // A repeat call with an empty token leaves the existing notification unchanged.
        if (TargetUtils.isNullOrEmpty(token)) {
            return;
        }

        if (existing.get(TrackingKeys.RequestKey.TOKENS.getKey()) == null) {
            final JsonFactory.JsonArray2 tokens = this.json.parseArray("[]");
            existing.putArray(TrackingKeys.RequestKey.TOKENS.getKey(), tokens);
        }

        existing.getArray(TrackingKeys.RequestKey.TOKENS.getKey()).addString(token);
    }

    private boolean isValidView(final ActivityConfig offer) {
        return offer != null
                && !TargetUtils.isNullOrEmpty(offer.getKey())
                && !TargetUtils.isNullOrEmpty(offer.getName());
    }

    private JsonFactory.JsonObject2 buildViewJson(final ActivityConfig offer) throws LoadException {

        final JsonFactory.JsonObject2 view = this.json.parseObject("{}");
        view.putString("name", offer.getName());

        // Only name is always written; id, key and state are added only when they are non-null.
        if (offer.getId() != null) {
            view.putString("id", offer.getId());
        }
        if (offer.getKey() != null) {
            view.putString("key", offer.getKey());
        }
        if (offer.getState() != null) {
            view.putString("state", offer.getState());
        }

        return view;
    }

    private void sendNotifications() {
        if (TargetUtils.isArrayEmpty(this.getNotifications())) {
            Logger2.logDebug(TargetConstants.TAG, "No notifications to send");
            return;
        }

        // Each queued object is turned into text and parsed into a map, and empty results are
        // dropped. Any exception discards the whole batch for this call.
        final List<Object> rawNotices = new ArrayList();

        try {
            final JsonFactory.JsonArray2 array = this.getNotifications();

            for (int i = 0; i < array.size(); i++) {
                final JsonFactory.JsonObject2 obj = array.getObject(i);
                final Map<String, Object> data = TargetJsonUtils.parseEventData(obj.toString(), this.json);
                if (data != null && data.size() > 0) {
                    rawNotices.add(data);
                }
            }
        } catch (final Exception e) {
            Logger2.logDebug(
                    TargetConstants.TAG,
                    "Notification serialization failed: " + e.getMessage());
            return;
        }

        // With auto-fetch off nothing is dispatched, yet sendPendingNotifications still resets the
        // queue afterwards.
        if (settings.isTargetAutoFetch()) {
            TargetVECExtension.sendViewNotifications(rawNotices);
        }
    }

    private synchronized void setNotifications(final JsonFactory.JsonArray2 notifications) {
        this.pendingNotifications = notifications;
    }

    /**
     * Showing the content is posted before the session flag is cleared. Views are reapplied only
     * in delivery mode and only when deliver is true.
     */
    private void finishPrefetch(final boolean deliver) {
        this.host.getHandler().postDelayed(this.showViewRunnable, 10);
        this.host.setSessionActive(false);
        if (AppMode.getCurrent() == AppMode.DELIVERY && deliver) {
            this.host.reapplyViews();
        }
    }

    private void hideViewDelayed() {
        this.host.getHandler().postDelayed(this.hideViewRunnable, 10);
    }

    /**
     * When prefetch is true the views go into ActivityConfigCache, otherwise into OfferRegistry.
     * Null views and those with an empty key or name are skipped, as in isValidView.
     */
    private void registerViews(final List<ActivityConfig> offers, final boolean prefetch) {
        if (offers == null) {
            return;
        }

        for (ActivityConfig current : offers) {
            if (!isValidView(current)) {
                Logger2.logDebug(TargetConstants.TAG, "Discarding invalid view");
                continue;
            }

            if (prefetch) {
                ActivityConfigCache.store(current.getName(), current);
            } else {
                OfferRegistry.register(current.getName(), current);
            }

            MboxStatusRegistry.getOrCreate(current.getName()).ensureValue();
        }
    }

    private synchronized void setDelivering(final boolean deliver) {
        this.delivering = deliver;
    }

    private void finishAndShow() {
        this.finishPrefetch(true);
    }

    private synchronized boolean isDelivering() {
        return this.delivering;
    }

    private boolean isPrivacyOptedIn() {
        final String status = settings.getGlobalPrivacy();
        // Any status other than "optedin" blocks both prefetching and sending.
        if (!status.equals(TargetConstants.OptStatus.OPTEDIN.getValue())) {
            Logger2.logError(TargetConstants.TAG, "Global Privacy status is not optedIn.");
            return false;
        }
        return true;
    }

    void sendPendingNotifications() {
        if (!this.isPrivacyOptedIn()) {
            return;
        }

        // Without configuration the queue is kept, so the notifications wait for a later call.
        if (TargetUtils.isMapEmpty(settings.getConfigData())) {
            Logger2.logWarning(
                    TargetConstants.TAG,
                    "No Target configuration found, notifications will be sent only when configuration is received via event.");
        } else {
            this.sendNotifications();
            this.setNotifications(this.json.parseArray("[]"));
        }
    }

    void addDisplayNotification(final ActivityConfig offer, final String token)
            throws LoadException {

        this.addNotification(offer, token, TrackingKeys.EventKind.DISPLAY);
    }

    public void handlePrefetchResult(
            final String error, final String responseJson, final boolean outcome, final boolean retrieved) {

        // When outcome is true, views are only registered (or the error logged) and content
        // visibility is left alone. Otherwise an error leads to finishPrefetch(true), and a clean
        // response is registered before finishAndShow.
        if (outcome) {
            if (!TargetUtils.isNullOrEmpty(error)) {
                Logger2.logWarning(TargetConstants.TAG, "Target prefetch error: " + error);
            } else {
                final List<ActivityConfig> offers =
                        TargetJsonUtils.parseTargetList(responseJson, this.json);
                this.registerViews(offers, retrieved);
            }
        } else if (!TargetUtils.isNullOrEmpty(error)) {
            Logger2.logWarning(TargetConstants.TAG, "Target prefetch error: " + error);
            this.finishPrefetch(true);
        } else {
            final List<ActivityConfig> offers = TargetJsonUtils.parseTargetList(responseJson, this.json);
            this.registerViews(offers, retrieved);
            this.finishAndShow();
        }
    }

    /**
     * restore true skips starting a session and hiding content. Every early exit below calls
     * finishPrefetch(false), so hidden content is shown again.
     */
    void prefetch(final boolean restore) {
        if (!this.isPrivacyOptedIn()) {
            // lets show content
            this.finishPrefetch(false);
            return;
        }

        if (!restore) {
            this.host.setSessionActive(true);
            this.hideViewDelayed();
        }

        // While host.deliveryEnabled is set, the request is refused and the content is shown.
        if (this.host.deliveryEnabled) {
            Logger2.logError(
                    TargetConstants.TAG,
                    "Target prefetch error: offers can only be prefetched after a Target configuration event is received");
            this.finishPrefetch(false);
            return;
        }

        if (settings.isTargetAutoFetch()) {
            TargetVECExtension.sendPrefetchRequest(restore);
            settings.setRequestParams((TargetParameters) null);
        } else {
            this.finishPrefetch(false);
        }
    }

    /**
     * Hides the content, clears delivering and starts the 2 s timer; completePrefetch cancels the
     * timer.
     */
    void startTimeout() {
        this.hideViewDelayed();
        this.setDelivering(false);
        this.timeoutTimer.start();
    }

    void addClickNotification(final ActivityConfig offer, final String token)
            throws LoadException {

        this.addNotification(offer, token, TrackingKeys.EventKind.CLICK);
    }

    void completePrefetch(final boolean restore) {
        // Without deliveryEnabled, only a restore call goes on to prefetch(true). Otherwise the
        // flag is cleared and the timer cancelled. If the timer already fired, delivering is reset
        // and then prefetch(true) runs. If auto-fetch is off or background fetch is on, content is
        // shown and then prefetch(true) runs. In the remaining case a fresh prefetch(false) runs
        // alone.
        if (!this.host.deliveryEnabled) {
            if (restore) {
                this.prefetch(true);
            }

            return;
        }

        this.host.deliveryEnabled = false;
        this.timeoutTimer.cancel();
        if (this.isDelivering()) {
            this.setDelivering(false);
        } else if (!settings.isTargetAutoFetch() || settings.isTargetFetchBackground()) {
            this.finishPrefetch(false);
        } else {
            this.prefetch(false);
            return;
        }
        this.prefetch(true);
    }
}
