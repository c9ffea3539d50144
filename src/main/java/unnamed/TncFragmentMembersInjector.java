/*
 * Dagger members injector for TncFragment. Unlike the add-on fragment injectors, it runs the
 * BaseFragment injector first, then sets the fragment's presenter from the provider. The
 * constructor and create only store both collaborators, and injectMembers forwards to inject.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TncFragmentMembersInjector
        implements MembersInjector<TncFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AddOnsCategoryPresenter> presenterProvider;

    public TncFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void inject(final TncFragment tncFragment) {
        // Null is rejected before the supertype injector or the provider is used.
        if (tncFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseFragment injector runs first, so base-class members are set before the
        // presenter.
        this.supertypeInjector.injectMembers(tncFragment);
        // The provider is asked once per inject call; its binding scope decides whether presenters
        // are shared.
        tncFragment.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<TncFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        return new TncFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(final TncFragment tncFragment) {
        this.inject(tncFragment);
    }

}
