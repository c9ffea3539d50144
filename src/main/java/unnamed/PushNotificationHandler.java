/*
 * Receives push payloads as a map, a JSON object or an intent, and turns them into system
 * notifications, in-app messages, background commands and delivery receipts. processPayload is the
 * hub: it unwraps a deferred payload, parks it when no user is registered, and sends one arrival
 * receipt. It then runs the user, state, device, push and OS checks before branching on the
 * payload's visibility type. Foreground payloads pass further gates (duplicate, versions, expiry,
 * do-not-disturb, channel, in-app takeover, delay) before showNotification builds into the shared
 * notificationBuilder field, sometimes after an asynchronous image download, and then posts or
 * replaces the notification. Colour, image and sound for a notification are saved in preferences
 * under keys built from its id, so that handleIntent can restyle the expiration notice later. Most
 * rejected payloads are reported through eventNotifier under a named receipt.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.cybemex.engage.EngageNotificationAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActiveNotifManager.ActiveNotif;
import unnamed.EngageApi.EngageConstants.VisibilityState;
import unnamed.ForegroundPayload.ForegroundContent;
import unnamed.ForegroundPayload.ForegroundContent.Button2;
import unnamed.ForegroundPayload.ForegroundContent.DndTime;
import unnamed.ForegroundPayload.ForegroundContent.Icon2;

/*
 * Notification provider class for processing push notifications and in-app messages.
 */
public final class PushNotificationHandler implements NotificationSink {
    /**
     * Shared by all instances; it supplies notification ids, PendingIntent request codes and
     * fallback template ids, most of them passed through Math.abs.
     */
    private static final Random random = new Random();
    private final Context context;
    /**
     * Holds the builder of the notification being assembled. showNotification replaces it, and
     * applyColorAndImage, addButton and applyStyle write into it, so they must run after
     * buildBuilder and before postNotification calls build(). handleIntent also replaces it for
     * the expiration notice.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Queue for delivery receipts; the notifyEvent, notifyEventWithData and notifyAction helpers
     * all enqueue through it.
     */
    private DeliveryReceiptSender2 eventNotifier;
    private AlarmManager alarmManager;
    /**
     * Last built notification; postNotification sets its defaults or sound after build(), because
     * those are set on the built object rather than on the builder.
     */
    private Notification notification;
    private NotificationManager notificationManager;

    /**
     * Caches the alarm and notification services from the given context and creates the receipt
     * sender. The context is kept for preference lookups, resources and PendingIntents.
     */
    public PushNotificationHandler(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.eventNotifier = new DeliveryReceiptSenderImpl();
    }

