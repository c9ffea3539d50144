package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.core.models.DateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BasePayBillFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package. The pay screens read all four: the presenter, the bus their
 * error, date and confirm events come on, the date provider and the network requestor.
 */
public final class BasePayBillFragment_MembersInjector implements MembersInjector<BasePayBillFragment> {
  private final Provider<PayBillPresenter> payBillPresenterProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<DateProvider> dateProviderProvider;
  private final Provider<NetworkRequestor2> networkRequestorProvider;

  public BasePayBillFragment_MembersInjector(Provider<PayBillPresenter> payBillPresenterProvider,
      Provider<EventBus2> eventBusProvider, Provider<DateProvider> dateProviderProvider,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    this.payBillPresenterProvider = payBillPresenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.dateProviderProvider = dateProviderProvider;
    this.networkRequestorProvider = networkRequestorProvider;
  }

  @Override
  public void injectMembers(BasePayBillFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.payBillPresenter = payBillPresenterProvider.get();
    if (eventBusProvider != null) {
      instance.eventBus = eventBusProvider.get();
      instance.dateProvider = dateProviderProvider.get();
      instance.networkRequestor = networkRequestorProvider.get();
    }
  }

  public static MembersInjector<BasePayBillFragment> create(Provider<PayBillPresenter> payBillPresenterProvider) {
    return new BasePayBillFragment_MembersInjector(payBillPresenterProvider, null, null, null);
  }

  public static MembersInjector<BasePayBillFragment> create(Provider<PayBillPresenter> payBillPresenterProvider,
      Provider<EventBus2> eventBusProvider, Provider<DateProvider> dateProviderProvider,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    return new BasePayBillFragment_MembersInjector(payBillPresenterProvider, eventBusProvider,
        dateProviderProvider, networkRequestorProvider);
  }
}
