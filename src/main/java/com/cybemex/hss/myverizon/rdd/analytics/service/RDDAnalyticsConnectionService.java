/*
 * Records one network connection change for each intent it receives. The extras are copied into
 * fields and logged, then a ConnectionRecorder saves them and prunes old rows. IntentService runs
 * onHandleIntent on a worker thread for one intent at a time, so the fields only hold the current
 * intent's values.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service;

import android.app.IntentService;
import android.content.Intent;

import unnamed.AnalyticsLog;
import unnamed.Logger7;
import unnamed.AnalyticsUtil;
import unnamed.ConnectionRecorder;

public class RDDAnalyticsConnectionService
  extends IntentService
{
  private long currentTime;
  private int triggerType;
  private String networkState;
  private String networkSubType;
  private String networkType;
  
  public RDDAnalyticsConnectionService()
  {
    super("RDDAnalyticsConnectionService");
  }
  
  public void onCreate()
  {
    super.onCreate();
    Logger7.debug("RDDAnalyticsConnectionService onCreate()");
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    Logger7.debug("RDDAnalyticsConnectionService onDestroy()");
  }
  
  protected void onHandleIntent(Intent paramIntent)
  {
    try
    {
      // A missing time or trigger extra becomes -1, and a missing string extra becomes null. Both
      // are stored as they are.
      this.currentTime = paramIntent.getLongExtra("CURRENTTIME", -1L);
      this.networkType = paramIntent.getStringExtra("networkType");
      this.networkSubType = paramIntent.getStringExtra("networkSubType");
      this.networkState = paramIntent.getStringExtra("networkState");
      // Here the trigger type is only logged and is never saved.
      this.triggerType = paramIntent.getIntExtra("TRIGGER", -1);
      Logger7.info("networkType: " + this.networkType + " networkSubType: " + this.networkSubType + " networkState: " + this.networkState + " Trigger Type.." + this.triggerType);
      saveConnectionChanges();
      return;
    }
    catch (Throwable localThrowable)
    {
      // Catches Throwable, so no failure while reading the extras escapes the worker thread.
      Logger7.debug("Exception in RDDAnalyticsConnectionService:" + localThrowable.getMessage());
    }
  }
  
  private void saveConnectionChanges()
  {
    try
    {
      ConnectionRecorder localConnectionRecorder = new ConnectionRecorder(this);
      localConnectionRecorder.saveConnectionChange(this.networkType, this.networkSubType, this.networkState, this.currentTime);
      // Each save also deletes records older than the cutoff from getPastDate(7), so the table
      // keeps a rolling window instead of growing without bound.
      localConnectionRecorder.deleteOlderThan(AnalyticsUtil.getPastDate(7));
      localConnectionRecorder.close();
      return;
    }
    catch (Exception localException)
    {
      Logger7.error("Exception in saveConnectionChanges: " + localException.getMessage());
    }
  }
}
