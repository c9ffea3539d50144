/*
 * Fills the injected fields of FlexiModuleRewardFragment for Dagger. The constructor or create
 * stores one Provider per field, plus the injector for RewardBaseFragment. On each injectMembers
 * call the superclass fields are injected first, then each field gets a fresh get() from its
 * provider, so the provider's scope decides whether instances are shared. Both bus fields have
 * type EventBus2, so only the argument order of the two bus providers decides which bus becomes
 * eventBus and which becomes stickyEventBus.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.MonthsRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlexiModuleRewardFragmentMembersInjector
        implements MembersInjector<FlexiModuleRewardFragment> {
  private final MembersInjector<RewardBaseFragment> supertypeInjector;
  private final Provider<NetworkRequestor2> networkRequestorProvider;
  private final Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;
  private final Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<EventBus2> stickyEventBusProvider;
  private final Provider<RewardCardCallback> cardLoggerProvider;

  public FlexiModuleRewardFragmentMembersInjector(
      MembersInjector<RewardBaseFragment> supertypeInjector,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<MonthsRewardPresenter> monthsRewardPresenterProvider,
      Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<RewardCardCallback> cardLoggerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.networkRequestorProvider = networkRequestorProvider;
    this.monthsRewardPresenterProvider = monthsRewardPresenterProvider;
    this.chooseRewardsPresenterProvider = chooseRewardsPresenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.cardLoggerProvider = cardLoggerProvider;
  }

  @Override
  public void injectMembers(FlexiModuleRewardFragment instance) {
    // A null instance fails at once with a clear message instead of failing later on a field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.networkRequestor = networkRequestorProvider.get();
    instance.monthsPresenter = monthsRewardPresenterProvider.get();
    instance.chooseRewardsPresenter = chooseRewardsPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.cardLogger = cardLoggerProvider.get();
  }

  /**
   * Static factory that returns a new injector; the argument order must match the constructor, and
   * the two EventBus2 providers must not be swapped.
   */
  public static MembersInjector<FlexiModuleRewardFragment> create(
      MembersInjector<RewardBaseFragment> supertypeInjector,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<MonthsRewardPresenter> monthsRewardPresenterProvider,
      Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<RewardCardCallback> cardLoggerProvider) {
    return new FlexiModuleRewardFragmentMembersInjector(
        supertypeInjector,
        networkRequestorProvider,
        monthsRewardPresenterProvider,
        chooseRewardsPresenterProvider,
        eventBusProvider,
        stickyEventBusProvider,
        cardLoggerProvider);
  }
}
