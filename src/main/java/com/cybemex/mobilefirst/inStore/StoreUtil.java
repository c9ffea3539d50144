/*
 * Builds and posts the in-store, promo and exit-feedback notifications, and runs the timers,
 * services and permission checks around them. Most entry points first read the stored onEntry JSON
 * through StoreSharedPref and parse it with Gson into an InStoreBaseResponse, whose StoreModuleMap
 * flags decide what is shown. Posting takes one of two paths: on API 26 and later, framework
 * Notification.Builder on RETAIL_CHANNEL_ID; below that, NotificationCompat.Builder. Image
 * notifications are posted from a new thread once the bitmap has loaded. State shared between
 * calls lives in StoreSharedPref (the shown flag, the notified time, the stored MDN) and in the
 * static mSharedPreferencesUtil. The exit-check alarm must be started and cancelled with the same
 * request code and action.
 */
package com.cybemex.mobilefirst.inStore;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.inStore.net.response.InStoreBaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.StoreModuleMap;
import com.cybemex.mobilefirst.inStore.receiver.MFDeleteNotificationReceiver;
import com.cybemex.mobilefirst.inStore.receiver.MFWifiScanReceiver;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.DismissInStoreNotificationJob;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.geofencing.smart.service.TnCOptInStatus;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreSendDataService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.ApnFlags;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.AppResources10;
import unnamed.AppPreferences;
import androidx.core.app.NotificationCompat;
import unnamed.ResourceUtils2;
import unnamed.ViewHelper2;
import unnamed.ButtonActionItem;
import unnamed.RetailUtils;
import unnamed.AppUtils2;
import unnamed.EventBus2;

public class StoreUtil {

    private static final int NOTIFICATION_ID = 1305;
    private static final String TAG = "Smart: StoreUtil";
    /**
     * Static preference helper read by sendBigContentPromoNotification and
     * startBeaconScannerService. Both call it without a null check, so it must be set before
     * either runs.
     */
    private static AppPreferences mSharedPreferencesUtil;

    public static final String HitNotification = "HitNotification";

    /**
     * Request code of the exit-check broadcast PendingIntent. startGeofenceExitAlarm and
     * cancelGeofenceExitAlarm must pass this same code, with the same component and action, to
     * address one and the same PendingIntent.
     */
    public static final int PERIODIC_ALARM_ID = 34567;
    public static final int NONSMART_ALARM_ID = 76543;

    public static final String LOCATION_SERVICE_ENABLED_MODAL_FLAG = "locationServiceStatus";

    public static final String WEAR_DEVICE_INFO_PATH = "/weardevice";
    public static final String NOTIFICATION_PATH = "/notification";
    public static final String NOTIFICATION_TITLE = "title";
    public static final String NOTIFICATION_CONTENT = "content";
    public static final String NOTIFICATION_TIMESTAMP = "timestamp";
    public static final String NOTIFICATION_IMAGE = "extra_notification_image";
    public static final String NOTIFICATION_INSTORE="notification_instore";

    public static final String EVENT_NOTIFICATION = "EventNotificationShown";
    public static final String EVENT_NOTIFICATION_DETECTED = "SmartAppInStoreDetected";

    /**
     * The in-store notification and both exit-feedback notifications post under this id, so the
     * feedback replaces the in-store notification. Promos use PROMO_NOTIFICATION_ID, so a promo
     * can stay visible alongside the in-store notification.
     */
    public static final int STORE_NOTIFICATION_ID = 56432;
    public static final int PROMO_NOTIFICATION_ID = 56433;

    public static final String MF_TnC = "com.cybemex.geofencing.smart.ACTION_TERMS_CONDITION_MOBILEFIRST";
    public static final String ISREQUEST_SPEC_ENABLED = "isreqspec_enabled";

    /**
     * 604800000 ms is 7 × 24 × 3600 × 1000, seven days. The next constant, 86400000 ms, is one
     * day.
     */
    public static final long TNC_INTERVAL = 604800000;
    public static final long TNC_ONE_DAYS_INTERVAL = 86400000;
    public static final long REPORTING_AP_ONE_HOUR_INTERVAL = 3600000; // 1 hour

    protected  EventBus2 eventBus;

    AppPreferences sharedPreferencesUtil;

    public static final String EXTRA_FIRST_NAME = "first_name";
    public static final String EXTRA_LAST_NAME = "last_name";

    public static String WIFI_SSID = "936F-A";
    /**
     * This list is built once, when the class initialises, from the value WIFI_SSID holds then.
     * Reassigning WIFI_SSID later does not change the list.
     */
    public static ArrayList<String> WIFI_SSIDS = new ArrayList<String>(Arrays.asList(
        WIFI_SSID,
        "VZBeacon"
    ));

    public static String TEST_MAC = "0015fffc3ff5";

    /**
     * These three keys are the JSON path that toMap walks: ModuleMap, then SmartReturnParams, and
     * ResponseInfo is the one child key it skips.
     */
    private static final String KEY_JSON_MODULEMAP = "ModuleMap";
    private static final String KEY_SMART_RETURNS_PARAMS = "SmartReturnParams";
    private static final String KEY_RESPONSE_INFO = "ResponseInfo";
    private static final String NOTIFI_TYPE = "notifytype";
    /**
     * Key looked up in a notification's button map to find the item that gives the tap target URL.
     */
    private static final String ONTAP_BUTTON = "onTap";

    public static String MOBILE_FIRST_MDN = "MDN";
    public static String MOBILE_FIRST_TANDC = "TandC";

    /**
     * Passed to Notification.Builder on API 26 and later. The system shows a notification only if
     * its channel id has been registered with NotificationManager, so this must match a registered
     * channel.
     */
    public static String RETAIL_CHANNEL_ID = "RETAIL_CHANNEL_ID";

