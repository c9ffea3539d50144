/*
 * Reads the battery history of a BatteryStatsImpl snapshot and turns it into DisplayFlags points.
 * The constructor walks the history once. It records the first and last samples, the time span
 * between them, the sample count and whether the OR of all state words hits two masks.
 * getBatteryGraphData walks the history again, using count and endTime from that first pass to
 * bound the walk and to place each point on the caller's time axis.
 */
package unnamed;

import android.os.BatteryStats;
import android.os.Build;

import com.android.internal.os.BatteryStatsImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BatteryHistory {
	private BatteryStatsImpl batteryStats;
	private long startTime;
	private long endTime;
	private int count;
	private DisplayFlags startSample = null;
	private DisplayFlags endSample = null;
	private boolean flagPrimary;
	private boolean flagSecondary;

	public BatteryHistory(BatteryStatsImpl batteryStats) {
		this.batteryStats = batteryStats;


		// A false result means no history can be read; the else branch then fills neutral end
		// values.
		boolean hasHistoryData = batteryStats.startIteratingHistoryLocked();
		byte lastBatteryLevel = -1;
		long lastSampleTimestamp = -1;
		int lastUsageStates = 0;
		int lastSampleCount = 0;
		if (hasHistoryData) {
			int sampleCount = 0;
			BatteryStats.HistoryItem historyItem = new BatteryStats.HistoryItem();
			boolean firstIteration = true;
			int accumulatedStates = 0;
			byte currentBatteryLevel = -1;

			while (batteryStats
					.getNextHistoryLocked(historyItem)) {
				sampleCount++;
				if (firstIteration) {
					startTime = historyItem.time;
					startSample = new DisplayFlags();
					startSample.setState(historyItem.batteryLevel);
					startSample.setFlags(historyItem.states);
					startSample.setTimestamp(historyItem.time);
					firstIteration = false;
				}

				if (historyItem.batteryLevel != currentBatteryLevel || sampleCount == 1) {
					currentBatteryLevel = historyItem.batteryLevel;
				}

				endTime = historyItem.time;
				// States of every sample are ORed together, so the masks below catch a bit set in
				// any sample, not only in the last one.
				accumulatedStates |= historyItem.states;
				lastBatteryLevel = historyItem.batteryLevel;
				lastSampleCount = sampleCount;
				lastUsageStates = historyItem.states;
				lastSampleTimestamp = historyItem.time;

			}

			// count is the number of samples read; getBatteryGraphData stops after this many.
			count = lastSampleCount;
			endSample = new DisplayFlags();
			endSample.setState(lastBatteryLevel);
			endSample.setFlags(lastUsageStates);
			endSample.setTimestamp(lastSampleTimestamp);
			flagPrimary = (accumulatedStates & 268435456) != 0;
			flagSecondary = (accumulatedStates & 67108864) != 0;
			// Forces a span of at least 1, so later arithmetic sees endTime after startTime; e.g.
			// a single sample at time 500 gives endTime 501.
			if (endTime <= startTime) {
				endTime = startTime + 1;
			}
		} else {
			// With no history, startSample stays null and endSample holds level -1, flags 0 and
			// timestamp -1; startTime and endTime are still 0, so endTime becomes 1.
			count = 0;
			endSample = new DisplayFlags();
			endSample.setState(lastBatteryLevel);
			endSample.setFlags(lastUsageStates);
			endSample.setTimestamp(lastSampleTimestamp);
			flagPrimary = false;
			flagSecondary = false;
			if (endTime <= startTime) {
				endTime = startTime + 1;
			}

		}

	}

	public DisplayFlags getStartSample() {
		return startSample;
	}

	public DisplayFlags getEndSample() {
		return endSample;
	}

	public int getCount() {
		return this.count;
	}

	/**
	 * Set again by each getStates2 call; the field lookup is repeated every time.
	 */
	Field states2Field = null;

	/**
	 * Reads the states2 field by reflection on Lollipop and later. It returns -10 on older
	 * releases or when the read fails, which equals the starting lastSecondaryFlags in
	 * getBatteryGraphData, so such devices never see a states2 change.
	 */
	private int getStates2(BatteryStats.HistoryItem historyItem) {
		int value = -10;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			try {
				states2Field = historyItem.getClass().getDeclaredField("states2");
				states2Field.setAccessible(true);
				value = (int) states2Field.get(historyItem);
			} catch (Throwable t) {
				Logger7.error("Exception in getState2 : " + t.getMessage());
			}
		}

		return value;
	}

	/**
	 * Replays the history from the start, skips samples before index and stops after count
	 * samples. It emits a point when level, states or states2 change, or at the last counted
	 * sample. Returns an empty list when iteration cannot start and null if the loop throws.
	 */
	public List<DisplayFlags> getBatteryGraphData(int index,
			long offsetFromEnd,
			long screenOnTimestamp,
			long screenOffTimestamp,
			long batteryLevelAtScreenOn,
			long batteryLevelAtScreenOff) {
		List<DisplayFlags> resultList = new ArrayList<>();
		DisplayFlags previousFlags = new DisplayFlags();
		if (batteryStats.startIteratingHistoryLocked()) {
			BatteryStats.HistoryItem historyItem = new BatteryStats.HistoryItem();

			try {
				byte lastBatteryState = 0;
				int lastUsageFlags = 0;
				int lastSecondaryFlags = -10;


				// Which two command codes are accepted depends on the SDK level; items with any
				// other command are skipped.
				int startCommand = (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) ? 4 : 2;
				int stopCommand = (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) ? 0 : 1;
				int sampleCount = 0;

				while (batteryStats.getNextHistoryLocked(historyItem) && sampleCount < count) {
					if (sampleCount >= index && (historyItem.cmd == startCommand || historyItem.cmd == stopCommand)) {

						int currentSecondaryFlags = getStates2(historyItem);

						if (lastBatteryState != historyItem.batteryLevel || lastUsageFlags != historyItem.states || lastSecondaryFlags != currentSecondaryFlags || sampleCount + 1 == count) {

							DisplayFlags displayFlags = new DisplayFlags();
							long adjustedTimestamp = 0;

							// A start command carries no reading of its own, so it repeats the
							// previous point's level with zero flags and threshold.
							if (historyItem.cmd == startCommand) {
								displayFlags.setState(previousFlags.getState());
								displayFlags.setFlags(0);
								displayFlags.setThreshold(0);
								Logger7.debug("CMD Type: Start");
							} else {
								displayFlags.setFlags(historyItem.states);
								displayFlags.setThreshold(currentSecondaryFlags);
								displayFlags.setState(historyItem.batteryLevel);
							}

							// Shift the history time relative to the last recorded item
							adjustedTimestamp = offsetFromEnd - (endTime - historyItem.time);

							// A point at or before screenOnTimestamp is either remapped by
							// counting from batteryLevelAtScreenOff and adding screenOffTimestamp,
							// or set to 0. It is set to 0 on equality, when it is at or below
							// batteryLevelAtScreenOn, when either value is -1, or when
							// screenOffTimestamp is not below screenOnTimestamp.
							if (adjustedTimestamp <= screenOnTimestamp) {
								if (adjustedTimestamp >= screenOnTimestamp || adjustedTimestamp <= batteryLevelAtScreenOn || batteryLevelAtScreenOn == -1 || screenOffTimestamp == -1 || screenOffTimestamp >= screenOnTimestamp) {
									adjustedTimestamp = 0;
								} else {
									adjustedTimestamp = screenOffTimestamp + (historyItem.time - batteryLevelAtScreenOff);
								}
							}

							displayFlags.setTimestamp(adjustedTimestamp);
							// Points with timestamp 0 are dropped, but the last-seen level, states
							// and states2 below still update, so a dropped change is not emitted
							// later.
							if (adjustedTimestamp != 0) {
								if (historyItem.cmd == startCommand) {
									// A start point is placed 1 after the previous kept point
									// instead of at its own mapped time.
									if (previousFlags.getTimestamp() != 0) {
										displayFlags.setTimestamp(previousFlags.getTimestamp() + 1);
									}
								}
								resultList.add(displayFlags);
								previousFlags = displayFlags;
							}

							lastBatteryState = historyItem.batteryLevel;
							lastUsageFlags = historyItem.states;
							// Temperature is read after the point was added; the list holds the
							// same object, so it still gets the value. A failed read stores 0.
							try {
								Field batteryTempField = historyItem.getClass().getDeclaredField("batteryTemperature");
								batteryTempField.setAccessible(true);
								short batteryTemp = (short) batteryTempField.get(historyItem);
								displayFlags.setTimeout(convertTemperature(batteryTemp));
							} catch (Throwable e) {
								Logger7.error("Battery Temp Exception : " + e.getMessage());
								Logger7.logException(e);
								displayFlags.setTimeout(0);
							}

							lastSecondaryFlags = currentSecondaryFlags;
						}
					}

					sampleCount++;
				}
			} catch (Exception e) {
				Logger7.error("Exception in getBatteryGraphData : " + e.getMessage());
				resultList = null;
			}
		}
		return resultList;
	}

	/**
	 * Integer.MIN_VALUE maps to 0; other values are divided by 10 and truncated toward zero, e.g.
	 * 365 gives 36 and -15 gives -1.
	 */
	private static Integer convertTemperature(int inputTemp) {
		int temperature;
		if (inputTemp == Integer.MIN_VALUE) {
			temperature = 0;
		} else {
			temperature = (int) (inputTemp / 10.0);
		}
		return temperature;
	}

}
