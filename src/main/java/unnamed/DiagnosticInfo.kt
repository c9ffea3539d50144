/*
 * Collects name/value diagnostics about the session, app and device for log reports. buildReport
 * assembles them in a fixed order from the session cookie, device helpers and the package manager.
 * sessionId and sessionHash are recomputed on every read, and the session and version lookups fall
 * back to "UNKNOWN" when no value is found.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import kotlin.math.abs

/**
 * For most common diagnostic logs, use this class.
 * One can also use this class to get time-sensitive info, like sessionId and sessionHash.
 */
class DiagnosticInfo {

    /**
     * value is read-only from outside; only the constructor sets it.
     */
    class LogEntry(val name: String, value: String) {
        var value: String = value
            private set
    }

    companion object companion {

        /**
         * Inside the companion this constant shadows the top-level UNKNOWN; both hold the same
         * text.
         */
        const val UNKNOWN = "UNKNOWN"

        @JvmStatic
        val sessionId: String
            get() {
                // Uses the process-wide default handler; if none is set or it is not a
                // CookieManager, the result is UNKNOWN.
                val cookieManager = java.net.CookieHandler.getDefault()
                return if (cookieManager is java.net.CookieManager) {
                    val cookies = cookieManager.cookieStore.get(java.net.URI("https://portal.example"))
                    // Matches the cookie name without regard to case and takes the first match.
                    cookies.find { it.name.equals("MF-JSESSIONID", ignoreCase = true) }?.value ?: UNKNOWN
                } else UNKNOWN
            }

        @JvmStatic
        val sessionHash: String
            get() = sessionId.takeIf { it != UNKNOWN }
                ?.let { "S${abs(it.hashCode())}" }
                ?: UNKNOWN

        val tdn: String
            get() = "T" + DeviceUtils5.getTempMdn(
                CommonViewsUtils.getContext()
            )

        /**
         * A null context gives UNKNOWN; otherwise the package name, plus "
         * versionName-versionCode" when the lookup works, e.g. "com.app 1.2-34".
         */
        fun appVersion(context: Context?): String {
            var version = UNKNOWN
            if (context != null) {
                version = context.packageName
                try {
                    val info = context.packageManager.getPackageInfo(version, 0)
                    if (info != null) {
                        version = version + " " + info.versionName + "-" + info.versionCode
                    }
                } catch (ignored: PackageManager.NameNotFoundException) {
                    // the package name alone is reported
                }
            }
            return version
        }

        /**
         * Entries are added in a fixed order, which is also the order of the lines emailLog
         * writes.
         */
        fun buildReport(activity: Context): ArrayList<LogEntry> {
            val liveInfo = arrayListOf<LogEntry>()
            liveInfo.add(LogEntry("TDN", tdn))
            liveInfo.add(LogEntry("Session Hash", sessionHash))
            liveInfo.add(LogEntry("5GSetup Lib Version", "3.17.0.1"))
            liveInfo.add(LogEntry("App Version", appVersion(activity)))
            liveInfo.add(LogEntry("MDN", DeviceUtils5.getMDN(activity)))
            liveInfo.add(
                LogEntry(
                    "Device",
                    DeviceUtils5.getDeviceManufacturer() + " " + DeviceUtils5.getDeviceModel()
                )
            )
            return liveInfo
        }
    }
}
