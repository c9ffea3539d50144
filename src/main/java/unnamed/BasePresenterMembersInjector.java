/*
 * Dagger members injector that fills MarketingFragment. It first delegates to the
 * SetupBaseFragment injector for inherited fields, then assigns mBasePresenter from the provider.
 * The constructor and create only store both collaborators, so nothing is resolved until
 * injectMembers runs.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterMembersInjector implements MembersInjector<MarketingFragment> {

    /**
     * Fills the fields inherited from SetupBaseFragment, and is called before the presenter is
     * assigned.
     */
    private final MembersInjector<SetupBaseFragment> supertypeInjector;

    private final Provider<BasePresenter> basePresenterProvider;

    public BasePresenterMembersInjector(MembersInjector<SetupBaseFragment> membersInjector, Provider<BasePresenter> provider) {
        supertypeInjector = membersInjector;
        basePresenterProvider = provider;
    }

    /**
     * Creates a new members injector from the given supertype injector and presenter provider.
     */
    public static MembersInjector<MarketingFragment> create(final MembersInjector<SetupBaseFragment> membersInjector, final Provider<BasePresenter> provider) {
        return new BasePresenterMembersInjector(membersInjector, provider);
    }

    /**
     * Injects the supertype members and then the presenter into the given fragment.
     */
    @Override
    public void injectMembers(MarketingFragment accountChargeFragment) {
        if (accountChargeFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(accountChargeFragment);
        // The provider is asked once per injection, so each injectMembers call sets the field from
        // a fresh get().
        accountChargeFragment.mBasePresenter = basePresenterProvider.get();
    }
}
