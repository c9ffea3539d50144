/*
 * Dispatches flow events to one of four screen handlers, by event type and, for authenticator
 * events, by authenticator kind. The factory lookup and direct screen creation test the event
 * types in the same order. They differ in which authenticator requests reach the PIN handler.
 * Events of any other type go to the recovery handler.
 */
package unnamed

import unnamed.FlowEvent.AuthenticatorEvent
import unnamed.FlowEvent.AuthenticatorRequestEvent
import unnamed.FlowEvent.FlowStarted
import unnamed.FlowScreen.RecoveryScreen

import com.talbetia.carrier.model.Authenticator

/**
 * Picks the handler for a flow event by its type and authenticator.
 */
internal class FlowRouter :
    FlowViewFactory,
    ScreenFactory {

    /**
     * The router builds each handler once and reuses it for every event. None of the shown
     * handlers declares fields, so no state carries over between events.
     */
    private val viewHandler = ViewFlowHandler()
    private val pinHandler = PinFlowHandler()
    private val recoveryHandler = RecoveryFlowHandler()
    private val authHandler = AuthFlowHandler()

    /**
     * Returns null when an authenticator event or request carries an authenticator outside the
     * listed ones.
     */
    override fun createFactory(flow: FlowEvent): ScreenFactory? {
        return when {
            flow is FlowStarted ->
                viewHandler
            // Authenticators listed here are the ones AuthFlowHandler handles.
            flow is AuthenticatorEvent -> {
                when (flow.authenticatorSession.input.authenticator) {
                    is Authenticator.CarrierLogin,
                    is Authenticator.Pin,
                    is Authenticator.DeviceBio,
                    is Authenticator.CustomAuthenticator,
                    -> authHandler
                    else -> null
                }
            }
            flow is AuthenticatorRequestEvent -> {
                when (flow.authenticatorRequestSession.input) {
                    is Authenticator.Pin,
                    is Authenticator.DeviceBio,
                    -> pinHandler
                    else -> null
                }
            }
            else ->
                recoveryHandler
        }.exhaustive
    }

    override fun createScreen(flow: FlowEvent, advance: (FlowEvent) -> Unit): FlowScreen {
        val screen = when {
            flow is FlowStarted ->
                viewHandler.createScreen(flow, advance)
            flow is AuthenticatorEvent ->
                authHandler.createScreen(flow, advance)
            flow is AuthenticatorRequestEvent -> {
                // This list is wider than the factory lookup, which sends only Pin and DeviceBio
                // to pinHandler. For RecoveryCode, TrustedDevice and CarrierLogin, PinFlowHandler
                // still honours the finished and abort attributes. Otherwise it returns a
                // RecoveryScreen with no route.
                when (flow.authenticatorRequestSession.input) {
                    is Authenticator.Pin,
                    is Authenticator.DeviceBio,
                    is Authenticator.RecoveryCode,
                    is Authenticator.TrustedDevice,
                    is Authenticator.CarrierLogin,
                    ->
                        pinHandler.createScreen(flow, advance)
                    else ->
                        null
                }
            }
            else ->
                recoveryHandler.createScreen(flow, advance)
        }
        return screen.exhaustive as FlowScreen
    }
}
