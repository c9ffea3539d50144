/*
 * Fetches one device identity record (token, IMEI, IMSI, MDN, signature data and a subscription
 * id) from a content provider and hands it to a caller's callback. queryAsync starts a background
 * thread that checks device features, picks a provider URI, runs a selection built by
 * SelectQuery.Builder, and maps the cursor or exception to a QueryResult carrying a ResultCode. If
 * the first query returns no rows and waiting is allowed, a delayed timeout message is queued on
 * WeakHandler and a ContentChangeObserver is registered. Whichever arrives first on the handler's
 * looper cancels the other and delivers the final result. Results reach the receiver through
 * MainThreadCallback, which posts each call onto that handler. The setters are read only when the
 * query runs, so they take effect only if called before queryAsync.
 */
package unnamed

import android.content.Context
import android.content.pm.ProviderInfo
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The context must be non-null. A non-null receiver is wrapped so its calls are posted to the
 * handler. A null looper means the context's main looper is used. completion is not invoked here;
 * it is passed unchanged to every callback call.
 */
class IdentityFetcher(
    context: Context?,
    receiver: ResultCallback?,
    looper: Looper?,
    private var completion: (Outcome<String>) -> Unit
) {

    /**
     * Only the application context is kept. It supplies the package manager and the content
     * resolver for every step.
     */
    private val mContext: Context
    /**
     * Guards ResultStore's stored result.
     */
    private val lock = Any()
    /**
     * Runs the timeout and change-notification messages, and MainThreadCallback posts the
     * receiver's calls to it. Both happen on the chosen looper.
     */
    private val handler: IdentityFetcher.WeakHandler
    private val resultStore = ResultStore()
    /**
     * Null when no receiver was given, in which case queryAsync throws.
     */
    private val asyncReceiver: IdentityFetcher.ResultCallback?
    private var timeoutMs: Long = defaultTimeoutMs
    /**
     * When true, an empty first result waits for a provider change instead of being reported as
     * failure.
     */
    private var waitForObserver = true
    /**
     * Adds the clause alwaysReturnSubscriptionId = true to every selection.
     */
    private var alwaysReturnId = true
    /**
     * Stays null until queryAsync runs, and deliverResult does nothing while it is null.
     */
    private var asyncCallback: IdentityFetcher.ResultCallback? = null
    /**
     * At most one observer is held; registerObserver and unregisterObserver replace or clear it
     * under the instance monitor.
     */
    private var contentObserver: IdentityFetcher.ContentChangeObserver? = null
    /**
     * Null leaves the subscriptionId clause out of the selection.
     */
    private var subscriptionId: Int? = null
    /**
     * When true, buildContentUri appends "/silent" to the provider path.
     */
    private var silent = false
    private var skipFeatureCheck = false
    private var allowUnverifiedProvider = false

    /**
     * The receiver is wrapped before the context check, so a null context still fails with
     * IllegalArgumentException from requireNotNull.
     */
    init {
        if (receiver == null) {
            this.asyncReceiver = null
        } else {
            this.asyncReceiver = MainThreadCallback(receiver)
        }
        requireNotNull(context) { "context cannot be null" }
        this.mContext = context.applicationContext
        if (looper == null) {
            this.handler = IdentityFetcher.WeakHandler(context.mainLooper, this)
        } else {
            this.handler = IdentityFetcher.WeakHandler(looper, this)
        }
    }

    /**
     * Runs the query on a background thread and reports the result to the
     * receiver given to the constructor, on the handler's thread.
     */
    fun queryAsync() {
        // Throws IllegalStateException when the constructor got no receiver.
        checkNotNull(this.asyncReceiver) { "cannot perform async query with null callback receiver (constructor)" }
        this.asyncCallback = this.asyncReceiver
        object : Thread() {
            override fun run() {
                val result = this@IdentityFetcher.performQuery()
                // A waiting result is not delivered here. The final result comes later from
                // WeakHandler, on a change notification or on the timeout.
                if (result.resultCode != IdentityFetcher.ResultCode.waitingOnObserver) {
                    this@IdentityFetcher.deliverResult(result)
                }

            }
        }.start()
    }

    fun setSubscriptionId(subscriptionId: Int) {
        this.subscriptionId = subscriptionId
    }

    fun setTimeout(timeoutMs: Long) {
        this.timeoutMs = timeoutMs
    }

    fun setSilent(silent: Boolean) {
        this.silent = silent
    }

    fun setSkipFeatureCheck(skipFeatureCheck: Boolean) {
        this.skipFeatureCheck = skipFeatureCheck
    }

    fun setAllowUnverifiedProvider(allowUnverifiedProvider: Boolean) {
        this.allowUnverifiedProvider = allowUnverifiedProvider
    }

    fun setWaitForObserver(waitForObserver: Boolean) {
        this.waitForObserver = waitForObserver
    }

    /**
     * One matching feature is enough. With an empty DEVICE_FEATURES list the result is false
     * unless the check is skipped.
     */
    private fun isDeviceCapable(): Boolean {
        if (this.skipFeatureCheck) {
            return true
        } else {
            val packageManager = this.mContext.packageManager
            val features = ProviderConstants.DEVICE_FEATURES
            val featureCount = features.size

            var index: Int
            var feature: String?
            index = 0
            while (true) {
                if (index >= featureCount) {
                    return false
                }

                feature = features[index]
                if (packageManager.hasSystemFeature(feature)) {
                    break
                }

                ++index
            }

            return true
        }
    }

    /**
     * Returns the URI of the first installed provider that belongs to a trusted
     * package, or of any installed provider when unverified ones are allowed.
     */
    private fun findProviderUri(): Uri? {
        var authorityVerified: Boolean
        var packageInfo: ProviderInfo
        var authority: String?
        val packageManager = this.mContext.packageManager
        val authorities = ProviderConstants.LOGIN_PROVIDER_AUTHORITIES
        val authorityCount = authorities.size
        var index = 0

        while (index < authorityCount) {
            authority = authorities[index]
            ++index
            // An authority that no installed provider resolves is skipped. index was already
            // advanced, so continue moves on to the next entry.
            packageInfo = packageManager.resolveContentProvider(authority, 0) ?: continue
            val trustedPackages = ProviderConstants.LOGIN_CLIENT_PACKAGES
            val trustedCount = trustedPackages.size

            var trustedIndex = 0
            while (true) {
                if (trustedIndex >= trustedCount) {
                    authorityVerified = false
                    break
                }

                val trustedAuthority = trustedPackages[trustedIndex]
                // The provider's package name must equal one entry of LOGIN_CLIENT_PACKAGES. For
                // example, if authority A resolves to an unlisted package and B to a listed one, B
                // is returned, unless unverified providers are allowed, in which case A is.
                if (trustedAuthority == packageInfo.packageName) {
                    authorityVerified = true
                    break
                }

                ++trustedIndex
            }

            if (authorityVerified) {
                return this.buildContentUri(authority)
            }

            // An unverified match with the flag off does not end the search; the loop tries the
            // next authority.
            if (this.allowUnverifiedProvider) {
                return this.buildContentUri(authority)
            }
        }

        return null
    }

    private fun performQuery(): IdentityFetcher.QueryResult {
        // The feature check runs first, so deviceNotCapable is reported even when no provider is
        // installed.
        return if (!this.isDeviceCapable())
            IdentityFetcher.QueryResult(
                IdentityFetcher.ResultCode.deviceNotCapable,
                null as IdentityFetcher.IdentityResult?,
                null
            )
        else
            this.runSelectQuery(this.buildSelectQuery(), this.waitForObserver)
    }

    /**
     * expectMoreResults is true only on the first pass, and only when waitForObserver is set. The
     * re-query after a change notification passes false, so each queryAsync waits at most once.
     */
    private fun runSelectQuery(
        query: IdentityFetcher.SelectQuery,
        expectMoreResults: Boolean
    ): IdentityFetcher.QueryResult {
        val contentUri =
            this.findProviderUri() ?: return IdentityFetcher.QueryResult(
                IdentityFetcher.ResultCode.engineNotInstalled,
                null as IdentityFetcher.IdentityResult?,
                null
            )

        // A SecurityException becomes securityException. IllegalStateException and
        // IllegalArgumentException become failure, and the QueryResult keeps the exception.
        val cursor = try {
            this.mContext.contentResolver.query(
                contentUri,
                null as Array<String?>?,
                query.selectString,
                query.selectParams,
                null as String?
            )
        } catch (e: SecurityException) {
            return IdentityFetcher.QueryResult(
                IdentityFetcher.ResultCode.securityException,
                null as IdentityFetcher.IdentityResult?,
                e
            )
        } catch (e: IllegalStateException) {
            return IdentityFetcher.QueryResult(
                IdentityFetcher.ResultCode.failure,
                null as IdentityFetcher.IdentityResult?,
                e
            )
        } catch (e: IllegalArgumentException) {
            return IdentityFetcher.QueryResult(
                IdentityFetcher.ResultCode.failure,
                null as IdentityFetcher.IdentityResult?,
                e
            )
        }

        // A resolved provider that still returns no cursor is reported the same way as having no
        // provider.
        if (cursor == null) {
            return IdentityFetcher.QueryResult(
                IdentityFetcher.ResultCode.engineNotInstalled,
                null as IdentityFetcher.IdentityResult?,
                null
            )
        } else if (!cursor.moveToFirst()) {
            cursor.close()
            // It only waits when the caller allows it and the timeout is positive. The timeout is
            // armed before the observer is registered, and an empty result otherwise becomes
            // failure.
            return if (expectMoreResults && this.timeoutMs > 0L) {
                this@IdentityFetcher.scheduleTimeout()
                this@IdentityFetcher.registerObserver(contentUri)
                IdentityFetcher.QueryResult(
                    IdentityFetcher.ResultCode.waitingOnObserver,
                    null as IdentityFetcher.IdentityResult?,
                    null
                )
            } else
                IdentityFetcher.QueryResult(
                    IdentityFetcher.ResultCode.failure,
                    null as IdentityFetcher.IdentityResult?,
                    null
                )
        } else {
            // Only the first row is read, and the cursor is closed before the result is built.
            val identity = this.readIdentity(cursor)
            cursor.close()
            return if (identity != null)
                IdentityFetcher.QueryResult(
                    IdentityFetcher.ResultCode.success,
                    identity,
                    null
                )
            else
                IdentityFetcher.QueryResult(
                    IdentityFetcher.ResultCode.failure,
                    null as IdentityFetcher.IdentityResult?,
                    null
                )
        }
    }

    private fun readIdentity(cursor: Cursor?): IdentityFetcher.IdentityResult? {
        var identity: IdentityFetcher.IdentityResult?
        try {
            // A missing required column or a null token, imei, imsi, mdn or signature throws
            // IllegalArgumentException. That is
            // caught below, so the whole row becomes null and is reported as failure.
            val token =
                cursor!!.getString(cursor.getColumnIndexOrThrow("token"))
                    ?: throw IllegalArgumentException("token value was null")

            // The token's UTF-8 bytes are Base64-encoded. For example, "ab" (bytes 0x61 0x62)
            // becomes "YWI=".
            val tokenBytes: ByteArray = token.toByteArray(charset("UTF-8"))
            // The encoded token has no line breaks.
            val tokenBase64 = Base64.encodeToString(tokenBytes, Base64.NO_WRAP)
            // subscriptionId is optional. Without the column the value is -1.
            val subIdColumn = cursor.getColumnIndex("subscriptionId")
            val subIdValue = if (subIdColumn >= 0) {
                cursor.getInt(subIdColumn)
            } else {
                -1
            }

            val imei = cursor.getString(cursor.getColumnIndexOrThrow("imei"))
                ?: throw IllegalArgumentException("imei value was null")
            val imsi = cursor.getString(cursor.getColumnIndexOrThrow("imsi"))
                ?: throw IllegalArgumentException("imsi value was null")
            val mdn = cursor.getString(cursor.getColumnIndexOrThrow("mdn"))
                ?: throw IllegalArgumentException("mdn value was null")
            val signature =
                cursor.getString(cursor.getColumnIndexOrThrow("signature"))
                    ?: throw IllegalArgumentException("signature value was null")
            // A missing signatureCreate, signatureExpire or tid column throws
            // IllegalArgumentException from getColumnIndexOrThrow and lands in the same catch.
            val signatureCreateTime =
                cursor.getLong(cursor.getColumnIndexOrThrow("signatureCreate"))
            val signatureExpireTime =
                cursor.getLong(cursor.getColumnIndexOrThrow("signatureExpire"))
            val tid = cursor.getLong(cursor.getColumnIndexOrThrow("tid"))
            identity = IdentityFetcher.IdentityResult(
                imei,
                imsi,
                mdn,
                signature,
                signatureCreateTime,
                signatureExpireTime,
                subIdValue,
                tid,
                tokenBase64
            )
        } catch (e: IllegalArgumentException) {
            identity = null
        }

        return identity
    }

    /**
     * With subscriptionId 3 the selection is "subscriptionId = ? AND alwaysReturnSubscriptionId =
     * ?" with params ["3", "true"]. Without a subscription id it is "alwaysReturnSubscriptionId =
     * ?" with ["true"].
     */
    private fun buildSelectQuery(): IdentityFetcher.SelectQuery {
        val builder = IdentityFetcher.SelectQuery.Builder()
            .setSubscriptionId(this.subscriptionId)
        if (this.alwaysReturnId) {
            builder.setAlwaysReturnSubscriptionId(true)
        }

        return builder.build()
    }

    /**
     * Any earlier observer is removed first, so only one stays registered. notifyForDescendants is
     * false, so only changes to this exact URI are reported. The observer is built on handler, so
     * onChange runs on the handler's looper.
     */
    @Synchronized
    private fun registerObserver(contentUri: Uri) {
        this.unregisterObserver()
        this.contentObserver = ContentChangeObserver(this.handler)
        this.mContext.contentResolver.registerContentObserver(
            contentUri,
            false,
            this.contentObserver!!
        )
    }

    /**
     * An IllegalStateException from the resolver is ignored, and the field is cleared either way.
     * A call with nothing registered does nothing.
     */
    @Synchronized
    private fun unregisterObserver() {
        if (this.contentObserver != null) {
            try {
                this.mContext.contentResolver.unregisterContentObserver(this.contentObserver!!)
            } catch (e: IllegalStateException) {
            }

            this.contentObserver = null
        }

    }

    private fun buildContentUri(authority: String?): Uri? {
        if (authority == null) {
            return null
        } else {
            val silent = if (this.silent) "/silent" else ""
            val uriString = String.format(
                Locale.ENGLISH,
                "content://%s/%s%s",
                *arrayOf(authority, "identity", silent)
            )
            return Uri.parse(uriString)
        }
    }

    private fun scheduleTimeout() {
        val msg = this.handler.obtainMessage(msgTimeoutExpired)
        // The message fires after timeoutMs on the handler's looper, which is 60000 ms unless
        // setTimeout changed it.
        this.handler.sendMessageDelayed(msg, this.timeoutMs)
    }

    private fun cancelTimeout() {
        // Removes every pending timeout message, so a later change notification cannot also be
        // followed by a timeout result.
        this.handler.removeMessages(msgTimeoutExpired)
    }

    /**
     * Success with an identity calls onSuccess, and success without one calls nothing. Every other
     * code, whichever branch it takes, calls onError with a null Throwable, so a QueryResult's
     * exception is not passed on.
     */
    private fun deliverResult(result: IdentityFetcher.QueryResult) {
        val callback = this.asyncCallback
        if (callback != null) {
            if (result.resultCode == IdentityFetcher.ResultCode.success) {
                if (result.identity != null) {
                    callback.onSuccess(result.identity!!, this.completion)
                }
            } else if (result.resultCode != IdentityFetcher.ResultCode.failure && result.resultCode != IdentityFetcher.ResultCode.timeout && result.resultCode != IdentityFetcher.ResultCode.deviceNotCapable) {
                if (result.resultCode != IdentityFetcher.ResultCode.securityException && result.resultCode != IdentityFetcher.ResultCode.rogueEngineInstalled && result.resultCode != IdentityFetcher.ResultCode.waitingOnObserver) {
                    if (result.resultCode == IdentityFetcher.ResultCode.engineNotInstalled) {
                        callback.onError(result.resultCode, null as Throwable?, this.completion)
                    } else if (result.exception != null) {
                        callback.onError(result.resultCode, result.exception, this.completion)
                    }
                } else {
                    callback.onError(result.resultCode, null as Throwable?, this.completion)
                }
            } else {
                callback.onError(result.resultCode, null as Throwable?, this.completion)
            }
        }

    }

    enum class ResultCode {
        success,
        failure,
        /**
         * An intermediate state: queryAsync does not deliver it, and the final result replaces it.
         */
        waitingOnObserver,
        timeout,
        deviceNotCapable,
        engineNotInstalled,
        rogueEngineInstalled,
        securityException
    }

    /**
     * Each call overwrites the single stored QueryResult under the outer lock. The completion
     * argument is ignored.
     */
    internal inner class ResultStore : IdentityFetcher.ResultCallback {
        private var result: IdentityFetcher.QueryResult? = null

        override fun onSuccess(identity: IdentityFetcher.IdentityResult, completion: (Outcome<String>) -> Unit) {
            this.storeResult(IdentityFetcher.ResultCode.success, identity, null as Throwable?)
        }

        override fun onError(resultCode: IdentityFetcher.ResultCode, exception: Throwable?, completion: (Outcome<String>) -> Unit) {
            this.storeResult(resultCode, null as IdentityFetcher.IdentityResult?, exception)
        }

        private fun storeResult(
            resultCode: IdentityFetcher.ResultCode,
            identity: IdentityFetcher.IdentityResult?,
            exception: Throwable?
        ) {
            synchronized(this@IdentityFetcher.lock) {
                this.result = IdentityFetcher.QueryResult(
                    resultCode,
                    identity,
                    exception
                )
            }
        }
    }

    /**
     * completion travels with each call, so the receiver decides when and how to complete the
     * outcome.
     */
    interface ResultCallback {
        fun onSuccess(identity: IdentityFetcher.IdentityResult, completion: (Outcome<String>) -> Unit)
        fun onError(resultCode: IdentityFetcher.ResultCode, exception: Throwable?, completion: (Outcome<String>) -> Unit)
    }

    class QueryResult(
        val resultCode: IdentityFetcher.ResultCode,
        val identity: IdentityFetcher.IdentityResult?,
        val exception: Throwable?
    )

    /**
     * token holds the Base64 form of the provider's value. subscriptionId is -1 when the provider
     * row had no such column.
     */
    class IdentityResult(
        val imei: String,
        val imsi: String,
        val mdn: String,
        private val signature: String,
        private val signatureCreateTime: Long,
        private val signatureExpireTime: Long,
        private val subscriptionId: Int,
        private val tid: Long,
        val token: String
    )

    /**
     * Moves every callback from the query thread onto the handler's looper, which is the main
     * looper by default. A null delegate is rejected with IllegalArgumentException.
     */
    internal inner class MainThreadCallback(private val delegate: IdentityFetcher.ResultCallback?) :
        IdentityFetcher.ResultCallback {

        init {
            requireNotNull(this.delegate) { "client receiver cannot be null" }
        }

        override fun onSuccess(identity: IdentityFetcher.IdentityResult, completion: (Outcome<String>) -> Unit) {
            this@IdentityFetcher.handler.post(object : Runnable {
                override fun run() {
                    this@MainThreadCallback.delegate?.onSuccess(
                        identity,
                        completion
                    )
                }
            })
        }

        override fun onError(
            resultCode: IdentityFetcher.ResultCode,
            exception: Throwable?,
            completion: (Outcome<String>) -> Unit
        ) {
            this@IdentityFetcher.handler.post(object : Runnable {
                override fun run() {
                    this@MainThreadCallback.delegate?.onError(resultCode, exception, completion)
                }
            })
        }
    }

    /**
     * It unregisters itself before posting, so only the first change after registration triggers
     * the re-query.
     */
    inner class ContentChangeObserver(private val mHandler: Handler?) :
        ContentObserver(mHandler) {

        override fun onChange(selfChange: Boolean) {
            this@IdentityFetcher.unregisterObserver()
            if (this.mHandler != null) {
                val msg = this.mHandler.obtainMessage(msgContentNotify)
                this.mHandler.sendMessage(msg)
            }

        }
    }

    /**
     * The selection is "column = ?" clauses joined by AND, with params in the same order. With no
     * clauses, both are null and the provider gets no selection.
     */
    internal class SelectQuery private constructor(val selectString: String?, val selectParams: Array<String>?) {

        class Builder {
            private var subscriptionId: Int? = null
            private var alwaysReturnSubscriptionId: Boolean? = null
            private var deleteAll: Boolean? = null

            fun setSubscriptionId(subscriptionId: Int?): IdentityFetcher.SelectQuery.Builder {
                this.subscriptionId = subscriptionId
                return this
            }

            fun setAlwaysReturnSubscriptionId(alwaysReturnSubscriptionId: Boolean): IdentityFetcher.SelectQuery.Builder {
                this.alwaysReturnSubscriptionId = alwaysReturnSubscriptionId
                return this
            }

            fun build(): IdentityFetcher.SelectQuery {
                val paramCount = this.countClauses()
                if (paramCount == 0) {
                    return IdentityFetcher.SelectQuery(null as String?, null as Array<String>?)
                } else {
                    val params = arrayOfNulls<String>(paramCount)
                    var queryString = ""
                    var next = 0
                    val targetSubscriptionId = this.subscriptionId
                    if (targetSubscriptionId != null) {
                        queryString =
                            this.appendClause(queryString, params, "subscriptionId", targetSubscriptionId.toString(), next++)
                    }
                    val alwaysReturn = this.alwaysReturnSubscriptionId
                    if (alwaysReturn != null) {
                        queryString =
                            this.appendClause(queryString, params, "alwaysReturnSubscriptionId", alwaysReturn.toString(), next++)
                    }
                    val deleteAllValue = this.deleteAll
                    if (deleteAllValue != null) {
                        queryString =
                            this.appendClause(queryString, params, "deleteAll", deleteAllValue.toString(), next++)
                    }
                    @Suppress("UNCHECKED_CAST")
                    return IdentityFetcher.SelectQuery(queryString, params as Array<String>)
                }
            }

            /**
             * Sizes the params array so that every set clause has exactly one slot.
             */
            private fun countClauses(): Int {
                var count = 0
                if (this.subscriptionId != null) {
                    ++count
                }
                if (this.alwaysReturnSubscriptionId != null) {
                    ++count
                }
                if (this.deleteAll != null) {
                    ++count
                }
                return count
            }

            /**
             * " AND " is added only when a clause already exists. The value goes into params at
             * pos, which matches the order of the placeholders.
             */
            private fun appendClause(
                query: String?,
                params: Array<String?>,
                column: String,
                value: String,
                pos: Int
            ): String {
                val sb = StringBuilder(query)
                if (query?.isNotEmpty() == true) {
                    sb.append(" AND ")
                }
                sb.append(column)
                sb.append(" = ?")
                params[pos] = value
                return sb.toString()
            }
        }
    }

    /**
     * The fetcher is held weakly. Once it is collected, queued messages are dropped without
     * effect.
     */
    internal class WeakHandler(looper: Looper, parent: IdentityFetcher) :
        Handler(looper) {
        private val parentRef: WeakReference<IdentityFetcher>

        init {
            this.parentRef = WeakReference(parent)
        }

        override fun handleMessage(msg: Message) {
            val parent = this.parentRef.get() ?: return
            // On a change, the timeout is cancelled and the provider is queried once more with
            // waiting off. That query runs on this handler's looper, and its result is delivered
            // whatever it is.
            if (msg.what == msgContentNotify) {

                parent.cancelTimeout()
                val result = parent.runSelectQuery(parent.buildSelectQuery(), false)
                parent.deliverResult(result)
            }

            // On timeout, the observer is removed so a late change cannot start a second query,
            // and timeout is delivered.
            if (msg.what == msgTimeoutExpired) {
                parent.unregisterObserver()
                val result =
                    IdentityFetcher.QueryResult(
                        IdentityFetcher.ResultCode.timeout,
                        null as IdentityFetcher.IdentityResult?,
                        null
                    )
                parent.deliverResult(result)
            }

        }
    }

    companion object {
        private val msgContentNotify = 1
        private val msgTimeoutExpired = 2
        /**
         * Default wait of 60000 ms, that is 60 seconds.
         */
        private val defaultTimeoutMs = 60000L
    }
}
