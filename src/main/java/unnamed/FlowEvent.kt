package unnamed

sealed class FlowEvent {
    /**
     * FlowStarted is the only event here with a public constructor.
     */
    class FlowStarted(val flowContext: FlowContext) : FlowEvent()
    class AuthenticatorEvent protected constructor() : FlowEvent()  {
        val authenticatorSession: AuthenticatorPayloadSession? = null
    }
    class ParamsEvent protected constructor() : FlowEvent()  {
        val paramsSession : ParamsSession? = null
    }
    class AuthenticatorRequestEvent protected constructor() : FlowEvent() {
        val authenticatorRequestSession : AuthenticatorRequestSession? = null
    }
}
