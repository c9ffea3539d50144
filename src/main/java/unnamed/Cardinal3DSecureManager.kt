/*
 * Runs a card BIN check through the Cardinal SDK and reports the outcome to a FormViewHolder
 * within a timeout. setupCardinal must run first: it reads the timeout and JWT from the model,
 * configures the SDK and starts its init, whose callbacks flip the shared ready flag. checkBin
 * then either reports at once when not ready, or calls processBin and races its onComplete against
 * a delayed Runnable on timeoutHandler. The shared processComplete flag lets only the first of
 * those two report. Results are also left in the public isBinProcessCompleted, isTimedOut and
 * elapsedTime fields.
 */
package unnamed

import android.os.Handler
import android.text.TextUtils
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalProcessBinService
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.mfsupport.models.Cardinal3DSecureModel

object Cardinal3DSecureManager {
    private var TAG = "SupportCardinal3DSecureManager"

    lateinit var mCardinal: Cardinal
    lateinit var mCardinal3DSecureModel: Cardinal3DSecureModel
    /**
     * Set true by the SDK's onSetupCompleted and back to false by a NOACTION, FAILURE, CANCEL or
     * ERROR validation; checkBin only calls processBin while it is true.
     */
    private var ready = false
    /**
     * Default of 8000 ms, replaced by the model's binProcessEventMaxTimeout; it serves as both the
     * SDK request timeout and the checkBin timeout delay.
     */
    private var timeoutMillis = 8000

    private var completionTime: Long = 0
    private var startTimeMillis: Long = 0
    var isBinProcessCompleted = false
    var isTimedOut = false
    var elapsedTime: String? = null
    /**
     * Reset by each checkBin; whichever of onComplete and the timeout Runnable sets it first
     * reports, and the other then does nothing.
     */
    private var processComplete = false

    /**
     * Handler() with no Looper argument binds to the Looper of the thread that first initializes
     * this object, so the timeout Runnable runs on that thread.
     */
    private val timeoutHandler: Handler = Handler()

    init {
        mCardinal = Cardinal.getInstance()
    }

    fun setupCardinal(cardinal3DSecureModel: Cardinal3DSecureModel) {
        mCardinal3DSecureModel = cardinal3DSecureModel

        DiagLog.logInfo(TAG, "setupCardinalData Start")
        if (mCardinal3DSecureModel != null) {
            val binProcessEventMaxTimeout =
                mCardinal3DSecureModel.binProcessEventMaxTimeout
            if (!TextUtils.isEmpty(binProcessEventMaxTimeout)) {
                // A non-numeric value makes toInt throw NumberFormatException; parsing happens
                // here, before configureCardinal reads timeoutMillis.
                timeoutMillis = binProcessEventMaxTimeout.toInt()
            }
            val serverJwt = mCardinal3DSecureModel.jwToken
            DiagLog.logInfo(TAG, "Timeout $timeoutMillis")
            DiagLog.logInfo(TAG, "serverJwt $serverJwt")

            if (serverJwt != null) {
                val binProcessEventEnabled =
                    mCardinal3DSecureModel.binProcessEventEnabled
                // Matches "true" in any case, e.g. "TRUE"; any other value or null leaves the SDK
                // unconfigured and ready false.
                if (binProcessEventEnabled != null && binProcessEventEnabled.equals("true", ignoreCase = true)) {
                    // Call the SDK configure method and pass the Context
                    configureCardinal()

                    //Cardinal Setup
                    initCardinalService(serverJwt)
                }
            }
        }
    }

