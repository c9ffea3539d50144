package unnamed;

import android.os.BatteryStats;
import android.util.ArrayMap;
import android.util.SparseArray;

/**
 * Carries only a uid. Every other stats getter returns null or 0, so callers must null-check
 * package, sensor, process and timer data before use.
 */
public class UidStats extends BatteryStats.Uid {

  private final int uid;

  public UidStats (int uid) {
    this.uid = uid;
  }

  @Override
  public int getUid () {
    return uid;
  }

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

  @Override
  public long getNetworkActivityCount (int type, int which) {
    return 0;
  }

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

}
