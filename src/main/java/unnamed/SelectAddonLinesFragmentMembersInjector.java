/*
 * Dagger members injector for SelectAddonLinesFragment. Injection runs the BaseAddOnsFragment
 * injector on the fragment, then sets the fragment's presenter from the provider. The constructor
 * and create only store the two collaborators, and injectMembers, the MembersInjector entry point,
 * forwards to inject.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddonLinesFragmentMembersInjector
        implements MembersInjector<SelectAddonLinesFragment> {
    private final MembersInjector<BaseAddOnsFragment> supertypeInjector;
    private final Provider<AddOnsCategoryPresenter> presenterProvider;

    public SelectAddonLinesFragmentMembersInjector(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void inject(final SelectAddonLinesFragment selectAddonLinesFragment) {
        // A null fragment throws NullPointerException before any member is touched.
        if (selectAddonLinesFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before the subclass field, matching the class hierarchy
        // from base to derived.
        this.supertypeInjector.injectMembers(selectAddonLinesFragment);
        // The presenter comes from one provider call per injection; sharing depends on the
        // binding's scope.
        selectAddonLinesFragment.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<SelectAddonLinesFragment> create(MembersInjector<BaseAddOnsFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider) {
        return new SelectAddonLinesFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(final SelectAddonLinesFragment selectAddonLinesFragment) {
        this.inject(selectAddonLinesFragment);
    }

}
