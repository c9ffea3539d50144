/*
 * Runs a periodic snapshot that saves data usage, a platform average and app statistics for the
 * time and trigger passed in the intent. The work runs under a partial wake lock on the
 * IntentService worker thread. Each save step has its own try/catch, so a failure in one is logged
 * and the later steps still run. Two of the three steps also prune rows older than the
 * getPastDate(7) cutoff.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.PowerManager;

import unnamed.AnalyticsLog;
import unnamed.Logger7;
import unnamed.AnalyticsUtil;
import unnamed.AppStatsRecorder;
import unnamed.DataUsageRecorder;
import unnamed.DateTimeUtil;
import unnamed.PlatformRecorder;

public class RDDAnalyticsMidnightService
  extends IntentService
{
  private long currentTime;
  private long elapsedRealTime;
  private int triggerType;
  
  public RDDAnalyticsMidnightService()
  {
    super("RDDAnalyticsMidnightService");
  }
  
  public void onCreate()
  {
    super.onCreate();
    Logger7.debug("RDDAnalyticsMidnightService onCreate()");
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    Logger7.debug("RDDAnalyticsMidnightService onDestroy()");
  }
  
  protected void onHandleIntent(Intent paramIntent)
  {
    Logger7.info("RDDAnalyticsMidnightService Service Started..");
    PowerManager.WakeLock localWakeLock = null;
    try
    {
      // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen
      // may be off, so the three recorders can finish. "power" is the name of the power system
      // service.
      localWakeLock = ((PowerManager)getSystemService("power")).newWakeLock(1, "RDDAnalytics");
      localWakeLock.acquire();
      this.currentTime = paramIntent.getLongExtra("CURRENTTIME", -1L);
      // -1 marks a missing extra and is passed to the recorders and the log lines unchanged.
      this.elapsedRealTime = paramIntent.getLongExtra("ELAPSEDREALTIME", -1L);
      this.triggerType = paramIntent.getIntExtra("TRIGGER", -1);
      AnalyticsLog.i("CurrentTime: " + DateTimeUtil.getDateTimeFromMilliSeconds(this.currentTime));
      AnalyticsLog.i("ElapsedRealTime: " + DateTimeUtil.getDateTimeFromMilliSeconds(this.elapsedRealTime));
      Logger7.info("Trigger Type.." + this.triggerType);
      // Runs in a fixed order: data usage, then platform average, then app statistics. Each step
      // catches its own exceptions, so the outer catch mostly covers wake lock and extra handling.
      saveDataUsage();
      savePlatformAverage();
      saveAppsUsingGpsWakelocks();
    }
    catch (Throwable localThrowable)
    {
      Logger7.debug("Exception in RDDAnalyticsMidnightService:" + localThrowable.getMessage());
    }
    // Placed after the catch, so the lock is released even when a Throwable ends the work early.
    // isHeld guards the case where acquiring failed and the lock was never taken.
    if ((localWakeLock != null) && (localWakeLock.isHeld())) {
      localWakeLock.release();
    }
  }
  
  private void saveAppsUsingGpsWakelocks()
  {
    try
    {
      Logger7.debug("**********saveAppsUsingGPSWakelocksUsage in RDDAnalyticsMidnightService**********");
      AppStatsRecorder localAppStatsRecorder = new AppStatsRecorder(this);
      localAppStatsRecorder.saveAppsStats(this.currentTime, this.elapsedRealTime, this.triggerType);
      localAppStatsRecorder.deleteOlderThan(AnalyticsUtil.getPastDate(7));
      localAppStatsRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in saveAppsUsingGPSWakelocksUsage: " + localException.getMessage());
    }
  }
  
  private void saveDataUsage()
  {
    try
    {
      DataUsageRecorder localDataUsageRecorder = new DataUsageRecorder(this);
      localDataUsageRecorder.saveDataUsage(this.triggerType, this.currentTime);
      localDataUsageRecorder.deleteOlderThan(AnalyticsUtil.getPastDate(7));
      localDataUsageRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in saveDataUsage: " + localException.getMessage());
    }
  }
  
  private void savePlatformAverage()
  {
    try
    {
      // Unlike the other recorders here, this one gets the application context and does no
      // pruning.
      PlatformRecorder localPlatformRecorder = new PlatformRecorder(getApplicationContext());
      localPlatformRecorder.savePlatformAverage(this.currentTime);
      localPlatformRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in savePlatformAverage: " + localException.getMessage());
    }
  }
}
