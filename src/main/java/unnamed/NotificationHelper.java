/*
 * Manages this app's notification channels and clears its "Alerts" notifications, reporting each
 * clear as a delivery receipt. When first built on API 26+, the shared instance recreates the
 * "Alerts" channel and deletes the "Miscellaneous" one. clearAlertNotifications reads the stored
 * badge JSON, cancels each active notification on the "Alerts" channel and enqueues a receipt from
 * the badge fields. toMap, toList and toStringMap convert org.json trees into plain Java
 * collections.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.cybemex.android.lib.vns.receiver.GcmBroadcastReceiver;
import com.cybemex.android.lib.vns.worker.DeliveryReceiptJobIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(26)
public class NotificationHelper extends ContextWrapper {
    /**
     * getInstance creates this lazily and without synchronization, keeping the Context from the
     * first call.
     */
    private static NotificationHelper instance;
    private final Context context;
    private NotificationManager notificationManager;

    public static NotificationHelper getInstance(final Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }

        return instance;
    }

    NotificationHelper(final Context context) {
        super(context);
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels need API 26. Each construction recreates "Alerts" and removes "Miscellaneous".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createAlertsChannel();
            deleteChannel("Miscellaneous");
        }
    }

    public boolean areNotificationsEnabled() {
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * Creates a high-importance channel with lights and vibration, using the id as its visible
     * name too. Below API 26 it does nothing.
     */
    public void createNotificationChannel(final String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(channel);
        }
    }

    public void createAlertsChannel() {
        // Deleting first lets the settings below take effect even if "Alerts" already exists,
        // since re-creating an existing channel keeps most of its old settings. There is no API
        // check here, so callers must be on API 26+, as the constructor ensures.
        deleteChannel("Alerts");
        final NotificationChannel channel = new NotificationChannel("Alerts", "Alerts", NotificationManager.IMPORTANCE_MIN);
        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);

    }

    private void deleteChannel(final String channelId) {
        notificationManager.deleteNotificationChannel(channelId);
    }

    /**
     * Clears the notifications sent by us with channel id "Alerts".
     */
    public void clearAlertNotifications() {

        // getActiveNotifications needs API 23 and getChannelId needs API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getActiveNotifications().length > 0) {

            final MvmSettings mvmSettings;

            try {
                mvmSettings = MvmSettings.getInstance(context);
                // A missing or invalid "badge" setting throws here. The catch logs it, and no
                // notification is cleared.
                final JSONObject badgeJson = new JSONObject(mvmSettings.getString("badge"));

                int count = 0;
                final StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                for (int i = 0; i < activeNotifications.length; i++) {
                    // Every matching notification sends a receipt built from the same badge
                    // fields, with status code "200". getString throws if transactionId, clientId
                    // or sentTime is missing. That ends the loop early, keeps notifications
                    // already cancelled cancelled, and leaves "badge" stored.
                    if ("Alerts".equals(activeNotifications[i]
                            .getNotification().getChannelId())) {

                        ++count;
                        notificationManager.cancel(activeNotifications[i].getId());
                        DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context,
                                badgeJson.getString("transactionId"), GcmBroadcastReceiver.localizeStatus("alert_cleared"), badgeJson.getString("clientId"), "200",
                                badgeJson.getString("sentTime"), badgeJson.optString("userId"));
                    }
                }
                // Runs only when the loop finishes without an exception.
                mvmSettings.removeKey("badge");
                // A count of 1 logs "Cleared 1 badge"; a count of 3 logs "Cleared 3 badges".
                FileLogger2.debug(LOG_TAG_NOTIFICATION_HELPER, String.format(Locale.US, "Cleared %d badge%s", count, count == 1 ? "" : "s"));
            } catch (final Exception e) {
                FileLogger2.error(LOG_TAG_NOTIFICATION_HELPER, "Error clearing 'Alerts' notifications", e);
            }
        }
    }

    private static final String LOG_TAG_NOTIFICATION_HELPER = "VNS-NotificationUtils";


    /**
     * Method is used to convert JSONobject to Map<String, Object>
     */
    public Map<String, Object> toMap(JSONObject json) throws JSONException {
        // Recurses into nested objects and arrays. Other values, JSONObject.NULL included, are
        // stored unchanged.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Method is used to convert JSONArray into List<Object>
     */
    public List<Object> toList(JSONArray jsonArray) throws JSONException {
        // Keeps element order and converts nested containers the same way toMap does.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Method is used to convert Map<String,Object> to Map<String,String>
     */
    public static Map<String, String> toStringMap(final Map<String, Object> map) {
        // Only String values survive. For example, {"a":"x","b":1} gives {"a":"x"}, and nested
        // maps and lists are dropped.
        HashMap<String, String> mapString = new HashMap<String, String>();
        for (Map.Entry<String, Object> value : map.entrySet()) {
            if ((value.getValue()) instanceof String) {
                mapString.put(value.getKey(), (String) value.getValue());
            }
        }
        return mapString;
    }
}
