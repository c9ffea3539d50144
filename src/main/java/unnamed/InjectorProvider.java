package unnamed;

/**
 * Retrieves the base injector for the layer.
 */
public interface InjectorProvider {
    /**
     * InjectorLocator requires the application context to implement this interface.
     */
    ViewInjector getInjector();
}
