/*
 * Fills the injectable fields of an MFReactModule in the style of a Dagger members injector. It
 * holds the injector for the ReactContextBaseJavaModule supertype and one Provider per field. Each
 * injection runs the supertype injector first, then assigns each field the value from its
 * provider's get(). create is a static factory that takes the same six arguments as the
 * constructor.
 */
package unnamed;

import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFReactModuleMembersInjector implements MembersInjector<MFReactModule> {
    /**
     * This handles members declared on the ReactContextBaseJavaModule side, so this class only
     * needs to cover the fields that MFReactModule adds.
     */
    private final MembersInjector<ReactContextBaseJavaModule> supertypeInjector;

    private final Provider<RetailLandingPresenter> mPresenterProvider;

    private final Provider<ActionPresenter3> reactPresenterProvider;

    private final Provider<CacheRepository> cacheRepositoryProvider;

    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    private final Provider<EventBus2> eventBusProvider;

    public MFReactModuleMembersInjector(MembersInjector<ReactContextBaseJavaModule> supertypeInjector,
                                        Provider<RetailLandingPresenter> mPresenterProvider, Provider<ActionPresenter3> reactPresenterProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mPresenterProvider = mPresenterProvider;
        this.reactPresenterProvider = reactPresenterProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(MFReactModule instance) {
        // The interface method delegates here, so both entry points share the same null check and
        // the same assignment order.
        injectModule(instance);
    }

    public void injectModule(MFReactModule instance) {
        // Failing early with a clear message avoids a less obvious failure inside the supertype
        // injector or at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are set before this class's own fields, so by the time the subclass
        // fields are assigned the supertype part is already in place.
        supertypeInjector.injectMembers(instance);
        // These are direct field writes into a class in another package, so these MFReactModule
        // fields must stay public for this to compile. Each provider is asked exactly once per
        // injection.
        instance.mPresenter = mPresenterProvider.get();
        instance.reactPresenter = reactPresenterProvider.get();
        instance.cacheRepository = cacheRepositoryProvider.get();
        instance.analyticsUtil = analyticsUtilProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    public static MembersInjector<MFReactModule> create(
            MembersInjector<ReactContextBaseJavaModule> supertypeInjector,
            Provider<RetailLandingPresenter> mPresenterProvider,
            Provider<ActionPresenter3> reactPresenterProvider,
            Provider<CacheRepository> cacheRepositoryProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> eventBusProvider
    ) {
        return new MFReactModuleMembersInjector(
                supertypeInjector,
                mPresenterProvider,
                reactPresenterProvider,
                cacheRepositoryProvider,
                analyticsUtilProvider,
                eventBusProvider
        );
    }
}
