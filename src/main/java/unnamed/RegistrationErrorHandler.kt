/*
 * Handles errors thrown by the verify-registration request stream and sorts them into socket
 * timeout, SSL pinning or generic failure by matching text in the throwable. Each branch passes
 * its status code to the injected logFailure callback and tracks an analytics failure event with
 * the same code. The shared steps after the branches then end the response event, clear the
 * session profile and tell the listener the call failed.
 */
package unnamed

import io.reactivex.functions.Consumer
class RegistrationErrorHandler(
    private val logFailure: (Int) -> Unit,
    private val listener: AuthCallback
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {

        // localizedMessage may be null; with the "== true" comparison a null message does not
        // match and falls through to the pinning check.
        if (throwable.localizedMessage
                ?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true
        ) {

            logFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)

            RegistrationManager.analytics.trackEvent(
                MvaEvents.verifyRegFailureEvent,
                MvaEvents.buildErrorParams(
                    LogDomain.REGISTRATION.domain,
                    ServiceAction.VERIFY_REGISTRATION.type,
                    StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()
                )
            )

        } else if (throwable.toString()
                .contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)
        ) {

            // The pinning text is matched against toString(), which holds the class name as well
            // as the message, so text in either part is found.
            logFailure(StatusCode.SSL_PINNING_ERROR.code)

            RegistrationManager.analytics.trackEvent(
                MvaEvents.verifyRegFailureEvent,
                MvaEvents.buildErrorParams(
                    LogDomain.REGISTRATION.domain,
                    ServiceAction.VERIFY_REGISTRATION.type,
                    StatusCode.SSL_PINNING_ERROR.code.toString()
                )
            )

        } else {

            // Any throwable that matched neither text lands here and is reported with the generic
            // registration error code.
            RegistrationManager.analytics.trackEvent(
                MvaEvents.verifyRegFailureEvent,
                MvaEvents.buildErrorParams(
                    LogDomain.REGISTRATION.domain,
                    ServiceAction.VERIFY_REGISTRATION.type,
                    StatusCode.VERIFY_REGISTRATION_ERROR.code.toString()
                )
            )

            logFailure(StatusCode.VERIFY_REGISTRATION_ERROR.code)
        }

        // Closes the timing event that verifyRegistration started just before the request.
        RegistrationManager.analytics.endEvent(MvaEvents.verifyRegResponseEvent)
        RegistrationManager.vzDefaultServices?.clearProfile()

        // An empty status tells the listener that neither PrePaidSimDetected nor AlreadyRegistered
        // applies.
        listener.onFailure("")

        // The generic error code is logged whichever branch ran; the throwable text appended at
        // the end shows the actual cause.
        Logger8.v(
            "-->${LogDomain.REGISTRATION.domain}, " +
                    "${ServiceAction.VERIFY_REGISTRATION.type}, " +
                    "${LogMessage.VERIFY_REGISTRATION_ERROR.logMessage}" +
                    "(${StatusCode.VERIFY_REGISTRATION_ERROR.code})" +
                    "\n--> Verify Reg API failed $throwable"
        )
    }
}
