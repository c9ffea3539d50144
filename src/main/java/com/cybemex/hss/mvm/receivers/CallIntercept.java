/*
 * Intercepts outgoing calls and, for a fixed set of short codes and numbers, cancels the dial and
 * opens a matching in-app page instead. onReceive reads the dialled number and then runs a chain
 * of early exits. These cover gateway extras, a certain running activity, no network, enabled
 * accessibility services, prepay customers, and one-shot MvmSettings flags that are reset as they
 * are consumed. A number that survives is normalised and matched against poundDialNumbers. If
 * pound handling is enabled, state is persisted, the call is cancelled, and either a launch intent
 * or an eligibility service is started.
 */
package com.cybemex.hss.mvm.receivers;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.cybemex.hss.mvm.service.CheckPoundPaymentEligibility;

import java.util.Arrays;
import java.util.List;

import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.LoginNavigator;
import unnamed.MvmSettings;

public class CallIntercept extends BroadcastReceiver {
	String TAG = "CallIntercept";
	/**
	 * Compared against the whole ENABLED_ACCESSIBILITY_SERVICES value, so interception goes ahead
	 * only when this is the sole enabled entry or none is enabled.
	 */
	private final String audioEnablerServiceName = "com.koushikdutta.vysor/com.koushikdutta.vysor.AudioEnablerService";
	/**
	 * Matched after normalisation, so the ten-digit entries also match longer dialled forms that
	 * end in them; #768 starts a service rather than opening a page.
	 */
	String poundDialNumbers[] =  {"#225", "#3282", "#646", "#874", "5550100001", "5550100002", "5550100003", "5550100004", "#768"};
    MvmSettings mvmSettings;
    /**
     * Reloaded from settings on each receive and incremented and saved back only when an intercept
     * fires.
     */
    public static int poundAudioCounter;
    
