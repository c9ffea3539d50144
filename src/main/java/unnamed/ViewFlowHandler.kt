/*
 * Decides the first screens of a flow from its start event. A fully registered output ends the
 * step, no output picks a fragment, and any other output goes to recovery with no route. Keys in
 * the carrier context from the flow input and in the flow's attributes choose the fragment. They
 * are checked in a fixed order, and the first match wins. Most carrier-context keys apply only
 * while attributes is empty, so attribute keys take over once the flow records any.
 */
package unnamed

import unnamed.FlowEvent.FlowStarted
import unnamed.FlowScreen.FlowStep
import unnamed.FlowScreen.RecoveryScreen
import unnamed.FlowScreen.ViewScreen

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ViewFlowHandler : ScreenFactory {
    override fun createScreen(flow: FlowEvent, advance: (FlowEvent) -> Unit): FlowScreen {
        if (flow is FlowStarted) {
            val params = flow.flowContext.attributes
            val completed = flow.flowContext.output
            return when {
                completed is RegistrationResult.FullyRegistered -> FlowStep(flow)
                completed == null -> resolveViewFlow(flow, advance)
                else -> RecoveryScreen(recoveryRoute = null)
            }
        }
        return RecoveryScreen(recoveryRoute = null)
    }

    private fun resolveViewFlow(flow: FlowStarted, advance: (FlowEvent) -> Unit): FlowScreen {
        val flowContext = flow.flowContext
        val carrierContext = (flowContext.input as CarrierContext).carrierContext
        // Example: a carrier context holding WebViewForAuthCode, with attributes holding
        // UserProfileView, skips the first two checks because attributes is not empty. It then
        // picks RegistrationProfileFragment2 from UserProfileView.
        val nextFragment: Fragment? = when {
            carrierContext.containsKey("WebViewForAuthCode") &&
                flowContext.attributes.size == 0 -> WebViewFragment.newInstance()
            carrierContext.containsKey("ShowCreateUserProfileDirectly") &&
                flowContext.attributes.size == 0 -> RegistrationProfileFragment2.newInstance()
            flowContext.attributes.containsKey("OnBackWebView") -> WebViewFragment.newInstance()
            flowContext.attributes.containsKey("UserProfileView") -> RegistrationProfileFragment2.newInstance()
            flowContext.attributes.containsKey("FidoPinView") -> FidoPinFragment.createFragment()
            flowContext.attributes.containsKey("CheckEmailView") ->
                VerifyEmailFragment.newInstance().apply {
                    // The Bundle? cast gives null arguments when the key is absent.
                    arguments = carrierContext["verifyEmailInfo"] as Bundle?
                }
            carrierContext.containsKey("RecoveryFidoPinView") &&
                flowContext.attributes.size == 0 -> FidoPinFragment.createFragment()
            carrierContext.containsKey("CreateUserProfile") &&
                flowContext.attributes.size == 0 -> RegistrationProfileFragment.createInstance()
            carrierContext.containsKey("OnBackCreateUserProfile") -> RegistrationProfileFragment.createInstance()
            flowContext.attributes.containsKey("CreatePassword") ->
                CreatePasswordFragment.createInstance().apply {
                    arguments = carrierContext["userProfileInfo"] as Bundle?
                }
            else -> null
        }
        // Some condition must match, since a null nextFragment fails this non-null cast.
        val controller = nextFragment as FlowViewController
        controller.attachFlow(flow, advance)
        return ViewScreen(viewWithFlowController = controller)
    }
}
