/*
 * Static helpers for a remote-view session. They send SMS, test the host app's package name, check
 * that a separate services package is installed with a matching signing certificate, enable a
 * broadcast receiver, and check overlay permission. They also post connect-request and termination
 * notifications and build a tap-to-end notification for the caller to post. The SIM path runs
 * getAllTelephonyManagers, then getSubIdForSimSlot for slots 0 and 1, then isCarrierMccMnc, then
 * getMccMnc, keeping only subscriptions whose operator code is in a fixed list. Many methods catch
 * failures and return false, null or a sentinel instead of throwing.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.pelvatix.mips.remote.receiver.RemoteWAPMessageReceiver;
import com.pelvatix.mips.remote.sdk.TerminateRequestActivity;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

public class RemoteUtils {
    public static String sessionInitializedAction = "com.pelvatix.remote.session.initialized";
    public static String noNetworkMessage = "No network available";

    /**
     * Sends only when the number is non-null, the device is not roaming and the SDK level is below
     * KitKat. On KitKat and later it only logs. No sent or delivery intents are passed.
     */
    public static void sendSms(Context context, String phoneNumber, String content) {

        RemoteLog.debug("Build.VERSION.SDK_INT: " + Build.VERSION.SDK_INT);

        if (phoneNumber != null && !DeviceUtils5.isRoaming(context)) {

            RemoteLog.debug("Send sms to " + phoneNumber + ": " + content);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage(phoneNumber, null, content, null, null);
            } else {

                RemoteLog.debug("SDK Level is >= 19 (KitKat), do not send SMS");
            }

        }

    }


    /**
     * True only when the host app's package equals one of three fixed names, compared ignoring
     * case.
     */
    public static boolean isMVM(Context context) {
        boolean isMVM = false;
        try {
            String packageName = context.getPackageName();
            if ("com.cybemex.hss.myverizon".equalsIgnoreCase(packageName)
            || "com.cybemex.hss.myverizontabletlte".equalsIgnoreCase(packageName)
            || "com.cybemex.hss.myverizonged".equalsIgnoreCase(packageName))
                isMVM = true;

        } catch(Exception e)
        {
            RemoteLog.error("Exception " +e.getMessage());
        }


        RemoteLog.debug("Is Calling Application is MVM -->"+isMVM);
        return isMVM;

    }

    /**
     * getApplicationInfo throws when the package is not installed. That is caught and the method
     * returns false. It returns true only when the package exists and verifyMVSKeystore accepts
     * its signature.
     */
    public static boolean isMVSServiceLibAvailable(Context context) {
        boolean keystoreRes = false;

        try{
            boolean mvsServiceAvailable = false;
            ApplicationInfo serviceDetails = null;
            PackageManager packageManager = context.getPackageManager();
            serviceDetails = packageManager.getApplicationInfo("com.pelvatix.mips.services", 0);

            if (serviceDetails != null) {
                mvsServiceAvailable = true;
            }
            RemoteLog.debug("isMVSServiceLibAvailable -->"+mvsServiceAvailable);

            if (mvsServiceAvailable) {

                keystoreRes = verifyMVSKeystore(context, "com.pelvatix.mips.services");
                RemoteLog.debug("Key Store check passed? -->"+keystoreRes);
            } else {
                keystoreRes = mvsServiceAvailable;
            }


        } catch(Exception e)
        {
            RemoteLog.error("Exception " +e.getMessage());
        }


        RemoteLog.debug("isMVSServiceLibAvailable -->"+keystoreRes);
        return keystoreRes;

    }

    /**
     * Reads the package's signing signatures and compares the hashCode of the first with a fixed
     * integer. Any exception, such as a missing package or an empty signature array, gives false.
     */
    private static boolean verifyMVSKeystore(Context context, String packageString) {
        PackageManager packageManager = context.getPackageManager();
        boolean verified = false;
        Signature[] sig = null;
        try {
            PackageInfo pInfo = null;
            pInfo = packageManager.getPackageInfo(packageString, PackageManager.GET_SIGNATURES);
            sig = pInfo.signatures;
            MessageDigest sm = MessageDigest.getInstance("SHA");
            sm.update(sig[0].toByteArray());
            int hashCode = sig[0].hashCode();
            RemoteLog.debug("Hash code-->" + sig[0].hashCode());

            int originalKey = 855874384;

            RemoteLog.debug("MVS original code-->" + originalKey);

            if (hashCode == originalKey) {
                verified = true;
            }
            RemoteLog.debug("MVS verified-->" + verified);
        } catch (Exception e) {
            RemoteLog.error("Exception in verifyKeystore -->" + e.toString());
        }
        return verified;
    }


    /**
     * Any state other than ENABLED, including the default state, is overwritten with an explicit
     * enable. DONT_KILL_APP keeps the app's process running through the change. It returns false
     * only when something throws.
     */
    public static boolean enableRemoteComponents(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, RemoteWAPMessageReceiver.class);

            int state = packageManager.getComponentEnabledSetting(componentName);

            if (state != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                RemoteLog.debug("enableRemoteComponents: RemoteWAPMessageReceiver has been enabled.");
            } else {
                RemoteLog.debug("enableRemoteComponents: RemoteWAPMessageReceiver is already enabled.");
            }

        } catch (Throwable e) {
            RemoteLog.debug("Exception in enableRemoteComponents: " + e.getMessage());
            return false;
        }

        return true;
    }

    public static boolean canDrawOverlays(Context context) {
        // Below Android M this reports false without asking the system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        } else {
            return Settings.canDrawOverlays(context);
        }

    }

    /**
     * True only when the host app is the services package itself, compared ignoring case.
     */
    public static boolean isMVS(Context context) {
        boolean isMVS = false;
        try {
            String packageName = context.getPackageName();
            if ("com.pelvatix.mips.services".equalsIgnoreCase(packageName))
                isMVS = true;

        } catch(Exception e)
        {
            RemoteLog.error("Exception " +e.getMessage());
        }


        RemoteLog.debug("Is Calling Application is MVS -->"+isMVS);
        return isMVS;

    }

    /**
     * Channel shared by createNotification and showTerminateNotification, so both appear under one
     * channel setting.
     */
    public static String channelId = "remoteViewNotification";
    public static String channelName = "remoteViewNotification";

    /**
     * On Android O and later, the high-importance channel is created only if
     * getNotificationChannel finds none, so repeat calls reuse it. The caller's intent opens as a
     * full-screen intent. Any failure, including a missing notification service, is logged, and
     * nothing is posted.
     */
    public static void createNotification(Context context, Intent intent) {

        try {
            NotificationManager mNotificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = mNotificationManager.getNotificationChannel(channelId);
                if (mChannel == null) {
                    mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.setDescription("Notification for Remote View");
                    mNotificationManager.createNotificationChannel(mChannel);
                }
            }

            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    0, intent, 0x08000000 | PendingIntent.FLAG_IMMUTABLE);

            String message = "Example Customer Service wants to connect to your device to assist in trouble shooting";
            String title = "Connecting to your device";

            Notification mNotification = new NotificationCompat.Builder(context,channelId)
                    .setSmallIcon(R.drawable.notification_mf_circle)
                    .setColor(ResourceUtils2.getColor(context, R.color.black))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setFullScreenIntent(contentIntent, true)
                    .build();

            // The id comes from the clock, so calls in different milliseconds post separate
            // notifications instead of replacing each other.
            mNotificationManager.notify(Math.abs((int) System.currentTimeMillis()), mNotification);

        } catch (Throwable th) {
            RemoteLog.debug("createNotification error: " + th.getMessage());
        }
    }

    /**
     * Uses the same channel set-up as createNotification. Its content intent wraps an empty
     * Intent, and auto-cancel removes the notification when tapped.
     */
    public static void showTerminateNotification(Context context) {

        try {


            NotificationManager mNotificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = mNotificationManager.getNotificationChannel(channelId);
                if (mChannel == null) {
                    mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.setDescription("Notification for Remote View");
                    mNotificationManager.createNotificationChannel(mChannel);
                }
            }

            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    0, new Intent(), 0x08000000 | PendingIntent.FLAG_IMMUTABLE);

            String message = "Example Customer Service screen sharing session has been terminated";
            String title = "Session Terminated";

            Notification mNotification = new NotificationCompat.Builder(context,channelId)
                    .setSmallIcon(R.drawable.notification_mf_circle)
                    .setColor(ResourceUtils2.getColor(context, R.color.black))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setContentIntent(contentIntent)
                    .build();

            mNotificationManager.notify(Math.abs((int) System.currentTimeMillis()), mNotification);

        } catch (Throwable th) {
            RemoteLog.debug("terminateNotification error: " + th.getMessage());
        }
    }

    /**
     * Builds the notification but does not post it. A tap opens TerminateRequestActivity with the
     * extra notificationId 111, on a back stack built from its declared parents. On Android O and
     * later it uses its own default-importance "Diagnostics" channel, created once. Below O it
     * uses the NotificationCompat builder without a channel.
     */
    public static Notification buildTerminateNotification(Context context) {
        NotificationCompat.Builder builder;
        int id = 111;


        Intent intent = new Intent(
                context, TerminateRequestActivity.class);

        intent.putExtra("notificationId", id);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(TerminateRequestActivity.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        NotificationManager mNotificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "Diagnostics";
            String channelName = "Diagnostics";
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
            if (mChannel == null) {
                mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setDescription(context.getResources().getString(ResourceIds2.StringRes.notification_channel_description));
                mNotificationManager.createNotificationChannel(mChannel);
            }
            Notification.Builder notificationBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .setContentTitle("Example Customer Service")
                    .setContentText("Tap to end the Remote-View session.")
                    .setTicker("Example Customer Service")
                    .setSmallIcon(R.drawable.notification_mf_circle)
                    .setContentIntent(resultPendingIntent)
                    .setColor(ResourceUtils2.getColor(context, R.color.black));

            return notificationBuilder.build();
        } else {
            builder = new NotificationCompat
                    .Builder(context);
            builder.setContentText("Tap to end the Remote-View session.")
                    .setContentTitle("Example Customer Service")
                    .setTicker("Example Customer Service")
                    .setSmallIcon(R.drawable.notification_mf_circle)
                    .setContentIntent(resultPendingIntent)
                    .setColor(context.getResources().getColor(R.color.black));
            return builder.build();
        }
    }

    /**
     * Returns null below Android N or when the outer block fails. Otherwise it returns a list of
     * up to two managers, for slots 0 and 1, that pass isCarrierMccMnc. A failure partway through
     * returns the managers gathered so far. A sub id of −1 means the slot has no active
     * subscription and is skipped.
     */
    public static ArrayList<TelephonyManager> getAllTelephonyManagers(Context context) {
        try {
            //for below api 24
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                RemoteLog.debug("SDK INT is less than 24");
                return null;
            }
            ArrayList<TelephonyManager> telephonyManagerArrayList = new ArrayList<TelephonyManager>();
            try {
                int subInfo1 = getSubIdForSimSlot(0, context);
                int subInfo2 = getSubIdForSimSlot(1, context);
                RemoteLog.debug(" SubInfo1 value: " + subInfo1);
                RemoteLog.debug(" SubInfo2 value: " + subInfo2);
                TelephonyManager mainTM = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
                if(subInfo1 != -1) {
                    TelephonyManager sub1Manager = mainTM.createForSubscriptionId(subInfo1);
                    if (RemoteUtils.isCarrierMccMnc(context, sub1Manager)) {
                        telephonyManagerArrayList.add(sub1Manager);
                    }
                }
                if(subInfo2 != -1) {
                    TelephonyManager sub2Manager = mainTM.createForSubscriptionId(subInfo2);
                    if (RemoteUtils.isCarrierMccMnc(context, sub2Manager)) {
                        telephonyManagerArrayList.add(sub2Manager);
                    }
                }

            } catch (Throwable t) {
                RemoteLog.debug("getALLTMs exception: " + t.getMessage());
            }
            return telephonyManagerArrayList;
        }catch(Throwable t){
            RemoteLog.debug("Exception in getAllTMs: " + t.getMessage());
        }
        return null;
    }

    /**
     * Returns the SIM operator code only when the phone-state permission is granted, the SIM is
     * ready and the group id level 1 equals a fixed value. Otherwise it returns "NOT_RETRIEVABLE".
     * Below Jelly Bean MR2 the gid stays at that sentinel, so no match is possible. If the group
     * id is null, toLowerCase throws and the outer catch returns the sentinel.
     */
    public static String getMccMnc(Context context, TelephonyManager tm) {
        String mccmnc = "NOT_RETRIEVABLE";
        String gid = "NOT_RETRIEVABLE";

        try {
            if (!DeviceUtils5.isReadPhoneStateGranted(context)) {
                return mccmnc;
            }

            if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {

                 if(tm!=null){
                       String operator = tm.getSimOperator();
                       RemoteLog.debug("MCCMNC is: " + operator);

                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                               gid = tm.getGroupIdLevel1().toLowerCase().trim();
                               RemoteLog.debug("GID is: " + gid);
                        }

                         if (operator != null) {
                             try {
                                operator = operator.toLowerCase().trim();
                                if ("bae0000000000000".equalsIgnoreCase(gid)) {
                                    mccmnc = operator;
                                }

                            } catch (Exception e) {
                                RemoteLog.error("Exception in getMCCMNCForDSDS()" + e.getMessage());
                            }
                        }
                    }
            } else {
                RemoteLog.debug("SIM State is not ready. Cannot get MCCMNC");
            }
        }
        catch (Throwable e)
        {
            mccmnc="NOT_RETRIEVABLE";
            RemoteLog.error("Exception in getMCCMNC()" + e.getMessage());
        }
        return mccmnc;
    }

    /**
     * True only for an exact match with one of the three codes in the "#"-separated list. Example:
     * "311480" gives true, while the sentinel "NOT_RETRIEVABLE" never matches and gives false.
     */
    public static boolean isCarrierMccMnc(Context context, TelephonyManager tm) {
        boolean isMCCMNCInList = false;
        try {
            String mccmnc = getMccMnc(context,tm);
            RemoteLog.debug("mccmnc : " + mccmnc);
            if (!mccmnc.isEmpty()) {
                if (Arrays.asList("311480#311489#311270".split("#")).contains(mccmnc)) {
                    isMCCMNCInList = true;
                }
            }
            RemoteLog.debug("IS MCC MNC in list: " + isMCCMNCInList);
        } catch (Exception e) {
            RemoteLog.error("Exception in isMCCMNCCarrierForDSDS() : " + e.getMessage());
        }
        return isMCCMNCInList;
    }

    /**
     * Below Android N this returns false. Otherwise it returns true when the system reports two or
     * more active subscriptions.
     */
    public static boolean hasMultipleActiveSims(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            RemoteLog.debug("SDK INT is less than 24");
            return false;
        }
        SubscriptionManager subscriptionManager = (SubscriptionManager) context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        if (subscriptionManager.getActiveSubscriptionInfoCount() >= 2) {
            RemoteLog.debug("There are 2 or more active sims in the device");
            return true;
        }
        RemoteLog.debug("There is only 1 active sim in the device");
        return false;
    }

    /**
     * Returns −2 below Android N. It returns −1 when the slot has no active subscription or the
     * lookup throws, for example for lack of permission. getAllTelephonyManagers returns null
     * below N before it calls this, so that path never sees −2.
     */
    public static int getSubIdForSimSlot(int simSlot, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            RemoteLog.debug("SDK INT is less than 24");
            return -2;
        }
        try {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(simSlot);

            if (subscriptionInfo != null) {
                int subId = subscriptionInfo.getSubscriptionId();

                return subId;
            }
        } catch (Throwable e) {
            RemoteLog.debug("getSubIdForSimSlotIndex : " + e.getMessage());
        }

        return -1;
    }


}
