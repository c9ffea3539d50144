/*
 * Sends a verify-registration request on an IO thread and handles the outcome on the main thread,
 * reporting to an AuthCallback. A successful response stores the returned JWT and then signals
 * success. An unsuccessful one is sorted by HTTP code and JSON message into a status string for
 * onFailure, and thrown errors go to RegistrationErrorHandler. The constructor must run first,
 * because it fills the companion's shared tracker, session manager and request builder, which both
 * this class and the handler read.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.content.Context
import com.vz.vzcarrierinterface.model.request.VerifyRegRequest
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import org.json.JSONObject

/**
 * The analytics parameter is not kept as an instance property; init copies it into the companion
 * so RegistrationErrorHandler can reach it.
 */
class RegistrationManager(
    private val context: Context,
    analytics: AnalyticsTracker6
) {

    /**
     * Declared nullable but set in init, so the ?. calls below never skip once the object exists.
     */
    private var sharedPreferences: SessionPreferences? = null
    private var disposables: CompositeDisposable? = null

    /**
     * Shared by every instance: building another RegistrationManager replaces these values for all
     * callers, including handlers of requests still in flight.
     */
    companion object {
        lateinit var serviceParamUtil: AuthRequestBuilder
        lateinit var analytics: AnalyticsTracker6
        var vzDefaultServices: CcidSessionManager? = null
    }

    init {
        sharedPreferences = SessionPreferences(context)
        disposables = CompositeDisposable()
        RegistrationManager.analytics = analytics
        vzDefaultServices = CcidSessionManager(context)
        serviceParamUtil = AuthRequestBuilder(context)
    }

    fun verifyRegistration(listener: AuthCallback) {

        // The ?. makes the expression nullable, and toString() on a null value gives the text
        // "null" rather than throwing.
        val activationCode = sharedPreferences?.getIpAddress().toString()
        val serviceID = AuthenticationService.getRequestValue()
        val osVersion = AuthenticationService.eapToken

        // Only the status code varies per call. The same lambda is handed to
        // RegistrationErrorHandler, so response failures and thrown errors are logged the same
        // way.
        val failureLogWrapper: (Int) -> Unit = { statusCode ->
            CCIDLogsUtil.failureLog(
                context,
                "AM",
                LogDomain.REGISTRATION.domain,
                ServiceAction.VERIFY_REGISTRATION.type,
                statusCode
            )
        }

        // This event is ended on success, on every failure branch, and by
        // RegistrationErrorHandler.
        analytics.startEvent(MvaEvents.verifyRegResponseEvent)

        // subscribeOn moves the network call to the IO pool; observeOn delivers both result and
        // error callbacks, and so every listener call, on the main thread.
        val disposable = VzProfileServiceProvider.getRecoveryService()
            .verifyReg(VerifyRegRequest(activationCode, serviceID, osVersion))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {

                        CCIDLogsUtil.restAPI(
                            context,
                            response.raw().request().url().toString()
                        )

                        // The token is written before onSuccess runs, so the listener can already
                        // read it when notified.
                        sharedPreferences?.setJwtToken(
                            response.body()?.jwtToken.toString()
                        )

                        Logger8.v(
                            "-->${LogDomain.REGISTRATION.domain}, " +
                                    "${ServiceAction.VERIFY_REGISTRATION.type}, " +
                                    "${LogMessage.VERIFY_REGISTRATION_SUCCESS.logMessage}" +
                                    "(${StatusCode.VERIFY_REGISTRATION_SUCCESS.code})"
                        )

                        analytics.endEvent(MvaEvents.verifyRegResponseEvent)
                        listener.onSuccess()

                    } else {

                        // An OkHttp body can be read only once, so it is read into a string here
                        // and reused by the REST log and the JSON parse.
                        val errorBodyString = response.errorBody()?.string()

                        CCIDLogsUtil.restAPI(
                            context,
                            response.raw().request().url().toString(),
                            null,
                            null,
                            errorBodyString,
                            response.code()
                        )

                        // Stays empty unless a 400 message matches one of the two known cases, so
                        // a generic failure reaches the listener as "".
                        var messageStatus = ""

                        // This tests whether a body object exists, not its contents, so an empty
                        // body still takes the else path.
                        if (response.errorBody() == null) {

                            analytics.endEvent(MvaEvents.verifyRegResponseEvent)
                            analytics.trackEvent(
                                MvaEvents.verifyRegFailureEvent,
                                MvaEvents.buildErrorParams(
                                    LogDomain.REGISTRATION.domain,
                                    ServiceAction.VERIFY_REGISTRATION.type,
                                    StatusCode.VERIFY_REGISTRATION_ERROR.code.toString()
                                )
                            )

                            failureLogWrapper(StatusCode.VERIFY_REGISTRATION_ERROR.code)

                        } else {

                            val errorString: String = errorBodyString.toString()

                            // A 400 response carries a JSON message telling why registration was refused
                            if (response.code() == 400) {

                                // Starting from an empty object means invalid JSON gives an empty
                                // message: a body of "oops" fails isValidJson,
                                // optString("message") returns "", neither text matches, and the
                                // generic error branch runs.
                                var errorObject = JSONObject()

                                if (serviceParamUtil.isValidJson(errorString)) {
                                    errorObject = JSONObject(errorString)
                                }

                                // The match ignores case, so a message such as "Prepay account not
                                // allowed" gives PrePaidSimDetected.
                                if (errorObject.optString("message")
                                        .contains("prepay", true)
                                ) {

                                    messageStatus = "PrePaidSimDetected"

                                    analytics.endEvent(MvaEvents.verifyRegResponseEvent)
                                    analytics.trackEvent(
                                        MvaEvents.verifyRegFailureEvent,
                                        MvaEvents.buildErrorParams(
                                            LogDomain.REGISTRATION.domain,
                                            ServiceAction.VERIFY_REGISTRATION.type,
                                            StatusCode.PRE_PAID_SIM_DETECTED.code.toString()
                                        )
                                    )

                                    failureLogWrapper(StatusCode.PRE_PAID_SIM_DETECTED.code)

                                } else if (errorObject
                                        .optString("message")
                                        .contains("You are already registered with Example Wireless")
                                ) {

                                    // This match is case-sensitive. This branch ends the event but
                                    // records no failure event and no failure log, unlike the
                                    // other failure branches.
                                    messageStatus = "AlreadyRegistered"

                                    analytics.endEvent(MvaEvents.verifyRegResponseEvent)

                                } else {

                                    analytics.endEvent(MvaEvents.verifyRegResponseEvent)
                                    analytics.trackEvent(
                                        MvaEvents.verifyRegFailureEvent,
                                        MvaEvents.buildErrorParams(
                                            LogDomain.REGISTRATION.domain,
                                            ServiceAction.VERIFY_REGISTRATION.type,
                                            StatusCode.VERIFY_REGISTRATION_ERROR.code.toString()
                                        )
                                    )

                                    failureLogWrapper(StatusCode.VERIFY_REGISTRATION_ERROR.code)
                                }

                            } else {

                                // Any code other than 400 with a body, such as 500, is treated as
                                // the generic error.
                                analytics.endEvent(MvaEvents.verifyRegResponseEvent)
                                analytics.trackEvent(
                                    MvaEvents.verifyRegFailureEvent,
                                    MvaEvents.buildErrorParams(
                                        LogDomain.REGISTRATION.domain,
                                        ServiceAction.VERIFY_REGISTRATION.type,
                                        StatusCode.VERIFY_REGISTRATION_ERROR.code.toString()
                                    )
                                )

                                failureLogWrapper(StatusCode.VERIFY_REGISTRATION_ERROR.code)
                            }
                        }

                        // Runs for every unsuccessful response, AlreadyRegistered included, before
                        // the listener hears of it.
                        vzDefaultServices?.clearProfile()

                        // Passes "PrePaidSimDetected", "AlreadyRegistered" or "" as set above.
                        listener.onFailure(messageStatus)

                        // Logs the generic error code for every unsuccessful response; the error
                        // body text appended at the end tells the cases apart.
                        Logger8.v(
                            "-->${LogDomain.REGISTRATION.domain}, " +
                                    "${ServiceAction.VERIFY_REGISTRATION.type}, " +
                                    "${LogMessage.VERIFY_REGISTRATION_ERROR.logMessage}" +
                                    "(${StatusCode.VERIFY_REGISTRATION_ERROR.code})" +
                                    "\n--> Verify Reg API failed $errorBodyString"
                        )
                    }
                },
                RegistrationErrorHandler(failureLogWrapper, listener)
            )

        // Keeping the subscription in the composite means it can be disposed of together with any
        // others.
        disposables?.add(disposable)
    }
}