    /**
     * Shows the in-store notification stored with the onEntry response.
     */
    public static void sendInStoreNotification(Context context, int level, EventBus2 eventBus,
            AppPreferences sharedPreferencesUtil, AnalyticsReporter analyticsReporter, DeviceInfo deviceInfo) {

        // Stays null when no onEntry JSON is stored. The null check below then sends control to
        // the else branch, and the in-store experience flag ends up false.
        InStoreBaseResponse response = null;
        // Starting at Integer.MIN_VALUE means that with no threshold set, the level comparison
        // below passes for every int level.
        int signalStrength = Integer.MIN_VALUE;
        String jsonStr = StoreSharedPref.getOnEntryJson(context);
        if (jsonStr != null) {
            response = new Gson().fromJson(jsonStr, InStoreBaseResponse.class);
        }
        // Nothing is shown unless both launchapp and isMfCustomer are true. getFlags() is
        // dereferenced without a check, so a present module map must carry flags.
        if (response != null && response.getStoreModuleMap() != null
                && response.getStoreModuleMap().getFlags().getLaunchapp()
                && response.getStoreModuleMap().getFlags().getIsMfCustomer()) {

            if (response.getStoreModuleMap().getNotification() != null
                    && response.getStoreModuleMap().getNotification().getMinWifiSignalStrength() != null) {
                // The minimum signal must be a decimal integer string. A missing value leaves no
                // threshold, so any level meets it. A non-numeric value throws
                // NumberFormatException out of this method.
                signalStrength = Integer.parseInt(response.getStoreModuleMap().getNotification().getMinWifiSignalStrength());
            }
            FileLogger2.debug(TAG, "signalStrength: " + signalStrength);
            FileLogger2.debug(TAG, "sendInStoreNotification: Standard : level in range ?: " + (level >= signalStrength));
            // Example: a threshold of "-70" with level -65 passes, because -65 >= -70. A level of
            // -80 fails unless the nonsmartonentry flag is true, which bypasses the signal check
            // entirely.
            if (level >= signalStrength || response.getStoreModuleMap().getFlags().isNonsmartonentry()) {
                StoreSharedPref.saveIsNonSmartOnEntry(context, response.getStoreModuleMap().getFlags().isNonsmartonentry());

                // This runs on every qualifying call, not just the first. It reposts under
                // STORE_NOTIFICATION_ID, and setOnlyAlertOnce keeps an update to a posted
                // notification from alerting again.
                if (response.getStoreModuleMap().getNotification() != null) {
                    sendBigContentNotification(context, response, STORE_NOTIFICATION_ID);
                }

                // Side effects that should happen once per visit are guarded by the stored shown
                // flag: analytics, smart-return params, the Wi-Fi scan service, the wearable push
                // and the exit alarm. The flag is set at the end of this block, so later calls
                // skip it until the flag is reset.
                if (!StoreSharedPref.isShownStatusBarNotification(context)) {
                    try {
                        // Reads the same stored onEntry JSON as jsonStr and copies it into the
                        // AppPreferences in-store entry via saveSmartReturnJson.
                        String storeJson = StoreSharedPref.getOnEntryJson(context);
                        saveSmartReturnJson(storeJson, sharedPreferencesUtil);
                        analyticsReporter.trackNotification(EVENT_NOTIFICATION, null, false, "mf");
                        // Hands the device info the SmartReturnParams entries of the onEntry JSON,
                        // without ResponseInfo, as built by toMap.
                        deviceInfo.setSmartReturnParams(toMap(jsonStr));
                        // The interval from the flags reaches WifiScanService unchanged, as the
                        // "interval" extra.
                        startScanService(context, response.getStoreModuleMap().getFlags().getWifiScanInterval());

                        // onEntry Wearable Notification.
                        sendWearableNotification(context, response);

                        // Schedules an exit check only when the store was found by latitude and
                        // longitude; startGeofenceExitAlarm does nothing otherwise.
                        StoreUtil.startGeofenceExitAlarm(context.getApplicationContext(), response.getStoreModuleMap());
                    } catch (Exception e) {
                        FileLogger2.error(TAG, "sendInStoreNotification failed to send notification");
                    }
                    if (response.getStoreModuleMap().getTopAlert() != null) {
                        // Posts the top-alert object on the event bus for whatever subscribers are
                        // registered.
                        eventBus.post(response.getStoreModuleMap().getTopAlert());
                    }
                    StoreSharedPref.saveShownStatusBarNotification(context, true);
                }
            }
        } else {
            FileLogger2.debug(TAG, "Launchapp is false or shownotification is false Return");
            FileLogger2.debug(TAG, "onEntry response info: " + response);
        }

        // Stores the same launchapp-and-isMfCustomer test used at the top, regardless of signal
        // level. The in-store experience flag can therefore be true even when the notification was
        // skipped for a weak signal.
        if(response!=null && response.getStoreModuleMap()!=null){
            if ((response.getStoreModuleMap().getFlags().getLaunchapp() && response.getStoreModuleMap().getFlags()
                    .getIsMfCustomer())){
                StoreSharedPref.saveInStoreExperience(context, true);
            }else{
                StoreSharedPref.saveInStoreExperience(context, false);
            }
        }else{
            StoreSharedPref.saveInStoreExperience(context, false);
        }

    }

