/*
 * Closed set of things a flow can show: a view controller, another flow step, or recovery with an
 * optional route.
 */
package unnamed

sealed class FlowScreen {
    class ViewScreen(val viewWithFlowController: FlowViewController) : FlowScreen()
    class FlowStep(val flow: FlowEvent) : FlowScreen()
    class RecoveryScreen(val recoveryRoute: RecoveryRoute? = null) : FlowScreen()
}
