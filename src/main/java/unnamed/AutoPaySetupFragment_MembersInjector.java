/*
 * Fills the four injectable fields of an AutoPaySetupFragment from Dagger providers: create or the
 * constructor stores one provider per field, and injectMembers asks each provider for a value and
 * assigns it to the matching field.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.AutoPayPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AutoPaySetupFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class AutoPaySetupFragment_MembersInjector implements MembersInjector<AutoPaySetupFragment> {
  private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<AutoPayPresenter> autoPayPresenterProvider;

  private final Provider<NetworkRequestor2> networkRequestorProvider;

  public AutoPaySetupFragment_MembersInjector(Provider<CurrentBillPresenter> currentBillPresenterProvider, Provider<BasePresenter> basePresenterProvider, Provider<AutoPayPresenter> autoPayPresenterProvider, Provider<NetworkRequestor2> networkRequestorProvider) {
    this.currentBillPresenterProvider = currentBillPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.autoPayPresenterProvider = autoPayPresenterProvider;
    this.networkRequestorProvider = networkRequestorProvider;
  }

  @Override
  public void injectMembers(AutoPaySetupFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are read in constructor order; each get may build a new object or return a
    // shared one, depending on how that binding is scoped.
    instance.currentBillPresenter = currentBillPresenterProvider.get();
    instance.basePresenter = basePresenterProvider.get();
    instance.autoPayPresenter = autoPayPresenterProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor; each call gives a separate injector
   * holding the same providers.
   */
  public static MembersInjector<AutoPaySetupFragment> create(Provider<CurrentBillPresenter> currentBillPresenterProvider, Provider<BasePresenter> basePresenterProvider, Provider<AutoPayPresenter> autoPayPresenterProvider, Provider<NetworkRequestor2> networkRequestorProvider) {
    return new AutoPaySetupFragment_MembersInjector(currentBillPresenterProvider, basePresenterProvider, autoPayPresenterProvider, networkRequestorProvider);
  }
}
