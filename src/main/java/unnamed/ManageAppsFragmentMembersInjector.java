/*
 * Dagger members injector for ManageAppsFragment. Injection runs the BaseAddOnsFragment injector
 * on the fragment first, then assigns its presenter from the provider. The constructor and create
 * just store both collaborators, and injectMembers forwards to inject.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAppsFragmentMembersInjector
        implements MembersInjector<ManageAppsFragment> {
    private final MembersInjector<BaseAddOnsFragment> supertypeInjector;
    private final Provider<AddOnsCategoryPresenter> presenterProvider;

    public ManageAppsFragmentMembersInjector(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void inject(final ManageAppsFragment manageAppsFragment) {
        // A null fragment fails immediately with NullPointerException, before any injection runs.
        if (manageAppsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs before the subclass field is set, so base-class members are
        // ready first.
        this.supertypeInjector.injectMembers(manageAppsFragment);
        // One provider call per injection; the binding's scope decides whether the presenter is
        // shared.
        manageAppsFragment.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<ManageAppsFragment> create(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        return new ManageAppsFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(final ManageAppsFragment manageAppsFragment) {
        this.inject(manageAppsFragment);
    }

}
