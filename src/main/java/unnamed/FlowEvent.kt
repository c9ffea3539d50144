/*
 * Closed set of flow steps, each carrying its own state holder: a flow context, an authenticator
 * payload, parameters or an authenticator request.
 */
package unnamed

sealed class FlowEvent {
    class FlowStarted(val flowContext: FlowContext) : FlowEvent()
    class AuthenticatorEvent protected constructor(val authenticatorSession: AuthenticatorPayloadSession) : FlowEvent()
    class ParamsEvent protected constructor(val paramsSession: ParamsSession) : FlowEvent()
    class AuthenticatorRequestEvent protected constructor(val authenticatorRequestSession: AuthenticatorRequestSession) : FlowEvent()
}
