/*
 * Dagger members injector for PricingFragment: it first runs the ProgressContainerFragment
 * injector, then sets the fragment's presenter and eventBus fields from their providers, calling
 * get on each injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricingFragmentMembersInjector implements MembersInjector<PricingFragment> {
    private final MembersInjector<ProgressContainerFragment> supertypeInjector;
    private final Provider<ActionPresenter4> presenterProvider;
    private final Provider<EventBus2> eventBusProvider;

    public PricingFragmentMembersInjector(MembersInjector<ProgressContainerFragment> supertypeInjector, Provider<ActionPresenter4> presenterProvider, Provider<EventBus2> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(PricingFragment instance) {
        this.injectPricingFragmentMembers(instance);
    }

    public void injectPricingFragmentMembers(PricingFragment instance) {
        // A null instance fails at once with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members are injected before this class's own fields.
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
            instance.eventBus = this.eventBusProvider.get();
        }
    }

    /**
     * Static factory that builds the injector from its three dependencies.
     */
    public static MembersInjector<PricingFragment> create(MembersInjector<ProgressContainerFragment> supertypeInjector, Provider<ActionPresenter4> presenterProvider, Provider<EventBus2> eventBusProvider) {
        return new PricingFragmentMembersInjector(supertypeInjector, presenterProvider, eventBusProvider);
    }
}
