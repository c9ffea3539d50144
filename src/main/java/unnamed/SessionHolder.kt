/*
 * Holds per-instance session fields and a companion with the session value and shared helpers.
 * Constructing an instance replaces the companion's tracker, builder and session manager.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import android.content.Context

class SessionHolder(
    private val mContext: Context,
    analyticsTracker: AnalyticsTracker6
) {

    private var cachedToken: String = ""

    private val disposables = CompositeDisposable()
    private val sharedPreferences = SessionPreferences(mContext)
    private var redirectUri: String = ""

    init {
        analytics = analyticsTracker
        requestBuilder = AuthRequestBuilder(mContext)
        vzDefaultServices = CcidSessionManager(mContext)
    }

    companion object {
        /**
         * Starts empty, so getSessionValue returns an empty string until a value is assigned.
         */
        private var currentSession: String = ""

        private lateinit var vzDefaultServices: CcidSessionManager


        fun getSessionValue(): String = currentSession


        private lateinit var analytics: AnalyticsTracker6

        private lateinit var requestBuilder: AuthRequestBuilder
    }
}
