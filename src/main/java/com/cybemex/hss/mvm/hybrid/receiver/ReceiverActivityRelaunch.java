/*
 * Brings the app's launch activity back to the front and copies the pound value, deep-link URL,
 * Id/Password pair and source id from the broadcast into the launch intent. For the first three it
 * also stores a matching boolean in MvmSettings: poundFlag, deepLinkFlag or wifiSwitchFlag.
 */
package com.cybemex.hss.mvm.hybrid.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import unnamed.FileLogger2;
import unnamed.MvmSettings;

public class ReceiverActivityRelaunch extends BroadcastReceiver {
        
        private MvmSettings mvmSettings;
        public static PendingIntent relaunchIntent;

        @Override
	public void onReceive(Context context, Intent intent) {
		
                mvmSettings = MvmSettings.getInstance(context);

                String poundValue = intent.getStringExtra("poundValue");
                String Id = intent.getStringExtra("Id");
                String Password = intent.getStringExtra("Password");
                
                FileLogger2.debug("ActivityRelaunch Receiver","ActivityRelaunch Receiver started! Pound Value: "+ poundValue);
                
        		String deepLinkUrl = intent.getStringExtra("deepLinkURL");
        		FileLogger2.debug("ActivityRelaunch Receiver","DEEP_LINK_URL: " + deepLinkUrl);
		
                // The cast needs the receiving context to be a ContextWrapper. Otherwise a
                // ClassCastException leaves onReceive, since nothing here catches it.
                ContextWrapper contextWrapper = (ContextWrapper) context;
                
        		Intent i = context.getPackageManager().getLaunchIntentForPackage( contextWrapper.getBaseContext().getPackageName() );
                
                // CLEAR_TOP with NEW_TASK reuses an existing task and removes activities stacked
                // above the launch activity. NEW_TASK is needed to start an activity from a
                // receiver's context, and NO_ANIMATION suppresses the transition.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        		i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        		
        		if(poundValue != null){
                    i.putExtra("poundValue", poundValue);
                    // Each flag is set only when its value is present, so a broadcast without
                    // these extras leaves the stored flags unchanged.
                    mvmSettings.putBoolean("poundFlag",true,true);
        		}
        		
        		if(deepLinkUrl != null){
        			i.putExtra("deepLinkURL", deepLinkUrl);
        			mvmSettings.putBoolean("deepLinkFlag",true,true);
        		}
        		
        		// Credentials are forwarded only as a pair; if either is missing, neither is
        		// copied and wifiSwitchFlag is not set.
        		if(null != Id && null != Password ){
                    mvmSettings.putBoolean("wifiSwitchFlag",true,true);
                    i.putExtra("Id", Id);
                    i.putExtra("Password", Password);
        		}
        		
        		// sourceID is copied whenever the extra exists, even if its value is null, and it
        		// sets no flag.
        		if(intent.hasExtra("sourceID"))
        			i.putExtra("sourceID",intent.getStringExtra("sourceID"));

        		context.startActivity(i);
        }
}
