/*
 * Builds the screen for an authenticator request. A finished request becomes a FlowStep, and an
 * abort from PIN editing leads to the forgot-PIN recovery route. Otherwise Pin and DeviceBio
 * requests get a FidoPinFragment wired to the flow. Any other event type or request input ends in
 * a RecoveryScreen with no route.
 */
package unnamed

import unnamed.FlowEvent.AuthenticatorRequestEvent
import unnamed.FlowScreen.FlowStep
import unnamed.FlowScreen.RecoveryScreen
import unnamed.FlowScreen.ViewScreen

import com.talbetia.carrier.model.Authenticator

internal class PinFlowHandler : ScreenFactory {
    override fun createScreen(flow: FlowEvent, advance: (FlowEvent) -> Unit): FlowScreen {
        if (flow is AuthenticatorRequestEvent) {
            return checkPinFinished(flow, advance)
        }
        return RecoveryScreen(recoveryRoute = null)
    }

    private fun checkPinFinished(
        flow: AuthenticatorRequestEvent,
        advance: (FlowEvent) -> Unit,
    ): FlowScreen {
        val params = flow.authenticatorRequestSession.attributes
        val finished = params["finished"] == true
        val abort = params["isAbortFromEditPin"] == true
        // finished is checked first, so attributes with both finished and isAbortFromEditPin set
        // to true give a FlowStep, not recovery.
        return when {
            finished -> FlowStep(flow)
            abort -> RecoveryScreen(recoveryRoute = RecoveryRoute.NEEDS_RECOVERY_FORGOT_PIN)
            else -> resolvePinFlow(flow, advance)
        }
    }

    private fun resolvePinFlow(
        flow: AuthenticatorRequestEvent,
        advance: (FlowEvent) -> Unit,
    ): FlowScreen {
        val ch = flow.authenticatorRequestSession.input
        return when (ch) {
            // These branches compare the input by equality with Authenticator.Pin and DeviceBio,
            // not by type check.
            Authenticator.Pin -> {
                val current = RegistrationStore.currentRegistrationState()
                // Each branch creates and attaches a FidoPinFragment in the same way. The
                // registration state and the recoveryFidoBiometricView key decide only which
                // condition matches, not the screen returned.
                val pinView = when {
                    current != null && !current.needsPinSetup -> (FidoPinFragment.createFragment() as FlowViewController).also {
                        it.attachFlow(flow, advance)
                    }
                    flow.authenticatorRequestSession.attributes.containsKey("recoveryFidoBiometricView") -> (FidoPinFragment.createFragment() as FlowViewController).also {
                        it.attachFlow(flow, advance)
                    }
                    else -> (FidoPinFragment.createFragment() as FlowViewController).also {
                        it.attachFlow(flow, advance)
                    }
                }
                ViewScreen(viewWithFlowController = pinView)
            }
            Authenticator.DeviceBio -> {
                val pinView = (FidoPinFragment.createFragment() as FlowViewController).also {
                    it.attachFlow(flow, advance)
                }
                ViewScreen(viewWithFlowController = pinView)
            }
            else -> RecoveryScreen(recoveryRoute = null)
        }
    }
}
