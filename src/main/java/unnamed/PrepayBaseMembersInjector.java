/*
 * Fills the members of a SecureSignInFragment. The base-fragment injector runs first, then seven
 * providers each supply one field: analytics, fingerprint support, two presenters, a fingerprint
 * dialog, app preferences and a sticky event bus. The constructor and create only store the
 * providers; nothing is resolved until injectMembers runs.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.PrepaySecureSignInPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayBaseMembersInjector implements MembersInjector
{
  /**
   * Typed for PrepayBaseFragment, so inherited members are filled by this injector rather than by
   * the assignments in this class.
   */
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;
  private final Provider<PrepayConfirmNoPresenter> presenterProvider;
  private final Provider<PrepaySecureSignInPresenter> secureSignInPresenterProvider;
  private final Provider<FingerprintDialogFragment> fingerprintDialogProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  public PrepayBaseMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<FingerprintManagerCompat> fingerprintManagerProvider, Provider<PrepayConfirmNoPresenter> presenterProvider, Provider<PrepaySecureSignInPresenter> secureSignInPresenterProvider, Provider<FingerprintDialogFragment> fingerprintDialogProvider, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> stickyEventBusProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.presenterProvider = presenterProvider;
    this.secureSignInPresenterProvider = secureSignInPresenterProvider;
    this.fingerprintDialogProvider = fingerprintDialogProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(Object instance)
  {
    // The raw interface hands over an Object. The cast routes it to the typed overload, and
    // anything that is not a SecureSignInFragment throws ClassCastException.
    injectMembers((SecureSignInFragment) instance);
  }

  public void injectMembers(SecureSignInFragment fragment)
  {
    if (fragment == null) 
      throw new NullPointerException("Cannot inject members into a null reference");
    // Supertype injection comes first, the same order the other members injectors here use.
    this.supertypeInjector.injectMembers(fragment);
    // Each provider's get() is called once per injection, in this fixed order. This class sets the
    // fields directly, so they must be visible to it.
    fragment.analyticsUtil = this.analyticsUtilProvider.get();
    fragment.fingerprintManager = this.fingerprintManagerProvider.get();
    fragment.presenter = this.presenterProvider.get();
    fragment.signInPresenter = this.secureSignInPresenterProvider.get();
    fragment.fingerprintDialog = this.fingerprintDialogProvider.get();
    fragment.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
    fragment.stickyEventBus = this.stickyEventBusProvider.get();
  }

  /**
   * Returns a new injector typed as MembersInjector<SecureSignInFragment>, a type the raw class
   * does not declare itself.
   */
  public static MembersInjector<SecureSignInFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<FingerprintManagerCompat> fingerprintManagerProvider, Provider<PrepayConfirmNoPresenter> presenterProvider, Provider<PrepaySecureSignInPresenter> secureSignInPresenterProvider, Provider<FingerprintDialogFragment> fingerprintDialogProvider, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> stickyEventBusProvider)
  {
    return new PrepayBaseMembersInjector(supertypeInjector, analyticsUtilProvider, fingerprintManagerProvider, presenterProvider, secureSignInPresenterProvider, fingerprintDialogProvider, sharedPreferencesUtilProvider, stickyEventBusProvider);
  }
}
