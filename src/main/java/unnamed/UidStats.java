/*
 * A minimal BatteryStats.Uid that carries only a uid number. getUid returns the value passed to
 * the constructor, and every other override reports an empty result: null, 0, false or a no-op.
 * Because the class is concrete, it must give a body to each abstract method of the platform Uid,
 * so an instance can be passed wherever a Uid is expected while adding nothing to any statistic.
 * The only state is the final uid field, set once in the constructor.
 */
package unnamed;

import android.os.BatteryStats;
import android.util.ArrayMap;
import android.util.SparseArray;

public class UidStats extends BatteryStats.Uid {

  /**
   * Fixed at construction with no setter, so a different uid needs a new instance.
   */
  private final int uid;

  public UidStats (int uid) {
    this.uid = uid;
  }

  @Override
  public int getUid () {
    return uid;
  }

  /**
   * The package, sensor and process maps come back as null, not as empty maps, so iterating them
   * without a null check throws NullPointerException.
   */
  @Override
  public ArrayMap<String, ? extends BatteryStats.Uid.Pkg> getPackageStats () {
    return null;
  }

  @Override
  public SparseArray<? extends Sensor> getSensorStats () {
    return null;
  }

  @Override
  public ArrayMap<String, ? extends Proc> getProcessStats () {
    return null;
  }

  public long getNetworkActivityCount (int type, int which) {
    return 0;
  }

  /**
   * Timer getters return null rather than a timer that reads zero, so a caller must test for null
   * before asking a timer for its time.
   */
  @Override
  public BatteryStats.Timer getAudioTurnedOnTimer () {
    return null;
  }

  @Override
  public BatteryStats.Timer getVideoTurnedOnTimer () {
    return null;
  }

  @Override
  public BatteryStats.Timer getForegroundActivityTimer () {
    return null;
  }

  @Override
  public BatteryStats.Timer getProcessStateTimer (int state) {
    return null;
  }

  @Override
  public BatteryStats.Timer getVibratorOnTimer () {
    return null;
  }


  // The remaining stats of the platform's Uid: none is kept, so each gives null, 0 or false.

  @Override
  public android.util.ArrayMap<java.lang.String, ? extends android.os.BatteryStats.Uid.Wakelock> getWakelockStats () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Timer getMulticastWakelockStats () {
    return null;
  }

  @Override
  public android.util.ArrayMap<java.lang.String, ? extends android.os.BatteryStats.Timer> getSyncStats () {
    return null;
  }

  @Override
  public android.util.ArrayMap<java.lang.String, ? extends android.os.BatteryStats.Timer> getJobStats () {
    return null;
  }

  @Override
  public android.util.ArrayMap<java.lang.String, android.util.SparseIntArray> getJobCompletionStats () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Timer getAggregatedPartialWakelockTimer () {
    return null;
  }

  @Override
  public android.util.SparseArray<? extends android.os.BatteryStats.Uid.Pid> getPidStats () {
    return null;
  }

  /**
   * The proportional share is a double 0, so multiplying any total by it gives 0.
   */
  @Override
  public double getProportionalSystemServiceUsage () {
    return 0;
  }

  /**
   * Controller activity is null for all three of Wi-Fi, Bluetooth and modem.
   */
  @Override
  public android.os.BatteryStats.ControllerActivityCounter getWifiControllerActivity () {
    return null;
  }

  @Override
  public android.os.BatteryStats.ControllerActivityCounter getBluetoothControllerActivity () {
    return null;
  }

  @Override
  public android.os.BatteryStats.ControllerActivityCounter getModemControllerActivity () {
    return null;
  }

  /**
   * The note...Locked calls accept and drop their events: after noteWifiRunningLocked(t), a later
   * getWifiRunningTime still returns 0 because nothing is recorded.
   */
  @Override
  public void noteWifiRunningLocked (long arg0) {
  }

  @Override
  public void noteWifiStoppedLocked (long arg0) {
  }

  @Override
  public void noteFullWifiLockAcquiredLocked (long arg0) {
  }

  @Override
  public void noteFullWifiLockReleasedLocked (long arg0) {
  }

  @Override
  public void noteWifiScanStartedLocked (long arg0) {
  }

  @Override
  public void noteWifiScanStoppedLocked (long arg0) {
  }

  @Override
  public void noteWifiBatchedScanStartedLocked (int arg0, long arg1) {
  }

  @Override
  public void noteWifiBatchedScanStoppedLocked (long arg0) {
  }

  @Override
  public void noteWifiMulticastEnabledLocked (long arg0) {
  }

  @Override
  public void noteWifiMulticastDisabledLocked (long arg0) {
  }

  @Override
  public void noteActivityResumedLocked (long arg0) {
  }

  @Override
  public void noteActivityPausedLocked (long arg0) {
  }

  /**
   * The Wi-Fi time and count getters ignore their arguments and give 0, so getWifiScanCount with
   * any which is 0.
   */
  @Override
  public long getWifiRunningTime (long arg0, int arg1) {
    return 0;
  }

  @Override
  public long getFullWifiLockTime (long arg0, int arg1) {
    return 0;
  }

  @Override
  public long getWifiScanTime (long arg0, int arg1) {
    return 0;
  }

  @Override
  public int getWifiScanCount (int arg0) {
    return 0;
  }

  @Override
  public android.os.BatteryStats.Timer getWifiScanTimer () {
    return null;
  }

  @Override
  public int getWifiScanBackgroundCount (int arg0) {
    return 0;
  }

  @Override
  public long getWifiScanActualTime (long arg0) {
    return 0;
  }

