/*
 * Finds the PanelInjector by checking that the given Context is a PanelInjectorProvider and asking
 * it for its injector.
 */
package unnamed

import android.content.Context

object PanelInjectorLocator {

    fun getInjector(context: Context): PanelInjector {
        return resolveInjector(context)
    }

    private fun resolveInjector(context: Context): PanelInjector {
        return getHost(context).getInjector3()
    }

    private fun getHost(context: Context): PanelInjectorProvider {
        if (context is PanelInjectorProvider) {
            return context
        } else {
            // Any Context that does not implement PanelInjectorProvider throws
            // UnsupportedOperationException without a message.
            throw UnsupportedOperationException()
        }
    }
}
