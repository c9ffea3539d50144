/*
 * Dagger members injector for RewardsReadyToUseFragment: it fills the base class members first,
 * then sets presenter and rewardCardLogger from their providers. The fragment's fields are
 * package-private so this class can write them.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsReadyToUseFragmentInjector implements MembersInjector {
  private final MembersInjector<BaseEntertainmentFragment> supertypeInjector;
  private final Provider<UseRewardsPresenter> presenterProvider;
  private final Provider<RewardCardCallback> rewardCardLoggerProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a RewardsReadyToUseFragment fails with ClassCastException.
    inject((RewardsReadyToUseFragment) instance);
  }

  public RewardsReadyToUseFragmentInjector(MembersInjector<BaseEntertainmentFragment> supertypeInjector, Provider<UseRewardsPresenter> presenterProvider, Provider<RewardCardCallback> rewardCardLoggerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.rewardCardLoggerProvider = rewardCardLoggerProvider;
  }

  public void inject(RewardsReadyToUseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first, then the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls the providers again; whether the objects are new or shared depends on
    // how the bindings are scoped.
    instance.presenter = presenterProvider.get();
    instance.rewardCardLogger = rewardCardLoggerProvider.get();
  }

  /**
   * Static factory that returns a new injector over the given providers.
   */
  public static MembersInjector<RewardsReadyToUseFragment> create(MembersInjector<BaseEntertainmentFragment> supertypeInjector, Provider<UseRewardsPresenter> presenterProvider, Provider<RewardCardCallback> rewardCardLoggerProvider) {
    return new RewardsReadyToUseFragmentInjector(supertypeInjector, presenterProvider, rewardCardLoggerProvider);
  }

}
