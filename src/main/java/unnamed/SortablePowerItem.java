/*
 * Wraps AppPowerUsage with a category and orders items by power value, highest first.
 */
package unnamed;

import android.content.Context;
import android.os.BatteryStats;
import android.os.Handler;

import java.util.ArrayList;

public class SortablePowerItem extends AppPowerUsage implements Comparable {

	@Override
	public int compareTo(Object o) {
		return compareValue((SortablePowerItem) o);

	}

	public BatteryUsageCollector.SipperType category;

	public SortablePowerItem(Context context) {
		super(context);
	}

	/**
	 * Takes value from powerConsumption[0] when the array is given. It calls resolveName when name
	 * is null or appId is 0, but only if uid details exist.
	 */
	public SortablePowerItem(Context context, ArrayList<SortablePowerItem> powerList,
			Handler packageNameLoader, String packageName, BatteryUsageCollector.SipperType itemType,
			int appId, BatteryStats.Uid uidDetails, double[] powerConsumption) {
		super(context);
		this.powerBreakdown = powerConsumption;
		this.name = packageName;
		this.category = itemType;

		if (powerConsumption != null) {
			this.value = powerConsumption[0];
		}

		this.uidStats = uidDetails;

		if (packageName == null || appId == 0) {
			if (uidDetails != null) {
				resolveName();
			}
		}
	}

	/**
	 * Arguments are reversed so higher values sort first: values 5 and 2 put 5 before 2.
	 */
	public int compareValue(SortablePowerItem power) {
		return Double.compare(power.getValue(), this.getValue());
	}
}
