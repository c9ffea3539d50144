/*
 * Maps ARCore's availability for this device to a pair: first whether AR is supported, second
 * whether the ARCore APK is installed and current enough.
 */
package unnamed

import android.content.Context
import android.os.Handler
import com.google.ar.core.ArCoreApk

class ArAvailabilityChecker {
    companion object {
        fun checkArAvailability(context: Context): Pair<Boolean, Boolean> {
            val availability = ArCoreApk.getInstance().checkAvailability(context)
            // A transient state posts another check 200 ms later whose result is not returned;
            // transient states are not matched below, so this call returns false/false.
            if (availability.isTransient) {
                Handler().postDelayed({ checkArAvailability(context) }, 200)
            }

            return when (availability) {
                ArCoreApk.Availability.SUPPORTED_INSTALLED -> {
                    Pair(true, true)
                }
                ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD, ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED -> {
                    Pair(true, false)
                }
                else -> {
                    Pair(false, false)
                }
            }
        }
    }
}
