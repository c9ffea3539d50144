/*
 * Watches boot and SIM-state broadcasts and, after a delay, compares the device MDN with the
 * stored one. When a previously stored MDN differs, all settings are wiped, and the new MDN is
 * then saved. onReceive picks the delay, and a background thread checks the action and schedules a
 * one-shot Timer. The timer's task runs waitBeforeUpdate and then cancels the timer. mvmSettings
 * comes from peekInstance inside that thread.
 */
package com.cybemex.hss.mvm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.MvmSettings;

public class GlobalSimSwapReceiver extends BroadcastReceiver 
{
    MvmSettings mvmSettings;
    static final String TAG = GlobalSimSwapReceiver.class.getName();
    /**
     * Static and rewritten on every receive: 150000 ms for devices that isToroDevice reports,
     * otherwise 5000 ms.
     */
    static int mdnChangeDelay=5000;

    @Override
    public void onReceive(final Context context,final Intent intent)
    {

        FileLogger2.debug(TAG, "Intent: " + intent.toString());
          
        if(DeviceUtils5.isToroDevice(context))
        {
        	mdnChangeDelay = 150000;
        }
        else
        {
        	mdnChangeDelay = 5000;
        } 
        FileLogger2.debug(TAG, "MDN_CHANGE_DELAY "+mdnChangeDelay +" nexus device " +DeviceUtils5.isToroDevice(context));
        
        new Thread(
                  new Runnable() {
                    public void run() 
                    {

                  try { 
                  mvmSettings = MvmSettings.peekInstance();
                      // Because && binds tighter than ||, the LOADED check on extra "ss" applies
                      // only to the third action; boot and the standard SIM-state action pass
                      // without it.
                      if ( (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED))  
                          || (intent.getAction().equalsIgnoreCase("android.intent.action.SIM_STATE_CHANGED")) 
                          || intent.getAction().equalsIgnoreCase("com.pelvatix.action.SIM_STATE_CHANGED") && intent.getStringExtra("ss").equalsIgnoreCase("LOADED")) {

                          FileLogger2.debug(TAG, "Boot complete Intent");                         
                          
                          final Timer timer = new Timer();
                          TimerTask task = new TimerTask(){
                              @Override
                              public void run(){

                                  try {
                                      // The finally block cancels the timer even if the update
                                      // throws, which ends the timer's thread after its single
                                      // run.
                                      waitBeforeUpdate(context, mvmSettings);
                                  } finally {
                                      timer.cancel();
                                  }
                              }
                          };
                          timer.schedule(task, mdnChangeDelay);
                      }
                } catch (Exception e) {
                    FileLogger2.error(TAG, "Exception happened in DataMeterReceiver ", e);
                }
                    }

          final void waitBeforeUpdate(Context context, final MvmSettings mvmSettings)
          {
        	  FileLogger2.debug(TAG, "IN:WaitBeforeUpdate"); 
              String mdeviceId =  DeviceUtils5.getMDN(context);
              
              // Without an MDN no comparison can be made, so stored data is left as it is.
              if(mdeviceId == null || TextUtils.isEmpty(mdeviceId)){
                  return;
              }
              String oMDN = mvmSettings.getStringOrDefault("MDN","");
              
              FileLogger2.debug(TAG, "new MDN -- " + mdeviceId);
              FileLogger2.debug(TAG, "old MDN -- " + oMDN);
        	  
              // An MDN of "0" is never stored. Settings are cleared only when a non-empty MDN was
              // stored before, so the first MDN after a fresh install is saved without a wipe.
              if (mdeviceId != null && !mdeviceId.equals(oMDN) && !mdeviceId.equals("0") ) 
              {
                  FileLogger2.debug(TAG, "reason: NEW_SIM_INSERTED");
                  if(oMDN != null && !oMDN.equalsIgnoreCase("")){
                      mvmSettings.clearAll();
                  }
                  // Written after clearAll, so the new MDN survives the wipe.
                  mvmSettings.putString3("MDN",mdeviceId, true);

              }
          }
      }).start();
  }    
}
