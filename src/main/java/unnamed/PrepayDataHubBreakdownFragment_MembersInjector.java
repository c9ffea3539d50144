/*
 * Fills the injected fields of PrepayDataHubBreakdownFragment: first the parent fragment's members
 * through the supertype injector, then basePresenter and dataHubPresenter from their providers.
 * create and the constructor only store the three collaborators, and nothing is fetched until
 * injectMembers runs.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.datahub.presenters.PrepayDataHubPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayDataHubBreakdownFragment_MembersInjector implements MembersInjector<PrepayDataHubBreakdownFragment> {
    private final Provider<BasePresenter> basePresenterProvider;
    private final Provider<PrepayDataHubPresenter> dataHubPresenterProvider;
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;

    @Override
    public void injectMembers(PrepayDataHubBreakdownFragment prepayDataHubBreakdownFragment) {
        injectFields(prepayDataHubBreakdownFragment);
    }

    public PrepayDataHubBreakdownFragment_MembersInjector(MembersInjector<PrepayBaseFragment> membersInjector, Provider<BasePresenter> provider, Provider<PrepayDataHubPresenter> provider2) {
        this.supertypeInjector = membersInjector;
        this.basePresenterProvider = provider;
        this.dataHubPresenterProvider = provider2;
    }

    public void injectFields(PrepayDataHubBreakdownFragment prepayDataHubBreakdownFragment) {
        if (prepayDataHubBreakdownFragment == null) {
            // A null fragment is rejected with an explicit NullPointerException before any
            // provider is queried.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(prepayDataHubBreakdownFragment);
        // The providers are called again on each injection, so whether two fragments share a
        // presenter depends on how the providers are bound.
        prepayDataHubBreakdownFragment.basePresenter = this.basePresenterProvider.get();
        prepayDataHubBreakdownFragment.dataHubPresenter = this.dataHubPresenterProvider.get();
    }

    public static MembersInjector<PrepayDataHubBreakdownFragment> create(MembersInjector<PrepayBaseFragment> membersInjector, Provider<BasePresenter> provider, Provider<PrepayDataHubPresenter> provider2) {
        return new PrepayDataHubBreakdownFragment_MembersInjector(membersInjector, provider, provider2);
    }
}
