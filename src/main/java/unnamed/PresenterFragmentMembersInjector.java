/*
 * Dagger members injector for PlanErrorFragment: it first runs the injector for the BaseFragment
 * supertype, then sets the fragment's presenter from the provider. The untyped injectMembers entry
 * point casts its argument to PlanErrorFragment and delegates to injectFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<ActionHandler2> presenterProvider;

    public PresenterFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ActionHandler2> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlanErrorFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ActionHandler2> presenterProvider) {
        return new PresenterFragmentMembersInjector(supertypeInjector, presenterProvider);
    }

    public void injectFragment(PlanErrorFragment fragment) {
        if (fragment == null) {
            // A null fragment fails at once with NullPointerException, before either injection
            // step runs.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(fragment);
        // Each injection asks the provider for a presenter, so whether fragments share one depends
        // on the provider's scope.
        fragment.presenter = this.presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectFragment((PlanErrorFragment) instance);
    }
}
