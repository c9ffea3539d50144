/*
 * Sends a verification email and then checks the PIN the user types back. Each is one asynchronous
 * call to a profile service, and its outcome becomes either a success callback or a failure reason
 * string for an AuthCallback. Both public methods build headers and a request body from the shared
 * AuthRequestBuilder and the stored IP address, run the call on the io scheduler and deliver the
 * result on the main thread. Non-2xx responses are handled inline, while thrown errors go to a
 * nested consumer class that sorts them by message text. Constructing an instance fills the
 * companion's shared fields, which both the methods and those nested consumers read, so an
 * instance must exist before either method runs.
 */
package unnamed

import android.content.Context

import com.vz.vzcarrierinterface.model.request.SendVerificationEmailRequest
import com.vz.vzcarrierinterface.model.request.VerifyEmailPinRequest
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil

import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EmailCodeUseCase(
    private val mContext: Context,
    analyticsTracker: AnalyticsTracker6
) {

    /**
     * Source of the IP address that goes into both request bodies.
     */
    private val sharedPreferences = SessionPreferences(mContext)
    /**
     * Collects each subscription started by the two methods, so they can be disposed of together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every construction overwrites the companion fields, so all instances and the static nested
     * consumers share whichever tracker, session manager and builder were created last.
     */
    init {
        analytics = analyticsTracker
        vzDefaultServices = CcidSessionManager(mContext)
        requestBuilder = AuthRequestBuilder(mContext)
    }

    /**
     * Shared state the nested consumer classes can reach, since they are not inner classes and
     * cannot see instance fields. requireAnalytics and requireRequestBuilder throw until an
     * instance has been constructed, because their fields are lateinit.
     */
    companion object {
        var vzDefaultServices: CcidSessionManager? = null
            private set
        private lateinit var analytics: AnalyticsTracker6
        fun requireAnalytics() = analytics
        private lateinit var requestBuilder: AuthRequestBuilder
        fun requireRequestBuilder() = requestBuilder
    }

    fun sendVerificationEmail(
        email: String,
        listener: AuthCallback
    ) {

        // Writes a failure log under the email verification domain and the send action, with
        // whatever status code the caller passes in.
        val failure: (Int) -> Unit = {
            CCIDLogsUtil.failureLog(
                mContext, "AM", LogDomain.EMAIL_VERIFICATION.domain,
                ServiceAction.SEND_EMAIL_VERIFICATION.type,
                it
            )
        }

        val api = VzProfileServiceProvider.getPasswordService()
        // The body carries the fixed client name "CCIDAgent", the stored IP address, the flag "Y"
        // and the email. The listener and all logging then run on the main thread.
        disposables.add(
            api.sendVerificationEmail(
                requestBuilder.buildHeaders(),
                SendVerificationEmailRequest("CCIDAgent", sharedPreferences.getIpAddress().toString(), "Y", email)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        // On a 2xx response only the request URL is logged before onSuccess is
                        // called.
                        if (it.isSuccessful) {

                            CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString())
                            listener.onSuccess()
                            Logger8.v("-->${LogDomain.EMAIL_VERIFICATION.domain}, ${ServiceAction.SEND_EMAIL_VERIFICATION.type}, ${LogMessage.SEND_VERIFICATION_SUCCESS.logMessage}(${StatusCode.SEND_VERIFICATION_SUCCESS.code})")

                        } else {
                            // The error body is read once into body, because an OkHttp
                            // ResponseBody stream can be consumed only once; every later use
                            // reuses this string.
                            val body = it.errorBody()?.string()
                            CCIDLogsUtil.restAPI(
                                mContext,
                                it.raw().request().url().toString(),
                                it.raw().request().headers().toString(),
                                it.raw().request().body(),
                                body, it.code()
                            )

                            // A null body becomes the text "null" here, but that case is already
                            // taken by the first branch below.
                            val response = body.toString()
                            // No error body gives "sendVerificationEmailError". A 400 whose JSON
                            // "error" field contains smart_pin_not_eligible gives
                            // "MaxLimitReached", and any other 400 gives the generic reason. Any
                            // other status with a body gives an empty string. Example: a 400 with
                            // {"error":"smart_pin_not_eligible"} yields "MaxLimitReached", while a
                            // 503 with a body yields "".
                            val reason = if (it.errorBody() == null) {
                                "sendVerificationEmailError"
                            } else if (it.code() == 400) {
                                // Text that is not valid JSON is replaced by an empty object,
                                // whose optString returns "", so the generic reason results
                                // instead of a parse exception.
                                val errorObject =
                                    if (requireRequestBuilder().isValidJson(response)) JSONObject(response) else JSONObject()
                                val errorCode = errorObject.optString("error")
                                if (errorCode.contains("smart_pin_not_eligible"))
                                    "MaxLimitReached"
                                else
                                    "sendVerificationEmailError"

                            } else {
                                ""
                            }
                            // The failure log always uses SEND_VERIFICATION_ERROR here, whatever
                            // reason was chosen. The token refetch runs before the listener hears
                            // of the failure.
                            failure.invoke(StatusCode.SEND_VERIFICATION_ERROR.code)
                            vzDefaultServices?.retryFetchKibanaToken()
                            listener.onFailure(reason)
                            Logger8.v("-->${LogDomain.EMAIL_VERIFICATION.domain}, ${ServiceAction.SEND_EMAIL_VERIFICATION.type}, ${LogMessage.SEND_VERIFICATION_ERROR.logMessage}(${StatusCode.SEND_VERIFICATION_ERROR.code})\n--> Send Verification Email  API failed $response")
                        }
                    }, SendErrorConsumer(failure, listener)
                )
        )


    }

    /**
     * Handles errors thrown by the send call rather than HTTP error statuses. It picks a status
     * code for the failure log from the exception text, then always retries the token fetch and
     * reports the fixed generic reason.
     */
    private class SendErrorConsumer(
        private val reportFailure: (Int) -> Unit,
        private val listener: AuthCallback
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {

            // The timeout test on localizedMessage comes first and the SSL pinning test on
            // toString() second, so an error matching both is logged as a timeout; anything else
            // is logged as SEND_VERIFICATION_ERROR.
            if (it.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true) {
                reportFailure.invoke(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)


            } else if (it.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)) {
                reportFailure.invoke(StatusCode.SSL_PINNING_ERROR.code)
            } else {
                reportFailure.invoke(StatusCode.SEND_VERIFICATION_ERROR.code)
            }
            vzDefaultServices?.retryFetchKibanaToken()
            listener.onFailure("sendVerificationEmailError")
            Logger8.v("-->${LogDomain.EMAIL_VERIFICATION.domain}, ${ServiceAction.SEND_EMAIL_VERIFICATION.type}, ${LogMessage.SEND_VERIFICATION_ERROR.logMessage}(${StatusCode.SEND_VERIFICATION_ERROR.code})\n--> Send Verification Email  API failed $it")
        }
    }

    /**
     * Verifies the PIN for the given email. An analytics timing event starts before the call and
     * is ended on every outcome path: success, HTTP failure and thrown error.
     */
    fun verifyEmailPin(
        emailPIN: String,
        email: String,
        listener: AuthCallback,
    ) {


        requireAnalytics().startEvent(MvaEvents.verifyPinResponseEvent)
        val reportFailure: (Int) -> Unit = {
            CCIDLogsUtil.failureLog(
                mContext, "AM",
                LogDomain.EMAIL_VERIFICATION.domain,
                ServiceAction.VERIFY_EMAIL_CODE.type,
                it
            )
        }

        val api = VzProfileServiceProvider.getEmailService()
        disposables.add(
            api.verifyEmailPin(
                requestBuilder.buildHeaders(),
                VerifyEmailPinRequest("CCIDAgent", sharedPreferences.getIpAddress().toString(), emailPIN, email)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        if (it.isSuccessful) {
                            // Success mirrors the send path: only the URL is logged, then the
                            // listener is told before the timing event ends.
                            CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString())
                            listener.onSuccess()
                            requireAnalytics().endEvent(MvaEvents.verifyPinResponseEvent)
                            Logger8.v("-->${LogDomain.EMAIL_VERIFICATION.domain}, ${ServiceAction.VERIFY_EMAIL_CODE.type}, ${LogMessage.VERIFY_PIN_SUCCESS.logMessage}(${StatusCode.VERIFY_PIN_SUCCESS.code})")
                        } else {
                            val body = it.errorBody()?.string()
                            CCIDLogsUtil.restAPI(
                                mContext,
                                it.raw().request().url().toString(),
                                it.raw().request().headers().toString(),
                                it.raw().request().body(),
                                body, it.code()
                            )

                            val response = body.toString()

                            // Here the failure log is written per branch rather than once. A 400
                            // whose "error" contains smartpin_invalid_authentication gives
                            // "InvalidPinEntered" and writes no failure log. No body, other 400s
                            // and any other status log VERIFY_PIN_ERROR and give
                            // "VerifyEmailPinError". Example: a 400 with
                            // {"error":"smartpin_invalid_authentication"} yields
                            // InvalidPinEntered, and a 401 yields VerifyEmailPinError.
                            val reason = if (it.errorBody() == null) {
                                reportFailure.invoke(StatusCode.VERIFY_PIN_ERROR.code)
                                "VerifyEmailPinError"
                            } else if (it.code() == 400) {
                                // The JSON check uses the builder held by RegistrationStore, so
                                // RegistrationStore.register must have run before a 400 arrives,
                                // or this lateinit access throws.
                                val errorObject =
                                    if (RegistrationStore.requireRequestBuilder().isValidJson(response)) JSONObject(response) else JSONObject()
                                val errorCode = errorObject.optString("error")
                                if (errorCode.contains("smartpin_invalid_authentication")) {
                                    "InvalidPinEntered"
                                } else {
                                    reportFailure.invoke(StatusCode.VERIFY_PIN_ERROR.code)
                                    "VerifyEmailPinError"
                                }

                            } else {
                                reportFailure.invoke(StatusCode.VERIFY_PIN_ERROR.code)
                                "VerifyEmailPinError"
                            }

                            // Runs for every HTTP failure, an invalid PIN included: token refetch,
                            // listener callback, end of the timing event, then a failure event
                            // carrying the VERIFY_PIN_ERROR code.
                            vzDefaultServices?.retryFetchKibanaToken()
                            listener.onFailure(reason)
                            requireAnalytics().endEvent(MvaEvents.verifyPinResponseEvent)

                            requireAnalytics().trackEvent(
                                MvaEvents.verifyPinFailureEvent,
                                MvaEvents.failureAttributes(
                                    LogDomain.EMAIL_VERIFICATION.domain, ServiceAction.SEND_EMAIL_VERIFICATION.type,
                                    StatusCode.VERIFY_PIN_ERROR.code.toString()
                                )
                            )
                            Logger8.v("-->${LogDomain.EMAIL_VERIFICATION.domain}, ${ServiceAction.VERIFY_EMAIL_CODE.type}, ${LogMessage.VERIFY_PIN_ERROR.logMessage}(${StatusCode.VERIFY_PIN_ERROR.code})\n--> Verify Email API failed $body")
                        }
                    }, VerifyErrorConsumer(reportFailure, listener)
                )
        )


    }

    /**
     * Sorts thrown errors the same way SendErrorConsumer does, timeout first and SSL pinning
     * second. Each branch also tracks a verify-PIN failure event with the chosen code, and the
     * timing event started in verifyEmailPin is ended after the listener is told.
     */
    private class VerifyErrorConsumer(
        private val reportFailure: (Int) -> Unit,
        private val listener: AuthCallback
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {

            if (it.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true) {
                reportFailure.invoke(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                requireAnalytics().trackEvent(
                    MvaEvents.verifyPinFailureEvent,
                    MvaEvents.failureAttributes(
                        LogDomain.EMAIL_VERIFICATION.domain, ServiceAction.SEND_EMAIL_VERIFICATION.type,
                        StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()
                    )
                )
            } else if (it.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)) {
                reportFailure.invoke(StatusCode.SSL_PINNING_ERROR.code)
                requireAnalytics().trackEvent(
                    MvaEvents.verifyPinFailureEvent,
                    MvaEvents.failureAttributes(
                        LogDomain.EMAIL_VERIFICATION.domain, ServiceAction.SEND_EMAIL_VERIFICATION.type,
                        StatusCode.SSL_PINNING_ERROR.code.toString()
                    )
                )
            } else {
                reportFailure.invoke(StatusCode.VERIFY_PIN_ERROR.code)
                requireAnalytics().trackEvent(
                    MvaEvents.verifyPinFailureEvent,
                    MvaEvents.failureAttributes(
                        LogDomain.EMAIL_VERIFICATION.domain, ServiceAction.SEND_EMAIL_VERIFICATION.type,
                        StatusCode.VERIFY_PIN_ERROR.code.toString()
                    )
                )
            }
            vzDefaultServices?.retryFetchKibanaToken()
            listener.onFailure("VerifyEmailPinError")
            requireAnalytics().endEvent(MvaEvents.verifyPinResponseEvent)
            Logger8.v("-->${LogDomain.EMAIL_VERIFICATION.domain}, ${ServiceAction.VERIFY_EMAIL_CODE.type}, ${LogMessage.VERIFY_PIN_ERROR.logMessage}(${StatusCode.VERIFY_PIN_ERROR.code})\n--> Verify Email API failed $it")
        }
    }
}
