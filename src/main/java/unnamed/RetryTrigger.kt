/*
 * Decides whether an identity query can start now or must first ask another package to retry.
 * retrieveIdentity reads the first column of the first row from a fixed provider URI. A non-empty
 * value starts the fetcher's query at once. A null or empty value, or a missing cursor, sends the
 * retry broadcast to the services package, records that in SessionPreferences, and schedules the
 * query on the main looper two seconds later. Constructing an instance sets the companion's
 * lateinit fields, so it must happen before they are read.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper

class RetryTrigger(context: Context, analytics: AnalyticsTracker6) {

    private val telephonyLabel = "Telephony Manager"
    private val emptyImeiError = "Empty IMEI Error"
    private val emptyImsiError = "Empty IMSI Error"
    private val retryAction = "com.pelvatix.avs.ACTION_RETRY"
    private val servicesPackage = "com.pelvatix.mips.services"
    private val CONTENT = "content://com.pelvatix.vzwavs.mvs.provider/apis"
    private val projectVerifyPackage = "com.pelvatix.ccid.projectverify"
    private var mContext: Context = context
    private var sharedPreferences: SessionPreferences? = null

    /**
     * Each construction replaces the shared companion fields, so the latest instance's analytics
     * and session manager are the ones held.
     */
    init {
        this.sharedPreferences = SessionPreferences(mContext)
        vzDefaultServices = CcidSessionManager(mContext)
        Companion.analytics = analytics

    }

    /**
     * Starts the identity query when the provider has a value; otherwise asks the
     * services package to retry and queries again after two seconds.
     */
    fun retrieveIdentity(identityFetcher: IdentityFetcher?) {

        val cursor: Cursor?
        val contentResolver = mContext.contentResolver
        // The package name is passed as the selection string, with no selection arguments.
        cursor = contentResolver.query(Uri.parse(CONTENT), null, projectVerifyPackage, null, null)

        val h = Handler(Looper.getMainLooper())
        if (cursor != null) {
            // A cursor with no rows starts no query, sends no broadcast and schedules nothing.
            if (cursor.moveToFirst()) {
                val encrypted = cursor.getString(0)

                if (encrypted == null || encrypted.isEmpty()) {
                    val intent2 = Intent()
                    intent2.`package` = servicesPackage
                    intent2.action = retryAction
                    mContext.applicationContext.sendBroadcast(intent2)
                    sharedPreferences?.setIsMvsBroadCastSent(true)
                    // The delayed query runs on the main looper. The fetcher's own background
                    // thread does the provider work.
                    h.postDelayed(RetryCheckRunnable(identityFetcher), 2000L)
                } else {
                    identityFetcher?.queryAsync()
                }
            }
        } else {
            val intent2 = Intent()
            intent2.`package` = servicesPackage
            intent2.action = retryAction
            mContext.applicationContext.sendBroadcast(intent2)
            sharedPreferences?.setIsMvsBroadCastSent(true)
            h.postDelayed(RetryFallbackRunnable(identityFetcher), 2000L)
        }
        // The cursor is closed on every path, after any query was started or scheduled.
        cursor?.close()
    }

    companion object {
        lateinit var analytics: AnalyticsTracker6
        private lateinit var vzDefaultServices: CcidSessionManager
    }


}
