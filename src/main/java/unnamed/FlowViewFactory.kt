/*
 * Looks up the ScreenFactory for a FlowEvent, returning null when there is none.
 */
package unnamed

interface FlowViewFactory {
    fun createFactory(flow: FlowEvent): ScreenFactory?
}
