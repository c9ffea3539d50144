/*
 * Power-usage entry that also records its drain source and orders entries by descending value, so
 * sorting a list of them puts the largest value first.
 */
package unnamed;

import android.content.Context;
import android.os.BatteryStats;
import android.os.Handler;

import java.util.ArrayList;

public class SortableStat extends AppPowerUsage implements Comparable {
  public BatteryUsageCalculator.DrainType source;

  @Override
  public int compareTo (Object o) {
    // Comparing with anything that is not a SortableStat throws ClassCastException.
    SortableStat stat = (SortableStat) o;
    return compareByValue(stat);
  }

  public SortableStat (Context context) {
    super(context);
  }

  public SortableStat (Context ctx,
                       ArrayList<SortableStat> n,
                       Handler handler,
                       String name,
                       BatteryUsageCalculator.DrainType source,
                       int appId,
                       BatteryStats.Uid uidStats,
                       double[] powerBreakdown) {
    super(ctx);
    this.powerBreakdown = powerBreakdown;
    this.name = name;
    this.source = source;
    if (powerBreakdown != null) {
      // value takes the first breakdown entry; with a null breakdown it keeps whatever the
      // superclass set.
      this.value = powerBreakdown[0];
    }
    this.uidStats = uidStats;
    if ((name == null || appId == 0) && this.uidStats != null) {
      resolveName();
    }
  }

  // Sort Desc by default on the basis of value
  public int compareByValue (SortableStat another) {
    // The arguments are reversed for descending order: values 5 and 3 give Double.compare(3, 5) =
    // -1, so 5 sorts first.
    return Double.compare(another.getValue(), this.getValue());
  }
}
