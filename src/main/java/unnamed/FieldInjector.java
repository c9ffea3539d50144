/*
 * Injects four dependencies into a ResponseConverter's fields, following Dagger's MembersInjector
 * contract. create or the constructor stores one Provider per dependency, and injectMembers,
 * through injectFields, takes one value from each provider and writes it into the matching field.
 * The target fields are assigned directly, so they must be visible from this package. get is
 * called again on every injection, so whether the injected objects are shared or fresh depends on
 * how each provider is bound.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider names mirror the ResponseConverter fields they fill. Keep both in step when a
 * dependency is added or renamed.
 */
public final class FieldInjector implements MembersInjector<ResponseConverter> {
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;
    private final Provider<EventBus2> stickyEventBusProvider;

    public FieldInjector(Provider<AnalyticsReporter> analyticsUtilProvider,
                         Provider<AppPreferences> sharedPreferencesUtilProvider,
                         Provider<CacheRepository> cacheRepositoryProvider,
                         Provider<EventBus2> stickyEventBusProvider) {
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
    }

    @Override
    public void injectMembers(ResponseConverter instance) {
        injectFields(instance);
    }

    /**
     * Rejects null with a message before any provider is called.
     */
    public void injectFields(ResponseConverter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in this order. If a provider throws, the fields already set stay set and
        // the rest keep their previous values.
        instance.analyticsUtil = this.analyticsUtilProvider.get();
        instance.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
        instance.cacheRepository = this.cacheRepositoryProvider.get();
        instance.stickyEventBus = this.stickyEventBusProvider.get();
    }

    /**
     * A static factory that returns the interface type, so callers depend only on MembersInjector.
     */
    public static MembersInjector<ResponseConverter> create(Provider<AnalyticsReporter> analyticsUtilProvider,
                                                            Provider<AppPreferences> sharedPreferencesUtilProvider,
                                                            Provider<CacheRepository> cacheRepositoryProvider,
                                                            Provider<EventBus2> stickyEventBusProvider) {
        return new FieldInjector(analyticsUtilProvider, sharedPreferencesUtilProvider, cacheRepositoryProvider, stickyEventBusProvider);
    }
}
