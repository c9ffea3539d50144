/*
 * Dagger members injector for PinFragment. injectMembers and injectPresenter first apply the
 * BaseFragment injector and then fill the presenter field from its provider. create is the factory
 * that builds the injector from those two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFragmentMembersInjector implements MembersInjector<PinFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    /**
     * Supplies the presenter. Whether each call returns a new instance depends on the provider's
     * binding.
     */
    private final Provider<AccountLandingPresenter> presenterProvider;

    @Override
    public void injectMembers(PinFragment instance) {
        injectPresenter(instance);
    }

    public PinFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<AccountLandingPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectPresenter(PinFragment instance) {
        if (instance != null) {
            // The supertype injection runs first, so BaseFragment members are in place before the
            // presenter is assigned.
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
            return;
        }
        // A null fragment is rejected with a NullPointerException carrying a fixed message, and
        // nothing is injected.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static MembersInjector<PinFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<AccountLandingPresenter> presenterProvider) {
        return new PinFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
