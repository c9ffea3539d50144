/*
 * Dagger members injector for RemoveLinesAddonFragment. It runs the BaseAddOnsFragment injector on
 * the fragment first, then fills its addOnsPresenter field from the presenter provider. The
 * constructor and create only keep the two collaborators, and injectMembers forwards to inject.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveLinesAddonFragmentMembersInjector
        implements MembersInjector<RemoveLinesAddonFragment> {
    private final MembersInjector<BaseAddOnsFragment> supertypeInjector;
    private final Provider<AddOnsCategoryPresenter> presenterProvider;

    public RemoveLinesAddonFragmentMembersInjector(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void inject(final RemoveLinesAddonFragment removeLinesAddonFragment) {
        // Null is rejected up front, so neither the supertype injector nor the provider sees a
        // null fragment.
        if (removeLinesAddonFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection comes before this subclass's field so the supertype's members are
        // set first.
        this.supertypeInjector.injectMembers(removeLinesAddonFragment);
        // The target field here is addOnsPresenter, not presenter as in the sibling injectors; the
        // provider is asked once per call.
        removeLinesAddonFragment.addOnsPresenter = this.presenterProvider.get();
    }

    public static MembersInjector<RemoveLinesAddonFragment> create(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        return new RemoveLinesAddonFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(final RemoveLinesAddonFragment removeLinesAddonFragment) {
        this.inject(removeLinesAddonFragment);
    }

}
