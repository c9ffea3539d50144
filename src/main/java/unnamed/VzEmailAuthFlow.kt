package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of the email verification screen. Each action is forwarded to a service injected
 * through a setter; if that setter was never called, the action does nothing and the listener is
 * never invoked.
 */
class VzEmailAuthFlow : ViewModel() {
    private var authenticationService: AuthenticationService? = null
    private var vzDefaultServices: CcidSessionManager? = null
    private var emailService: EmailCodeUseCase? = null
    private var sendEmailNotificationService: NotificationSender? = null

    internal fun setVzAuthenticationService(vzAuthenticationService: AuthenticationService) {
        authenticationService = vzAuthenticationService
    }

    fun setVzDefaultServices(vzDefaultServices: CcidSessionManager) {
        this.vzDefaultServices = vzDefaultServices
    }

    fun setVzEmailService(vzEmailService: EmailCodeUseCase) {
        emailService = vzEmailService
    }

    fun setVzSendEmailNotificationService(vzSendEmailNotificationService: NotificationSender) {
        sendEmailNotificationService = vzSendEmailNotificationService
    }

    /**
     * Sends the verification email with a new PIN to the given address.
     */
    fun sendEmailPin(email: String, listener: AuthCallback) {
        emailService?.sendVerificationEmail(email, listener)
    }

    /**
     * Checks the PIN the user typed against the one sent to the given address.
     */
    fun verifyEmailPin(emailPIN: String, email: String, listener: AuthCallback) {
        emailService?.verifyEmailPin(emailPIN, email, listener)
    }

    fun sendKibanaLogs(logMessage: String?) {
        // Sends the message as a Kibana log. A null message is passed on unchanged.
        vzDefaultServices?.sendKibanaLogs(logMessage)
    }
}
