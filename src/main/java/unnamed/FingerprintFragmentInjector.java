/*
 * Fills the injectable fields of an OAuthSignInWebFragment from Dagger providers, after first
 * running the injector for its SetupBaseFragment supertype. The constructor and the static create
 * factory only store the supertype injector and eight providers; nothing is fetched until
 * injectMembers runs. Each injection calls get() once on every provider, so whether fragments
 * share an instance depends on how those providers are scoped, not on this class.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintFragmentInjector implements MembersInjector<OAuthSignInWebFragment> {
  /**
   * Handles the fields declared on SetupBaseFragment; it must run before the subclass assignments
   * below so the base part of the fragment is filled first.
   */
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;
  private final Provider<FIDODatabase> fidoDatabaseProvider;
  private final Provider<NetworkRequestor2> networkRequestorProvider;
  private final Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private final Provider<SetupBasePresenter> setupBasePresenterProvider;
  private final Provider<PayBillPresenter> payBillPresenterProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Only stores its arguments; no provider is touched here, so building the injector has no side
   * effects and does not fail on unready dependencies.
   */
  public FingerprintFragmentInjector(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<FingerprintManagerCompat> fingerprintManagerProvider, Provider<FIDODatabase> fidoDatabaseProvider, Provider<NetworkRequestor2> networkRequestorProvider, Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider, Provider<SetupBasePresenter> setupBasePresenterProvider, Provider<PayBillPresenter> payBillPresenterProvider, Provider<DeviceInfo> deviceInfoProvider){
    this.supertypeInjector = supertypeInjector;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.fidoDatabaseProvider = fidoDatabaseProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.launchApplicationPresenterProvider = launchApplicationPresenterProvider;
    this.setupBasePresenterProvider = setupBasePresenterProvider;
    this.payBillPresenterProvider = payBillPresenterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(OAuthSignInWebFragment instance) {
    // Rejects null up front, so a missing target fails here with a clear message instead of
    // somewhere inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, then this class's own fields, the usual members-injection order for a
    // subclass.
    supertypeInjector.injectMembers(instance);
    // Each assignment writes straight to a non-private field of the fragment, so these field names
    // and types must stay in step with the fragment's declarations or this class stops compiling.
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.fingerprintManager = fingerprintManagerProvider.get();
    instance.fidoDatabase = fidoDatabaseProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
    instance.launchApplicationPresenter = launchApplicationPresenterProvider.get();
    instance.setupBasePresenter = setupBasePresenterProvider.get();
    instance.payBillPresenter = payBillPresenterProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface so callers depend only on that type.
   */
  public static MembersInjector<OAuthSignInWebFragment> create(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<FingerprintManagerCompat> fingerprintManagerProvider, Provider<FIDODatabase> fidoDatabaseProvider, Provider<NetworkRequestor2> networkRequestorProvider, Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider, Provider<SetupBasePresenter> setupBasePresenterProvider, Provider<PayBillPresenter> payBillPresenterProvider, Provider<DeviceInfo> deviceInfoProvider) {
      return new FingerprintFragmentInjector(supertypeInjector, sharedPreferencesUtilProvider, fingerprintManagerProvider, fidoDatabaseProvider, networkRequestorProvider, launchApplicationPresenterProvider, setupBasePresenterProvider, payBillPresenterProvider, deviceInfoProvider);
  }
}
