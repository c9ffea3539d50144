// Stand-in for com.soltefen.mobile.util.BatteryProbe (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Battery level as a fraction 0..1. */
public class BatteryProbe {
    public final Context context;

    public BatteryProbe(Context context) {
        this.context = context;
    }

    public float getBatteryLevel() {
        Intent status = context != null ? context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)) : null;
        if (status == null) {
            return 1f;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level >= 0 && scale > 0 ? level / (float) scale : 1f;
    }
}