    /**
     * Schedules one exact wake-up broadcast to MFDeleteNotificationReceiver. It does this only
     * when smart store details exist and the store was found by latitude and longitude; otherwise
     * nothing happens.
     */
    public static void startGeofenceExitAlarm(Context applicationContext, StoreModuleMap storeModuleMap)
    {
        if (storeModuleMap.getSmartStoreDetails() != null)
        {
            if (storeModuleMap.getSmartStoreDetails().isFoundStoreByLatLng())
            {
                // Falls back to 15 minutes when the interval is zero or negative. Example: 20
                // gives now + 20 × 60 × 1000 = now + 1,200,000 ms. The product is computed in int
                // before it is widened to long, so intervals above 35,791 minutes overflow.
                int exitInterval = storeModuleMap.getSmartStoreDetails().getExitCheckInterval() > 0 ? storeModuleMap.getSmartStoreDetails().getExitCheckInterval() : 15;
                long nextCheckTime = System.currentTimeMillis() + exitInterval * 60 * 1000;
                FileLogger2.debug(TAG, "startGeofenceExitAlarm trigger at: "+ getDateTimeFromMilliSeconds(nextCheckTime));

                Intent intent = new Intent(applicationContext, MFDeleteNotificationReceiver.class);
                // cancelGeofenceExitAlarm must use this same action. Intent matching for
                // PendingIntents compares action and component, so a different action would
                // address a different PendingIntent.
                intent.setAction("com.pelvatix.geofence.CHECK_ONEXIT");

                // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with this code and intent
                // before creating a new one. At most one exit alarm is live, and each call moves
                // its trigger time.
                PendingIntent pendingExitIntent = PendingIntent.getBroadcast(
                        applicationContext,
                        PERIODIC_ALARM_ID,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);

                AlarmManager mAlarmManager = (AlarmManager) applicationContext.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                // setExactAndAllowWhileIdle lets the alarm fire during Doze on API 23 and later,
                // subject to the system's rate limit. Older releases have no Doze and use
                // setExact.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)
                {
                    mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, nextCheckTime, pendingExitIntent);
                    FileLogger2.debug(TAG, "startGeofenceExitAlarm set");
                }
                else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                {
                    mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextCheckTime, pendingExitIntent);

                    FileLogger2.debug(TAG, "startGeofenceExitAlarm set");
                }
            }

        }
    }

    public static void cancelGeofenceExitAlarm(Context context)
    {
        String jsonStr = StoreSharedPref.getOnEntryJson(context);
        InStoreBaseResponse response = null;
        if (jsonStr != null)
        {
            response = new Gson().fromJson(jsonStr, InStoreBaseResponse.class);
        }

        try
        {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, MFDeleteNotificationReceiver.class);
            // Must match the intent used in startGeofenceExitAlarm so the alarm is found
            intent.setAction("com.pelvatix.geofence.CHECK_ONEXIT");
            // Request code, component and action match startGeofenceExitAlarm, so this resolves to
            // the PendingIntent that alarm holds.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                    PERIODIC_ALARM_ID,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            if (pendingIntent != null)
            {
                // Both the PendingIntent and the alarm are cancelled. Cancelling the PendingIntent
                // also means a later lookup with FLAG_NO_CREATE will not find it.
                pendingIntent.cancel();
                alarmManager.cancel(pendingIntent);
                FileLogger2.debug(TAG, "cancelGeofenceExitAlarm");
            }
            else
            {
                FileLogger2.debug(TAG, "cancelGeofenceExitAlarm pending alarm did not exist");
            }
        }
        catch (Throwable t)
        {
            FileLogger2.debug(TAG, "Exception in cancelGeofenceExitAlarm : " + t.getMessage());
        }
    }

    /**
     * Posts a promo only if the stored onEntry JSON gives a full chain: StoreModuleMap, then
     * SmartPromos, then OathPromo, then Notification. Any null link means nothing is posted.
     */
    public static void sendPromoNotification(Context context) {

        InStoreBaseResponse response = null;
        String jsonStr = StoreSharedPref.getOnEntryJson(context);
        if (jsonStr != null) {
            response = new Gson().fromJson(jsonStr, InStoreBaseResponse.class);
        }

        if (response != null && response.getStoreModuleMap() != null && response.getStoreModuleMap().getSmartPromos() != null &&
                response.getStoreModuleMap().getSmartPromos().getOathPromo() != null &&
                response.getStoreModuleMap().getSmartPromos().getOathPromo().getNotification() != null) {
            sendBigContentPromoNotification(context, response.getStoreModuleMap().getSmartPromos().getOathPromo().getNotification());
        }
    }

    /**
     * onEntry Send Notification to Wearable.
     */
    private static void sendWearableNotification(Context context, InStoreBaseResponse response) {
        // Without a notification section, nothing is sent to the wearable.
        if (null != response.getStoreModuleMap().getNotification()) {

            String notificationText = response.getStoreModuleMap().getNotification().getText();
            boolean isMfCustomer = response.getStoreModuleMap().getFlags().getIsMfCustomer();


            if ((notificationText != null)) {
                int length = notificationText.length();
            }

            // The wearable payload holds four things: the fixed in-store title resource, the
            // notification text (which may be null), the MF customer flag and the module map's
            // wearables. It is serialised to JSON with Gson and passed as a string to
            // MFInStoreSendDataService.
            InstoreWearNotify instoreWearNotify = new InstoreWearNotify();
            instoreWearNotify.setTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
            instoreWearNotify.setMessage(notificationText);
            instoreWearNotify.setMfCustomer(isMfCustomer);
            instoreWearNotify.setWearable(response.getStoreModuleMap().getWearables());

            Gson gson = new Gson();
            String json = gson.toJson(instoreWearNotify);
            MFInStoreSendDataService.startShowNotification(context, json);
        }
    }

    /**
     * Create Big Content Notification
     */
    public static void sendBigContentNotification(final Context context, final InStoreBaseResponse response, int notificationId) {

        FileLogger2.debug(TAG, "sendBigContentNotification()");
        // Expects getNotification() to be non-null; sendInStoreNotification checks this before
        // calling.
        final String text = response.getStoreModuleMap().getNotification().getText();
        final String imageUrl = response.getStoreModuleMap().getNotification().getImgUrl();
        final String title = response.getStoreModuleMap().getNotification().getTitle();

        // A non-null image URL selects the picture style. The bitmap is loaded on a new thread and
        // the notification is posted from that thread, so this method returns before the
        // notification appears. If loading throws, the picture is left unset and the notification
        // is still posted.
        if (imageUrl != null) {
            // On API 26 and later, framework style classes go to triggerRetailNotification, which
            // posts on RETAIL_CHANNEL_ID. Earlier releases use NotificationCompat styles and
            // showNotification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Thread mthread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();
                        Bitmap image;
                        try {
                            image = RetailUtils.loadCachedBitmap(context, imageUrl);
                            bigPictureStyle.bigPicture(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (title != null) {
                            bigPictureStyle.setBigContentTitle(title);
                        } else {
                            // With no server title, the big-picture title falls back to the
                            // in-store title string resource. The same fallback appears in every
                            // style branch.
                            bigPictureStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
                        }
                        bigPictureStyle.setSummaryText(text);
                        triggerRetailNotification(context, response, null, bigPictureStyle, notificationId);

                    }
                });

                mthread.start();


            } else {
                // The style object is created here but filled and used only inside the thread,
                // after the bitmap load has been tried.
                final NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                Thread mthread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap image;
                        try {
                            image = RetailUtils.loadCachedBitmap(context, imageUrl);
                            bigPictureStyle.bigPicture(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (title != null) {
                            bigPictureStyle.setBigContentTitle(title);
                        } else {
                            bigPictureStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));

                        }
                        bigPictureStyle.setSummaryText(text);
                        showNotification(context, response, null, bigPictureStyle, notificationId);
                    }
                });
                mthread.start();
            }
        } else {
            // Without an image, the text style is built and posted synchronously on the calling
            // thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
                if (title != null) {
                    bigTextStyle.setBigContentTitle(title);
                } else {
                    bigTextStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
                }
                bigTextStyle.bigText(text);
                triggerRetailNotification(context, response, bigTextStyle, null, notificationId);
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                if (title != null) {
                    bigTextStyle.setBigContentTitle(title);
                } else {
                    bigTextStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));

                }
                bigTextStyle.bigText(text);
                showNotification(context, response, bigTextStyle, null, notificationId);
            }
        }

    }

    /**
     * Return date in specified format.
     *
     * @param milliSeconds Date in milliseconds
     * @return String representing date in specified format
     */
    public static String getDateTimeFromMilliSeconds(long milliSeconds)
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Pre-API 26 path for the in-store notification, called with exactly one of the two styles
     * non-null. It requires response.getStoreModuleMap().getNotification() to be non-null.
     */
    public static void showNotification(Context context, InStoreBaseResponse response,
            NotificationCompat.BigTextStyle bigTextStyle, NotificationCompat.BigPictureStyle bigPictureStyle, int notificationId) {


        String text = response.getStoreModuleMap().getNotification().getText();

        String title = response.getStoreModuleMap().getNotification().getTitle();
        // Implicit intent resolved by action. The launchPoint extra marks that the app was opened
        // from this notification.
        Intent resultIntent = new Intent();
        resultIntent.setAction("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST");
        resultIntent.putExtra("launchPoint", "launchedNotification");
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras with these.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationCompat.Builder instoreNotifBuilder =
                new NotificationCompat.Builder(context);
        instoreNotifBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
        if (title != null) {
            instoreNotifBuilder.setContentTitle(title);
        } else {
            instoreNotifBuilder.setContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
        }
        instoreNotifBuilder.setColor(context.getResources().getColor(AppResources10.Color2.black));
        instoreNotifBuilder.setContentText(text);
        instoreNotifBuilder.setContentIntent(resultPendingIntent);
        instoreNotifBuilder.setPriority(Notification.PRIORITY_MAX);
        // Auto-cancel off plus the ongoing flag added after build keep the notification on screen
        // when tapped or swiped. It leaves only when cancelled by id or replaced under the same
        // id.
        instoreNotifBuilder.setAutoCancel(false);
        instoreNotifBuilder.setOnlyAlertOnce(true);

        if (bigPictureStyle != null) {
            instoreNotifBuilder.setStyle(bigPictureStyle);
        } else if (bigTextStyle != null) {
            instoreNotifBuilder.setStyle(bigTextStyle);
        }

        // The two dismiss-button actions are added only when the server asks. The left button
        // reuses resultIntent under request code 1, which makes it a separate PendingIntent from
        // the content intent at code 0.
        if (response.getStoreModuleMap().getNotification().getShownotificationdismissButton()) {

            PendingIntent yesPendingIntent = PendingIntent.getActivity(
                    context, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            instoreNotifBuilder.addAction(AppResources10.DrawableIds.ic_check_red, context.getResources().
                    getString(AppResources10.Font2.instore_notification_left_button), yesPendingIntent);

            // NOTE: can we send event tracker inside this onExit broadcast
            Intent cancelIntent = new Intent(context, MFReportExiting.class);
            // The right button is a service PendingIntent to MFReportExiting, carrying the
            // event-type text and the value 100 as extras.
            cancelIntent.putExtra("eventtpe", "Dismiss notification");
            cancelIntent.putExtra("exitbroadcast", 100);
            PendingIntent cancelPendingIntent = PendingIntent.getService(context, 0, cancelIntent, 0);
            instoreNotifBuilder.addAction(AppResources10.DrawableIds.ic_cart_remove, context.getResources().
                    getString(AppResources10.Font2.instore_notification_right_button), cancelPendingIntent);
        }

        Notification notification = instoreNotifBuilder.build();
        NotificationManager notificationManager =
               (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notification.flags |= Notification.FLAG_ONGOING_EVENT;

        // The notification is silent unless canSendNotification allows sound or the store was
        // found by latitude and longitude.
        boolean foundStoreByLatLng = response.getStoreModuleMap().getSmartStoreDetails() != null
                && response.getStoreModuleMap().getSmartStoreDetails().isFoundStoreByLatLng();

        if (StoreSharedPref.canSendNotification(context) || foundStoreByLatLng) {
            FileLogger2.debug(TAG, "canSendNotification is true: play default notification sound");
            // These defaults are written onto the built Notification, so they replace any defaults
            // the builder set.
            notification.defaults = Notification.DEFAULT_SOUND;
        } else {
            notification.defaults = 0;
        }

        // Reusing the caller's id replaces an earlier notification with that id instead of adding
        // a second one.
        notificationManager.notify(notificationId /* ID of notification */, notification);

        // save timestamp
        StoreSharedPref.saveNotifiedTime(context);
    }

    /**
     * Stores the raw onEntry JSON string in AppPreferences through setInStoreOnEntry, with no
     * parsing.
     */
    public static void saveSmartReturnJson(String jsonString, AppPreferences sharedPreferencesUtil) {
        sharedPreferencesUtil.setInStoreOnEntry(jsonString);
    }



    /**
     * Starts the TnCOptInStatus service, passing the command and the origin flag as the CMD and
     * isFromMVM extras. On API 26 and later, startService throws IllegalStateException if the app
     * is in the background.
     */
    public static void startTnCOptInStatus(Context context, String cmd, boolean isFromMVM) {
        FileLogger2.debug(TAG, "startHandleScannResult");
        Intent service = new Intent(context, TnCOptInStatus.class);
        service.putExtra("CMD", cmd);
        service.putExtra("isFromMVM", isFromMVM);
        context.startService(service);

    }

    public static void scheduleNotificationDismissalJob(Context context) {
        // Dismiss notification any time after 11pm
        ComponentName dismissNotificationJobService = new ComponentName(context, DismissInStoreNotificationJob.class);

        // Fixed job id 30221. Scheduling again with the same id replaces the pending job instead
        // of adding another.
        JobInfo.Builder dimissNotificationJobBuilder = new JobInfo.Builder(30221, dismissNotificationJobService);

        long time = 0;
        // Override path, used when both ApnFlags flags are true. The stored HH:mm test time takes
        // only its hour and minute onto today's date; seconds and milliseconds stay as they are
        // now. Example: at 14:30:20 a test time of "15:00" gives 15:00:20, a delay of 1,800,000
        // ms. A null or unparsable value leaves time at 0, so the job may run at once.
        if (ApnFlags.apnRequired && ApnFlags.apnOverride) {
            String jobTestTime = StoreSharedPref.getRetailJobTestTime(context);
            if (jobTestTime != null) {
                try {
                    Calendar timeNow = new GregorianCalendar();
                    timeNow.setTime(new Date());
                    long nowInMilli = timeNow.getTimeInMillis();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                    Date date = simpleDateFormat.parse(jobTestTime);
                    Calendar testTime = new GregorianCalendar();
                    testTime.setTime(date);
                    timeNow.set(Calendar.HOUR_OF_DAY, testTime.get(Calendar.HOUR_OF_DAY));
                    timeNow.set(Calendar.MINUTE, testTime.get(Calendar.MINUTE));
                    long timeInMilli = timeNow.getTimeInMillis();
                    time = timeInMilli - nowInMilli;
                } catch (ParseException e) {
                    FileLogger2.error(TAG, e.getMessage());
                }

            }
        } else {
            // Normal path: the delay runs up to 23:59:59 today, with milliseconds kept from now.
            // Example: at 22:00:00.500 the target is 23:59:59.500, which is 7,199,000 ms; the log
            // line prints 119 minutes after integer division.
            Calendar timeNow = new GregorianCalendar();
            timeNow.setTime(new Date());
            long nowInMilli = timeNow.getTimeInMillis();
            int hour = 23;
            int min = 59;
            int sec = 59;
            timeNow.set(Calendar.HOUR_OF_DAY, hour);
            timeNow.set(Calendar.MINUTE, min);
            timeNow.set(Calendar.SECOND, sec);
            long timeInMilli = timeNow.getTimeInMillis();
            time = timeInMilli - nowInMilli;
        }

        FileLogger2.debug(TAG, "time to run is: " + time / 1000 / 60 + "minutes");
        // setMinimumLatency only sets the earliest start time. The system may run
        // DismissInStoreNotificationJob later than this.
        dimissNotificationJobBuilder.setMinimumLatency(time);
        JobScheduler jobScheduler = ResourceUtils2.getSystemService(context, JobScheduler.class);
        jobScheduler.schedule(dimissNotificationJobBuilder.build());
    }

    /**
     * Display retail notification.
     *
     */

    public static void triggerRetailNotification(Context context, InStoreBaseResponse response,
            Notification.BigTextStyle bigTextStyle, Notification.BigPictureStyle bigPictureStyle,int notificationId) {
        // API 26 and later version of showNotification, built on RETAIL_CHANNEL_ID. It is called
        // with exactly one style non-null and requires a non-null notification section.
        FileLogger2.debug(TAG, "In Android O notification");

        String notificationOnTapUrl = null;
        String text = response.getStoreModuleMap().getNotification().getText();
        String title = response.getStoreModuleMap().getNotification().getTitle();
        Intent resultIntent;
        PendingIntent pendingIntent;
        if (title == null) {
            title = context.getResources().getString(AppResources10.Font2.instore_notification_title);
        }

        // If an onTap button exists, tapping opens its app URL, or the browser URL when no app URL
        // is set, via ACTION_VIEW. Otherwise tapping launches the app the same way as in
        // showNotification.
        if (response.getStoreModuleMap().getNotification().getButtonMap() != null && response.getStoreModuleMap().getNotification().getButtonMap().get(ONTAP_BUTTON) != null) {
            ButtonActionItem buttonActionItem = response.getStoreModuleMap().getNotification().getButtonMap().get(ONTAP_BUTTON);
            if (buttonActionItem.getAppUrl() != null) {
                notificationOnTapUrl = buttonActionItem.getAppUrl();
            } else {
                notificationOnTapUrl = buttonActionItem.getBrowserUrl();
            }

            resultIntent = new Intent(Intent.ACTION_VIEW);
            resultIntent.setData(Uri.parse(notificationOnTapUrl));
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultIntent = new Intent();
            resultIntent.setAction("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST");
            resultIntent.putExtra("launchPoint", "launchedNotification");
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        Notification.Builder notificationBuilder = new Notification.Builder(context, RETAIL_CHANNEL_ID);
        notificationBuilder.setColor(context.getResources().getColor(AppResources10.Color2.black));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(text);
        notificationBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
        notificationBuilder.setChannelId(RETAIL_CHANNEL_ID);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setOnlyAlertOnce(true);

        if (bigPictureStyle != null) {
            notificationBuilder.setStyle(bigPictureStyle);
        } else if (bigTextStyle != null) {
            notificationBuilder.setStyle(bigTextStyle);
        }

        // The left button reuses whichever tap intent was chosen above, under request code 1, so
        // it stays separate from the content intent at code 0.
        if (response.getStoreModuleMap().getNotification().getShownotificationdismissButton()) {
            PendingIntent yesPendingIntent = PendingIntent.getActivity(
                    context,
                    1,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.addAction(AppResources10.DrawableIds.ic_check_red, context.getResources().
                    getString(AppResources10.Font2.instore_notification_left_button), yesPendingIntent);


            // NOTE: can we send event tracker inside this onExit broadcast
            Intent deleteIntent = new Intent(context, MFDeleteNotificationReceiver.class);
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            notificationBuilder.addAction(AppResources10.DrawableIds.ic_cart_remove, context.getResources().
                    getString(AppResources10.Font2.instore_notification_right_button), deletePendingIntent);
        }

        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Ongoing flag plus setAutoCancel(false): the notification stays until it is cancelled or
        // replaced by id.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;

        boolean foundStoreByLatLng = response.getStoreModuleMap().getSmartStoreDetails() != null
                && response.getStoreModuleMap().getSmartStoreDetails().isFoundStoreByLatLng();

        // Sound rule matches showNotification: play the default sound only when
        // canSendNotification allows it or the store was found by latitude and longitude;
        // otherwise stay silent.
        if (StoreSharedPref.canSendNotification(context) || foundStoreByLatLng) {
            FileLogger2.debug(TAG, "canSendNotification is true: play default notification sound");
            notification.defaults = Notification.DEFAULT_SOUND;
        } else {
            notification.defaults = 0;
        }



        notificationManager.notify(notificationId /* ID of notification */, notification);
        StoreSharedPref.saveNotifiedTime(context);
    }

    /**
     * Shows the exit-feedback notification through NotificationCompat under STORE_NOTIFICATION_ID,
     * replacing the in-store notification. The notification needs a button map with an onTap item;
     * if either is missing, the NullPointerException is caught and logged and nothing is posted.
     */
    public static void sendOnExitFeedbackNotification(Context context, com.cybemex.mobilefirst.inStore.net.tos.Notification notification){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                FileLogger2.debug(TAG, "sendOnExitFeedbackNotification()");
                ButtonActionItem buttonActionItem = notification.getButtonMap().get(ONTAP_BUTTON);
                String text = notification.getText();
                String notificationOnTapUrl = null;
                // Prefers the app URL and falls back to the browser URL, the same rule as the
                // in-store tap target.
                if (buttonActionItem.getAppUrl() != null) {
                    notificationOnTapUrl = buttonActionItem.getAppUrl();
                } else {
                    notificationOnTapUrl = buttonActionItem.getBrowserUrl();

                }
                Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
                notificationIntent.setData(Uri.parse(notificationOnTapUrl));
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.mf_feedback_notifi_header));
                bigTextStyle.bigText(text);
                NotificationCompat.Builder fdNotifBuilder =
                        new NotificationCompat.Builder(context);
                fdNotifBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
                fdNotifBuilder.setContentTitle(context.getResources().getString(AppResources10.Font2.mf_feedback_notifi_header));
                fdNotifBuilder.setContentText(text);
                fdNotifBuilder.setContentIntent(pendingIntent);
                fdNotifBuilder.setDefaults(Notification.DEFAULT_SOUND);
                // Unlike the in-store notification, feedback auto-cancels when tapped and carries
                // no ongoing flag.
                fdNotifBuilder.setAutoCancel(true);
                fdNotifBuilder.setOnlyAlertOnce(true);
                // The notification built here is discarded. The builder keeps its settings, takes
                // the color set next, and is built again below.
                fdNotifBuilder.setStyle(bigTextStyle).build();

                fdNotifBuilder.setColor(context.getResources().getColor(AppResources10.Color2.transparent));
                Notification fdnotification = fdNotifBuilder.build();
                NotificationManager fdnotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                fdnotificationManager.notify(STORE_NOTIFICATION_ID, fdnotification);
            } catch (NullPointerException e){
                FileLogger2.debug(TAG, e.getMessage());
            }
        }


    }

    /**
     * API 26 and later twin of sendOnExitFeedbackNotification, built with Notification.Builder on
     * RETAIL_CHANNEL_ID. It has the same onTap precondition and posts under the same
     * STORE_NOTIFICATION_ID.
     */
    public static void sendOnExitFBNotificationForAndrO(Context context, com.cybemex.mobilefirst.inStore.net.tos.Notification notification){
        try {
            FileLogger2.debug(TAG, "sendOnExitFeedbackNotification for Android_O");

            ButtonActionItem buttonActionItem = notification.getButtonMap().get(ONTAP_BUTTON);
            String text = notification.getText();
            String notificationOnTapUrl = null;
            if (buttonActionItem.getAppUrl() != null) {
                notificationOnTapUrl = buttonActionItem.getAppUrl();
            } else {
                notificationOnTapUrl = buttonActionItem.getBrowserUrl();

            }
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            notificationIntent.setData(Uri.parse(notificationOnTapUrl));
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            bigTextStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.mf_feedback_notifi_header));
            bigTextStyle.bigText(text);

            Notification.Builder fdNotifBuilder =
                    new Notification.Builder(context, RETAIL_CHANNEL_ID);
            fdNotifBuilder.setColor(context.getResources().getColor(AppResources10.Color2.transparent));
            fdNotifBuilder.setContentTitle(context.getResources().getString(AppResources10.Font2.mf_feedback_notifi_header));
            // The notification built here is discarded; the builder continues and is built at the
            // end.
            fdNotifBuilder.setStyle(bigTextStyle).build();
            fdNotifBuilder.setContentText(text);
            fdNotifBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
            fdNotifBuilder.setChannelId(RETAIL_CHANNEL_ID);
            fdNotifBuilder.setContentIntent(pendingIntent);
            fdNotifBuilder.setPriority(Notification.PRIORITY_MAX);
            fdNotifBuilder.setAutoCancel(true);
            fdNotifBuilder.setOnlyAlertOnce(true);
            fdNotifBuilder.setDefaults(Notification.DEFAULT_SOUND);

            Notification fdNotification = fdNotifBuilder.build();
            NotificationManager fdNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            fdNotificationManager.notify(STORE_NOTIFICATION_ID, fdNotification);
        } catch (NullPointerException e){
            FileLogger2.debug(TAG, e.getMessage());
        }
    }

    /**
     * Create Big Content Notification
     */
    public static void sendBigContentPromoNotification(final Context context, com.cybemex.mobilefirst.inStore.net.tos.Notification notification) {

        FileLogger2.debug(TAG, "sendBigContentPromoNotification()");
        // Promo notifications pick styles the same way sendBigContentNotification does, but finish
        // through sendPromoNotificationforO or sendPromoNotification.
        final String text = notification.getText();
        final String imageUrl = notification.getImgUrl();
        final String title = notification.getTitle();
        // Marks the promo in AppPreferences before any posting starts. If mSharedPreferencesUtil
        // is null, this throws out of the method and no promo is shown.
        mSharedPreferencesUtil.setOath(context, true);
        if (imageUrl != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The bitmap is loaded on a new thread and the promo is posted from there after
                // the load has been tried. A failed load still posts the promo, just without the
                // picture.
                Thread mthread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();
                        Bitmap image;
                        try {
                            image = RetailUtils.loadCachedBitmap(context, imageUrl);
                            bigPictureStyle.bigPicture(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if(title!=null){
                            bigPictureStyle.setBigContentTitle(title);
                        } else {
                            bigPictureStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
                        }
                        bigPictureStyle.setSummaryText(text);
                        sendPromoNotificationforO(context, notification, null, bigPictureStyle);
                    }
                });
                mthread.start();
            } else {
                final NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                Thread mthread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap image;
                        try {
                            image = RetailUtils.loadCachedBitmap(context, imageUrl);
                            bigPictureStyle.bigPicture(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if(title!=null){
                            bigPictureStyle.setBigContentTitle(title);
                        } else {
                            bigPictureStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
                        }

                        bigPictureStyle.setSummaryText(text);
                        sendPromoNotification(context, notification, null, bigPictureStyle);
                    }
                });
                mthread.start();
            }
        } else {
            // Without an image URL, the text-style promo is posted synchronously.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
                if (title != null) {
                    bigTextStyle.setBigContentTitle(title);
                } else {
                    bigTextStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
                }
                bigTextStyle.bigText(text);
                sendPromoNotificationforO(context, notification, bigTextStyle, null);
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                if (title != null) {
                    bigTextStyle.setBigContentTitle(title);
                } else {
                    bigTextStyle.setBigContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
                }
                bigTextStyle.bigText(text);
                sendPromoNotification(context, notification, bigTextStyle, null);
            }
        }

    }

    /**
     * Notification to send promo alert.
     */
    public static void sendPromoNotification(Context context, com.cybemex.mobilefirst.inStore.net.tos.Notification promoNotification, NotificationCompat.BigTextStyle bigTextStyle, NotificationCompat.BigPictureStyle bigPictureStyle) {

        // Only show the notification on Honeycomb or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A missing button map or onTap item raises a NullPointerException here. It is caught
            // and logged, and no promo is posted.
            try {
                FileLogger2.debug(TAG, "sendPromoNotification()");

                String text = promoNotification.getText();
                String title = promoNotification.getTitle();
                ButtonActionItem buttonActionItem = promoNotification.getButtonMap().get(ONTAP_BUTTON);
                String notificationOnTapUrl = null;
                // Promo taps always open the browser URL; the app URL is not consulted here,
                // unlike the in-store and feedback notifications.
                notificationOnTapUrl = buttonActionItem.getBrowserUrl();

                Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
                notificationIntent.setData(Uri.parse(notificationOnTapUrl));
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder promoNotifBuilder =
                        new NotificationCompat.Builder(context);
                promoNotifBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);

                if (title != null) {
                    promoNotifBuilder.setContentTitle(title);
                } else {
                    promoNotifBuilder.setContentTitle(context.getResources().getString(AppResources10.Font2.instore_notification_title));
                }
                promoNotifBuilder.setColor(context.getResources().getColor(AppResources10.Color2.black));
                promoNotifBuilder.setContentText(text);
                promoNotifBuilder.setContentIntent(pendingIntent);
                promoNotifBuilder.setPriority(Notification.PRIORITY_MAX);
                // Promos auto-cancel when tapped and carry no ongoing flag, unlike the in-store
                // notification.
                promoNotifBuilder.setAutoCancel(true);
                promoNotifBuilder.setOnlyAlertOnce(true);

                if (bigPictureStyle != null) {
                    promoNotifBuilder.setStyle(bigPictureStyle);
                } else if (bigTextStyle != null) {
                    promoNotifBuilder.setStyle(bigTextStyle);
                }

                Notification promonotifcation = promoNotifBuilder.build();
                NotificationManager promotionNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // PROMO_NOTIFICATION_ID is separate from the store id, so a promo sits beside the
                // in-store notification rather than replacing it.
                promotionNotificationManager.notify(PROMO_NOTIFICATION_ID, promonotifcation);

                // Only this pre-API 26 promo path records the notified time;
                // sendPromoNotificationforO does not call saveNotifiedTime.
                StoreSharedPref.saveNotifiedTime(context);
            } catch (NullPointerException e){
                FileLogger2.debug(TAG, e.getMessage());
            }
        }

    }

    /**
     * API 26 and later promo path on RETAIL_CHANNEL_ID. It uses the same browser-URL tap target
     * and the same caught NullPointerException as sendPromoNotification.
     */
    public static void sendPromoNotificationforO(Context context, com.cybemex.mobilefirst.inStore.net.tos.Notification promoNotification, Notification.BigTextStyle bigTextStyle,
                                          Notification.BigPictureStyle bigPictureStyle ) {
        FileLogger2.debug(TAG, "In Android O Promo notification");
        try {
            String text = promoNotification.getText();
            String title = promoNotification.getTitle();

            if (title == null) {
                title = context.getResources().getString(AppResources10.Font2.instore_notification_title);
            }

            ButtonActionItem buttonActionItem = promoNotification.getButtonMap().get(ONTAP_BUTTON);
            String notificationOnTapUrl = null;
            notificationOnTapUrl = buttonActionItem.getBrowserUrl();

            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            notificationIntent.setData(Uri.parse(notificationOnTapUrl));
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification.Builder promoNotifBuilder =
                    new Notification.Builder(context, RETAIL_CHANNEL_ID);

            promoNotifBuilder.setColor(context.getResources().getColor(AppResources10.Color2.black));
            promoNotifBuilder.setContentTitle(title);
            promoNotifBuilder.setContentText(text);
            promoNotifBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
            promoNotifBuilder.setChannelId(RETAIL_CHANNEL_ID);
            promoNotifBuilder.setContentIntent(pendingIntent);
            promoNotifBuilder.setPriority(Notification.PRIORITY_MAX);
            promoNotifBuilder.setAutoCancel(true);
            promoNotifBuilder.setOnlyAlertOnce(true);

            if (bigPictureStyle != null) {
                promoNotifBuilder.setStyle(bigPictureStyle);
            } else if (bigTextStyle != null) {
                promoNotifBuilder.setStyle(bigTextStyle);
            }

            Notification promonotifcation = promoNotifBuilder.build();
            NotificationManager promotionNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            promotionNotificationManager.notify(PROMO_NOTIFICATION_ID, promonotifcation);
        } catch (NullPointerException e){
            FileLogger2.debug(TAG, e.getMessage());
        }
    }

    /**
     * Scans for the first character above 0xFF, past the Latin-1 range, and returns "UTF-8" at
     * that point. Otherwise, including for empty input, it returns null. Example: "café" gives
     * null because é is 0xE9; "€" (U+20AC) gives "UTF-8".
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    public static void checkToEnableSmart(Context mContext, String mdn) {
        // Compares ignoring case with the MDN getMDN resolves. A null mdn, or a different one,
        // only logs.
        if (mdn != null && mdn.equalsIgnoreCase(getMDN(mContext))) {
            String optin = StoreSharedPref.getGeoFenceOptinOptout(mContext, MFWifiScanReceiver.class);
            FileLogger2.debug(TAG, "getOptinFlag:" + optin);
            // Writes "Y" only when the stored opt-in is not already "Y" in any letter case.
            if (!optin.equalsIgnoreCase("Y")) {
                StoreSharedPref.setGeoFenceOptIn(mContext, "Y", MFWifiScanReceiver.class);
            }
        } else {
            FileLogger2.debug(TAG, "LoggedInMdn different from device Mdn");
        }
    }

    /**
     * Returns a new mutable map. It is empty when the input is null, has no ModuleMap or
     * SmartReturnParams, or is malformed JSON.
     */
    public static Map<String, Object> toMap(String jsonSmartRetutns) {
        Map<String, Object> params = new HashMap<>();
        JSONObject smartReturns;

        try {
            if (jsonSmartRetutns != null) {
                smartReturns = new JSONObject(jsonSmartRetutns);
                if (smartReturns.has(KEY_JSON_MODULEMAP)) {
                    JSONObject jsonObject = smartReturns.getJSONObject(KEY_JSON_MODULEMAP);
                    if (!jsonObject.has(KEY_SMART_RETURNS_PARAMS)) {
                        return params;
                    } else {
                        JSONObject jsonRetObject = jsonObject.getJSONObject(KEY_SMART_RETURNS_PARAMS);
                        Iterator i = jsonRetObject.keys();
                        String key = null;
                        while (i.hasNext()) {
                            key = (String) i.next();
                            // ResponseInfo is left out, matched ignoring case. Example:
                            // {"ModuleMap":{"SmartReturnParams":{"a":1,"ResponseInfo":{}}}} gives
                            // {a=1}.
                            if (key.equalsIgnoreCase(KEY_RESPONSE_INFO)) {
                                continue;
                            }
                            // Values stay as org.json returns them, so nested objects come back as
                            // JSONObject or JSONArray, not as maps.
                            params.put(key, jsonRetObject.get(key));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException partway through keeps the entries already added; the map returned
            // may be partial.
            FileLogger2.error(TAG, "Json exception setting smart params");

        }
        return params;
    }

    public static void readStringMapFromParcel(Parcel source, Map<String, String> map) {
        // Reads the layout writeStringMapToParcel writes, and must be called at the same parcel
        // position. A count of zero or less is followed by an empty Bundle, which is read to keep
        // later fields aligned.
        int size = source.readInt();
        if (size <= 0) {
            source.readBundle();
        } else {
            for (int i = 0; i < size; i++) {
                if (map == null) {
                    map = new HashMap<>();
                }
                // Each entry reads a key and then a value, in write order. Example: {"x":"1"} is
                // stored as the int 1 followed by "x" and "1".
                map.put(source.readString(), source.readString());
            }
        }
    }

    public static void writeStringMapToParcel(Parcel dest, int flags, Map<String, String> map) {
        // Null and empty maps are both written as -1 plus an empty Bundle, so the reader cannot
        // tell them apart.
        if (map == null || map.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        } else {
            dest.writeInt(map.size());
            // Pairs are written in keySet iteration order; the reader needs no particular order
            // because it only puts entries into a map.
            for (String key : map.keySet()) {
                dest.writeString(key);
                dest.writeString(map.get(key));
            }
        }
    }


    /**
     * Start the scan Wi-Fi scan service.
     *
     * @param context to start service
     */
    private static void startScanService(Context context, int wifiScanInterval) {
        FileLogger2.debug(TAG, "startScanService");
        // The global started flag is set before the service start call, so it reads true even if
        // the start then fails.
        AppConstants.scanServiceStarted = true;
        Intent scanService = new Intent(context, WifiScanService.class);
        // WifiScanService gets operation "start" and the interval, in the units the caller passed.
        scanService.putExtra("operation", "start");
        scanService.putExtra("interval", wifiScanInterval);
        context.startService(scanService);
    }

    private static void startBeaconScannerService(Context context, int beaconScanInterval) {
        Intent scanService = new Intent(context, BeaconScannerService.class);
        scanService.putExtra("interval", beaconScanInterval);
        context.startService(scanService);

        // Stores the current wall-clock time in milliseconds as the scanning start time; the Date
        // wrapper yields the same value as currentTimeMillis.
        Date date = new Date(System.currentTimeMillis());
        long millis = date.getTime();
        mSharedPreferencesUtil.setScanningStart(context, millis);
    }

    public static boolean checkPermission(Context context, String permission) {
        // Below API 23, permissions are granted at install time, so the check returns true without
        // querying.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        int permissionState = ActivityCompat.checkSelfPermission(context, permission);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            FileLogger2.debug(TAG, permission + " : disabled");
            return false;
        } else {
            FileLogger2.debug(TAG, permission + " : enabled");
            return true;
        }
    }

    public static String getMDN(Context context) {

        // Starts from the stored MDN. With phone-state permission, the stored value is kept only
        // when ApnFlags.apnOverride is true; otherwise it is discarded and a null or empty result
        // is fetched from ViewHelper2. That fetched value is not saved.
        String mdn = StoreSharedPref.getMdn(context);
            if (checkPhonePermission(context)) {
                if(!ApnFlags.apnOverride) {
                    mdn = null;
                }
                if (mdn == null || mdn.length() <= 0) {
                    mdn = ViewHelper2.getMDN(context);
                }

            } else {
                // Without phone-state permission, a temporary MDN from DeviceUtils5 is used and
                // saved, overwriting any stored MDN.
                mdn = DeviceUtils5.getTempMdn(context);
                StoreSharedPref.saveMdn(context, mdn);
            }
        return mdn;
    }

    private static boolean checkPhonePermission(Context context) {
        int permissionState = ActivityCompat.checkSelfPermission(context,Manifest.permission.READ_PHONE_STATE);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean checkLocationPermission(Context context) {
        // Only coarse location is checked. Below API 23 this returns true, the same cut-off as
        // checkPermission.
        if (useRuntimePermissions()) {
            return ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    public static boolean useRuntimePermissions() {
        // LOLLIPOP_MR1 is API 22, so this is true from API 23, when runtime permissions began.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static String getDeviceID(Context mContext) {
        return AppUtils2.getDeviceId(mContext);
    }

    public static String getSelfieCameraPermissionState(Context context) {
        SharedPreferences sharedPrefs = context
                .getApplicationContext()
                .getSharedPreferences("selfieCameraSharedPrefs", Context.MODE_PRIVATE);

        // Reads from the private "selfieCameraSharedPrefs" file and returns "undecided" when no
        // state has been stored.
        return sharedPrefs.getString(SelfieInStoreFragment.SELFIE_CAMERA_PERMISSION_STATE, "undecided");
    }
}
