/*
 * Binds a FlowEvent to a view together with a callback for the events it emits.
 */
package unnamed

interface FlowViewController {
    fun attachFlow(flow: FlowEvent, listener: (FlowEvent) -> Unit)
}
