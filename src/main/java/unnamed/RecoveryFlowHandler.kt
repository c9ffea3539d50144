/*
 * Maps a params event to a FlowStep when finished, and to the forgot-PIN recovery route when
 * aborted. Otherwise it returns a RecoveryScreen with no route. The advance callback is never
 * called, so this handler never shows a view.
 */
package unnamed

import unnamed.FlowEvent.ParamsEvent
import unnamed.FlowScreen.FlowStep
import unnamed.FlowScreen.RecoveryScreen

internal class RecoveryFlowHandler : ScreenFactory {
    override fun createScreen(flow: FlowEvent, advance: (FlowEvent) -> Unit): FlowScreen {
        if (flow is ParamsEvent) {
            return resolveRecoveryFlow(flow, advance)
        }
        return RecoveryScreen(recoveryRoute = null)
    }

    private fun resolveRecoveryFlow(
        flow: ParamsEvent,
        @Suppress("UNUSED_PARAMETER") advance: (FlowEvent) -> Unit,
    ): FlowScreen {
        val params = flow.paramsSession.attributes
        val finished = params["finished"] == true
        val abort = params["abort"] == true
        // With both flags true, finished wins and the result is a FlowStep.
        return when {
            finished -> FlowStep(flow)
            abort -> RecoveryScreen(recoveryRoute = RecoveryRoute.NEEDS_RECOVERY_FORGOT_PIN)
            else -> RecoveryScreen(recoveryRoute = null)
        }
    }
}
