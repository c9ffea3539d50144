package unnamed

/**
 * An object from which you may get a handler
 * Typically an activity
 */
interface HandlerProvider {
    /**
     * HandlerLocator calls this on the activity context to get its handler.
     */
    fun getHandler(): Handler2
}
