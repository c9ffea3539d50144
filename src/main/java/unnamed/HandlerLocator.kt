package unnamed

import android.content.Context

/**
 * Locates the handler offered by an activity context that is a [HandlerProvider].
 */
object HandlerLocator {

    /**
     * Get the handler from an activity context
     */
    fun findHandler(context: Context): Handler2 {
        return resolveHandler(context)
    }


    /**
     * Resolve the handler provider and ask it for its handler
     */
    private fun resolveHandler(context: Context): Handler2 {
        val reactNativeHandlerProvider: HandlerProvider = findHandlerProvider(context)
        // The provider is looked up again on every call, and nothing is cached here.
        return reactNativeHandlerProvider.getHandler()
    }


    /**
     * Attempt to cast the activity context to a handler provider
     */
    private fun findHandlerProvider(context: Context): HandlerProvider {
        // Any context that does not implement HandlerProvider throws
        // UnsupportedOperationException.
        if (context !is HandlerProvider) {
            throw UnsupportedOperationException()
        } else {
            return context as HandlerProvider
        }
    }

}
