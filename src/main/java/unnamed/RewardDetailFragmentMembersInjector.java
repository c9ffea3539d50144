/*
 * Fills the injectable fields of a RewardDetailFragment. injectMembers first runs the BaseFragment
 * injector, then takes a value from each provider for the presenter, the network requestor and the
 * two event buses. create is a static factory taking the same five dependencies as the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailFragmentMembersInjector implements MembersInjector<RewardDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RewardDetailPresenter> presenterProvider;
  private final Provider<NetworkRequestor2> networkRequestorProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  public RewardDetailFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RewardDetailPresenter> presenterProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.eventBusProvider = eventBusProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(RewardDetailFragment instance) {
    // A null instance is rejected before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so BaseFragment's members are in place before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
    // Both buses have the type EventBus2 and are told apart only by argument position, so the
    // order of eventBusProvider and stickyEventBusProvider must not be swapped.
    instance.eventBus = eventBusProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<RewardDetailFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RewardDetailPresenter> presenterProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    return new RewardDetailFragmentMembersInjector(supertypeInjector, presenterProvider, networkRequestorProvider, eventBusProvider, stickyEventBusProvider);
  }
}
