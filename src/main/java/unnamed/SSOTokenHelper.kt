/*
 * Collects per-SIM identity data (operator codes, operator name, MDN, IMEI) and an SSO token into
 * a list of Sso objects on a background thread, then hands the list to a callback on the main
 * thread. On Android Q and above it walks each SIM's TelephonyManager and queries a token by
 * subscription id. Below Q it reads one set of device-wide values. queryToken drives
 * SSOLoginClient with one retry, and invalidates the token when the retry times out. The log
 * handler is injected in init, and every log call is skipped while it is null.
 */
package unnamed

import android.content.Context
import android.os.Handler
import com.cybemex.hss.mvm.common.sso.SSOLoginClient
import com.cybemex.hss.mvm.feedback.ErrorReporter
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.LogHandler
import com.cybemex.mobilefirst.core.net.tos.Sso
import javax.inject.Inject

class SSOTokenHelper(context: Context) {
    val mainHandler: Handler
    /**
     * Holds the application context, assigned in init, so the helper does not keep a passed
     * Activity alive.
     */
    val context: Context

    /**
     * Assigned by injection in init. Every use checks it for null first.
     */
    @set:Inject
    var log: LogHandler? = null
    /**
     * Passed to SSOLoginClient.setTimeout before each token request in queryToken.
     */
    var timeoutMillis: Long = 5000

