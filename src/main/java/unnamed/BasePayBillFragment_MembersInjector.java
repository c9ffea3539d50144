package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BasePayBillFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class BasePayBillFragment_MembersInjector implements MembersInjector<BasePayBillFragment> {
  private final Provider<PayBillPresenter> payBillPresenterProvider;

  public BasePayBillFragment_MembersInjector(Provider<PayBillPresenter> payBillPresenterProvider) {
    this.payBillPresenterProvider = payBillPresenterProvider;
  }

  @Override
  public void injectMembers(BasePayBillFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.payBillPresenter = payBillPresenterProvider.get();
  }

  public static MembersInjector<BasePayBillFragment> create(Provider<PayBillPresenter> payBillPresenterProvider) {
    return new BasePayBillFragment_MembersInjector(payBillPresenterProvider);
  }
}
