/*
 * Dagger members injector that sets the eventBus field of a PinningTrustManager from a Provider,
 * asking the provider again on each injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventBusInjector
        implements MembersInjector {

    private final Provider<EventBus2> eventBusProvider;

    public EventBusInjector(Provider<EventBus2> provider) {
        eventBusProvider = provider;
    }

    public static MembersInjector<PinningTrustManager> create(Provider<EventBus2> provider) {
        return new EventBusInjector(provider);
    }

    @Override
    public void injectMembers(Object obj) {
        // The untyped entry point casts its argument, so passing anything other than a
        // PinningTrustManager throws ClassCastException.
        injectEventBus((PinningTrustManager) obj);
    }

    public void injectEventBus(PinningTrustManager pinningTrustManager) {
        if (pinningTrustManager == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Writes the protected field directly, which works because both classes are in the
            // same package.
            pinningTrustManager.eventBus = eventBusProvider.get();
            return;
        }
    }
}
