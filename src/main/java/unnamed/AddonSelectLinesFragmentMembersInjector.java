/*
 * Dagger members injector for AddonSelectLinesFragment. It runs the BaseAddOnsFragment injector on
 * the fragment first, then sets the fragment's presenter from the provider. The constructor and
 * create only keep the two collaborators, and injectMembers, the MembersInjector entry point,
 * simply forwards to inject.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddonSelectLinesFragmentMembersInjector
        implements MembersInjector<AddonSelectLinesFragment> {
    private final MembersInjector<BaseAddOnsFragment> supertypeInjector;
    private final Provider<AddOnsCategoryPresenter> presenterProvider;

    public AddonSelectLinesFragmentMembersInjector(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void inject(final AddonSelectLinesFragment addonSelectLinesFragment) {
        // Null is rejected up front with NullPointerException, so no partial injection happens.
        if (addonSelectLinesFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before the subclass field, keeping the supertype's setup
        // ahead of this class's own.
        this.supertypeInjector.injectMembers(addonSelectLinesFragment);
        // The presenter is fetched from the provider once per inject call; its scope decides
        // whether instances are shared.
        addonSelectLinesFragment.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<AddonSelectLinesFragment> create(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        return new AddonSelectLinesFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(final AddonSelectLinesFragment addonSelectLinesFragment) {
        this.inject(addonSelectLinesFragment);
    }

}
