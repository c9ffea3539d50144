/*
 * Keeps each user's list of displayed notifications in stored user data, and uses that list to
 * find, clear and cancel them. initialize must run first, because the cancel paths use the static
 * alarm manager, notification manager and receipt sender it sets. schedule appends a record built
 * from a foreground payload, and the find methods look records up by transaction, template or
 * collapse key. cancelById, cancelAll and cancelUpdated go through cancelNotification, which
 * cancels the pending alarm, usually the tray entry too, and queues a delivery receipt named by
 * the reason string. Cancelled user-transaction pairs are kept in memory so isCancelled can report
 * them while the process lives.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.cybemex.engage.EngageNotificationAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

class ActiveNotifManager {
    private static String TAG;
    private static AlarmManager alarmManager;
    private static NotificationManager notificationManager;
    private static DeliveryReceiptSender2 deliveryReceiptSender;
    // "userId-transactionId" keys of notifications cancelled in this process
    private static final List<String> cancelledKeys;
    
    static {
        ActiveNotifManager.TAG = "ENGAGE-ActiveNotifManager";
        cancelledKeys = new ArrayList<String>();
    }
    
    /**
     * Must be called before any cancel method, since until then the three static service fields
     * are null.
     */
    static void initialize(final Context context) {
        ActiveNotifManager.alarmManager = (AlarmManager)context.getSystemService("alarm");
        ActiveNotifManager.notificationManager = (NotificationManager)context.getSystemService("notification");
        ActiveNotifManager.deliveryReceiptSender = new DeliveryReceiptSenderImpl();
    }
    
    /**
     * Wraps the payload with the tray notification id n and the alarm request code n2, then
     * appends it to the user's stored list. Nothing is stored when the payload's user is not
     * found. The read-modify-save runs under the class lock, so it cannot interleave with another
     * schedule or with a finder.
     */
    static void schedule(final Context context, final ForegroundPayload foregroundPayload, final int n, final int n2) {
        final ActiveNotif activeNotif = new ActiveNotif(foregroundPayload, n, n2);
        final User user = EngagePreferences.getInstance(context).getUser(foregroundPayload.userId);
        synchronized (ActiveNotifManager.class) {
            if (user != null) {
                final List<ActiveNotif> parseActiveNotifications = user.parseActiveNotifications();
                parseActiveNotifications.add(activeNotif);
                user.saveActiveNotifications(context, parseActiveNotifications);
            }
        }
    }
    
    /**
     * Returns the first stored record whose transaction id equals the value ignoring case. Returns
     * null for an empty value or when nothing matches. The user must be non-null.
     */
    static ActiveNotif findByTransactionId(final String value, final User user) {
        ActiveNotif activeNotif;
        if (TextUtils.isEmpty((CharSequence)value)) {
            activeNotif = null;
        }
        else {
            synchronized (ActiveNotifManager.class) {
                final Iterator<ActiveNotif> iterator = user.parseActiveNotifications().iterator();
                while (iterator.hasNext()) {
                    final ActiveNotif activeNotif2 = iterator.next();
                    if (value.equalsIgnoreCase(activeNotif2.transactionId)) {
                        return activeNotif2;
                    }
                }
                activeNotif = null;
            }
        }
        return activeNotif;
    }
    
    /**
     * Same search as findByTransactionId, but on the template id, and also ignoring case.
     */
    static ActiveNotif findByTemplateId(final String value, final User user) {
        ActiveNotif activeNotif;
        if (TextUtils.isEmpty((CharSequence)value)) {
            activeNotif = null;
        }
        else {
            synchronized (ActiveNotifManager.class) {
                final Iterator<ActiveNotif> iterator = user.parseActiveNotifications().iterator();
                while (iterator.hasNext()) {
                    final ActiveNotif activeNotif2 = iterator.next();
                    if (value.equalsIgnoreCase(activeNotif2.templateId)) {
                        return activeNotif2;
                    }
                }
                activeNotif = null;
            }
        }
        return activeNotif;
    }
    
    /**
     * Matches the collapse key case-sensitively, unlike the other two finders. Records read back
     * without a collapse key hold "", and they never match, because an empty value returns null
     * first.
     */
    static ActiveNotif findByCollapseKey(final String value, final User user) {
        ActiveNotif activeNotif;
        if (TextUtils.isEmpty((CharSequence)value)) {
            activeNotif = null;
        }
        else {
            synchronized (ActiveNotifManager.class) {
                final Iterator<ActiveNotif> iterator = user.parseActiveNotifications().iterator();
                while (iterator.hasNext()) {
                    final ActiveNotif activeNotif2 = iterator.next();
                    if (value.equals(activeNotif2.collapseKey)) {
                        return activeNotif2;
                    }
                }
                activeNotif = null;
            }
        }
        return activeNotif;
    }
    
    /**
     * Handles an intent that carries a marshalled EngageNotificationAction. The user is looked up
     * from its user id, and the first stored record matching its template id or its transaction id
     * (both ignoring case) is removed before the list is saved. Only the stored record changes:
     * the tray and alarms are left alone and no receipt is sent. A missing extra, an unparsable
     * user id or any other failure is caught and logged.
     */
    static void clearNotification(final Context context, final Intent intent) {
        EngageNotificationAction engageNotificationAction = null;
        try {
            engageNotificationAction = (EngageNotificationAction) EngageUtils.unmarshall(intent.getByteArrayExtra("engageNotificationAction"), EngageNotificationAction.CREATOR);
            final User user = EngagePreferences.getInstance(context).getUser(UUID.fromString(engageNotificationAction.getUserId()));
            if (user != null) {
                final List<ActiveNotif> parseActiveNotifications = user.parseActiveNotifications();
                for (int i = 0; i < parseActiveNotifications.size(); ++i) {
                    final ActiveNotif activeNotif = parseActiveNotifications.get(i);
                    if (activeNotif.templateId.equalsIgnoreCase(engageNotificationAction.getTemplateId()) || activeNotif.transactionId.equalsIgnoreCase(engageNotificationAction.getTransactionId())) {
                        parseActiveNotifications.remove(i);
                        // Stops at the first match, so a second record with the same template id
                        // stays stored.
                        break;
                    }
                }
                user.saveActiveNotifications(context, parseActiveNotifications);
            }
        }
        catch (Exception ex) {
            Log.e(ActiveNotifManager.TAG, String.format(Locale.US, "Error in clearing notification with Transaction Id : %s", (engageNotificationAction != null) ? engageNotificationAction.getTransactionId() : null), (Throwable)ex);
        }
    }
    
    // Cancels every active notification whose collapse key, template, transaction, message or notification id matches
    static boolean cancelById(final Context context, final String anObject, final String s, final User user) {
        // Returns true when at least one record matched. An empty cancelId or a null user returns
        // false. s is only passed on to cancelNotification as the receipt reason.
        boolean cancelled = false;
        if (TextUtils.isEmpty((CharSequence)anObject) || user == null) {
            Log.w(ActiveNotifManager.TAG, "cancelId or user is null. Not cancelling notification");
        }
        else {
            final List<ActiveNotif> parseActiveNotifications = user.parseActiveNotifications();
            for (int i = 0; i < parseActiveNotifications.size(); ++i) {
                final ActiveNotif activeNotif = parseActiveNotifications.get(i);
                final ArrayList<String> list = new ArrayList<String>();
                list.add(activeNotif.collapseKey);
                list.add(activeNotif.templateId);
                list.add(activeNotif.transactionId);
                list.add(activeNotif.messageId);
                // The notification id is compared as its decimal string, so cancelId "42" matches
                // notification id 42. List.contains uses equals, so all five comparisons are
                // case-sensitive.
                list.add(String.valueOf(activeNotif.notificationId));
                if (list.contains(anObject)) {
                    cancelNotification(context, activeNotif, s);
                    // Decrementing i makes the loop revisit this index, which now holds the next
                    // record, so adjacent matches are not skipped. The list is saved after each
                    // removal.
                    parseActiveNotifications.remove(i--);
                    user.saveActiveNotifications(context, parseActiveNotifications);
                    // Records the user-transaction pair so that isCancelled reports it later.
                    markCancelled(user.getUserId(), activeNotif.transactionId);
                    cancelled = true;
                }
            }
        }
        return cancelled;
    }
    
    /**
     * Cancels the tray entry and alarm for every stored record and marks each one cancelled, with
     * s as the receipt action. The stored list itself is left unchanged.
     */
    static void cancelAll(final Context context, final String s, final User user) {
        if (user == null) {
            Log.w(ActiveNotifManager.TAG, "User is null. Not cancelling notifications");
        }
        else {
            final List<ActiveNotif> parseActiveNotifications = user.parseActiveNotifications();
            for (int i = 0; i < parseActiveNotifications.size(); ++i) {
                final ActiveNotif activeNotif = parseActiveNotifications.get(i);
                markCancelled(user.getUserId(), activeNotif.transactionId);
                cancelNotification(context, activeNotif, s);
            }
        }
    }
    
    private static void markCancelled(final UUID uuid, final String s) {
        // The key has the form "<user UUID>-<transaction id>"; for example, transaction "abc"
        // gives a key ending in "-abc". isCancelled must build the same string to find it.
        ActiveNotifManager.cancelledKeys.add(String.format("%s-%s", uuid, s));
    }
    
    /**
     * s is the user id as text and s2 is the transaction id. Returns true only for pairs marked by
     * cancelById or cancelAll in this process.
     */
    static boolean isCancelled(final String s, final String s2) {
        return ActiveNotifManager.cancelledKeys.contains(String.format("%s-%s", s, s2));
    }
    
    private static void cancelNotification(final Context context, final ActiveNotif activeNotif, final String correlationId) {
        // Collapsed or replaced notifications are already superseded in the tray
        if (!"Collapsed".equals(correlationId) && !"Replaced".equals(correlationId)) {
            ActiveNotifManager.notificationManager.cancel(activeNotif.notificationId);
        }
        // PendingIntent lookup compares the request code and the intent's filter fields but not
        // its extras. The alarm is therefore picked out by activeNotif.requestCode, and the extras
        // do not change which alarm is cancelled.
        final Intent intent = new Intent();
        intent.putExtra("engageNotification", activeNotif.toJson().toString());
        intent.putExtra("pExpirationIntent", (Parcelable)null);
        ActiveNotifManager.alarmManager.cancel(PendingIntent.getBroadcast(context, activeNotif.requestCode, intent, 134217728));
        // An empty or null reason cancels without reporting. Otherwise the reason becomes the
        // receipt's action, and the receipt is handed to the sender's queue.
        if (!TextUtils.isEmpty((CharSequence)correlationId)) {
            ActiveNotifManager.deliveryReceiptSender.enqueue(context, new DeliveryReceipt(context, correlationId, activeNotif));
        }
    }
    
    /**
     * Runs only on API 23 and above, where NotificationManager.getActiveNotifications exists. Each
     * stored record whose notification id is no longer in the tray is passed to cancelById with
     * the reason "App_Update_Cleared".
     */
    static void cancelUpdated(final Context context, final User user) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final StatusBarNotification[] activeNotifications = ActiveNotifManager.notificationManager.getActiveNotifications();
            if (user.activeNotifications != null) {
                for (int i = 0; i < user.activeNotifications.length(); ++i) {
                    final int notificationId = user.parseActiveNotifications().get(i).notificationId;
                    boolean shown = false;
                    // A record counts as shown if any tray notification has the same id.
                    for (final StatusBarNotification statusBarNotification : activeNotifications) {
                        if (statusBarNotification.getId() == notificationId) {
                            shown = true;
                        }
                    }
                    if (!shown) {
                        cancelById(context, String.valueOf(notificationId), "App_Update_Cleared", user);
                    }
                }
            }
        }
    }
    
    /**
     * Persisted form of one displayed notification. It holds the payload fields that receipts
     * need, plus the tray notification id and the alarm request code used to cancel it.
     */
    static final class ActiveNotif {
        String templateId;
        String messageId;
        String transactionId;
        String client;
        String type;
        String text;
        String title;
        private String subtitle;
        BasePayload.Campaign campaign;
        Date sentDate;
        BasePayload.UtmParams utm;
        UUID userId;
        boolean taggedUser;
        String collapseKey;
        int notificationId;
        int requestCode;
        
        ActiveNotif(final ForegroundPayload foregroundPayload, final int notificationId, final int n) {
            templateId = foregroundPayload.content2.templateId;
            messageId = foregroundPayload.messageId;
            transactionId = foregroundPayload.transactionId;
            client = foregroundPayload.client;
            type = foregroundPayload.type.toString();
            text = foregroundPayload.content2.text;
            title = foregroundPayload.content2.title;
            subtitle = foregroundPayload.content2.subtitle;
            collapseKey = foregroundPayload.collapseKey;
            userId = foregroundPayload.userId;
            taggedUser = foregroundPayload.taggedUser;
            this.notificationId = notificationId;
            requestCode = n;
            campaign = foregroundPayload.campaign;
            utm = foregroundPayload.utm;
            sentDate = foregroundPayload.getSentDate();
        }
        
        /**
         * Rebuilds a record from toJson output. templateId, transactionId, client, type, text,
         * title, userId, taggedUser, notificationId, requestCode and sentDate are required, and a
         * missing one throws JSONException. messageId, subtitle and collapseKey read as "" when
         * absent.
         */
        ActiveNotif(final JSONObject jsonObject) throws JSONException {
            templateId = jsonObject.getString("templateId");
            messageId = jsonObject.optString("messageId");
            transactionId = jsonObject.getString("transactionId");
            client = jsonObject.getString("client");
            type = jsonObject.getString("type");
            text = jsonObject.getString("text");
            title = jsonObject.getString("title");
            subtitle = jsonObject.optString("subtitle");
            collapseKey = jsonObject.optString("collapseKey");
            userId = UUID.fromString(jsonObject.getString("userId"));
            taggedUser = jsonObject.getBoolean("taggedUser");
            notificationId = jsonObject.getInt("notificationId");
            requestCode = jsonObject.getInt("requestCode");
            campaign = BasePayload.Campaign.fromJson(jsonObject.optJSONObject("campaign"));
            utm = BasePayload.UtmParams.fromJson(jsonObject.optJSONObject("utm"));
            sentDate = EngageUtils.parseDate(EngageApi.EngageConstants.dateFormat, jsonObject.getString("sentDate"));
        }
        
        /**
         * JSONObject.put with a null value removes the key, so a null messageId, subtitle or
         * collapseKey is omitted and later reads back as "". Any JSONException yields an empty
         * object rather than a partial one.
         */
        final JSONObject toJson() {
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("templateId", this.templateId);
                jsonObject.put("messageId", this.messageId);
                jsonObject.put("transactionId", this.transactionId);
                jsonObject.put("client", this.client);
                jsonObject.put("type", this.type);
                jsonObject.put("text", this.text);
                jsonObject.put("title", this.title);
                jsonObject.put("subtitle", this.subtitle);
                jsonObject.put("collapseKey", this.collapseKey);
                jsonObject.put("userId", this.userId.toString());
                jsonObject.put("taggedUser", this.taggedUser);
                jsonObject.put("notificationId", this.notificationId);
                jsonObject.put("requestCode", this.requestCode);
                if (this.campaign != null) {
                    jsonObject.put("campaign", this.campaign.toJson());
                }
                if (this.utm != null) {
                    jsonObject.put("utm", this.utm.toJson());
                }
                jsonObject.put("sentDate", (this.sentDate != null) ? EngageUtils.formatDate(EngageApi.EngageConstants.dateFormat, this.sentDate) : null);
                return jsonObject;
            }
            catch (JSONException ex) {
                return new JSONObject();
            }
        }
    }
}
