/*
 * Fills a HeaderModel2's injected fields in two steps. The supertype injector first handles the
 * members of RewardSimplePageFragment. Then the presenter and the card logger are taken from their
 * providers and written straight into the fields. create is a static factory over the same
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of the countdown offer module: the choose-rewards presenter and the card
 * logger that its card list uses.
 */
public final class HeaderModel2MembersInjector implements MembersInjector<HeaderModel2> {
  /**
   * Injector for the parent class's members, run before this class's own fields are set.
   */
  private final MembersInjector<RewardSimplePageFragment> supertypeInjector;
  private final Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
  private final Provider<RewardCardCallback> rewardCardLoggerProvider;

  public HeaderModel2MembersInjector(MembersInjector<RewardSimplePageFragment> supertypeInjector,
      Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider,
      Provider<RewardCardCallback> rewardCardLoggerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.chooseRewardsPresenterProvider = chooseRewardsPresenterProvider;
    this.rewardCardLoggerProvider = rewardCardLoggerProvider;
  }

  @Override
  public void injectMembers(HeaderModel2 instance) {
    // A null instance is rejected before the supertype injector or either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The providers are asked again on every injectMembers call. Whether they return a shared
    // object or a new one depends on how they are bound.
    instance.chooseRewardsPresenter = chooseRewardsPresenterProvider.get();
    instance.rewardCardLogger = rewardCardLoggerProvider.get();
  }

  public static MembersInjector<HeaderModel2> create(
      MembersInjector<RewardSimplePageFragment> supertypeInjector,
      Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider,
      Provider<RewardCardCallback> rewardCardLoggerProvider) {
    return new HeaderModel2MembersInjector(supertypeInjector, chooseRewardsPresenterProvider, rewardCardLoggerProvider);
  }
}
