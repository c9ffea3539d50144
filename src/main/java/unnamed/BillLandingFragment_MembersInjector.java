package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BillLandingFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class BillLandingFragment_MembersInjector implements MembersInjector<BillLandingFragment> {
  private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private final Provider<BillSettingsDetailPresenter> billSettingsPresenterProvider;

  public BillLandingFragment_MembersInjector(Provider<CurrentBillPresenter> currentBillPresenterProvider, Provider<BillSettingsDetailPresenter> billSettingsPresenterProvider) {
    this.currentBillPresenterProvider = currentBillPresenterProvider;
    this.billSettingsPresenterProvider = billSettingsPresenterProvider;
  }

  @Override
  public void injectMembers(BillLandingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.currentBillPresenter = currentBillPresenterProvider.get();
    instance.billSettingsPresenter = billSettingsPresenterProvider.get();
  }

  public static MembersInjector<BillLandingFragment> create(Provider<CurrentBillPresenter> currentBillPresenterProvider, Provider<BillSettingsDetailPresenter> billSettingsPresenterProvider) {
    return new BillLandingFragment_MembersInjector(currentBillPresenterProvider, billSettingsPresenterProvider);
  }
}
