/*
 * Supplies an EventDispatcher built from the CsPreferences that the injected provider returns.
 * Each get() call creates and null-checks a new dispatcher.
 */
package unnamed;

public final class ServiceFactory implements Factory2 {
    public final Provider2<CsPreferences> sourceProvider;

    public ServiceFactory(Provider2<CsPreferences> provider2) {
        this.sourceProvider = provider2;
    }

    /**
     * The dispatcher is created by ComponentFactory2 and passed through
     * Preconditions2.checkNotNullProvided.
     */
    public static EventDispatcher provideDispatcher(CsPreferences csPreferences) {
        return Preconditions2.checkNotNullProvided(ComponentFactory2.createDispatcher(csPreferences));
    }

    public static ServiceFactory create(Provider2<CsPreferences> provider2) {
        return new ServiceFactory(provider2);
    }

    public EventDispatcher provideValue() {
        return provideDispatcher(this.sourceProvider.get());
    }

    @Override
    public Object get() {
        return provideValue();
    }
}
