/*
 * On boot completion, decides whether to show an international-roaming welcome notification.
 * onReceive goes on only for one exact app version name and code. It then requires LTE support, a
 * postpay customer, READ_PHONE_STATE, a non-empty MDN and international roaming for the current
 * MCC. sendNotification stores a deep-link flag and URL in MvmSettings, resolves the country name
 * from the MCC, and posts a notification that opens the international details page when tapped.
 * Any exception in onReceive is logged and swallowed.
 */
package com.cybemex.hss.mvm.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

import unnamed.AppResources7;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.LoginNavigator;
import unnamed.MvmSettings;
import androidx.core.app.NotificationCompat;

public class GlobalRoamingReceiver extends BroadcastReceiver {

    /**
     * Set on each receive and then read by sendNotification, so sendNotification relies on
     * onReceive having assigned it first.
     */
    MvmSettings mvmSettings;
    private final String TAG = "GlobalRoamingReceiver";
    
    @Override
    public void onReceive(Context context, Intent intent) {
        FileLogger2.debug(TAG, "Intent: " + intent.toString());
        
        mvmSettings = MvmSettings.getInstance(context);
        String sCustType = mvmSettings.getStringOrDefault("cust_type", "unknown");
        try {
              if ( (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED))
                      && intent != null) {

                  FileLogger2.debug(TAG, "Boot complete Intent");              

                  PackageInfo pInfo;
                  // getPackageInfo can throw NameNotFoundException, which the surrounding catch
                  // logs.
                  pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                  String appVersionName =  pInfo.versionName;
                  int appVersionCode =  pInfo.versionCode;
                  String mcc = DeviceUtils5.getMcc(context);
                  
                  FileLogger2.debug(TAG, "appVersionName "+appVersionName +" appVersionCode "+appVersionCode);                  
                  // Both the version name and the version code must match exactly; any other build
                  // skips the roaming check entirely.
                  if((appVersionName.equalsIgnoreCase("11.1.20") && appVersionCode == 100)){
                      FileLogger2.debug(TAG, "version check pass for GWR phase 2");
                      
                      FileLogger2.debug(TAG, 
                      "LTE device "+DeviceUtils5.detectLteSupport(context) +"\n" +
                      "Customer Type "+sCustType +"\n" +
                      "Permission check "+DeviceUtils5.checkPermission(context,android.Manifest.permission.READ_PHONE_STATE) +"\n" +
                      "MDN "+DeviceUtils5.getMDN(context) +"\n" +
                      "International Roaming "+DeviceUtils5.isInternationalRoaming(context, mcc));
                      
                      // The MDN is fetched twice, checked for null and then for emptiness, while
                      // isInternationalRoaming reuses the MCC read above.
                      if(DeviceUtils5.detectLteSupport(context) && sCustType.equalsIgnoreCase("postpay") 
                              &&  DeviceUtils5.checkPermission(context,android.Manifest.permission.READ_PHONE_STATE) 
                              && DeviceUtils5.getMDN(context) != null 
                              && !TextUtils.isEmpty(DeviceUtils5.getMDN(context)) 
                              && DeviceUtils5.isInternationalRoaming(context, mcc)){
                          FileLogger2.debug(TAG, "user on international roaming");
                          sendNotification(context);
                      }else{
                          FileLogger2.debug(TAG, "user in USA");
                      }
                  }else{
                      FileLogger2.debug(TAG, "version check failed");
                  }                  
              }
        } catch (Exception e) {
            FileLogger2.error(TAG, "Exception happened --", e);
        }

    }

    /**
     * This method creates the notification and shows it to the user
     * @param context
     */
    private void sendNotification(Context context) 
    {
        FileLogger2.debug(TAG, "sendNotification started");
        // A fixed ID of 0 means each new notification from this method replaces the previous one
        // instead of stacking.
        int notificationID = 0;
        String sMcc = "";
        String sCountryName = "";
        String sMessageTitle = "";
        String sMessageText = "";
        Intent notificationIntent = new Intent();
        
        //Set data for notification
        boolean isHybrid = DeviceUtils5.isHybrid(context);
        // Hybrid builds use a custom launch action and pass the page as pageName. Other builds use
        // ACTION_VIEW on an openmvm URI with NEW_TASK, needed because a receiver context has no
        // activity task.
        if(isHybrid){
            notificationIntent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
            notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
            notificationIntent.putExtra("pageName", "intlMessageCompIntegration");
        }else{
        notificationIntent.setAction(Intent.ACTION_VIEW);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.setData(Uri.parse("openmvm://?pageType=intlMessageCompIntegration"));
        }
        // The deep-link flag and URL are stored even when the MCC lookup fails and no notification
        // is shown.
        mvmSettings.putBoolean3("deepLinkFlag", true, true);
        mvmSettings.putString3("deepLinkURL", "?intlMessageCompIntegration", true);
        sMcc = DeviceUtils5.getMcc(context);
        // When getMcc returns "Not Available", no country can be named, so nothing is posted.
        if(!sMcc.equalsIgnoreCase("Not Available"))
        {
            sCountryName = LoginNavigator.getCountryName(sMcc);                    
            sMessageTitle = "Welcome to "+sCountryName+"!";
            sMessageText = "Acme Wireless welcomes you to "+sCountryName+".\n" +
                    "View International Details here.";
            
            // Added after the branch, so both the hybrid intent and the view intent carry the
            // source ID.
            notificationIntent.putExtra(MVMRCConstants.KEY_SOURCE_ID, "internationalRomaings");
            // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching existing PendingIntent
            // and replaces its extras with these.
            PendingIntent resultPendingIntent = 
                  PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            
            int color = context.getResources().getColor(AppResources7.color.red);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(sMessageTitle);
            builder.setContentText(sMessageText);
            builder.setSmallIcon(AppResources7.drawable.mvm_notification);
            builder.setWhen(System.currentTimeMillis());
            // Auto-cancel dismisses the notification once it is tapped.
            builder.setAutoCancel(true);
            builder.setColor(color);
            builder.setContentIntent(resultPendingIntent);
            
            // The big-text style shows the full two-line message when the notification is
            // expanded.
            if(DeviceUtils5.isJellyBeanOrAbove()){
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(sMessageText);
                builder.setStyle(style);
            }

            Notification notification = builder.build();
            NotificationManager notificationManager = 
                  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationID, notification);
            FileLogger2.debug(TAG, "sendNotification finished");
        }
        else 
        {
            FileLogger2.debug(TAG, "country name not available");
        }
    }
}
