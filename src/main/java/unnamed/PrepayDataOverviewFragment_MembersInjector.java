/*
 * Injects PrepayDataOverviewFragment: the supertype injector fills the members declared in
 * PrepayBaseFragment, then basePresenter is taken from its provider. The static create method and
 * the constructor only keep the injector and the provider for later injectMembers calls.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayDataOverviewFragment_MembersInjector implements MembersInjector<PrepayDataOverviewFragment> {
    private final Provider<BasePresenter> basePresenterProvider;
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;

    @Override
    public void injectMembers(PrepayDataOverviewFragment prepayDataOverviewFragment) {
        injectFields(prepayDataOverviewFragment);
    }

    public PrepayDataOverviewFragment_MembersInjector(MembersInjector<PrepayBaseFragment> membersInjector, Provider<BasePresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.basePresenterProvider = provider;
    }

    public void injectFields(PrepayDataOverviewFragment prepayDataOverviewFragment) {
        if (prepayDataOverviewFragment == null) {
            // Rejects a null fragment with an explicit exception before any injection happens.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(prepayDataOverviewFragment);
        // The provider is asked once per injection; this presenter is the one the fragment's row
        // click handlers use.
        prepayDataOverviewFragment.basePresenter = this.basePresenterProvider.get();
    }

    public static MembersInjector<PrepayDataOverviewFragment> create(MembersInjector<PrepayBaseFragment> membersInjector, Provider<BasePresenter> provider) {
        return new PrepayDataOverviewFragment_MembersInjector(membersInjector, provider);
    }
}
