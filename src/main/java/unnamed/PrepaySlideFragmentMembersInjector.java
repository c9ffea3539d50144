/*
 * Dagger members injector for PrepaySlideFragment. Unlike the other prepay injectors, its
 * supertype injector targets BaseFragment, which matches the slide's direct superclass. After that
 * it fills preferencesRepository, homePresenter and stickyEventBus from their providers. The slide
 * reads these fields on button clicks and while resumed.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaySlideFragmentMembersInjector implements MembersInjector<PrepaySlideFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final Provider<HomePresenter> homePresenterProvider;
    private final Provider<EventBus2> stickyEventBusProvider;

    public PrepaySlideFragmentMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<HomePresenter> homePresenterProvider,
            Provider<EventBus2> stickyEventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.homePresenterProvider = homePresenterProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
    }

    @Override
    public void injectMembers(PrepaySlideFragment instance) {
        // A null instance throws NullPointerException before the supertype injector or any
        // provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // BaseFragment members are injected first, then the three slide fields from their
            // providers.
            supertypeInjector.injectMembers(instance);
            instance.preferencesRepository = preferencesRepositoryProvider.get();
            instance.homePresenter = homePresenterProvider.get();
            // The event bus must be set before onResume runs, because onResume calls it without a
            // null check.
            instance.stickyEventBus = stickyEventBusProvider.get();
        }
    }

    /**
     * Static factory taking the same four dependencies as the constructor.
     */
    public static MembersInjector<PrepaySlideFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<HomePresenter> homePresenterProvider,
            Provider<EventBus2> stickyEventBusProvider) {
        return new PrepaySlideFragmentMembersInjector(
                supertypeInjector, preferencesRepositoryProvider, homePresenterProvider, stickyEventBusProvider);
    }
}
