/*
 * Dagger member injector for LandingPromotionFragment. It first runs the Fragment supertype
 * injector, then sets the package-private actionExecutor field from its provider. A null instance
 * is rejected with a NullPointerException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPromotionFragmentMembersInjector implements MembersInjector<LandingPromotionFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<PurchaseBasePresenter> actionExecutorProvider;

    @Override
    public void injectMembers(LandingPromotionFragment instance) {
        injectFields(instance);
    }

    public LandingPromotionFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<PurchaseBasePresenter> actionExecutorProvider) {
        this.supertypeInjector = supertypeInjector;
        this.actionExecutorProvider = actionExecutorProvider;
    }

    public void injectFields(LandingPromotionFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            // The presenter is taken from the provider each time a fragment is injected.
            instance.actionExecutor = this.actionExecutorProvider.get();
        }
    }

    public static MembersInjector<LandingPromotionFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<PurchaseBasePresenter> actionExecutorProvider) {
        return new LandingPromotionFragmentMembersInjector(supertypeInjector, actionExecutorProvider);
    }
}
