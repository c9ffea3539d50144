// Stand-in for com.android.internal.os.BatteryStatsImpl (Android platform, hidden): only the members this app calls.
package com.android.internal.os;

import android.os.BatteryStats;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The battery statistics kept by the system, as read back from the statistics service. On a
 * device the platform's own class is found first. This stand-in cannot read the platform's
 * private parcel layout, so CREATOR answers null: no statistics.
 */
public abstract class BatteryStatsImpl extends BatteryStats {

    public static final Parcelable.Creator<BatteryStatsImpl> CREATOR = new Parcelable.Creator<BatteryStatsImpl>() {
        @Override
        public BatteryStatsImpl createFromParcel(Parcel in) {
            return null;
        }

        @Override
        public BatteryStatsImpl[] newArray(int size) {
            return new BatteryStatsImpl[size];
        }
    };

    public abstract void distributeWorkLocked(int which);

    public abstract long getMobileTcpBytesReceived(int which);

    public abstract long getMobileTcpBytesSent(int which);

    public abstract long getTotalTcpBytesReceived(int which);

    public abstract long getTotalTcpBytesSent(int which);

    public abstract long getRadioDataUptime();

    public abstract long getBluetoothOnTime(long elapsedRealtimeUs, int which);

    public abstract int getBluetoothPingCount();

    /** Starts a pass over the recorded battery history; false when there is none. */
    public abstract boolean startIteratingHistoryLocked();

    /** Copies the next history item of the pass into out; false at the end. */
    public abstract boolean getNextHistoryLocked(HistoryItem out);
}
