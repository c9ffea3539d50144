/*
 * Stores call deflection settings from a server response in the app's default shared preferences,
 * and switches the outgoing-call receiver on or off to match. saveCallDeflectionSettings is the
 * entry point. It keeps the first non-null response under SERVERJSON, turns it into a PopupPage
 * through parseServerJson, and has parseAndSaveSettings write an absolute end time and an alert
 * count. enableDisableComponent then enables PopupOutgoingCallReceiver for a non-null response or
 * disables it for null, and disabling also clears the stored JSON.
 */
package com.cybemex.mobilefirst.calldeflection.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.cybemex.mobilefirst.calldeflection.receiver.PopupOutgoingCallReceiver;
import com.cybemex.mobilefirst.calldeflection.response.PopupPage;

import unnamed.FileLogger2;
import unnamed.JsonHelper;

/**
 * Provides call deflection utility methods.
 */
public class CallDeflectionUtils {
    public static  int DIALOG_HEIGHT_FROM_TOP_WINDOW = 192;
    public static String TAG="CallDeflectionUtils";
    public static String DIALED_NUMBER="DialedNumber";
    public static String KEY_PAGETYPE="pageType";
    public static String KEY_PARAMS="params";
    /**
     * ENDTIMESTAMP holds an absolute epoch time in milliseconds and TOTALALERTS a long count; only
     * parseAndSaveSettings writes them here.
     */
    public static String ENDTIMESTAMP="endTimeStamp";
    public static String TOTALALERTS="totalAlerts";
    /**
     * SERVERJSON holds the raw response, and while it is non-null saveCallDeflectionSettings skips
     * any later response.
     */
    public static String SERVERJSON="callDeflectionJson";
    public static String CHATLASTACCESSTIME="chatLastUsed";
    public static String POPUPCALLBACKCLICKED="callBackClicked";
    public static String KEY_OUTGOING_CALL = "KEY_OUTGOING";
    public static String VALUE_OUTGOING_CALL = "VALUE_CALL_DEFLECTION";
    public static String VALUE_EMPTY_STRING = "";

    /**
     * Multiplies by the system display density and truncates toward zero; at density 2.75, 10 dp
     * gives 27.5, returned as 27 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Also truncates, so it does not exactly undo dpToPx: 27 px at density 2.75 gives 9.8,
     * returned as 9 dp rather than 10.
     */
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static void saveStringSharedPrefValue(Context context, String key, String value){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is on disk before this returns; the other save
        // helpers do the same.
        editor.commit();
    }

    public static void saveLongSharedPrefValue(Context context, String key, long value){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLongSharedPrefValue(Context context, String key){
        if(PreferenceManager.getDefaultSharedPreferences(context)!= null){
            // A missing key reads as 0, which callers cannot tell apart from a stored zero.
            return PreferenceManager.getDefaultSharedPreferences(context).getLong(key,0l);
        }
        return 0l;
    }

    public static void saveBooleanSharedPrefValue(Context context, String key, boolean value){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBooleanSharedPrefValue(Context context, String key){
        if(PreferenceManager.getDefaultSharedPreferences(context)!= null){
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key,false);
        }
        return false;
    }

    public static String getStringSharedPrefValue(Context context, String key){
        if(PreferenceManager.getDefaultSharedPreferences(context)!= null){
            return PreferenceManager.getDefaultSharedPreferences(context).getString(key,null);
        }
        return null;
    }

    public  static  void saveCallDeflectionSettings(Context context,String responseString){
        // Only the first non-null response is stored and parsed. Later ones are ignored until
        // SERVERJSON is cleared by a disable or a parse failure.
        if(responseString!=null && getStringSharedPrefValue(context,SERVERJSON)==null){
            saveStringSharedPrefValue(context,SERVERJSON,responseString);
            parseAndSaveSettings(context, responseString);
        }
        // Runs on every call, including for ignored responses, so a null response always requests
        // that the receiver be turned off.
        enableDisableComponent(context,responseString!=null);

    }

    public static void parseAndSaveSettings(Context context, String responseString){
        try {
            PopupPage popupPage = parseServerJson(context, responseString);
            if (popupPage!= null) {
                String endTimeStamp = popupPage.getEndingTimestampInMillis();
                if (endTimeStamp!= null) {
                    // The server value is an offset from now, not an absolute time: "3600000"
                    // saves the current time plus one hour. Integer.parseInt limits the offset to
                    // about 24.8 days and throws on decimals.
                    long endTimeStampInMills=System.currentTimeMillis()+Integer.parseInt(endTimeStamp);
                    CallDeflectionUtils.saveLongSharedPrefValue(context, CallDeflectionUtils.ENDTIMESTAMP, endTimeStampInMills);
                }
                String totalAlerts = popupPage.getTotalalerts();
                if(totalAlerts!=null){
                    // If this parse throws, the end timestamp saved just above stays in place
                    // while the catch clears the JSON.
                    CallDeflectionUtils.saveLongSharedPrefValue(context,CallDeflectionUtils.TOTALALERTS,Long.parseLong(totalAlerts));
                }
            }
        }catch (NumberFormatException numberFormatException){
            FileLogger2.debug(TAG, "Exception parsing call deflection response");
            // Clearing the stored JSON lets the next response be parsed and saved again.
            saveStringSharedPrefValue(context, SERVERJSON, null);
        }
    }

    public static PopupPage parseServerJson(Context context,String responseString){
        // A null response yields null, which parseAndSaveSettings treats as nothing to save.
        if(responseString!=null){
            return JsonHelper.deserializeObject(PopupPage.class, responseString);
        }
        return  null;
    }

    public static void enableDisableComponent(Context context, boolean enable){
        PackageManager pm = context.getPackageManager();

        ComponentName componentName1 = new ComponentName(context, PopupOutgoingCallReceiver.class);
        FileLogger2.debug(TAG, "call deflection state before: " + pm.getComponentEnabledSetting(componentName1));


        // Enables only from the explicitly disabled state or the default state, and leaves any
        // other state, such as disabled by the user, as it is. DONT_KILL_APP keeps the running app
        // alive while the setting changes.
        if (enable && (pm.getComponentEnabledSetting(componentName1) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || pm.getComponentEnabledSetting(componentName1) ==PackageManager.COMPONENT_ENABLED_STATE_DEFAULT)) {
            pm.setComponentEnabledSetting(componentName1, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            FileLogger2.debug(TAG, "Call deflection Enabled");
        } else if(!enable && (pm.getComponentEnabledSetting(componentName1) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)) {
            pm.setComponentEnabledSetting(componentName1, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            // Clearing the JSON here lets the next non-null response pass the check in
            // saveCallDeflectionSettings and be parsed again.
            saveStringSharedPrefValue(context, SERVERJSON, null);
            FileLogger2.debug(TAG, "Call deflection disabled");
        }
        FileLogger2.debug(TAG, "call deflection state after: " + pm.getComponentEnabledSetting(componentName1));
    }
}
