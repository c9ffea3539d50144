/*
 * Sends a single email notification request for a given notification id and records the outcome
 * through the carrier log helpers. The constructor has to run first, because it creates the
 * disposable container and fills the companion fields that supply the request headers and the
 * token retry. sendEmailNotification sends the request on an IO thread and delivers the result on
 * the main thread. HTTP responses go to the inline consumer, and thrown errors go to ErrorHandler.
 * Each id gets its own log line, and both failure paths end by calling retryFetchKibanaToken.
 */
package unnamed

import android.content.Context

import com.vz.vzcarrierinterface.model.request.EmailNotificationRequest
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil

import okhttp3.ResponseBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import retrofit2.Response
import io.reactivex.schedulers.Schedulers

class NotificationSender(context: Context) {
    private var mContext: Context = context
    private var sharedPreferences: SessionPreferences
    /**
     * Every subscription made by sendEmailNotification is added here, so the requests started by
     * one instance are held in one place.
     */
    private var disposables: CompositeDisposable?

    init {
        disposables = CompositeDisposable()
        sharedPreferences = SessionPreferences(mContext)
        // These two assignments write companion fields, so each new instance replaces the builder
        // and session manager seen by every other instance. ErrorHandler is a nested class that
        // cannot reach instance fields, so it depends on the companion value.
        vzServiceParamUtil = AuthRequestBuilder(mContext)
        vzDefaultServices = CcidSessionManager(mContext)
    }