	@Override
	public void onReceive(final Context context, Intent intent) {
	    
	    mvmSettings = MvmSettings.getInstance(context);

        String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		if(number == null) {
			FileLogger2.debug(TAG, "Number dialed is null");
			return;
		} else {
			FileLogger2.debug(TAG, "Number Dialed : " + number);
		}
		
		String sCustType = mvmSettings.getStringOrDefault("cust_type", "unknown");
		FileLogger2.debug(TAG, "sCustType : " + sCustType);
		// These lookups only feed the log; none of their results affect the decisions below.
		FileLogger2.debug(TAG, "permission : " + DeviceUtils5.checkPermission(context, Manifest.permission.READ_PHONE_STATE));
		FileLogger2.debug(TAG, "mdn : " + DeviceUtils5.getMDN(context));
		FileLogger2.debug(TAG, "checkISDCalling : " + LoginNavigator.checkISDCalling(number));
		FileLogger2.debug(TAG, "CommonUtils.canDisplayGWRNotification(context) : " + LoginNavigator.canDisplayGWRNotification(context));
		FileLogger2.debug(TAG, "not null mdn : " + !TextUtils.isEmpty(DeviceUtils5.getMDN(context)));
		
		final List<String> poundDialList = Arrays.asList(poundDialNumbers);
        String accessibilityServices = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
	    poundAudioCounter = mvmSettings.getIntOrDefault("poundAudioCounter", 0);
	    
	    boolean haveMakePhoneCallPermission = (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
        FileLogger2.debug(TAG, "haveMakePhoneCallPermission ********* " + haveMakePhoneCallPermission);

        FileLogger2.debug(TAG, "audio counter ********* " + poundAudioCounter);
        
        // A call that carries gateway extras is left alone, and KEY_DONOTINTERCEPT is cleared so
        // that a stale flag does not skip a later call.
        if (intent.hasExtra("com.android.phone.extra.GATEWAY_URI") || intent.hasExtra("com.android.phone.extra.GATEWAY_PROVIDER_PACKAGE")){
		  FileLogger2.debug(TAG, "intent has gateway *********");
		  mvmSettings.putBoolean3(MvmSettings.KEY_DONOTINTERCEPT, false, true);
		  return;
        }
		
        // If any of the three most recent tasks has the named call-connecting activity on top,
        // that package's background processes are killed and the call is not intercepted. A
        // failure in this query is only logged, and the checks continue.
        try{
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            int amListSize = am.getRunningTasks(3).size();
            for (int i = 0; i < amListSize; ++i){
                if(am.getRunningTasks(3).get(i).topActivity.getClassName().equalsIgnoreCase("com.google.android.apps.googlevoice.CallConnectingActivity")){
                        am.killBackgroundProcesses("com.google.android.apps.googlevoice");
                        return;
                    }
                }
            }catch(final Exception e){
                FileLogger2.error(TAG, "exception occured -- " + e);
            }
        
		// Ordered exit checks: no network, any non-empty accessibility value other than
		// audioEnablerServiceName, a prepay customer, or a pending KEY_ALLOWNEXTCALL. That last
		// flag is reset to false, so only one call passes.
		if(!DeviceUtils5.isNetworkConnected(context)){
			FileLogger2.debug(TAG, "No Network Connectivity");
			return;
        }else if(accessibilityServices != null && !accessibilityServices.equalsIgnoreCase(audioEnablerServiceName) && !accessibilityServices.equalsIgnoreCase("")){
			FileLogger2.debug(TAG, "Exit Call Redirect - Accessibility settings is turned on");
			return;
        }else if(mvmSettings.getStringOrDefault("cust_type", "unknown").equalsIgnoreCase("prepay")){
			FileLogger2.debug(TAG, "Exit Call Redirect - Prepay Customer");
			return;
        }else if(mvmSettings.getBooleanOrDefault(MvmSettings.KEY_ALLOWNEXTCALL, false)){
			FileLogger2.debug(TAG, "Launch Success was N..... Allowing the next call" + mvmSettings.getBooleanOrDefault(MvmSettings.KEY_ALLOWNEXTCALL, false));
			mvmSettings.putBoolean3(MvmSettings.KEY_ALLOWNEXTCALL, false, true);
			return;
		}
		
        FileLogger2.debug(TAG, "CALL REDIRECT : Do not Intercept :" + mvmSettings.getBooleanOrDefault(MvmSettings.KEY_DONOTINTERCEPT, false));
		//This is a direct call back from the JS
        if(mvmSettings.getBooleanOrDefault(MvmSettings.KEY_DONOTINTERCEPT, false)){
            FileLogger2.debug(TAG, "DO NOT INTERCEPT, THIS IS A CALLBACK FROM JS ");
            mvmSettings.putBoolean3(MvmSettings.KEY_DONOTINTERCEPT, false, true);
            return;
        }else if(mvmSettings.getBooleanOrDefault(MvmSettings.KEY_SKIPNEXTCALL, false)){
            FileLogger2.debug(TAG, "DO NOT INTERCEPT, AAA FAILURE");
            mvmSettings.putBoolean3(MvmSettings.KEY_SKIPNEXTCALL, false, true);
            return;
        }else if("#768".equalsIgnoreCase(number) && !haveMakePhoneCallPermission){
            FileLogger2.debug(TAG, "NUMBER DIALED IS POUND PAYMENT. NOT INTERCEPTING AS APP DOES NOT HAVE CALL_PHONE PERMISSION.");
            return;
        // allow #768 for non-approved devices
        }else if(mvmSettings.getBooleanOrDefault("PMTCallIntercepted", false)){
            FileLogger2.debug(TAG, "POUND PAYMENT ALREADY INTERCEPTED OR DEVICE NOT PART OF APPROVED LIST. LETTING #768 CALL GO THROUGH.");
            mvmSettings.putBoolean3("PMTCallIntercepted", false, false);
            return;
        }
		
		// Hyphens and parentheses are stripped, and only the last ten characters are kept; spaces
		// are not removed. Example: "1-555-010-0001" becomes "15550100001", which has 11
		// characters, and substring(1, 11) leaves "5550100001", which is in the list.
		String dno ="";
		try
		{
			if (number.contains("-"))
	        {
	            dno = number.replace("-", "");
	            FileLogger2.debug(TAG, "Number formatted without-"+dno);
	        }else{
                dno = number;
            }
		    
			if (number.contains("("))
            {
                dno = dno.replace("(","");
            }
            if (number.contains(")"))
            {
                dno = dno.replace(")","");
            }

            if(dno.length()>10){
	            dno = dno.substring((dno.length()-10), dno.length());
	            FileLogger2.debug(TAG, "Number reduced to 10 digits "+dno);
	        }
			
			// A number not in the list returns here with the call untouched; any exception while
			// formatting also lets the call through.
			if(!poundDialList.contains(dno)){
            	FileLogger2.debug(TAG, "Number dial no is not # no");
            	return;
            }
				
		} catch (Exception e){
			FileLogger2.error(TAG, "Number Format failed"+e);
			return;
		}
				
		// Defaults to "Y" when unset, so interception stays on unless another value has been
		// stored.
		final boolean poundEnabled = mvmSettings.getStringOrDefault("poundEnabled", "Y") .equalsIgnoreCase("Y");
		final String dialnno = dno;
		FileLogger2.debug(TAG, "pound enabled flag is : " + poundEnabled + " dial no is " + dialnno + " poundAudioCounter " +poundAudioCounter);

		if(poundEnabled){
		    poundAudioCounter++;
		    mvmSettings.putInt2("poundAudioCounter", poundAudioCounter, true);
	        
	        mvmSettings.putBoolean3("poundFlag", true, true);
            mvmSettings.putString3("poundValueSP", dialnno, true);
            // Setting null result data on the outgoing-call broadcast cancels the dial, so the app
            // page replaces the call.
            setResultData(null);
            
            Intent poundAudioIntent = new Intent();
            boolean isHybrid = DeviceUtils5.isHybrid(context);
            // Hybrid devices get one launch action with the dialled value as an extra. Other
            // devices get an ACTION_VIEW on an openmvm link chosen by number, where each short
            // code shares a page with its ten-digit counterpart.
            if(isHybrid){
                poundAudioIntent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
                poundAudioIntent.addCategory(Intent.CATEGORY_DEFAULT);
                poundAudioIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                poundAudioIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                poundAudioIntent.putExtra("poundValue", dialnno);
            }else{
            poundAudioIntent.setAction(Intent.ACTION_VIEW);
            poundAudioIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            switch (dno){
                case "#225":
                case "5550100001":
                    poundAudioIntent.setData(Uri.parse("openmvm://?pageType=bill&sourceID=mfbal"));
                    break;
                case "#3282":
                case "5550100002":
                    poundAudioIntent.setData(Uri.parse("openmvm://?pageType=allUsageDetails&0&sourceID=mfdata"));
                    break;
                case "#646":
                case "5550100003":
                    poundAudioIntent.setData(Uri.parse("openmvm://?pageType=allUsageDetails&1&sourceID=mfmin"));
                    break;
                case "#874":
                case "5550100004":
                    poundAudioIntent.setData(Uri.parse("openmvm://?pageType=deviceDetailsList&sourceID=mfupg"));
                    break;
                // This branch returns before any activity is started; on hybrid devices it is
                // never reached, because the hybrid launch intent is used instead.
                case "#768": // pound payment is checked by a service instead of opening a page
                    Intent eligibilityIntent = new Intent(context, CheckPoundPaymentEligibility.class);
                    eligibilityIntent.putExtra("dialledNumber", dialnno);
                    context.startService(eligibilityIntent);
                    return;
                default:
                    break;
            }
            }
            
            context.startActivity(poundAudioIntent);
        }
	}
}