    /**
     * Fetches a list of [Sso]s that spans across all  the sims present in the device.
     */
    fun fetchSsoList(callback: SSOListCallback?) {
        // Filled only by the worker thread. It is read by the callback after being posted to the
        // main thread.
        val sslist = ArrayList<Sso?>()
        // Prints the caller's stack only under apnOverride.
        logStackTrace()
        val thread = Thread {
            if (DeviceUtils.isAndroidQOrAbove()) {
                val managersForMdn = DeviceUtils.getSimTelephonyManagers(context)
                // With no SIM managers, the callback gets the empty list and the thread returns
                // early, skipping the post at the end, so the callback is not invoked twice.
                if (managersForMdn == null || managersForMdn.isEmpty()) {
                    if (mainHandler != null)
                        mainHandler.post(Runnable {
                            callback?.onSSOListGenerated(sslist)
                        })
                    return@Thread
                }
                var index = 0
                // Maps each MDN to its subscription id. The subscription id for a SIM is found by
                // looking up the MDN read from that SIM.
                val mdnVsSubId = DeviceUtils.getMdnSubscriptionIdMap(context)
                for (tm in managersForMdn) {
                    // Zero-based position of this SIM in managersForMdn, captured for the log
                    // messages below.
                    val currentIndex = index
                    index = index + 1
                    var mcc = ""
                    var mnc = ""
                    var operatorName = ""
                    var mdn = ""
                    var imei = ""
                    var vidmSSOToken: String? = null
                    // On any failure the entry is still added with the values read so far
                    try {
                        mcc = DeviceUtils.getSimOperatorForSim(context, tm) ?: ""
                        mnc = DeviceUtils.getNetworkOperatorForSim(context, tm) ?: ""
                        operatorName = DeviceUtils.getSimOperatorNameForSim(context, tm) ?: ""
                        mdn = DeviceUtils.getMdnForSim(context, tm) ?: ""
                        try {
                            // A token and IMEI are fetched only when a carrier provider exists,
                            // the MDN is non-empty, the SIM passes the MCC/MNC check and its MDN
                            // has a subscription id. Otherwise the token stays null and the IMEI
                            // stays "".
                            if (DeviceUtils.hasCarrierProvider(context) && mdn.isNotEmpty()) {
                                if (DeviceUtils.isVerizonMccMncForSim(context, tm)) {
                                    val subId = mdnVsSubId[mdn]
                                    if (subId != null) {
                                        // queryToken runs synchronously on this worker thread and
                                        // returns null on any failure. That null is stored in the
                                        // Sso as is.
                                        vidmSSOToken = queryToken(subId)
                                        try {
                                            imei = DeviceUtils.getImeiNonPrivileged(
                                                context,
                                                tm,
                                                subId
                                            ) ?: ""
                                        } catch (e: Exception) {
                                            if (log != null) {
                                                log!!.d(
                                                    TAG, "Got exception during getIMEIFromMVS for index " +
                                                            currentIndex
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A failed token or IMEI lookup is reported, but execution continues
                            // to the add below, so the SIM still gets an entry with whatever was
                            // read.
                            if (log != null) {
                                log!!.d(
                                    TAG,
                                    "Got exception during DSDS token query for index $currentIndex"
                                )
                            }
                            ErrorReporter.getInstance().sendCrashReport(e)
                        }

                        sslist.add(Sso(mdn, vidmSSOToken, mcc, mnc, operatorName, imei))
                    } catch (e: Exception) {
                        // A failure while reading operator codes or the MDN still adds an entry
                        // for this SIM, so the list keeps one element per SIM read.
                        sslist.add(Sso(mdn, vidmSSOToken, mcc, mnc, operatorName, imei))
                        if (log != null) {
                            log!!.d(
                                TAG, "Got exception while building DSDS sso object for index " +
                                        currentIndex
                            )
                        }
                    }
                }
            } else {
                var mcc = ""
                var mnc = ""
                var operatorName = ""
                var mdn = ""
                var imei = ""
                var vidmSSOToken: String? = null
                // On any failure the entry is still added with the values read so far
                try {
                    mcc = DeviceUtils.getSimOperatorCode(context) ?: ""
                    mnc = DeviceUtils.getNetworkOperatorCode(context) ?: ""
                    operatorName = DeviceUtils.getSIMOperatorName(context) ?: ""
                    mdn = DeviceUtils.getMDN(context) ?: ""
                    // On this path the IMEI is read up front, unlike the per-SIM path, where it is
                    // read only alongside a token.
                    imei = DeviceUtils.getImei2(context) ?: ""
                    try {
                        if (DeviceUtils.hasCarrierProvider(context) && mdn.isNotEmpty()) {
                            if (DeviceUtils.isVerizonSim(context)) {
                                // A null subscription id makes queryToken skip setSubscriptionId.
                                vidmSSOToken = queryToken(null)
                            }
                        }
                    } catch (e: Exception) {
                        if (log != null) {
                            log!!.d(TAG, "Got exception during non DSDS token query")
                        }
                        ErrorReporter.getInstance().sendCrashReport(e)
                    }

                    sslist.add(Sso(mdn, vidmSSOToken, mcc, mnc, operatorName, imei))
                } catch (e: Exception) {
                    sslist.add(Sso(mdn, vidmSSOToken, mcc, mnc, operatorName, imei))
                    if (log != null) {
                        log!!.d(TAG, "Got exception while building non DSDS sso object.")
                    }
                }
            }
            // Posted to the main looper so the callback may touch UI. It runs after all SIMs have
            // been processed.
            mainHandler?.post(Runnable {
                if (callback != null) {
                    callback.onSSOListGenerated(sslist)
                }
            })
        }
        thread.start()
    }

    /**
     * Builds a new client, sets the timeout and optional subscription id, and requests a token up
     * to twice. The first success returns its token. If both attempts fail and the second fails
     * with a timeout, the token is invalidated. It returns null after two failures or any
     * exception.
     */
    private fun queryToken(subId: Int?): String? {
        try {
            val ssoLoginClient = SSOLoginClient(
                context,
                null
            )
            ssoLoginClient.setTimeout(timeoutMillis)
            if (subId != null)
                ssoLoginClient.setSubscriptionId(subId)
            val tokenResponse = ssoLoginClient.requestToken()

            if (tokenResponse.getResultCode() == SSOLoginClient.ResultCode.success) {

                if (log != null) {
                    log!!.d(TAG, "query token success for sim subID: $subId")
                }
                return tokenResponse.getTokenResult().token
            }

            if (log != null) {
                log!!.d(
                    TAG,
                    "query token failure for sim subID " + subId + ". Error code: " + tokenResponse.getResultCode() + ". Retrying.."
                )
            }

            // The retry reuses the same client and settings.
            val tokenResponse1 = ssoLoginClient.requestToken()

            if (tokenResponse1.getResultCode() == SSOLoginClient.ResultCode.success) {

                if (log != null) {
                    log!!.d(TAG, "query token success on retry for sim subID: $subId")
                }
                return tokenResponse1.getTokenResult().token
            }

            if (log != null) {
                log!!.d(
                    TAG,
                    "query token failure on retry for sim subID " + subId + ". Error code: " + tokenResponse1.getResultCode() + "."
                )
            }

            // Only a timeout on the retry leads to invalidation. A timeout on the first attempt
            // only triggers the retry.
            if (tokenResponse1.getResultCode() == SSOLoginClient.ResultCode.timeout) {

                if (log != null) {
                    log!!.d(
                        TAG,
                        "invalidating token for sim subID: $subId as result code is timeout on retry"
                    )
                }
                ssoLoginClient.invalidateToken()
            }
        } catch (e: Exception) {
            if (log != null) {
                log!!.d(TAG, "Got exception during query token " + e.message)
            }
        }

        return null
    }


    fun invalidateAllSSOTokens() {
        logStackTrace()
        // Runs on its own thread with no callback, so callers get no signal when it finishes or
        // fails.
        Thread { SSOLoginClient(context, null).invalidateAllTokens() }.start()
    }

    fun logStackTrace() {
        // One log line per stack frame, and only when log was injected.
        if (ApnFlags.apnOverride) {
            val t = Thread.currentThread()
            val trace = t.stackTrace
            for (j in trace) {
                if (log != null) {
                    log!!.d(TAG, j!!.toString())
                }
            }
        }
    }

    interface SSOListCallback {
        /**
         * Invoked on the main thread with the collected list, which is empty when no SIM managers
         * were found.
         */
        fun onSSOListGenerated(ssoList: ArrayList<Sso?>?)
    }

    companion object {
        val TAG: String = "SSOHelper"
    }

    /**
     * This block runs after the property initializers, so injection assigns log after its null
     * default rather than being overwritten by it.
     */
    init {
        MobileFirstApplication.dependencyGraphOf(context.applicationContext)
            .inject(this)
        // The handler on the main looper is what lets fetchSsoList deliver its result on the UI
        // thread.
        mainHandler = Handler(context.mainLooper)
        this.context = context.applicationContext
    }
}
