/*
 * Fills the basePresenter, chooseRewardsPresenter and stickyEventBus fields of a
 * TicketHoldErrorFragment for Dagger member injection. injectMembers casts its argument and hands
 * it to injectFields. injectFields rejects null, runs the BaseFragment injector and then pulls one
 * value from each provider in that order. Those fragment fields are protected, which lets this
 * same-package injector write them directly.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketHoldErrorMembersInjector implements MembersInjector {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;
  private final Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so an object of any other type throws ClassCastException here.
    injectFields((TicketHoldErrorFragment) instance);
  }

  public TicketHoldErrorMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider,
      Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
    this.chooseRewardsPresenterProvider = chooseRewardsPresenterProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  public void injectFields(TicketHoldErrorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are filled before the three fields declared on the fragment.
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
    instance.chooseRewardsPresenter = chooseRewardsPresenterProvider.get();
    // Without this assignment, the fragment's onResume and onPause would dereference a null bus.
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<TicketHoldErrorFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider,
      Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    return new TicketHoldErrorMembersInjector(supertypeInjector, basePresenterProvider, chooseRewardsPresenterProvider, stickyEventBusProvider);
  }
}
