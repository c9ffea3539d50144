/*
 * Dagger members injector for OneRewardUseFragment: it fills the superclass's injected members
 * through the supertype injector, then sets presenter and analyticsHelper from their providers.
 * create is the factory that builds it from those three dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneRewardUseFragment_MembersInjector
        implements MembersInjector {
    private final MembersInjector<BaseEntertainmentFragment> supertypeInjector;
    private final Provider<UseRewardsPresenter> presenterProvider;
    private final Provider<RewardCardCallback> analyticsHelperProvider;

    /**
     * A null instance throws NullPointerException before any provider is called; superclass
     * members are always injected before this class's own fields.
     */
    public void injectFields(OneRewardUseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
            instance.analyticsHelper = this.analyticsHelperProvider.get();
        }
    }

    /**
     * Untyped entry point that casts and delegates, so an object of another type fails with
     * ClassCastException.
     */
    @Override public void injectMembers(Object instance) {
        injectFields((OneRewardUseFragment) instance);
    }

    public OneRewardUseFragment_MembersInjector(
            MembersInjector<BaseEntertainmentFragment> supertypeInjector,
            Provider<UseRewardsPresenter> presenterProvider,
            Provider<RewardCardCallback> analyticsHelperProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    public static MembersInjector<OneRewardUseFragment> create(
            MembersInjector<BaseEntertainmentFragment> supertypeInjector,
            Provider<UseRewardsPresenter> presenterProvider,
            Provider<RewardCardCallback> analyticsHelperProvider) {
        return new OneRewardUseFragment_MembersInjector(supertypeInjector, presenterProvider, analyticsHelperProvider);
    }
}
