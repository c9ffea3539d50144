/*
 * Turns an authenticator event into its next screen. Once the session attributes mark the event
 * finished, the result is a FlowStep. Otherwise the handler builds a FidoPinFragment attached to
 * the flow, or returns a RecoveryScreen with no route when the event type or authenticator is not
 * handled. For Pin and DeviceBio, the choice reads flags in AuthenticationService2 and clears the
 * flag it matched, so each flag yields at most one screen.
 */
package unnamed

import unnamed.FlowEvent.AuthenticatorEvent
import unnamed.FlowScreen.FlowStep
import unnamed.FlowScreen.RecoveryScreen
import unnamed.FlowScreen.ViewScreen

import androidx.fragment.app.Fragment
import com.talbetia.carrier.model.Authenticator

internal class AuthFlowHandler : ScreenFactory {
    override fun createScreen(flow: FlowEvent, advance: (FlowEvent) -> Unit): FlowScreen {
        if (flow is AuthenticatorEvent) {
            return checkAuthFinished(flow, advance)
        }
        return RecoveryScreen(recoveryRoute = null)
    }

    private fun checkAuthFinished(
        flow: AuthenticatorEvent,
        advance: (FlowEvent) -> Unit,
    ): FlowScreen {
        val params = flow.authenticatorSession.attributes
        // Only a Boolean true counts. A missing key or any other value, such as the string "true",
        // leaves the flow unfinished.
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
                // The cast requires createFragment to return a FlowViewController, or it throws
                // ClassCastException. attachFlow gives the view the event and the advance callback
                // before it is wrapped in a ViewScreen.
                val pinView = FidoPinFragment.createFragment() as FlowViewController
                pinView.attachFlow(flow, advance)
                ViewScreen(pinView)
            }
            is Authenticator.Pin,
            is Authenticator.DeviceBio,
            -> {
                // A pending PIN authentication is checked before PIN setup, and the matched flag
                // is cleared so the next event does not reuse it. If neither flag is set, a
                // RecoveryScreen with no route is returned.
                val nextFragment: Fragment? = when {
                    AuthenticationService2.authPinRequired ->
                        FidoPinFragment.createFragment().also {
                            AuthenticationService2.authPinRequired = false
                        }
                    AuthenticationService2.authBioRequired ->
                        FidoPinFragment.createFragment().also {
                            AuthenticationService2.authBioRequired = false
                        }
                    else -> null
                }
                // The elvis returns from resolveAuthFlow itself, not only from this branch, so no
                // controller is attached when neither flag was set.
                val controller = (nextFragment ?: return RecoveryScreen(recoveryRoute = null)) as FlowViewController
                controller.attachFlow(flow, advance)
                ViewScreen(viewWithFlowController = controller)
            }
            is Authenticator.CustomAuthenticator -> {
                val pinView = FidoPinFragment.createFragment() as FlowViewController
                pinView.attachFlow(flow, advance)
                ViewScreen(pinView)
            }
            else -> RecoveryScreen(recoveryRoute = null)
        }
    }
}
