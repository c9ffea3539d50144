/*
 * Records a set of device snapshots for each plug-in or boot trigger received. It reads the time,
 * elapsed time and trigger type from the intent, then runs each recorder in turn on the
 * IntentService worker thread. Only trigger type 3 adds an OS version check and a data usage save.
 * Every trigger then runs the state update followed by the power, display, Wi-Fi, battery and app
 * recorders. Each step catches its own exceptions, so one failure does not stop the others. Unlike
 * the midnight service, it takes no wake lock.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service;

import android.app.IntentService;
import android.content.Intent;

import unnamed.AnalyticsLog;
import unnamed.Logger7;
import unnamed.AnalyticsPreferences;
import unnamed.AnalyticsUtil;
import unnamed.AppStatsRecorder;
import unnamed.BatteryHistoryRecorder;
import unnamed.ConnectionRecorder;
import unnamed.DataUsageRecorder;
import unnamed.DateTimeUtil;
import unnamed.DisplaySettingsRecorder;
import unnamed.PlatformRecorder;
import unnamed.PowerRecorder;

public class RDDAnalyticsPlugINAndBootCompleteService
  extends IntentService
{
  private long currentTime;
  private long elapsedRealTime;
  private int triggerType;
  
  public RDDAnalyticsPlugINAndBootCompleteService()
  {
    super("RDDAnalyticsPlugINAndBootCompleteService");
  }
  
  public void onCreate()
  {
    super.onCreate();
    Logger7.debug("RDDAnalyticsPlugINAndBootCompleteService onCreate()");
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    Logger7.debug("RDDAnalyticsPlugINAndBootCompleteService onDestroy()");
  }
  
  protected void onHandleIntent(Intent paramIntent)
  {
    Logger7.info("RDDAnalyticsPlugINAndBootCompleteService Service Started..");
    try
    {
      this.currentTime = paramIntent.getLongExtra("CURRENTTIME", -1L);
      this.elapsedRealTime = paramIntent.getLongExtra("ELAPSEDREALTIME", -1L);
      // -1 marks a missing trigger. It never equals 3, so the two extra steps are skipped.
      this.triggerType = paramIntent.getIntExtra("TRIGGER", -1);
      AnalyticsLog.i("CurrentTime: " + DateTimeUtil.getDateTimeFromMilliSeconds(this.currentTime));
      AnalyticsLog.i("ElapsedRealTime: " + DateTimeUtil.getDateTimeFromMilliSeconds(this.elapsedRealTime));
      Logger7.info("Trigger Type.." + this.triggerType);
      if (this.triggerType == 3)
      {
        // Both extra steps run before AnalyticsUtil.updateState, and only when the trigger equals
        // 3.
        checkOsVersionChange();
        saveDataUsage();
      }
      // Runs for every trigger, before any of the recorders below.
      AnalyticsUtil.updateState(this);
      savePowerAndChargingCycle();
      saveDisplaySettings();
      saveWifiTemporaryState();
      saveBatteryHistory();
      saveAppsStats();
      return;
    }
    catch (Throwable localThrowable)
    {
      Logger7.debug("Exception in RDDAnalyticsPlugINAndBootCompleteService:" + localThrowable.getMessage());
    }
  }
  
  private void checkOsVersionChange()
  {
    try
    {
      PlatformRecorder localPlatformRecorder = new PlatformRecorder(getApplicationContext());
      // Uses the application context, like the platform recorder in the midnight service.
      localPlatformRecorder.checkOsVersionChange(this.currentTime);
      localPlatformRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in checkOSVersionChange : " + localException.getMessage());
    }
  }
  
  private void saveDataUsage()
  {
    try
    {
      DataUsageRecorder localDataUsageRecorder = new DataUsageRecorder(this);
      // Unlike the midnight service's data usage save, this path deletes no old rows.
      localDataUsageRecorder.saveDataUsage(this.triggerType, this.currentTime);
      localDataUsageRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in saveDataUsage : " + localException.getMessage());
    }
  }
  
  private void savePowerAndChargingCycle()
  {
    try
    {
      PowerRecorder localPowerRecorder = new PowerRecorder(this);
      localPowerRecorder.savePowerAndChargingCycle(this.currentTime, this.triggerType);
      // Prunes with the same getPastDate(7) cutoff that the other recorders use.
      localPowerRecorder.deleteOlderThan(AnalyticsUtil.getPastDate(7));
      localPowerRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in savePowerAndChargingCycle : " + localException.getMessage());
    }
  }
  
  private void saveBatteryHistory()
  {
    try
    {
      // Takes the time, elapsed time and trigger through its constructor rather than through the
      // save call, so it must be built after onHandleIntent has filled the fields.
      BatteryHistoryRecorder localBatteryHistoryRecorder = new BatteryHistoryRecorder(this, this.currentTime, this.elapsedRealTime, this.triggerType);
      localBatteryHistoryRecorder.saveBatteryHistory();
      localBatteryHistoryRecorder.deleteOlderThan(AnalyticsUtil.getPastDate(7));
      localBatteryHistoryRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in saveBatteryHistory : " + localException.getMessage());
    }
  }
  
  private void saveDisplaySettings()
  {
    try
    {
      DisplaySettingsRecorder localDisplaySettingsRecorder = new DisplaySettingsRecorder(this);
      localDisplaySettingsRecorder.saveDisplaySettings(this.currentTime);
      localDisplaySettingsRecorder.deleteOlderThan(AnalyticsUtil.getPastDate(7));
      localDisplaySettingsRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in saveDisplaySettings : " + localException.getMessage());
    }
  }
  
  private void saveWifiTemporaryState()
  {
    try
    {
      ConnectionRecorder localConnectionRecorder = new ConnectionRecorder(this);
      // Saves the Wi-Fi state held in preferences along with this trigger. If the save or close
      // throws, the reset below is skipped, so the stored value stays for the next run.
      localConnectionRecorder.saveWifiTemporaryState(this.triggerType, this.currentTime, AnalyticsPreferences.getWifiTemporaryState(this));
      localConnectionRecorder.close();
      // Clear the stored state once it has been saved
      AnalyticsPreferences.setWifiTemporaryState(this, -1L);
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in saveWifiTemporaryState : " + localException.getMessage());
    }
  }
  
  private void saveAppsStats()
  {
    try
    {
      Logger7.debug("**********saveAppsStats in RDDAnalyticsPlugINAndBootCompleteService**********");
      AppStatsRecorder localAppStatsRecorder = new AppStatsRecorder(this);
      // Uses the same recorder call as the midnight service, with this intent's trigger type.
      localAppStatsRecorder.saveAppsStats(this.currentTime, this.elapsedRealTime, this.triggerType);
      localAppStatsRecorder.deleteOlderThan(AnalyticsUtil.getPastDate(7));
      localAppStatsRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in saveAppsStats : " + localException.getMessage());
    }
  }
}
