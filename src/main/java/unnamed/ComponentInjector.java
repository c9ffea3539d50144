package unnamed;

/**
 * Injector obtained from a {@link ComponentProvider}, used like so:
 *
 * <p><pre>
 * {@code ((ComponentProvider) getApplication()).getComponent().inject22(this);}
 * </pre>
 */
public interface ComponentInjector {
    /**
     * Injects the members of the given AppInjectionHolder.
     */
    void inject22(AppInjectionHolder appInjectionHolder);
}
