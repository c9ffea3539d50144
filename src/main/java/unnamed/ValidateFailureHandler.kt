/*
 * Handles errors thrown by the porting validation request started in
 * AuthenticationService2.validatePorting. accept sorts each error by its text into a socket
 * timeout, an SSL pinning failure or anything else. Each case logs through the supplied logAction
 * under the porting action, clears the profile held by AuthenticationService2's companion, and
 * sends a failure with its own code to completion.
 */
package unnamed

import com.talbetia.carrier.model.AuthenticationResult
import com.talbetia.carrier.model.CarrierError
import io.reactivex.functions.Consumer

class ValidateFailureHandler(
    private val logAction: (ccidType: String, ccidErrorCode: Int) -> Unit,
    private val completion: (Outcome<AuthenticationResult>) -> Unit
) : Consumer<Throwable> {
    /**
     * The checks run in order, so an error matching both texts is reported as a timeout. A verbose
     * log line follows every case.
     */
    override fun accept(e: Throwable) {
        when {
            e.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true -> {
                logAction(ServiceAction.VALIDATE_PORTING.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                AuthenticationService2.vzDefaultServices?.clearProfile()
                completion(
                    Outcome.failure(CarrierError.ConfigurationError(
                        errorDescription = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                        errorTitle = "AUTH SVC Error",
                        errorCode = StatusCode.SOCKET_TIMEOUT_EXCEPTION.code
                    ))
                )
            }
            e.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage) -> {
                logAction(ServiceAction.VALIDATE_PORTING.type, StatusCode.SSL_PINNING_ERROR.code)
                AuthenticationService2.vzDefaultServices?.clearProfile()
                completion(
                    Outcome.failure(CarrierError.ConfigurationError(
                        errorDescription = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                        errorTitle = "AUTH SVC Error",
                        errorCode = StatusCode.SSL_PINNING_ERROR.code
                    ))
                )
            }
            else -> {
                // Unmatched errors log the porting failure code but report the general
                // auth-service code to the caller.
                logAction(ServiceAction.VALIDATE_PORTING.type, StatusCode.VALIDATE_PORTING_FAILURE.code)
                AuthenticationService2.vzDefaultServices?.clearProfile()
                completion(
                    Outcome.failure(CarrierError.ConfigurationError(
                        errorDescription = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                        errorTitle = "AUTH SVC Error",
                        errorCode = StatusCode.AUTH_SVC_ERROR.code
                    ))
                )
            }
        }
        Logger8.v("-->${LogDomain.PORTING.domain}, ${ServiceAction.VALIDATE_PORTING.type}, ${LogMessage.VALIDATE_PORTING.logMessage}(${StatusCode.VALIDATE_PORTING_FAILURE.code})\n--> validatePorting API failed $e")
    }
}
