/*
 * Fills the injected fields of CurrentBillFragment2. After the base-fragment injector sets the
 * inherited members, four providers fill eventBus, stickyEventBus, payBillPresenter and
 * currentBillPresenter, in that order. Two providers share the EventBus2 type, so only parameter
 * position decides which bus goes to which field. Callers of the constructor or of create must
 * therefore pass the plain bus before the sticky one.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBillFragmentMembersInjector implements MembersInjector<CurrentBillFragment2> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  /**
   * Supplies the fragment's eventBus field; it is kept apart from the sticky bus provider below
   * even though both have the same type.
   */
  private final Provider<EventBus2> eventBusProvider;

  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<PayBillPresenter> payBillPresenterProvider;

  private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

  public PayBillFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<PayBillPresenter> payBillPresenterProvider,
      Provider<CurrentBillPresenter> currentBillPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.payBillPresenterProvider = payBillPresenterProvider;
    this.currentBillPresenterProvider = currentBillPresenterProvider;
  }

  @Override
  public void injectMembers(CurrentBillFragment2 instance) {
    // A null instance fails here, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first so that base-fragment fields are set before the
    // subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.payBillPresenter = payBillPresenterProvider.get();
    instance.currentBillPresenter = currentBillPresenterProvider.get();
  }

  /**
   * Takes the same arguments, in the same order, as the constructor, including the two EventBus2
   * providers whose order must match the fields they fill.
   */
  public static MembersInjector<CurrentBillFragment2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<PayBillPresenter> payBillPresenterProvider,
      Provider<CurrentBillPresenter> currentBillPresenterProvider) {
    return new PayBillFragmentMembersInjector(
        supertypeInjector,
        eventBusProvider,
        stickyEventBusProvider,
        payBillPresenterProvider,
        currentBillPresenterProvider);
  }
}