    /**
     * Converts a data map into a JSONObject and hands it to processPayload. The map is copied
     * first, so the loop and the userId lookup in the error path both read the same snapshot. On
     * KitKat and later, values go through JSONObject.wrap, which converts collections, arrays and
     * maps into JSON types; older versions put the raw value. A JSONException yields an
     * Invalid_Json receipt instead of processing.
     */
    @Override
    public final void handleMap(Map map) {
        Map hashMap = new HashMap(map);
        try {
            JSONObject jSONObject = new JSONObject();
            for (String key : (Set<String>) hashMap.keySet()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    jSONObject.put(key, JSONObject.wrap(hashMap.get(key)));
                } else {
                    jSONObject.put(key, hashMap.get(key));
                }
            }
            processPayload(jSONObject);
        } catch (JSONException e) {
            String.format(Locale.US, "Error parsing FCM Message=%s", map);
            Log.e("Engage-NotificationImpl", "Error processing FCM message", e);
            DeliveryReceipt deliveryReceipt;
            try {
                // The receipt is attributed to the map's userId. A missing or malformed id makes
                // UUID.fromString throw, and the next branch then attributes it to a fixed UUID.
                deliveryReceipt = new DeliveryReceipt(this.context, "", "Invalid_Json", UUID.fromString((String) hashMap.get("userId")), "Engage", false, null, null, null, null, null);
            } catch (Exception e2) {
                deliveryReceipt = new DeliveryReceipt(this.context, "", "Invalid_Json", UUID.fromString("00000000-0000-0000-0000-000000000000"), "Engage", false, null, null, null, null, null);
            }
            eventNotifier.enqueue(this.context, deliveryReceipt);
        }
    }

    /**
     * JSON payloads skip map conversion and enter the same pipeline directly.
     */
    @Override
    public final void handleJson(JSONObject jSONObject) {
        processPayload(jSONObject);
    }

    /**
     * Runs the pipeline for one payload. Any exception thrown below, including parse failures and
     * null fields, is caught and logged, and the payload is then dropped. handleEvent also
     * re-enters it for delayed notifications, and payloads carrying dndPayload come back through
     * it too, which is why dndCount and delayedCount decide which arrival receipt is sent.
     */
    private void processPayload(JSONObject jSONObject) {
        try {
            // Payload re-delivered by the do-not-disturb alarm
            if (jSONObject.has("dndPayload")) {
                // The wrapped string replaces the whole outer object, so every later field read,
                // and any pending copy stored below, comes from the inner payload that handleDnd
                // built.
                jSONObject = new JSONObject(jSONObject.getString("dndPayload"));
            }
            BasePayload basePayload = BasePayload.fromJson(jSONObject, BasePayload.class);
            VisibilityState visibilityState = basePayload.type;
            List users = EngagePreferences.getInstance(this.context).getUsers();
            // With no registered user nothing can be matched, so the payload's device id and the
            // raw payload are stored in preferences and the method returns without sending any
            // receipt.
            if (users == null || users.size() == 0) {
                String deviceId = basePayload.deviceInstanceId;
                EngagePreferences.getInstance(this.context).putString2("deviceInstanceId", deviceId);
                EngagePreferences.getInstance(this.context).setPendingUnregisteredNotification(jSONObject);
                String.format(Locale.US, "Set %s, JSON=%s", "pendingUnregisteredNotification", jSONObject);
                return;
            }
            if (!checkPayloadValid(basePayload)) {
                return;
            }
            // Any in-app message sharing this collapse key is collapsed before the new payload is
            // checked, even if later checks reject the payload.
            InAppNotificationManager.getInstance().collapseByKey(basePayload.collapseKey);
            InAppPayload inAppPayload = null;
            // The payload is parsed as in-app content only if it has inAppContent, or asks for a
            // system overlay that the app is currently allowed to draw.
            boolean isCanDraw = (basePayload.hasSystemOverlay() && EngageUtils.canDrawOverlays(this.context)) ? true : false;
            if (jSONObject.has("inAppContent") || isCanDraw) {
                inAppPayload = InAppPayload.parseFromJson(jSONObject);
            }
            // Exactly one arrival receipt is sent, before the eligibility checks. Redeliveries
            // report DND_Displayed or Delayed_Displayed, in-app capable payloads report Delivered
            // tagged with the in-app notification type as subType, and everything else reports
            // plain Delivered. Example: a payload coming back from handleEvent has dndCount 0 and
            // delayedCount 1, so it reports Delayed_Displayed.
            if (basePayload.dndCount > 0) {
                notifyEvent("DND_Displayed", basePayload);
            } else if (basePayload.delayedCount > 0) {
                notifyEvent("Delayed_Displayed", basePayload);
            } else if (inAppPayload != null) {
                DeliveryReceipt deliveryReceipt = new DeliveryReceipt(this.context, "Delivered", basePayload);
                deliveryReceipt.subType = inAppPayload.content3.notificationType.toString();
                eventNotifier.enqueue(this.context, deliveryReceipt);
            } else {
                notifyEvent("Delivered", basePayload);
            }
            // Evaluation stops at the first failing check, and each check sends its own mismatch
            // receipt, so at most one of them reports.
            if (!checkUser(basePayload) || !checkState(basePayload) || !checkDevice(basePayload)) {
                return;
            }
            // checkPushEnabled is evaluated first for every type, so a stale stored push flag
            // triggers re-registration even for background and in-app payloads. Only foreground
            // notifications are blocked when push is off.
            if (!checkPushEnabled(basePayload) && visibilityState == VisibilityState.FOREGROUND) {
                notifyEvent("Push_Disabled", basePayload);
                String.format(Locale.US, "Notification Type=%s and push is disabled. Not displaying notification", visibilityState);
                return;
            }
            if (!checkOsVersion(basePayload)) {
                return;
            }
            if (visibilityState == VisibilityState.BACKGROUND) {
                // basePayload is reassigned to the richer subtype, so the campaign save at the end
                // reads the reparsed object.
                basePayload = BackgroundPayload.fromJson(jSONObject);
                handleCommand((BackgroundPayload) basePayload);
            } else if (visibilityState == VisibilityState.FOREGROUND) {
                basePayload = ForegroundPayload.parse(jSONObject);
                // The gates run in order and stop at the first rejection. handleDnd runs last
                // because it also schedules a redelivery alarm, so an alarm is set only for
                // payloads that passed the earlier gates.
                if (isDuplicate(basePayload) || !checkAppVersion(basePayload) || !checkSdkVersion(basePayload) || checkExpired(basePayload) || handleDnd((ForegroundPayload) basePayload)) {
                    return;
                }
                // On Android 8.0 and later, isChannelKnown reports an unknown channel id and
                // rewrites it to "Default". Both branches then require the resulting channel to
                // exist with nonzero importance; otherwise the notification is dropped after a
                // Channel_Disabled receipt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!isChannelKnown((ForegroundPayload) basePayload)) {
                        if (!isChannelEnabled((ForegroundPayload) basePayload)) {
                            return;
                        }
                    } else if (!isChannelEnabled((ForegroundPayload) basePayload)) {
                        return;
                    }
                }
                // If the in-app manager accepts the message, it takes over display and no system
                // notification is shown. This early return also skips the campaign save below.
                if (inAppPayload != null && InAppNotificationManager.getInstance().handleNewNotification(this.context, inAppPayload)) {
                    return;
                }
                // The FOREGROUND action is broadcast whether or not the payload is delayed; a
                // delayed payload is only held back from posting. When handleEvent later feeds it
                // back through this method, it is broadcast again and then shown.
                boolean isDelayed = isDelayed((ForegroundPayload) basePayload);
                broadcastAction(new EngageNotificationAction((ForegroundPayload) basePayload, ActionType.FOREGROUND));
                if (isDelayed) {
                    return;
                }
                showNotification((ForegroundPayload) basePayload);
            } else if (visibilityState == VisibilityState.IN_APP) {
                // In-app payloads skip the DND, channel and delay handling, and go to the in-app
                // manager after the same duplicate, version and expiry checks.
                basePayload = InAppPayload.parseFromJson(jSONObject);
                if (isDuplicate(basePayload) || !checkAppVersion(basePayload) || !checkSdkVersion(basePayload) || checkExpired(basePayload)) {
                    return;
                }
                InAppNotificationManager.getInstance().handleNewNotification(this.context, (InAppPayload) basePayload);
            }
            // Reached only when no earlier return fired; background commands also store their
            // campaign here.
            if (basePayload.campaign != null) {
                saveCampaignObject(basePayload);
            }
        } catch (Exception e) {
            Log.i("Engage-NotificationImpl", "Error parsing push payload", e);
            String.format("Error parsing push payload JSON=%s", jSONObject);
        }
    }

    /**
     * Adds the sent date, the delivery time and the transaction id to the campaign JSON, and
     * stores it on the payload's user. If no user is stored, nothing is saved. A JSONException
     * from put is logged and leaves the user unchanged.
     */
    private void saveCampaignObject(BasePayload basePayload) {
        JSONObject json = basePayload.campaign.toJson();
        try {
            json.put("sentDate", basePayload.sentDate);
            json.put("deliveredDate", EngageUtils.now());
            json.put("transactionId", basePayload.transactionId);
            User user = EngagePreferences.getInstance(this.context).getUser(basePayload.userId);
            if (user != null) {
                user.campaign = json;
                EngagePreferences.getInstance(this.context).saveUser(user);
            }
        } catch (JSONException e) {
            Log.e("Engage-NotificationImpl", "Error saving campaign object", e);
        }
    }

    /**
     * Dispatches a background command by its action name, compared ignoring case. An empty or
     * unrecognised action does nothing.
     */
    private void handleCommand(BackgroundPayload backgroundPayload) {
        if (TextUtils.isEmpty(backgroundPayload.action)) {
            return;
        }
        if ("broadcast".equalsIgnoreCase(backgroundPayload.action)) {
            broadcastAction(new EngageNotificationAction(backgroundPayload, ActionType.BACKGROUND));
        } else if ("recall".equalsIgnoreCase(backgroundPayload.action)) {
            boolean cancelById;
            User user = EngagePreferences.getInstance(this.context).getUser(backgroundPayload.userId);
            try {
                JSONObject jSONObject = backgroundPayload.data;
                if (user != null) {
                    cancelById = false;
                    if (jSONObject.has("templateId")) {
                        cancelById = ActiveNotifManager.cancelById(this.context, jSONObject.getString("templateId"), "Recalled", user);
                    } else if (jSONObject.has("transactionId")) {
                        cancelById = ActiveNotifManager.cancelById(this.context, jSONObject.getString("transactionId"), "Recalled", user);
                    } else if (jSONObject.has("messageId")) {
                        cancelById = ActiveNotifManager.cancelById(this.context, jSONObject.getString("messageId"), "Recalled", user);
                    } else if (jSONObject.has("recallAll") && jSONObject.getBoolean("recallAll")) {
                        ActiveNotifManager.cancelAll(this.context, "Recalled", user);
                        // For recallAll, the recall counts as a cancellation when the user still
                        // has stored active notifications at this point; the list is then replaced
                        // by an empty one.
                        cancelById = user.parseActiveNotifications().size() != 0;
                        user.saveActiveNotifications(this.context, new ArrayList());
                    }
                    if (!cancelById) {
                        notifyEvent("User_Acknowledged", backgroundPayload);
                    }
                }
            } catch (Exception e) {
                Log.w("Engage-NotificationImpl", "No data exists for recall, clearing all notifications.");
            }
        } else if ("register".equalsIgnoreCase(backgroundPayload.action)) {
            User user = EngagePreferences.getInstance(this.context).getUser(backgroundPayload.userId);
            if (user != null) {
                Engage.register(user.getUserId(), user.getRegistrationState());
            }
        } else if ("ping".equalsIgnoreCase(backgroundPayload.action)) {
            // Replies with Ping_Received, whose data has one entry per stored user, keyed by the
            // user id string, with the registration state as the value. A null user list sends
            // nothing, and errors are swallowed.
            try {
                JSONObject jSONObject = new JSONObject();
                List users = EngagePreferences.getInstance(this.context).getUsers();
                if (users != null) {
                    for (int i = 0; i < users.size(); i++) {
                        jSONObject.put(((User) users.get(i)).getUserId().toString(), ((User) users.get(i)).getRegistrationState());
                    }
                    notifyEventWithData("Ping_Received", backgroundPayload, jSONObject);
                }
            } catch (Exception e2) {
            }
        } else if ("logout".equalsIgnoreCase(backgroundPayload.action)) {
            Engage.submitUserChange(backgroundPayload.userId, RegistrationChangeType.LOGOUT, true);
        } else if ("channel".equalsIgnoreCase(backgroundPayload.action)) {
            NotificationChannelHelper.getInstance(this.context).applyChannels(backgroundPayload.data, true);
        } else if ("deregister".equalsIgnoreCase(backgroundPayload.action)) {
            Engage.submitUserChange(backgroundPayload.userId, RegistrationChangeType.DEREGISTRATION, false);
        }
    }

    /**
     * Builds and posts a foreground notification. Request codes keep the PendingIntents apart: the
     * expiration intent uses a random code, the delete intent uses the notification id, the body
     * tap uses id + 1, and buttons continue from id + 2. Example: id 500 gives delete 500, body
     * 501, and buttons 502 and 503 for two buttons. The expiration PendingIntent is embedded in
     * the delete and button intents, so that handleIntent can cancel its alarm.
     */
    private void showNotification(ForegroundPayload foregroundPayload) {
        int computeNotificationId = computeNotificationId(foregroundPayload);
        int abs = Math.abs(random.nextInt());
        // A missing templateId is replaced by a random number, so postOrReplace and
        // ActiveNotifManager.schedule receive a non-empty templateId.
        if (TextUtils.isEmpty(foregroundPayload.content2.templateId)) {
            int abs2 = Math.abs(random.nextInt());
            foregroundPayload.content2.templateId = Integer.toString(abs2);
            String.format(Locale.US, "TemplateId missing from the payload, setting a random TemplateId=%s", Integer.valueOf(abs2));
        }
        Intent buildIntent = buildIntent(foregroundPayload, computeNotificationId, ActionType.EXPIRED);
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, abs, buildIntent, 134217728);
        Intent buildIntentWithExpiration = buildIntentWithExpiration(foregroundPayload, broadcast, computeNotificationId, ActionType.DELETED);
        int i = computeNotificationId + 1;
        PendingIntent broadcast2 = PendingIntent.getBroadcast(this.context, computeNotificationId, buildIntentWithExpiration, 134217728);
        ForegroundContent foregroundContent = foregroundPayload.content2;
        // The builder created here becomes the shared field that the following steps decorate.
        this.notificationBuilder = buildBuilder(broadcast2, foregroundContent.title, foregroundContent.subtitle, foregroundContent.text, foregroundContent.channelId, foregroundContent.sticky, foregroundPayload.badge.intValue());
        String.format("Built basic notification. NotificationId=%d, TransactionId=%s UserId=%s", Integer.valueOf(computeNotificationId), foregroundPayload.transactionId, foregroundPayload.userId);
        applyColorAndImage(foregroundContent.icon, computeNotificationId);
        addButton(foregroundPayload, foregroundContent.body, computeNotificationId, i, broadcast);
        addButtons(foregroundPayload, computeNotificationId, i + 1, broadcast);
        // Without an image URL the notification is posted now; otherwise posting waits for the
        // download callback.
        if (TextUtils.isEmpty(foregroundContent.imageUrl)) {
            postNotification(foregroundPayload, computeNotificationId, abs, broadcast, null);
        } else {
            loadPicture(foregroundPayload, computeNotificationId, abs, broadcast);
        }
    }

    /**
     * Searches the existing channels, ignoring case. On a miss it reports Channel_Incompatible
     * with the requested id and rewrites content2.channelId to "Default", so later steps build on
     * the default channel. Failures while building the receipt data are ignored.
     */
    @TargetApi(26)
    private boolean isChannelKnown(ForegroundPayload foregroundPayload) {
        List notificationChannels = this.notificationManager.getNotificationChannels();
        for (int i = 0; i < notificationChannels.size(); i++) {
            if (((NotificationChannel) notificationChannels.get(i)).getId().equalsIgnoreCase(foregroundPayload.content2.channelId)) {
                return true;
            }
        }
        try {
            notifyEventWithData("Channel_Incompatible", foregroundPayload, new JSONObject().put("channelId", foregroundPayload.content2.channelId));
        } catch (Exception e) {
        }
        foregroundPayload.content2.channelId = "Default";
        return false;
    }

    /**
     * Returns true only when a channel with the same id, ignoring case, has nonzero importance. A
     * missing channel also fails, and both cases report Channel_Disabled.
     */
    @TargetApi(26)
    private boolean isChannelEnabled(ForegroundPayload foregroundPayload) {
        List notificationChannels = this.notificationManager.getNotificationChannels();
        for (int i = 0; i < notificationChannels.size(); i++) {
            if (((NotificationChannel) notificationChannels.get(i)).getId().equalsIgnoreCase(foregroundPayload.content2.channelId)) {
                if (((NotificationChannel) notificationChannels.get(i)).getImportance() != 0) {
                    return true;
                }
            }
        }
        try {
            notifyEventWithData("Channel_Disabled", foregroundPayload, new JSONObject().put("channelId", foregroundPayload.content2.channelId));
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Stores the colour and image under "color-<id>" and "image-<id>", for example "color-42" for
     * id 42, so the expiration notice in handleIntent can reuse them. Without an icon, the
     * defaults apply: the default colour string through Color.parseColor, and a mipmap resource
     * looked up by name in the app's package. These defaults are not stored.
     */
    private void applyColorAndImage(Icon2 icon2, int i) {
        if (icon2 != null) {
            EngageUtils.applyColor(this.context, icon2.color, this.notificationBuilder);
            EngagePreferences.getInstance(this.context).putString2(String.format(Locale.US, "%s-%d", "color", Integer.valueOf(i)), icon2.color);
            EngageUtils.applyImage(this.context, icon2.image, this.notificationBuilder);
            EngagePreferences.getInstance(this.context).putString2(String.format(Locale.US, "%s-%d", "image", Integer.valueOf(i)), icon2.image);
        } else {
            this.notificationBuilder.setColor(Color.parseColor(EngageUtils.getDefaultColor(this.context)));
            this.notificationBuilder.setSmallIcon(this.context.getResources().getIdentifier(EngageUtils.getDefaultIcon(this.context), "mipmap", this.context.getPackageName()));
        }
    }

    /**
     * Final display step, reached directly or from an image callback. The style goes on before
     * build(), and the sound after it, on the Notification object. pendingIntent is the expiration
     * broadcast, armed only when the payload has an expiration.
     */
    private void postNotification(ForegroundPayload foregroundPayload, int notificationId, int expirationRequestCode, PendingIntent pendingIntent, Bitmap bitmap) {
        applyStyle(bitmap, foregroundPayload);
        Notification build = this.notificationBuilder.build();
        this.notification = build;
        if (TextUtils.isEmpty(foregroundPayload.content2.sound)) {
            // The system's default sound, vibration and lights.
            this.notification.defaults = Notification.DEFAULT_ALL;
        } else {
            // The sound name is saved under the same per-id key scheme as the colour and image.
            EngagePreferences.getInstance(this.context).putString2(String.format(Locale.US, "%s-%d", "sound", Integer.valueOf(notificationId)), foregroundPayload.content2.sound);
            EngageUtils.applySound(this.context, foregroundPayload.content2.sound, this.notification);
        }
        postOrReplace(foregroundPayload, notificationId, expirationRequestCode, this.notification);
        if (foregroundPayload.content2.expiration != null) {
            scheduleExpiration(foregroundPayload, pendingIntent);
        }
    }

    /**
     * Downloads the image on the secondary Volley queue, scaled to fit the maximum width and
     * height (CENTER_INSIDE, ARGB_8888) with the shared retry policy. Both callbacks run later and
     * call postNotification with the same id and request code, decorating whatever builder the
     * field holds when they fire.
     */
    private void loadPicture(ForegroundPayload foregroundPayload, int notificationId, int expirationRequestCode, PendingIntent pendingIntent) {
        RequestQueue secondaryRequestQueue = ApiHelper.getInstance(this.context).getSecondaryRequestQueue();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                Bitmap bitmap = (Bitmap) object;
                // A non-null bitmap is used as the large icon here, and as the big picture through
                // applyStyle.
                if (bitmap != null) {
                    PushNotificationHandler.this.notificationBuilder.setLargeIcon(bitmap);
                    PushNotificationHandler.this.postNotification(foregroundPayload, notificationId, expirationRequestCode, pendingIntent, bitmap);
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failed download is reported as Image_Download_Failure, and the notification is
                // still posted without a picture, using BigTextStyle.
                PushNotificationHandler.this.notifyEvent("Image_Download_Failure", foregroundPayload);
                String.format(Locale.US, "Failed to download Image URL=%s", foregroundPayload.content2.imageUrl);
                Log.w("Engage-NotificationImpl", "Failed to download image");
                PushNotificationHandler.this.postNotification(foregroundPayload, notificationId, expirationRequestCode, pendingIntent, null);
            }
        };
        ImageRequest imageRequest = new ImageRequest(foregroundPayload.content2.imageUrl, listener, EngageUtils.getMaxWidth(this.context), EngageUtils.getMaxHeight(this.context), ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, errorListener);
        String.format("Sending Picture request - URL: %s", foregroundPayload.content2.imageUrl);
        imageRequest.setRetryPolicy(EngageUtils.getRetryPolicy());
        secondaryRequestQueue.add(imageRequest);
    }

    /**
     * Returns true whenever content2.delayed is set, which keeps the notification from being shown
     * now. A first-time payload is queued and reported as Delayed_Pending. One that was already
     * delayed (delayedCount > 0) is dropped without a receipt. handleEvent clears the flag before
     * reprocessing, so released payloads reach here with false.
     */
    private boolean isDelayed(ForegroundPayload foregroundPayload) {
        if (!foregroundPayload.content2.delayed) {
            return false;
        }
        if (foregroundPayload.delayedCount > 0) {
            String.format("Notification: %s has already been delayed. Dropping notification", foregroundPayload.transactionId);
        } else {
            addToDelayedQueue(foregroundPayload);
            notifyEvent("Delayed_Pending", foregroundPayload);
        }
        return true;
    }

    /**
     * The queue is a JSON object keyed by transactionId, stored as a string on the user and saved
     * with saveUserSync. Re-adding an existing transactionId keeps the original entry. Entries
     * whose toJson fails are logged and left out. With no stored user nothing is stored, but the
     * caller still reports Delayed_Pending.
     */
    private void addToDelayedQueue(ForegroundPayload foregroundPayload) {
        User user = EngagePreferences.getInstance(this.context).getUser(foregroundPayload.userId);
        if (user != null) {
            Map loadDelayedQueue = loadDelayedQueue(user);
            if (!loadDelayedQueue.containsKey(foregroundPayload.transactionId)) {
                loadDelayedQueue.put(foregroundPayload.transactionId, foregroundPayload);
            } else {
                String.format("Notification: %s already exists in delayed queue. Not adding to queue", new Object[]{foregroundPayload.transactionId});
            }
            JSONObject jSONObject = new JSONObject();
            for (String transactionId : (Set<String>) loadDelayedQueue.keySet()) {
                try {
                    jSONObject.put(transactionId, ((ForegroundPayload) loadDelayedQueue.get(transactionId)).toJson());
                } catch (Exception e) {
                    Log.e("Engage-NotificationImpl", "Error adding to delayed queue", e);
                }
            }
            user.delayedQueue = jSONObject.toString();
            EngagePreferences.getInstance(this.context).saveUserSync(user);
        }
    }

    /**
     * Parses the stored queue into a map keyed by each entry's own transactionId. An empty string,
     * an empty JSON object (whose names() is null) or any parse error yields an empty map, so the
     * next save overwrites a queue that could not be read.
     */
    private static Map<String, ForegroundPayload> loadDelayedQueue(User user) {
        Map<String, ForegroundPayload> hashMap = new HashMap();
        if (TextUtils.isEmpty(user.delayedQueue)) {
            return new HashMap();
        }
        try {
            JSONObject jSONObject = new JSONObject(user.delayedQueue);
            for (int i = 0; i < jSONObject.names().length(); i++) {
                ForegroundPayload parse = ForegroundPayload.parse(jSONObject.getJSONObject(jSONObject.names().getString(i)));
                hashMap.put(parse.transactionId, parse);
            }
            return hashMap;
        } catch (Exception e) {
            Log.e("Engage-NotificationImpl", "Error getting delayed queue ", e);
            return new HashMap();
        }
    }

    /**
     * Releases one delayed notification by transactionId for the given user. A found entry is
     * removed and reset (dndCount 0, delayedCount 1, delayed false), so reprocessing reports
     * Delayed_Displayed and does not queue it again. It may be given a new text or title, then is
     * either fed back into processPayload or reported as Delayed_Dropped. The remaining queue is
     * always written back, or set to null when it is empty.
     */
    @Override
    public final void handleEvent(String transactionId, String text, String title, boolean display, UUID uuid) {
        User user = EngagePreferences.getInstance(this.context).getUser(uuid);
        if (user != null) {
            Map loadDelayedQueue = loadDelayedQueue(user);
            if (loadDelayedQueue.size() > 0 && loadDelayedQueue.containsKey(transactionId)) {
                ForegroundPayload foregroundPayload = (ForegroundPayload) loadDelayedQueue.get(transactionId);
                loadDelayedQueue.remove(transactionId);
                Log.i("Engage-NotificationImpl", "Showing delayed notification");
                String.format("Showing delayed notification TransactionId=%s, UserId=%s", transactionId, uuid);
                foregroundPayload.dndCount = 0;
                foregroundPayload.delayedCount = 1;
                // An empty text or title leaves the payload's own value in place.
                if (!TextUtils.isEmpty(text)) {
                    foregroundPayload.content2.text = text;
                }
                if (!TextUtils.isEmpty(title)) {
                    foregroundPayload.content2.title = title;
                }
                foregroundPayload.content2.delayed = false;
                if (display) {
                    processPayload(foregroundPayload.toJson());
                } else {
                    Log.i("Engage-NotificationImpl", "Delayed notification dropped");
                    notifyEvent("Delayed_Dropped", foregroundPayload);
                }
            }
            // The user is read again after processPayload, which may have saved the user (for
            // example with its campaign), so writing the queue back does not overwrite those
            // changes with the older object.
            User user2 = EngagePreferences.getInstance(this.context).getUser(uuid);
            if (loadDelayedQueue.size() > 0) {
                JSONObject jSONObject = new JSONObject();
                for (String queuedTransactionId : (Set<String>) loadDelayedQueue.keySet()) {
                    try {
                        jSONObject.put(queuedTransactionId, ((ForegroundPayload) loadDelayedQueue.get(queuedTransactionId)).toJson());
                    } catch (Exception e) {
                        Log.e("Engage-NotificationImpl", "Error adding to delayed notification queue", e);
                    }
                }
                user2.delayedQueue = jSONObject.toString();
            } else {
                user2.delayedQueue = null;
            }
            EngagePreferences.getInstance(this.context).saveUser(user2);
        }
    }

    /**
     * Arms a one-shot alarm that fires the expiration broadcast. An absolute date takes priority.
     * When it is null, setTime throws and the seconds value is used relative to now. Example: no
     * date and 3600 seconds gives now + 3,600,000 ms. With no date and seconds <= 0, nothing is
     * scheduled; when a date is present, the seconds value is ignored.
     */
    private void scheduleExpiration(ForegroundPayload foregroundPayload, PendingIntent pendingIntent) {
        Calendar instance = Calendar.getInstance();
        Date date = foregroundPayload.content2.expiration.date;
        int i = foregroundPayload.content2.expiration.seconds;
        if (date == null && i <= 0) {
            return;
        }
        try {
            instance.setTime(date);
            long timeInMillis = instance.getTimeInMillis();
            String.format("Notification will expire at Time=%s", EngageUtils.formatDate(EngageConstants.dateFormat, new Date(timeInMillis)));
            this.alarmManager.set(0, timeInMillis, pendingIntent);
        } catch (Exception e) {
            Log.w("Engage-NotificationImpl", "Error parsing expiration date, trying seconds");
            try {
                long toMillis = TimeUnit.SECONDS.toMillis((long) i);
                String.format("Notification will expire at Time=%s", EngageUtils.formatDate(EngageConstants.dateFormat, new Date(System.currentTimeMillis() + toMillis)));
                this.alarmManager.set(0, System.currentTimeMillis() + toMillis, pendingIntent);
            } catch (Exception e2) {
                Log.e("Engage-NotificationImpl", "Error parsing expiration date and seconds");
            }
        }
    }

    /**
     * Mirrors computeNotificationId's choice, so the id passed to notify matches the one embedded
     * in the PendingIntents. If an active notification has the same collapse key, cancelById runs
     * with reason Collapsed and its id is reused, so the system replaces it in place. Next, an
     * active one with the same templateId and the same title and text (ignoring case) is replaced
     * under reason Replaced. Otherwise the new id is posted. Every path then records the
     * notification through schedule.
     */
    private void postOrReplace(ForegroundPayload foregroundPayload, int notificationId, int expirationRequestCode, Notification notification) {
        String templateId = foregroundPayload.content2.templateId;
        User user = EngagePreferences.getInstance(this.context).getUser(foregroundPayload.userId);
        ActiveNotif findByTemplateId = ActiveNotifManager.findByTemplateId(templateId, user);
        if (ActiveNotifManager.findByCollapseKey(foregroundPayload.collapseKey, user) != null) {
            ActiveNotif findByCollapseKey = ActiveNotifManager.findByCollapseKey(foregroundPayload.collapseKey, user);
            ActiveNotifManager.cancelById(this.context, foregroundPayload.collapseKey, "Collapsed", user);
            this.notificationManager.notify(findByCollapseKey.notificationId, notification);
        } else if (findByTemplateId != null && findByTemplateId.text.equalsIgnoreCase(foregroundPayload.content2.text) && findByTemplateId.title.equalsIgnoreCase(foregroundPayload.content2.title)) {
            ActiveNotifManager.cancelById(this.context, templateId, "Replaced", user);
            this.notificationManager.notify(findByTemplateId.notificationId, notification);
        } else {
            this.notificationManager.notify(notificationId, notification);
        }
        ActiveNotifManager.schedule(this.context, foregroundPayload, notificationId, expirationRequestCode);
    }

    /**
     * Uses the same precedence as postOrReplace. It takes the id of the active notification with
     * this collapse key, else the id of the active one with the same templateId and the same title
     * and text ignoring case, else a fresh Math.abs random value. Example: an active notification
     * with id 77 and collapse key "score" makes a new "score" payload reuse 77.
     */
    private int computeNotificationId(ForegroundPayload foregroundPayload) {
        String templateId = foregroundPayload.content2.templateId;
        User user = EngagePreferences.getInstance(this.context).getUser(foregroundPayload.userId);
        ActiveNotif findByTemplateId = ActiveNotifManager.findByTemplateId(templateId, user);
        return ActiveNotifManager.findByCollapseKey(foregroundPayload.collapseKey, user) != null ? ActiveNotifManager.findByCollapseKey(foregroundPayload.collapseKey, user).notificationId : (findByTemplateId == null || !findByTemplateId.text.equalsIgnoreCase(foregroundPayload.content2.text) || !findByTemplateId.title.equalsIgnoreCase(foregroundPayload.content2.title)) ? Math.abs(random.nextInt()) : findByTemplateId.notificationId;
    }

    /**
     * From API 17 (JELLY_BEAN_MR1), the text is rendered from HTML: as the big-picture summary
     * when there is a bitmap, otherwise as big text. Sticky notifications get default priority and
     * all others maximum priority.
     */
    private void applyStyle(Bitmap bitmap, ForegroundPayload foregroundPayload) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Spanned fromHtml = EngageUtils.fromHtml(foregroundPayload.content2.text);
            if (bitmap != null) {
                this.notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(fromHtml));
            } else {
                this.notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(fromHtml));
            }
            if (foregroundPayload.content2.sticky) {
                this.notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            } else {
                this.notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            }
        }
    }

    /**
     * Buttons get consecutive request codes starting at firstRequestCode, so each PendingIntent
     * stays distinct. With FLAG_UPDATE_CURRENT and identical intent actions, a repeated code would
     * overwrite an earlier button's extras. A null or empty list adds nothing.
     */
    private void addButtons(ForegroundPayload foregroundPayload, int notificationId, int firstRequestCode, PendingIntent pendingIntent) {
        List<Button2> list = foregroundPayload.content2.buttons;
        if (list != null) {
            if (!list.isEmpty()) {
                int requestCode = firstRequestCode;
                String.format("Notification: %s contains %d buttons", new Object[]{foregroundPayload.transactionId, Integer.valueOf(list.size())});
                for (Button2 button2 : list) {
                    int nextRequestCode = requestCode + 1;
                    addButton(foregroundPayload, button2, notificationId, requestCode, pendingIntent);
                    requestCode = nextRequestCode;
                }
            }
        }
    }

    /**
     * A button labelled "Tap" (any case) becomes the content intent fired by tapping the
     * notification body; any other label becomes an action button. Auto-cancel is turned off, so
     * cancelling is left to handleIntent through the dismiss extra. A null button is skipped.
     */
    private void addButton(ForegroundPayload foregroundPayload, Button2 button2, int notificationId, int requestCode, PendingIntent pendingIntent) {
        if (button2 != null) {
            Intent buildButtonIntent = buildButtonIntent(foregroundPayload, button2, pendingIntent, notificationId);
            PendingIntent broadcast = PendingIntent.getBroadcast(this.context, requestCode, buildButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            this.notificationBuilder.setAutoCancel(false);
            if ("Tap".equalsIgnoreCase(button2.label)) {
                this.notificationBuilder.setContentIntent(broadcast);
            } else {
                this.notificationBuilder.addAction(17170445, button2.label, broadcast);
            }
        }
    }

    /**
     * An empty channel id falls back to "Default", and for that channel ensureDefaultChannel runs
     * before the builder is tied to it. Title and text pass through fromHtml. ongoing comes from
     * sticky, and badges above 0 are set as the number. pendingIntent becomes the delete intent
     * and may be null, as it is for the expiration notice.
     */
    private NotificationCompat.Builder buildBuilder(PendingIntent pendingIntent, String title, String subtitle, String text, String channelId, boolean ongoing, int badge) {
        if (TextUtils.isEmpty(channelId)) {
            String.format(Locale.US, "ChannelId is empty. Using default ChannelId=%s", "Default");
            channelId = "Default";
        }
        if ("Default".equals(channelId)) {
            new NotificationChannelHelper(this.context).ensureDefaultChannel();
        }
        Spanned fromHtml = EngageUtils.fromHtml(title);
        NotificationCompat.Builder when = new NotificationCompat.Builder(this.context, channelId).setContentTitle(fromHtml).setContentText(EngageUtils.fromHtml(text)).setWhen(System.currentTimeMillis());
        when.setDeleteIntent(pendingIntent);
        when.setOngoing(ongoing).setAutoCancel(false);
        if (!TextUtils.isEmpty(subtitle)) {
            when.setSubText(subtitle);
        }
        if (badge > 0) {
            when.setNumber(badge);
        }
        return when;
    }

    /**
     * Builds the package-bound broadcast that handleIntent consumes. It carries the serialized
     * action with its ActionType, the notification id to cancel, and the in-app subType when one
     * matches. No dismiss extra is set, so handleIntent falls back to cancelling.
     */
    private Intent buildIntent(ForegroundPayload foregroundPayload, int notificationId, ActionType actionType) {
        Intent intent = new Intent();
        intent.setAction("com.cybemex.engage.action.notification");
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("engageNotificationAction", EngageUtils.serialize(new EngageNotificationAction(foregroundPayload, actionType)));
        intent.putExtra("notificationId", notificationId);
        String findSubType = findSubType(foregroundPayload.userId, foregroundPayload.transactionId);
        if (findSubType != null) {
            intent.putExtra("subType", findSubType);
        }
        return intent;
    }

    /**
     * Scans the stored in-app notifications for the same user and transaction, and returns the
     * first match's notification type as a string, or null.
     */
    private String findSubType(UUID uuid, String transactionId) {
        for (InAppPayload inAppPayload : EngagePreferences.getInstance(this.context).getInAppNotifications()) {
            if (uuid.equals(inAppPayload.userId) && transactionId.equals(inAppPayload.transactionId)) {
                String subType = inAppPayload.content3.notificationType.toString();
                String.format(Locale.US, "SubType=%s for TransactionId=%s, UserId=%s", subType, transactionId, uuid);
                return subType;
            }
        }
        return null;
    }

    /**
     * Adds the expiration PendingIntent, so handleIntent can cancel the pending expiry alarm when
     * the notification is deleted.
     */
    private Intent buildIntentWithExpiration(ForegroundPayload foregroundPayload, PendingIntent pendingIntent, int notificationId, ActionType actionType) {
        Intent buildIntent = buildIntent(foregroundPayload, notificationId, actionType);
        buildIntent.putExtra("pExpirationIntent", pendingIntent);
        return buildIntent;
    }

    /**
     * Button intents also carry the button's dismiss flag, which decides whether handleIntent
     * cancels the notification.
     */
    private Intent buildButtonIntent(ForegroundPayload foregroundPayload, Button2 button2, PendingIntent pendingIntent, int notificationId) {
        Intent intent = new Intent();
        intent.setAction("com.cybemex.engage.action.notification");
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("engageNotificationAction", EngageUtils.serialize(new EngageNotificationAction(foregroundPayload, button2)));
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("dismiss", button2.dismiss);
        intent.putExtra("pExpirationIntent", pendingIntent);
        return intent;
    }

    /**
     * Wraps a named event and the payload in a DeliveryReceipt and enqueues it.
     */
    private void notifyEvent(String eventName, BasePayload basePayload) {
        this.eventNotifier.enqueue(this.context, new DeliveryReceipt(this.context, eventName, basePayload));
    }

    /**
     * Same as notifyEvent, with extra JSON attached to the receipt.
     */
    private void notifyEventWithData(String eventName, BasePayload basePayload, JSONObject jSONObject) {
        this.eventNotifier.enqueue(this.context, new DeliveryReceipt(this.context, eventName, basePayload, jSONObject));
    }

    /**
     * Builds the receipt from a deserialized action instead of a payload, and tags it with the
     * given subType, which may be null.
     */
    private void notifyAction(String eventName, EngageNotificationAction engageNotificationAction, String subType) {
        DeliveryReceipt deliveryReceipt = new DeliveryReceipt(this.context, eventName, engageNotificationAction, null);
        deliveryReceipt.subType = subType;
        this.eventNotifier.enqueue(this.context, deliveryReceipt);
    }

    /**
     * Returns the current system-level push setting. When a stored user's recorded flag disagrees
     * with it, the user is re-registered with its current registration state.
     */
    private boolean checkPushEnabled(BasePayload basePayload) {
        User user = EngagePreferences.getInstance(this.context).getUser(basePayload.userId);
        boolean isPushEnabled = EngageUtils.isPushEnabled(this.context);
        if (!(user == null || user.pushEnabled == isPushEnabled)) {
            Engage.register(basePayload.userId, user.getRegistrationState());
        }
        return isPushEnabled;
    }

    /**
     * Requires an API level above JELLY_BEAN_MR1; older devices get an Incompatible_Os_Version
     * receipt.
     */
    private boolean checkOsVersion(BasePayload basePayload) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return true;
        }
        notifyEvent("Incompatible_Os_Version", basePayload);
        return false;
    }

    /**
     * Accepts only payloads whose SDK payload flag is true; all others get an Invalid_Payload
     * receipt.
     */
    private boolean checkPayloadValid(BasePayload basePayload) {
        try {
            if (basePayload.engageSdkPayload) {
                return true;
            }
        } catch (Exception e) {
        }
        notifyEvent("Invalid_Payload", basePayload);
        return false;
    }

    /**
     * Passes when the payload names no state, when the stored user is AUTHENTICATED, or when the
     * user's registration state equals the payload's. Otherwise it fails, reporting State_Mismatch
     * only when a stored user with a non-null id exists.
     */
    private boolean checkState(BasePayload basePayload) {
        User user = EngagePreferences.getInstance(this.context).getUser(basePayload.userId);
        try {
            if (basePayload.state == null) {
                return true;
            }
            if (user != null) {
                if (user.getRegistrationState() == RegistrationState.AUTHENTICATED) {
                    return true;
                }
                if (user.getRegistrationState() == basePayload.state) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        if (!(user == null || user.getUserId() == null)) {
            notifyEvent("State_Mismatch", basePayload);
        }
        return false;
    }

    /**
     * Compares the stored device instance id, as a string, with the payload's. With no stored id
     * it fails without a receipt; with a different id it reports Device_Mismatch.
     */
    private boolean checkDevice(BasePayload basePayload) {
        try {
            if (EngagePreferences.getInstance(this.context).getDeviceInstanceId() != null) {
                if (EngagePreferences.getInstance(this.context).getDeviceInstanceId().toString().equals(basePayload.deviceInstanceId)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        if (EngagePreferences.getInstance(this.context).getDeviceInstanceId() != null) {
            notifyEvent("Device_Mismatch", basePayload);
        }
        return false;
    }

    /**
     * Passes only when a stored user exists for the payload's id and that user's id equals it. On
     * failure, User_Mismatch is reported only if the payload carries a user id.
     */
    private boolean checkUser(BasePayload basePayload) {
        User user = EngagePreferences.getInstance(this.context).getUser(basePayload.userId);
        if (user != null) {
            try {
                if (user.getUserId().equals(basePayload.userId)) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        if (basePayload.userId != null) {
            notifyEvent("User_Mismatch", basePayload);
        }
        return false;
    }

    /**
     * A payload counts as a duplicate when an active notification already has its transactionId
     * and that notification's collapse key differs from the payload's; a stored null or empty key
     * compares as "". Example: stored "k1" and payload "k1" is not a duplicate, and postOrReplace
     * collapses it instead. Stored "" and payload null gives "".equals(null) = false, so
     * Duplicate. An empty transactionId is never a duplicate.
     */
    private boolean isDuplicate(BasePayload basePayload) {
        String transactionId = basePayload.transactionId;
        User user = EngagePreferences.getInstance(this.context).getUser(basePayload.userId);
        if (!TextUtils.isEmpty(transactionId)) {
            ActiveNotif findByTransactionId = ActiveNotifManager.findByTransactionId(transactionId, user);
            if (findByTransactionId != null) {
                String storedCollapseKey = findByTransactionId.collapseKey;
                if (TextUtils.isEmpty(storedCollapseKey)) {
                    storedCollapseKey = "";
                }
                if (!storedCollapseKey.equals(basePayload.collapseKey)) {
                    String.format(Locale.US, "Duplicate notification: TransactionId=%s, MessageId=%s", basePayload.transactionId, basePayload.messageId);
                    notifyEvent("Duplicate", basePayload);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Passes when the payload has no content. Otherwise it needs a non-empty minimum version that
     * the installed app version meets, after both go through normalizeVersion and toVersionNumber.
     * An empty minimum fails with Incompatible_Application_Version.
     */
    private boolean checkAppVersion(BasePayload basePayload) {
        if (basePayload.getContent() == null) {
            return true;
        }
        String minimumApplicationVersion = basePayload.getContent().minimumApplicationVersion;
        if (!TextUtils.isEmpty(minimumApplicationVersion) && EngageUtils.toVersionNumber(EngageUtils.normalizeVersion(EngageUtils.getAppVersion(this.context))) >= EngageUtils.toVersionNumber(EngageUtils.normalizeVersion(minimumApplicationVersion))) {
            return true;
        }
        notifyEvent("Incompatible_Application_Version", basePayload);
        return false;
    }

    /**
     * Same rule against the SDK version; failures report Incompatible_Sdk_Version.
     */
    private boolean checkSdkVersion(BasePayload basePayload) {
        if (basePayload.getContent() == null) {
            return true;
        }
        String minimumSdkVersion = basePayload.getContent().minimumSdkVersion;
        if (!TextUtils.isEmpty(minimumSdkVersion) && EngageUtils.toVersionNumber(EngageUtils.normalizeVersion(EngageUtils.getSdkVersion())) >= EngageUtils.toVersionNumber(EngageUtils.normalizeVersion(minimumSdkVersion))) {
            return true;
        }
        notifyEvent("Incompatible_Sdk_Version", basePayload);
        return false;
    }

    /**
     * NotificationExpiry makes the expiry decision; an expired payload is reported before the
     * caller drops it.
     */
    private boolean checkExpired(BasePayload basePayload) {
        boolean isExpired = NotificationExpiry.isExpired(basePayload);
        if (isExpired) {
            notifyEvent("Expired", basePayload);
        }
        return isExpired;
    }

    /**
     * Returns true when now lies strictly between the dndTime start and end, after scheduling
     * redelivery at the end time and reporting DND_Pending. The scheduled copy has dndTime cleared
     * and dndCount 1, so on arrival it is not deferred again and reports DND_Displayed. If dndTime
     * or either date is missing, both calendars keep their creation time, so now is not before the
     * end and nothing is deferred.
     */
    private boolean handleDnd(ForegroundPayload foregroundPayload) {
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        DndTime dndTime = foregroundPayload.content2.dndTime;
        boolean inDndWindow = false;
        if (dndTime != null) {
            Date date = foregroundPayload.content2.dndTime.start;
            Date date2 = foregroundPayload.content2.dndTime.end;
            if (date != null && date2 != null) {
                try {
                    instance.setTime(date);
                    instance2.setTime(date2);
                    String.format("DND StartDate=%s", date);
                    String.format("DND EndDate=%s", date2);
                } catch (Exception e) {
                    Log.e("Engage-NotificationImpl", "Failed to parse DND date", e);
                }
            }
            long timeInMillis = instance.getTimeInMillis();
            long timeInMillis2 = instance2.getTimeInMillis();
            if (System.currentTimeMillis() > timeInMillis && System.currentTimeMillis() < timeInMillis2) {
                inDndWindow = true;
            }
            if (inDndWindow) {
                // Re-deliver the payload as a push once the do-not-disturb window ends
                Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
                intent.setPackage(this.context.getPackageName());
                foregroundPayload.content2.dndTime = null;
                foregroundPayload.dndCount = 1;
                intent.putExtra("dndPayload", foregroundPayload.toJson().toString());
                // A random request code keeps two deferred payloads from sharing one
                // PendingIntent. With FLAG_UPDATE_CURRENT, a shared one would have its
                // extras overwritten. RTC_WAKEUP is a wall-clock time.
                this.alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis2, PendingIntent.getBroadcast(this.context, Math.abs(random.nextInt()), intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
        if (inDndWindow) {
            notifyEvent("DND_Pending", foregroundPayload);
        }
        return inDndWindow;
    }

    /**
     * Handles this class's own notification broadcasts: expiration, delete, body tap and button
     * taps. Intents with any other action are ignored.
     */
    @Override
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        PendingIntent pendingIntent = (PendingIntent) intent.getParcelableExtra("pExpirationIntent");
        EngageNotificationAction engageNotificationAction = (EngageNotificationAction) EngageUtils.deserialize(intent.getByteArrayExtra("engageNotificationAction"), EngageNotificationAction.CREATOR);
        int intExtra = intent.getIntExtra("notificationId", 0);
        boolean booleanExtra = intent.getBooleanExtra("dismiss", true);
        String string2 = intent.getStringExtra("subType");
        if ("com.cybemex.engage.action.notification".equalsIgnoreCase(action)) {
            if (engageNotificationAction != null) {
                // An expiration for a notification that ActiveNotifManager marks as cancelled only
                // reports Expired_Removed. Otherwise Expired is reported, and when the action has
                // text, a follow-up notice is posted under a new random id at default priority,
                // reusing the colour and image saved under the original id's keys.
                if (ActionType.EXPIRED == engageNotificationAction.getNotificationState()) {
                    if (ActiveNotifManager.isCancelled(engageNotificationAction.getUserId(), engageNotificationAction.getTransactionId())) {
                        String.format(Locale.US, "Notification TransactionId=%s was recalled. Not triggering expiration notification", engageNotificationAction.getTransactionId());
                        Log.i("Engage-NotificationImpl", "Notification was recalled. Not triggering expiration notification");
                        notifyAction("Expired_Removed", engageNotificationAction, string2);
                    } else {
                        notifyAction("Expired", engageNotificationAction, intent.getStringExtra("subType"));
                        String.format("NotificationId=%d expired", Integer.valueOf(intExtra));
                        if (!TextUtils.isEmpty(engageNotificationAction.getText())) {
                            this.notificationBuilder = buildBuilder(null, engageNotificationAction.getTitle(), engageNotificationAction.getSubtitle(), engageNotificationAction.getText(), engageNotificationAction.getChannelId(), false, 1);
                            EngageUtils.applyColor(this.context, EngagePreferences.getInstance(this.context).getString3(String.format(Locale.US, "%s-%d", "color", Integer.valueOf(intExtra))), this.notificationBuilder);
                            EngageUtils.applyImage(this.context, EngagePreferences.getInstance(this.context).getString3(String.format(Locale.US, "%s-%d", "image", Integer.valueOf(intExtra))), this.notificationBuilder);
                            this.notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(EngageUtils.fromHtml(engageNotificationAction.getText())));
                            this.notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                            Notification notification = this.notificationBuilder.build();
                            this.notificationManager.notify(random.nextInt(), notification);
                        }
                    }
                } else {
                    // Deletes and taps report the action URL as the receipt name, or "Deleted"
                    // when there is none. For a non-DISMISS action with a URL, system dialogs such
                    // as the notification shade are closed. The expiration alarm is cancelled
                    // because the notification has been handled.
                    String receiptName = "Deleted";
                    if (engageNotificationAction.getActionUrl() != null) {
                        receiptName = engageNotificationAction.getActionUrl();
                    }
                    notifyAction(receiptName, engageNotificationAction, string2);
                    if (!(ActionType.DISMISS.equals(engageNotificationAction.getNotificationState()) || engageNotificationAction.getActionUrl() == null)) {
                        this.context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                    }
                    if (pendingIntent != null) {
                        this.alarmManager.cancel(pendingIntent);
                    }
                }
            }
            // dismiss defaults to true, so intents without it (delete, expiration and those from
            // buildIntent) cancel the notification; a button with dismiss false leaves it shown. A
            // missing notificationId means id 0.
            if (booleanExtra) {
                String.format("Cancelling notification Id=%d", Integer.valueOf(intExtra));
                this.notificationManager.cancel(intExtra);
            }
            // Runs for every intent with the matching action, even when the action failed to
            // deserialize.
            broadcastAction(engageNotificationAction);
            ActiveNotifManager.clearNotification(this.context, intent);
        }
    }

    /**
     * Sends the action to the package returned by EngageUtils.getPackageName, and only receivers
     * holding the configured broadcast permission receive it.
     */
    private void broadcastAction(EngageNotificationAction engageNotificationAction) {
        Intent intent = new Intent("com.cybemex.engage.notification.action");
        intent.setPackage(EngageUtils.getPackageName(this.context));
        intent.putExtra("notificationAction", engageNotificationAction);
        this.context.sendBroadcast(intent, EngageUtils.getBroadcastPermission(this.context));
    }

    /**
     * Cancels all of the user's active notifications, with a reason naming logout or
     * deregistration, then replaces the stored active list with an empty one.
     */
    static void clearCampaign(Context context, RegistrationChangeType registrationChangeType, User user) {
        if (RegistrationChangeType.LOGOUT.equals(registrationChangeType)) {
            ActiveNotifManager.cancelAll(context, "Logout_Cleared", user);
        } else {
            ActiveNotifManager.cancelAll(context, "Deregister_Cleared", user);
        }
        user.saveActiveNotifications(context, new ArrayList());
    }
}
