/*
 * Turns an outgoing-call broadcast or a token-refresh action into a single registration request,
 * filtered by package name and by a static in-progress flag. The static helpers enqueue
 * registrations and reduce a phone number to its last ten digits, hashed with SHA-256 and
 * Base64-encoded. The flag is set before each request and can only be cleared through
 * setRegistrationInProgress, so later broadcasts are dropped until a caller resets it. A persisted
 * setting limits outgoing calls to one trigger.
 */
package com.cybemex.hss.mvm.common.datameter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Locale;

import unnamed.Base64Encoder;
import unnamed.FileLogger2;
import unnamed.MvmSettings;

public class MMGReceiver extends BroadcastReceiver{
    private static final String TAG = "MMG-MMGReceiver";
    /**
     * Shared by every receiver instance in the process and read and written without
     * synchronization.
     */
    private static boolean registrationInProgress = false;
    public static void setRegistrationInProgress(boolean inProgress){
        registrationInProgress = inProgress;
    }

    @Override
    public void onReceive(Context aContext, Intent intent) {
        final long start = System.currentTimeMillis();
        String action = null;
        // If the intent matches neither action, the action stays null and the trigger stays -1,
        // and a request is still made with those values.
        int trigger = -1;
        
        if(!isSupportedApp(aContext)) return;
        
        if(registrationInProgress){
            FileLogger2.debug(TAG, "MMG registration is already in progress. Not triggering registration");
            return;
        }
      
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            // Returning here happens before the flag is set, so a skipped call does not block
            // later triggers.
            if(shouldTriggerOutgoingCall(aContext) == false) return;
            action = "Outgoing Call";
            trigger = 100000;
        }
        else if ("com.cybemex.vns.action.app.token.refresh".equals(intent.getAction())) {
            action = "Token Refresh";
            trigger = 3000;
        }
        // Set before requesting, so a broadcast that arrives while the request runs is dropped by
        // the check above.
        registrationInProgress = true;
        
        FileLogger2.debug(TAG, String.format(Locale.US, "MMG Registration Action=%s, Trigger=%d", action, trigger));
        MMGRegistrationService.requestRegistration(aContext, trigger, null, null);
  
        final long duration = System.currentTimeMillis() - start;
        FileLogger2.debug(TAG, String.format(Locale.US, "MMG Receiver Duration=%dms", duration));
    }
    
    /**
     * If MMG registration is already tried though the outgoing call, then ignore
     * 
     * @param aContext
     * @return true if registration should be triggered by the outgoing call
     */
    private boolean shouldTriggerOutgoingCall(Context aContext){
      MvmSettings settings = MvmSettings.getInstance(aContext);
      boolean isTriggerOutGoingCall = settings.getBooleanOrDefault("triggerOutgoingPhoneCall", false);
      if (isTriggerOutGoingCall) {
          FileLogger2.debug(TAG, "MMG registration already attempted through the outgoing call flow. Not triggering registration");
          return false;
      }
      else {
          // The attempt is recorded before it happens, so even a failed registration stops later
          // outgoing calls from triggering, until the setting is cleared.
          settings.putBoolean3("triggerOutgoingPhoneCall", true, true);
      }
      return true;
    }

    private boolean isSupportedApp(Context aContext){
        final String packageName = aContext.getPackageName();

        // A null package name counts as supported.
        return packageName == null 
            || packageName.equalsIgnoreCase("com.cybemex.hss.myverizon")
            || packageName.equalsIgnoreCase("com.cybemex.hss.myverizontabletlte")
            || packageName.equalsIgnoreCase("com.cybemex.hss.myverizonged");
    }
    

    /**
     * Register with MMG. Calls the startRegistration method without alarm information.
     * 
     * @param ctx the context
     * @param triggerDelay the trigger delay to make mmg registration
     * @param actionId p expeience id
     */
    public static void register(final Context ctx, int triggerDelay, final String actionId) {
        startRegistration(ctx, triggerDelay, actionId, null, null);
    }
    
    /**
     * This method starts the registration process with MMG server
     * 
     * @param ctx the context
     * @param triggerDelay the trigger delay to make mmg registration
     * @param actionId p expeience id
     */
    public static void startRegistration(final Context ctx, int triggerDelay, final String actionId, String alarmActionId, String alarmId) {
        MMGRegistrationService.enqueueRegistration(ctx, null, triggerDelay, actionId, alarmActionId, alarmId);
    }
    
    public static String getPhoneNumber(final Context ctx, final String aPhoneNumber) {
        final TelephonyManager mgr = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr == null) {
          FileLogger2.error(TAG, "unable to query telephony service");
            return null;
        }
        
        try {
            // A number passed in by the caller wins over the line-1 number. A SecurityException
            // from reading it makes the method return null.
            String phoneNumber = aPhoneNumber != null ? aPhoneNumber : mgr.getLine1Number();
      
            if(TextUtils.isEmpty(phoneNumber) || "0".equals(phoneNumber.trim()) || "0000000000".equals(phoneNumber.trim())){
              FileLogger2.error(TAG, "device currently does not have a number");
                return null;
            }
            // Keeps the last ten characters. For example, "+15551234567" (12 characters) becomes
            // "5551234567", so numbers with and without a country prefix hash alike.
            if (phoneNumber.length() > 10) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 10);
            }
            return phoneNumber != null ? hashSha256(phoneNumber) : null;
        }
        catch (SecurityException se) {
            return null;
        }
    }
    
    public static String hashSha256(String text) {
      // Below Froyo, or if getting the digest throws, the input text is returned unchanged.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
        try {
          MessageDigest digest = MessageDigest.getInstance("SHA-256");
          // getBytes uses the platform default charset, so the hash depends on that encoding for
          // non-ASCII input.
          byte[] hashBytes = digest.digest(text.getBytes());
          text = new String(Base64Encoder.encode(hashBytes));
        }
        catch (Exception e) {
          FileLogger2.error(TAG, "failed to get sha256 algorithm", e);
        }
      }
      return text;
    }

}
