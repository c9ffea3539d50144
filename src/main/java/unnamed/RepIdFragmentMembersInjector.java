/*
 * Injects RepIdFragment's dependencies for Dagger. It wraps an injector for the supertype and a
 * provider for the presenter. injectMembers first delegates to the supertype injector, then writes
 * one provider result into the fragment's package-private presenter field. create is a plain
 * factory around the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RepIdFragment: the BaseFragment members first, then the presenter that submits the rep id.
 */
public final class RepIdFragmentMembersInjector implements MembersInjector<RepIdFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<StoreSearchSuggestionsPresenter> presenterProvider;

    public RepIdFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<StoreSearchSuggestionsPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RepIdFragment instance) {
        // A null fragment fails at once with NullPointerException, before either step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() is called on each injection; whether instances are shared depends on the
        // provider's binding.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RepIdFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<StoreSearchSuggestionsPresenter> presenterProvider) {
        return new RepIdFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
