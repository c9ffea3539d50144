package unnamed

/**
 * Must be implemented by the Context passed to PanelInjectorLocator.
 */
interface PanelInjectorProvider {

    val injector: PanelInjector
}
