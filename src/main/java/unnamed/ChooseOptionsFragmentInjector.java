/*
 * Fills the injectable fields of a ChooseOptionsFragment as a Dagger MembersInjector. The base
 * class fields are injected first through supertypeInjector, then presenter and homePresenter are
 * set from their providers. The static create factory builds the same wiring.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseOptionsFragmentInjector implements MembersInjector<ChooseOptionsFragment> {

    @Override
    public void injectMembers(ChooseOptionsFragment instance) {
        // Delegates so that injectMembers and direct injectFields calls share the same null check
        // and ordering.
        this.injectFields(instance);
    }
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<BasePresenter> presenterProvider;
    private final Provider<HomePresenter> homePresenterProvider;

    public ChooseOptionsFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider,
            Provider<HomePresenter> homePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.homePresenterProvider = homePresenterProvider;
    }

    public void injectFields(ChooseOptionsFragment instance) {
        if (instance == null) {
            // Null is rejected before any provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseFragment fields are filled before the subclass fields.
        supertypeInjector.injectMembers(instance);
        // Each injection asks the provider again, so whether a fresh or a shared instance is set
        // depends on how the provider is bound.
        instance.presenter = presenterProvider.get();
        instance.homePresenter = homePresenterProvider.get();
    }

    public static MembersInjector<ChooseOptionsFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider,
            Provider<HomePresenter> homePresenterProvider) {
        return new ChooseOptionsFragmentInjector(
        supertypeInjector, presenterProvider, homePresenterProvider);
    }
}
