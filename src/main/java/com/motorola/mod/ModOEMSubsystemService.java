/*
 * Abstract service base with a timeout of 240000 and a flag set when Build.USER differs from
 * Build.TYPE.
 */
package com.motorola.mod;

import android.app.Service;
import android.os.Build;

public abstract class ModOEMSubsystemService extends Service {
    private long timeout = 240000L;
    private static final boolean isDebugBuild = ! Build.USER.equals(Build.TYPE);
}
