/*
 * Sets a BillDetailView's presenter from a provider. The constructor and create only store the
 * provider, and each injectMembers call asks it for a presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BillDetailView. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class BillDetailView_MembersInjector implements MembersInjector<BillDetailView> {
  private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

  public BillDetailView_MembersInjector(Provider<CurrentBillPresenter> currentBillPresenterProvider) {
    this.currentBillPresenterProvider = currentBillPresenterProvider;
  }

  @Override
  public void injectMembers(BillDetailView instance) {
    // A null fragment fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, so whether fragments share a presenter depends on the
    // provider.
    instance.currentBillPresenter = currentBillPresenterProvider.get();
  }

  public static MembersInjector<BillDetailView> create(Provider<CurrentBillPresenter> currentBillPresenterProvider) {
    return new BillDetailView_MembersInjector(currentBillPresenterProvider);
  }
}
