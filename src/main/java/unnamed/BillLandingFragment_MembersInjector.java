/*
 * Fills the four injected fields of a BillLandingFragment, two presenters, the preferences and the
 * sticky event bus, from providers stored at construction. create and the constructor only keep
 * the providers; nothing is fetched until injectMembers runs.
 */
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

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  private final Provider<EventBus2> stickyEventBusProvider;

  /**
   * Arguments are positional and share no types, so a swapped pair fails to compile rather than
   * injecting the wrong object.
   */
  public BillLandingFragment_MembersInjector(Provider<CurrentBillPresenter> currentBillPresenterProvider, Provider<BillSettingsDetailPresenter> billSettingsPresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> stickyEventBusProvider) {
    this.currentBillPresenterProvider = currentBillPresenterProvider;
    this.billSettingsPresenterProvider = billSettingsPresenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(BillLandingFragment instance) {
    // A null fragment fails before any provider is touched, so no field is half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order with one get each; if a provider throws, the fields above
    // stay set and the ones below stay unset.
    instance.currentBillPresenter = currentBillPresenterProvider.get();
    instance.billSettingsPresenter = billSettingsPresenterProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<BillLandingFragment> create(Provider<CurrentBillPresenter> currentBillPresenterProvider, Provider<BillSettingsDetailPresenter> billSettingsPresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> stickyEventBusProvider) {
    return new BillLandingFragment_MembersInjector(currentBillPresenterProvider, billSettingsPresenterProvider, sharedPreferencesUtilProvider, stickyEventBusProvider);
  }
}