    private fun configureCardinal() {
        DiagLog.logInfo(TAG, "configureCardinal ")
        val cardinalConfigurationParameters = CardinalConfigurationParameters()
        if (mCardinal3DSecureModel != null) {
            if (mCardinal3DSecureModel.isProduction) {
                cardinalConfigurationParameters.environment = CardinalEnvironment.PRODUCTION
            } else {
                cardinalConfigurationParameters.environment = CardinalEnvironment.STAGING
            }
        }
        DiagLog.logInfo(
            TAG,
            "cardinalConfigurationParameters.environment : " + cardinalConfigurationParameters
                .environment
        )

        // The same timeoutMillis later bounds checkBin, so SDK requests and the local timeout
        // share one limit.
        cardinalConfigurationParameters.requestTimeout = timeoutMillis
        mCardinal.configure(MobileFirstApplication.getAppContext(), cardinalConfigurationParameters)

        DiagLog.logInfo(TAG, "configureCardinal **")
    }

    private fun initCardinalService(serverJwt: String) {
        DiagLog.logInfo(TAG, "initCardinalService")

        // ready stays false until onSetupCompleted fires, so a checkBin called before then reports
        // not-ready immediately.
        mCardinal.init(serverJwt, object : CardinalInitService {
            override fun onSetupCompleted(consumerSessionId: String) {
                ready = true
                DiagLog.logInfo(TAG, "onSetupCompleted")
            }

            override fun onValidated(
                validateResponse: ValidateResponse?,
                serverJwt: String?
            ) {
                if (validateResponse != null) {
                    DiagLog.logInfo(
                        TAG,
                        "validateResponse.getActionCode(): " + validateResponse.actionCode
                    )
                    // Any other action code leaves ready unchanged.
                    when (validateResponse.actionCode) {
                        CardinalActionCode.NOACTION, CardinalActionCode.FAILURE, CardinalActionCode.CANCEL, CardinalActionCode.ERROR -> {
                            ready = false
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    fun checkBin(
        cardNumber: String, formViewHolder: FormViewHolder, primayButtonAction: ActionModel3,
        cardinal3DSecureModel: Cardinal3DSecureModel
    ) {
        startTimeMillis = System.currentTimeMillis()
        processComplete = false

        // Reports a timeout unless the bin process completed first
        val runnable = java.lang.Runnable {
            if (!processComplete) {
                processComplete = true
                DiagLog.logInfo(TAG, "Runnable running!")
                isBinProcessCompleted = false
                isTimedOut = true
                val currentTimeMillis = System.currentTimeMillis()
                // Elapsed milliseconds as a string, e.g. start 1000 and now 9005 gives "8005".
                elapsedTime = "" + (currentTimeMillis - startTimeMillis)
                formViewHolder.onBinProcessed(
                    ready, isBinProcessCompleted, isTimedOut,
                    elapsedTime, primayButtonAction
                )
            }
        }

        if (ready) {
            mCardinal.processBin(cardNumber, object : CardinalProcessBinService {
                override fun onComplete() {
                    DiagLog.logInfo(TAG, "onComplete ")
                    // The timeout already reported, so a late completion is dropped.
                    if (processComplete) return
                    // Cancels the pending timeout so it cannot report a second time.
                    timeoutHandler.removeCallbacks(runnable)
                    processComplete = true
                    completionTime = System.currentTimeMillis()
                    val elapsedTimeData = completionTime - startTimeMillis
                    //call on success method
                    isBinProcessCompleted = true
                    isTimedOut = false
                    elapsedTime = "" + elapsedTimeData

                    formViewHolder.onBinProcessed(
                        ready, isBinProcessCompleted, isTimedOut,
                        elapsedTime, primayButtonAction
                    )
                }
            })
            // Posted after processBin returns, so the timeout counts from that point, while
            // elapsedTime counts from startTimeMillis.
            timeoutHandler.postDelayed(runnable, timeoutMillis.toLong())
        } else {
            // Not ready: reports at once as neither completed nor timed out, with elapsed "0".
            isBinProcessCompleted = false
            isTimedOut = false
            elapsedTime = 0.toString()
            formViewHolder.onBinProcessed(
                ready, isBinProcessCompleted, isTimedOut,
                elapsedTime, primayButtonAction
            )
        }
    }

}
