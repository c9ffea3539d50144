package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ViewFlowHandler : ScreenFactory {
    override fun createScreen(flow: FlowEvent, advance: (FlowEvent) -> Unit): FlowScreen {
        if (flow is FlowStarted) {
            val params = flow.flowContext.params
            val completed = flow.flowContext.result
            // A FullyRegistered result ends the flow, any other non-null result goes to recovery,
            // and only a null result picks a view.
            return when {
                completed is RegistrationResult.FullyRegistered -> FlowStep(flow)
                completed == null -> resolveViewFlow(flow, advance)
                else -> RecoveryScreen(route = null)
            }
        }
        return RecoveryScreen(route = null)
    }

    private fun resolveViewFlow(flow: FlowStarted, advance: (FlowEvent) -> Unit): FlowScreen {
        val flowContext = flow.flowContext
        // The input must be a CarrierContext; any other input makes this cast throw.
        val carrierContext = (flowContext.input as CarrierContext).carrierContext
        // Order matters and the first match wins. Carrier-context keys paired with empty params
        // apply only on first entry; later entries are chosen by params keys. If nothing matches,
        // the cast below fails on null.
        val nextFragment: Fragment? = when {
            carrierContext.containsKey("WebViewForAuthCode") &&
                flowContext.params.size == 0 -> WebViewFragment.newInstance()
            carrierContext.containsKey("ShowCreateUserProfileDirectly") &&
                flowContext.params.size == 0 -> RegistrationProfileFragment2.newInstance()
            flowContext.params.containsKey("OnBackWebView") -> WebViewFragment.newInstance()
            flowContext.params.containsKey("UserProfileView") -> RegistrationProfileFragment2.newInstance()
            flowContext.params.containsKey("FidoPinView") -> FidoPinFragment.newInstance()
            flowContext.params.containsKey("CheckEmailView") ->
                VerifyEmailFragment.newInstance().apply {
                    // A missing "verifyEmailInfo" entry leaves the fragment's arguments null.
                    arguments = carrierContext["verifyEmailInfo"] as Bundle?
                }
            carrierContext.containsKey("RecoveryFidoPinView") &&
                flowContext.params.size == 0 -> FidoPinFragment.newInstance()
            carrierContext.containsKey("CreateUserProfile") &&
                flowContext.params.size == 0 -> RegistrationProfileFragment.newInstance()
            // Not limited to empty params, so this applies on any later entry that no earlier
            // branch matched.
            carrierContext.containsKey("OnBackCreateUserProfile") -> RegistrationProfileFragment.newInstance()
            flowContext.params.containsKey("CreatePassword") ->
                CreatePasswordFragment.newInstance().apply {
                    arguments = carrierContext["userProfileInfo"] as Bundle?
                }
            else -> null
        }
        val controller = nextFragment as FlowController
        controller.attachFlow(flow, advance)
        return ViewScreen(view = controller)
    }
}