    fun sendEmailNotification(notificationId: String) {
        // The same lambda is used by the HTTP-failure branch and by ErrorHandler, so both record
        // failures under the "AM" tag and the email notification domain, differing only by the
        // code and action they pass.
        val onFailure: (statusCode: Int, errorType: String) -> Unit = { statusCode, errorType ->
            CCIDLogsUtil.failureLog(mContext, "AM",
                LogDomain.EMAIL_NOTIFICATION.domain, errorType, statusCode)
        }
        val service = VzProfileServiceProvider.getEmailService()
        // buildHeaders reads the lateinit companion builder, so calling this before any instance
        // has been constructed throws. The request body carries the fixed channel "email", the
        // caller's id and the two request values.
        val disposable = service
            .sendEmailNotification(
                vzServiceParamUtil.buildHeaders(),
                EmailNotificationRequest("email", notificationId, AuthenticationService2.getRequestValue(), AuthenticationService.getRequestValue())
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Response<ResponseBody>> {
                // This runs for every HTTP response that completes, including non-2xx codes. Only
                // transport-level throwables reach ErrorHandler.
                override fun accept(response: Response<ResponseBody>) {
                    // isSuccessful is true for status codes 200 through 299. On that path only the
                    // request URL is logged through restAPI.
                    if (response.isSuccessful()) {
                        CCIDLogsUtil.restAPI(mContext, response.raw().request().url().toString())
                        // An id other than the three listed matches no branch, so a success for it
                        // produces no flow log line.
                        when (notificationId) {
                            "ZenkeyPINUpdate" -> CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type + ", " + LogMessage.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_SUCCESS.logMessage + "(" + StatusCode.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_SUCCESS.code + ")")
                            "ZenkeyRecovery" -> CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type + ", " + LogMessage.RECOVERY_CODE_EMAIL_NOTIFICATION_SUCCESS.logMessage + "(" + StatusCode.RECOVERY_CODE_EMAIL_NOTIFICATION_SUCCESS.code + ")")
                            "ZenkeyAcctRecov1" -> CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type + ", " + LogMessage.RECOVERY_START_EMAIL_NOTIFICATION_SUCCESS.logMessage + "(" + StatusCode.RECOVERY_START_EMAIL_NOTIFICATION_SUCCESS.code + ")")
                        }
                    } else {
                        // The error body is read into a local because it can be consumed only
                        // once. The same text is passed to restAPI and appended to each failure
                        // message. It is null when there is no error body, and then the
                        // concatenation prints "null".
                        val responseReceived = response.errorBody()?.string()
                        // The failure record includes the request headers, request body and status
                        // code as well as the URL, unlike the success path.
                        CCIDLogsUtil.restAPI(
                            mContext,
                            response.raw().request().url().toString(),
                            response.raw().request().headers().toString(),
                            response.raw().request().body(),
                            responseReceived,
                            response.code()
                        )
                        // Each known id reports its own failure code and action through onFailure.
                        // For example, "ZenkeyRecovery" with a 500 response reports
                        // RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE under the activation recovery
                        // codes action. An unknown id skips onFailure but still reaches the token
                        // retry below.
                        when (notificationId) {
                            "ZenkeyPINUpdate" -> {
                                onFailure(StatusCode.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE.code, ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type)
                                CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type + ", " + LogMessage.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE.code + ")" + "\n--> sendEmailNotification API failed " + responseReceived)
                            }
                            "ZenkeyRecovery" -> {
                                onFailure(StatusCode.RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE.code, ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type)
                                CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type + ", " + LogMessage.RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE.code + ")" + "\n--> sendEmailNotification API failed " + responseReceived)
                            }
                            "ZenkeyAcctRecov1" -> {
                                onFailure(StatusCode.RECOVERY_START_EMAIL_NOTIFICATION_FAILURE.code, ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type)
                                CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type + ", " + LogMessage.RECOVERY_START_EMAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.RECOVERY_START_EMAIL_NOTIFICATION_FAILURE.code + ")" + "\n--> sendEmailNotification API failed " + responseReceived)
                            }
                        }
                        // This runs after every non-2xx response, whatever the id, and is skipped
                        // while the companion session manager is still null.
                        vzDefaultServices?.retryFetchKibanaToken()
                    }
                }
            }, ErrorHandler<Throwable>(notificationId, onFailure))
        disposables?.add(disposable)
    }

    // Maps a failed request to a failure code by error kind and notification type
    private class ErrorHandler<T>(notificationId: String, onFailure: (statusCode: Int, errorType: String) -> Unit) : Consumer<Throwable> {
        /**
         * The id is kept so the failure can be reported under the same action that the request was
         * sent for.
         */
        private val notificationId: String = notificationId
        private val onFailure: (statusCode: Int, errorType: String) -> Unit = onFailure


        /**
         * The error is classified by substring matches on its localized message, checked in order.
         * Timeout is tested first, then SSL pinning, and anything else is treated as a generic
         * failure. A null message makes both checks false, so it falls to the generic branch. A
         * message containing both substrings counts as a timeout.
         */
        override fun accept(error: Throwable) {
            if (error.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true) {
                // In the timeout case every id reports the shared SOCKET_TIMEOUT_EXCEPTION code.
                // Only the action and the message text vary by id.
                when (notificationId) {
                    "ZenkeyPINUpdate" -> {
                        onFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code, ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type)
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type + ", " + LogMessage.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.SOCKET_TIMEOUT_EXCEPTION.code + ")" + "\n--> sendEmailNotification API failed $error")
                    }
                    "ZenkeyRecovery" -> {
                        onFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code, ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type)
                        // The recovery-code messages in all three branches end with an extra "}"
                        // that the other ids do not append.
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type + ", " + LogMessage.RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.SOCKET_TIMEOUT_EXCEPTION.code + ")" + "\n--> sendEmailNotification API failed $error" + "}")
                    }
                    "ZenkeyAcctRecov1" -> {
                        onFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code, ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type)
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type + ", " + LogMessage.RECOVERY_START_EMAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.SOCKET_TIMEOUT_EXCEPTION.code + ")" + "\n--> sendEmailNotification API failed $error")
                    }
                }
            } else if (error.localizedMessage?.contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage) == true) {
                // In the pinning case the shared SSL_PINNING_ERROR code is reported in place of
                // the per-id failure code, again paired with the id's own action.
                when (notificationId) {
                    "ZenkeyPINUpdate" -> {
                        onFailure(StatusCode.SSL_PINNING_ERROR.code, ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type)
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type + ", " + LogMessage.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.SSL_PINNING_ERROR.code + ")" + "\n--> sendEmailNotification API failed $error")
                    }
                    "ZenkeyRecovery" -> {
                        onFailure(StatusCode.SSL_PINNING_ERROR.code, ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type)
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type + ", " + LogMessage.RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.SSL_PINNING_ERROR.code + ")" + "\n--> sendEmailNotification API failed $error" + "}")
                    }
                    "ZenkeyAcctRecov1" -> {
                        onFailure(StatusCode.SSL_PINNING_ERROR.code, ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type)
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type + ", " + LogMessage.RECOVERY_START_EMAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.SSL_PINNING_ERROR.code + ")" + "\n--> sendEmailNotification API failed $error")
                    }
                }
            } else {
                // Unclassified errors reuse the same per-id failure codes as the HTTP-failure
                // path. By code alone, an error response cannot be told apart from an unclassified
                // throwable.
                when (notificationId) {
                    "ZenkeyPINUpdate" -> {
                        onFailure(StatusCode.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE.code, ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type)
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_PIN_CHANGE.type + ", " + LogMessage.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE.code + ")" + "\n--> sendEmailNotification API failed $error")
                    }
                    "ZenkeyRecovery" -> {
                        onFailure(StatusCode.RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE.code, ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type)
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_ACTIVATION_RECOVERY_CODES.type + ", " + LogMessage.RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE.code + ")" + "\n--> sendEmailNotification API failed $error" + "}")
                    }
                    "ZenkeyAcctRecov1" -> {
                        onFailure(StatusCode.RECOVERY_START_EMAIL_NOTIFICATION_FAILURE.code, ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type)
                        CarrierFlowLog.v("-->" + LogDomain.EMAIL_NOTIFICATION.domain + ", " + ServiceAction.EMAIL_NOTIFICATION_RECOVERY_START.type + ", " + LogMessage.RECOVERY_START_EMAIL_NOTIFICATION_FAILURE.logMessage + "(" + StatusCode.RECOVERY_START_EMAIL_NOTIFICATION_FAILURE.code + ")" + "\n--> sendEmailNotification API failed $error")
                    }
                }
            }
            // This runs after every thrown error, including those for unknown ids. It reads the
            // companion session manager, because this nested class has no outer instance.
            vzDefaultServices?.retryFetchKibanaToken()
        }

    }

    /**
     * State here is shared by all instances and by ErrorHandler. The latest constructor call
     * decides which builder and session manager are used.
     */
    companion object {
        /**
         * Only this class can assign this field, and it does so in the constructor. It stays null
         * until the first instance is created, which is why the token retries use safe calls.
         */
        var vzDefaultServices: CcidSessionManager? = null
            private set
        /**
         * Access before the first construction throws UninitializedPropertyAccessException,
         * because the field is lateinit and has no default.
         */
        lateinit var vzServiceParamUtil: AuthRequestBuilder
    }
}
