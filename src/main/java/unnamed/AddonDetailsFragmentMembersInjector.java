/*
 * Dagger members injector for AddonDetailsFragment. Injection first runs the BaseAddOnsFragment
 * injector on the fragment, then fills its presenter field from the presenter provider. The
 * constructor and create only store the two collaborators, and injectMembers is the
 * MembersInjector entry point that forwards to inject.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddonDetailsFragmentMembersInjector
        implements MembersInjector<AddonDetailsFragment> {
    private final MembersInjector<BaseAddOnsFragment> supertypeInjector;
    private final Provider<AddOnsCategoryPresenter> presenterProvider;

    public AddonDetailsFragmentMembersInjector(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void inject(final AddonDetailsFragment addonDetailsFragment) {
        // A null fragment is rejected before either the supertype injector or the provider is
        // touched.
        if (addonDetailsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs first, so base-class members are set before this subclass's
        // own field.
        this.supertypeInjector.injectMembers(addonDetailsFragment);
        // The provider is asked on each inject call; whether that yields a new or shared presenter
        // depends on how the binding is scoped.
        addonDetailsFragment.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<AddonDetailsFragment> create(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        return new AddonDetailsFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(final AddonDetailsFragment addonDetailsFragment) {
        this.inject(addonDetailsFragment);
    }

}
