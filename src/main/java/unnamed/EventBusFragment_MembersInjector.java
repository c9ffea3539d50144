/*
 * Fills the injected fields of a SignalTestFragment from one supertype injector and six Providers.
 * injectMembers first lets the BaseFragment3 injector fill the inherited fields, then asks each
 * Provider for a value and assigns it straight to the matching field. The constructor and the
 * static create factory take the same arguments in the same order. Two of the providers share the
 * EventBus2 type, so callers must pass them by position: the sticky bus provider before the plain
 * bus provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventBusFragment_MembersInjector
        implements MembersInjector<SignalTestFragment> {

    /**
     * Fills the fields declared on BaseFragment3; injectMembers runs it before any subclass field
     * is set.
     */
    private final MembersInjector<BaseFragment3> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    /**
     * The FivegPreferences value from this provider is stored in the fragment's analyticsParams
     * field.
     */
    private final Provider<FivegPreferences> sharedPreferencesUtilProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<EventBus2> stickyEventBusProvider;

    /**
     * The argument order differs from the field order: the sixth argument becomes the sticky bus
     * provider and the seventh the plain bus provider. Swapping them would swap the two EventBus2
     * instances without any type error.
     */
    public EventBusFragment_MembersInjector(
            MembersInjector<BaseFragment3> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<FivegPreferences> sharedPreferencesUtilProvider,
            Provider<CacheRepository> cacheRepositoryProvider,
            Provider<EventBus2> stickyEventBusProvider,
            Provider<EventBus2> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(SignalTestFragment instance) {
        // A null target is rejected before any provider is queried, so no dependency is created
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() is called on each injection, so whether two fragments receive the same object
        // depends on how the provider behind it is scoped.
        instance.presenter = presenterProvider.get();
        instance.analyticsUtil = analyticsUtilProvider.get();
        instance.analyticsParams = sharedPreferencesUtilProvider.get();
        instance.cacheRepository = cacheRepositoryProvider.get();
        instance.stickyEventBus = stickyEventBusProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    /**
     * Static factory equivalent to the constructor; it keeps the same sticky-then-plain order for
     * the two EventBus2 providers.
     */
    public static MembersInjector<SignalTestFragment> create(
            MembersInjector<BaseFragment3> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<FivegPreferences> sharedPreferencesUtilProvider,
            Provider<CacheRepository> cacheRepositoryProvider,
            Provider<EventBus2> stickyEventBusProvider,
            Provider<EventBus2> eventBusProvider) {
        return new EventBusFragment_MembersInjector(
                supertypeInjector,
                presenterProvider,
                analyticsUtilProvider,
                sharedPreferencesUtilProvider,
                cacheRepositoryProvider,
                stickyEventBusProvider,
                eventBusProvider);
    }
}
