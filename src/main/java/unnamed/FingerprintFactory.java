/*
 * Builds FingerprintListener.FingerprintListenerFactory objects for Dagger. The provider is
 * queried only when get or createHolder runs, so each call returns a new object built from
 * whatever FingerprintManagerCompat the provider supplies at that moment.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Dagger factory that provides <code>FingerprintListenerFactory</code> objects
 *
 */
public final class FingerprintFactory implements Factory {
    private final Provider<FingerprintManagerCompat> fingerprintManager;

    @Override
    public Object get() {
        // The raw Factory interface makes the return type Object, so this delegates to the typed
        // createHolder.
        return createHolder();
    }

    public FingerprintFactory(Provider<FingerprintManagerCompat> provider) {
        this.fingerprintManager = provider;
    }

    /**
     * Returns Injected <code>FingerprintListenerFactory</code> object
     *
     * @return <code>FingerprintListenerFactory</code> object
     */
    public FingerprintListener.FingerprintListenerFactory createHolder() {
        return new FingerprintListener.FingerprintListenerFactory(this.fingerprintManager.get());
    }

    /**
     * The raw-typed instance is handed back under the parameterized Factory type.
     */
    public static Factory<FingerprintListener.FingerprintListenerFactory> create(Provider<FingerprintManagerCompat> provider) {
        return new FingerprintFactory(provider);
    }
}
