/*
 * Builds the FlowScreen for a FlowEvent, wiring in the event callback.
 */
package unnamed

interface ScreenFactory {
    fun createScreen(flow: FlowEvent, listener: (FlowEvent) -> Unit) : FlowScreen
}
