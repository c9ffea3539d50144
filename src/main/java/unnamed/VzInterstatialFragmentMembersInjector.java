/*
 * Dagger members injector for VzInterstatialFragment. It runs the BaseAddOnsFragment injector on
 * the fragment first, then fills its presenter field from the presenter provider. The constructor
 * and create only store the two collaborators, and injectMembers is the MembersInjector entry
 * point that forwards to inject.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VzInterstatialFragmentMembersInjector
        implements MembersInjector<VzInterstatialFragment> {
    private final MembersInjector<BaseAddOnsFragment> supertypeInjector;
    private final Provider<AddOnsCategoryPresenter> presenterProvider;

    public VzInterstatialFragmentMembersInjector(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void inject(final VzInterstatialFragment vzInterstatialFragment) {
        // A null fragment is rejected with NullPointerException before any injection begins.
        if (vzInterstatialFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before this subclass's presenter field, so the
        // supertype's setup runs first.
        this.supertypeInjector.injectMembers(vzInterstatialFragment);
        // The provider is asked once per inject call; whether the presenter is new or shared
        // depends on its scope.
        vzInterstatialFragment.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<VzInterstatialFragment> create(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        return new VzInterstatialFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(final VzInterstatialFragment vzInterstatialFragment) {
        this.inject(vzInterstatialFragment);
    }

}
