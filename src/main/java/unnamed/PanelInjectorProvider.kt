/*
 * Implemented by a Context to supply the PanelInjector that PanelInjectorLocator returns.
 */
package unnamed

interface PanelInjectorProvider {

    fun getInjector3(): PanelInjector
}
