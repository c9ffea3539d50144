/*
 * Injects a ChangeMdnAuthCodeFragment as a Dagger MembersInjector. injectFields first fills the
 * BaseFragment fields through supertypeInjector, then sets presenter, homePresenter and
 * stickyEventBus, each from its own provider. The static create factory builds the injector from
 * all four dependencies, in the same order as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickyBusFragmentInjector implements MembersInjector<ChangeMdnAuthCodeFragment> {

    @Override
    public void injectMembers(ChangeMdnAuthCodeFragment instance) {
        // Forwards so that both entry points share the null check and the injection order.
        this.injectFields(instance);
    }
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<BasePresenter> presenterProvider;
    private final Provider<HomePresenter> homePresenterProvider;
    /**
     * Supplies the EventBus2 that is set into the fragment's stickyEventBus field.
     */
    private final Provider<EventBus2> stickyEventBusProvider;

    public StickyBusFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider,
            Provider<HomePresenter> homePresenterProvider, Provider<EventBus2> stickyEventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.homePresenterProvider = homePresenterProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
    }

    public void injectFields(ChangeMdnAuthCodeFragment instance) {
        if (instance == null) {
            // Thrown before any provider is called, so a null instance leaves every provider
            // untouched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class injection runs before the three subclass fields are set.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.homePresenter = homePresenterProvider.get();
        // Each provider is queried once per injection, so the instances set depend on how each
        // provider is bound.
        instance.stickyEventBus = stickyEventBusProvider.get();
    }

    public static MembersInjector<ChangeMdnAuthCodeFragment> create(MembersInjector<BaseFragment> supertypeInjector,
            Provider<BasePresenter> presenterProvider, Provider<HomePresenter> homePresenterProvider,
            Provider<EventBus2> stickyEventBusProvider) {
        return new StickyBusFragmentInjector(
        supertypeInjector, presenterProvider, homePresenterProvider, stickyEventBusProvider);
    }
}
