/*
 * Receives FlowEvent values so that the flow can move on from each one.
 */
package unnamed

interface FlowCoordinator {
    fun coordinateFlow(flow: FlowEvent)
}