  @Override
  public long getWifiScanBackgroundTime (long arg0) {
    return 0;
  }

  @Override
  public android.os.BatteryStats.Timer getWifiScanBackgroundTimer () {
    return null;
  }

  @Override
  public long getWifiBatchedScanTime (int arg0, long arg1, int arg2) {
    return 0;
  }

  @Override
  public int getWifiBatchedScanCount (int arg0, int arg1) {
    return 0;
  }

  @Override
  public long getWifiMulticastTime (long arg0, int arg1) {
    return 0;
  }

  @Override
  public android.os.BatteryStats.Timer getFlashlightTurnedOnTimer () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Timer getCameraTurnedOnTimer () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Timer getForegroundServiceTimer () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Timer getBluetoothScanTimer () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Timer getBluetoothScanBackgroundTimer () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Timer getBluetoothUnoptimizedScanTimer () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Timer getBluetoothUnoptimizedScanBackgroundTimer () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Counter getBluetoothScanResultCounter () {
    return null;
  }

  @Override
  public android.os.BatteryStats.Counter getBluetoothScanResultBgCounter () {
    return null;
  }

  /**
   * The array forms return null, not an empty array, so reading length on the result throws
   * NullPointerException.
   */
  @Override
  public long[] getCpuFreqTimes (int arg0) {
    return null;
  }

  @Override
  public long[] getScreenOffCpuFreqTimes (int arg0) {
    return null;
  }

  /**
   * Both overloads give 0, with or without the int argument.
   */
  @Override
  public long getCpuActiveTime () {
    return 0;
  }

  @Override
  public long getCpuActiveTime (int arg0) {
    return 0;
  }

  @Override
  public long[] getCpuClusterTimes () {
    return null;
  }

  /**
   * The boolean forms write nothing into the passed array and return false, so its contents stay
   * as the caller set them.
   */
  @Override
  public boolean getCpuFreqTimes (long[] arg0, int arg1) {
    return false;
  }

  @Override
  public boolean getScreenOffCpuFreqTimes (long[] arg0, int arg1) {
    return false;
  }

  /**
   * Process-state time is 0 for every state, time and which.
   */
  @Override
  public long getProcessStateTime (int arg0, long arg1, int arg2) {
    return 0;
  }

  /**
   * Recording nothing keeps hasUserActivity false and every getUserActivityCount at 0, however
   * many times this is called.
   */
  @Override
  public void noteUserActivityLocked (int arg0) {
  }

  @Override
  public boolean hasUserActivity () {
    return false;
  }

  @Override
  public int getUserActivityCount (int arg0, int arg1) {
    return 0;
  }

  /**
   * hasNetworkActivity is false, and the byte, packet and radio getters below are 0, consistent
   * with it.
   */
  @Override
  public boolean hasNetworkActivity () {
    return false;
  }

  @Override
  public long getNetworkActivityBytes (int arg0, int arg1) {
    return 0;
  }

  @Override
  public long getNetworkActivityPackets (int arg0, int arg1) {
    return 0;
  }

  @Override
  public long getMobileRadioActiveTime (int arg0) {
    return 0;
  }

  @Override
  public long getMobileRadioActiveTimeInProcessState (int arg0) {
    return 0;
  }

  @Override
  public int getMobileRadioActiveCount (int arg0) {
    return 0;
  }

  /**
   * CPU times are 0 for any which, so user plus system time sums to 0.
   */
  @Override
  public long getUserCpuTimeUs (int arg0) {
    return 0;
  }

  @Override
  public long getSystemCpuTimeUs (int arg0) {
    return 0;
  }

  @Override
  public long getTimeAtCpuSpeed (int arg0, int arg1, int arg2) {
    return 0;
  }

  @Override
  public long getMobileRadioApWakeupCount (int arg0) {
    return 0;
  }

  @Override
  public long getWifiRadioApWakeupCount (int arg0) {
    return 0;
  }

  /**
   * The checkin and line writers append nothing, so the given StringBuilder comes back to the
   * caller unchanged.
   */
  @Override
  public void getDeferredJobsCheckinLineLocked (java.lang.StringBuilder arg0, int arg1) {
  }

  @Override
  public void getDeferredJobsLineLocked (java.lang.StringBuilder arg0, int arg1) {
  }

  /**
   * Energy consumption getters give 0 for both the no-argument and the int-argument overloads.
   */
  @Override
  public long getBluetoothEnergyConsumptionUC () {
    return 0;
  }

  @Override
  public long getBluetoothEnergyConsumptionUC (int arg0) {
    return 0;
  }

  @Override
  public long getCpuEnergyConsumptionUC () {
    return 0;
  }

  @Override
  public long getCpuEnergyConsumptionUC (int arg0) {
    return 0;
  }

  @Override
  public long getGnssEnergyConsumptionUC () {
    return 0;
  }

  @Override
  public long getMobileRadioEnergyConsumptionUC () {
    return 0;
  }

  @Override
  public long getMobileRadioEnergyConsumptionUC (int arg0) {
    return 0;
  }

  @Override
  public long getScreenOnEnergyConsumptionUC () {
    return 0;
  }

  @Override
  public long getWifiEnergyConsumptionUC () {
    return 0;
  }

  @Override
  public long getWifiEnergyConsumptionUC (int arg0) {
    return 0;
  }

  @Override
  public long getCameraEnergyConsumptionUC () {
    return 0;
  }

  /**
   * The custom consumer values are null rather than an empty array.
   */
  @Override
  public long[] getCustomEnergyConsumerBatteryConsumptionUC () {
    return null;
  }
}
