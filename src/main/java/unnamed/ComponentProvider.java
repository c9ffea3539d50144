package unnamed;

/**
 * The contract for classes to provide a globally-accessible {@link ComponentInjector} instance.
 */
public interface ComponentProvider {
  /**
   * Called on every ComponentInjectorLocator.getInjector call, because the locator caches nothing.
   */
  ComponentInjector getComponent();
}
