package unnamed

import androidx.fragment.app.Fragment
import com.talbetia.carrier.model.Authenticator

/**
 * Builds screens for AuthenticatorEvent only; any other event gets a RecoveryScreen with no route.
 */
internal class AuthFlowHandler : ScreenFactory {
    override fun createScreen(flow: FlowEvent, advance: (FlowEvent) -> Unit): FlowScreen {
        if (flow is AuthenticatorEvent) {
            return checkAuthFinished(flow, advance)
        }
        return RecoveryScreen(route = null)
    }

    private fun checkAuthFinished(
        flow: AuthenticatorEvent,
        advance: (FlowEvent) -> Unit,
    ): FlowScreen {
        val params = flow.authenticatorSession.params
        // Only a Boolean true counts; a missing key or any other value, such as the string "true",
        // means not finished.
        val finished = params["finished"] == true
        val abort = params["abort"] == true
        return if (finished) {
            FlowStep(flow)
        } else {
            resolveAuthFlow(flow, advance)
        }
    }

    private fun resolveAuthFlow(
        flow: AuthenticatorEvent,
        advance: (FlowEvent) -> Unit,
    ): FlowScreen {
        val ch = flow.authenticatorSession.input.authenticator
        return when (ch) {
            is Authenticator.CarrierLogin -> {
                val pinView = FidoPinFragment.newInstance() as FlowController
                pinView.attachFlow(flow, advance)
                ViewScreen(pinView)
            }
            is Authenticator.Pin,
            is Authenticator.DeviceBio,
            -> {
                // A pending PIN authentication is checked before PIN setup, and the matched flag
                // is cleared so the next event does not reuse it. One flag must be set, or the
                // cast below fails on null.
                val nextFragment: Fragment? = when {
                    AuthenticationService2.isPinAuthPending ->
                        FidoPinFragment.newInstance().also {
                            AuthenticationService2.isPinAuthPending = false
                        }
                    AuthenticationService2.isPinSetupPending ->
                        FidoPinFragment.newInstance().also {
                            AuthenticationService2.isPinSetupPending = false
                        }
                    else -> null
                }
                val controller = nextFragment as FlowController
                controller.attachFlow(flow, advance)
                ViewScreen(view = controller)
            }
            is Authenticator.CustomAuthenticator -> {
                val pinView = FidoPinFragment.newInstance() as FlowController
                pinView.attachFlow(flow, advance)
                ViewScreen(pinView)
            }
            else -> RecoveryScreen(route = null)
        }
    }
}
