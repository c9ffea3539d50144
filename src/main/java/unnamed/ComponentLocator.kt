/*
 * Resolves the CommonViewsComponent for a Context by treating that Context as a ComponentHost and
 * calling injector(). Any other Context makes getComponent throw UnsupportedOperationException.
 */
package unnamed

import android.content.Context

object ComponentLocator {

  fun getComponent(context: Context): CommonViewsComponent =
    getComponentFromHost(context)

  private fun getComponentFromHost(context: Context): CommonViewsComponent =
    getComponentHost(context).injector()

  // Only contexts that host the component can supply it.
  private fun getComponentHost(context: Context): ComponentHost {
    if (context !is ComponentHost) {
      throw UnsupportedOperationException()
    }
    return context
  }
}
