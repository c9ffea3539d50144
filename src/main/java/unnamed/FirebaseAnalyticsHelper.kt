/*
 * Static wrapper around CrashReportingManager that turns collection on and sets the user id and
 * custom keys. Every call that can throw is wrapped so that a failure is logged through FileLogger
 * instead of propagating. setUid picks the id from an override value, the passed uid, a global
 * header value or a fallback constant.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

class FirebaseAnalyticsHelper {
    companion object {
        val TAG: String = FirebaseAnalyticsHelper::class.java.simpleName
        val deviceMdnKey: String = "DeviceMDN"
        val mdnHashKey = "mdnHASH"
        val debugUid = "DEBUG"
        val fallbackUid = "WIFI"
        private val PAGE_TYPE = "PageType"

        fun enableAnalytics() {
            CrashReportingManager.getInstance().setCollectionEnabled(true)
        }

        fun resetUid() {
            // Passing null makes setUid use the header hash or the fallback id, or the debug id
            // under apnOverride.
            setUid(null)
        }

        /**
         * Sets the user id: the debug id under APN override, else the given uid, else the mdn hash
         * from the global headers or the fallback id.
         */
        fun setUid(uid: String?) {
            try {
                var mdnHash: String? = uid
                if (ApnFlags.apnOverride)
                    mdnHash = debugUid
                else if (uid == null || TextUtils.isEmpty(uid))
                    if (AppConfig5.getInstance().globalHeaders.containsKey(mdnHashKey))
                        // If the header value is not a String, the cast throws and the catch below
                        // logs it, so no user id is set.
                        mdnHash = AppConfig5.getInstance().globalHeaders[mdnHashKey] as String
                    else mdnHash = fallbackUid
                FileLogger.debug(TAG, "Uid set is: $mdnHash")
                // mdnHash cannot be null here: the uid is used only when non-empty, and every
                // other branch assigns a constant or a cast header value.
                CrashReportingManager.getInstance().setUserId(mdnHash!!)
            } catch (e: Exception) {
                FileLogger.error(TAG, "Exception setting firebase custom logs")
            }

        }

        fun setUserIdToMdn(context: Context) {
            try {
                val mdn = DeviceUtils.getMDN(context)
                // A null MDN makes !! throw, which is caught and logged, so the key is not set.
                setCustomKey(deviceMdnKey, mdn!!)
            } catch (e: Exception) {
                FileLogger.error(TAG, "Exception setting firebase user Id to device MDN")
            }
        }

        fun setCustomKey(key: String, value: String) {
            try {
                // An empty key or value is skipped without any log.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    CrashReportingManager.getInstance().setCustomKey(key, value)
                }
            } catch (e: Exception) {
                FileLogger.error(TAG, "Exception setting firebase custom keys")
            }

        }

    }
}
