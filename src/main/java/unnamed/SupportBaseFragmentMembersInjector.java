/*
 * Fills the injectable fields of a SupportBaseFragment. It first runs the SupportFragmentBase
 * injector on the same object, then assigns seven fields, each from its own Provider. The
 * providers are stored once at construction and asked again on every injection, so each
 * injectFields call takes fresh results from get(). create is a static factory that only passes
 * its arguments to the constructor.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportBaseFragmentMembersInjector
    implements MembersInjector {
  /**
   * Injector for the superclass fields, run before this class assigns its own.
   */
  private final MembersInjector<SupportFragmentBase> supertypeInjector;

  private final Provider<SupportSearchPresenter> mSupportSearchPresenterProvider;

  private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private final Provider<DialogSecureSigninPresenter> secureSigninPresenterProvider;

  private final Provider<NotificationHelper2> accountTokenStoreProvider;

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  /**
   * Entry point for the untyped MembersInjector interface: an argument that is not a
   * SupportBaseFragment fails the cast with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFields((SupportBaseFragment) instance);
  }

  /**
   * Keeps each provider as given for later injectFields calls; no get() happens here.
   */
  public SupportBaseFragmentMembersInjector(MembersInjector<SupportFragmentBase> supertypeInjector,
      Provider<SupportSearchPresenter> mSupportSearchPresenterProvider,
      Provider<FingerprintManagerCompat> fingerprintManagerProvider,
      Provider<DialogSecureSigninPresenter> secureSigninPresenterProvider,
      Provider<NotificationHelper2> accountTokenStoreProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mSupportSearchPresenterProvider = mSupportSearchPresenterProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.secureSigninPresenterProvider = secureSigninPresenterProvider;
    this.accountTokenStoreProvider = accountTokenStoreProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  /**
   * Rejects null with NullPointerException before touching any provider, so nothing is injected
   * into a null target.
   */
  public void injectFields(SupportBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so they are already set when the seven assignments
    // below run.
    supertypeInjector.injectMembers(instance);
    instance.mSupportSearchPresenter = mSupportSearchPresenterProvider.get();
    instance.fingerprintManager = fingerprintManagerProvider.get();
    instance.secureSigninPresenter = secureSigninPresenterProvider.get();
    instance.accountTokenStore = accountTokenStoreProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.homePresenter = homePresenterProvider.get();
  }

  /**
   * Typed factory that returns the same injector as the constructor, exposed as
   * MembersInjector<SupportBaseFragment>.
   */
  public static MembersInjector<SupportBaseFragment> create(
      MembersInjector<SupportFragmentBase> supertypeInjector,
      Provider<SupportSearchPresenter> mSupportSearchPresenterProvider,
      Provider<FingerprintManagerCompat> fingerprintManagerProvider,
      Provider<DialogSecureSigninPresenter> secureSigninPresenterProvider,
      Provider<NotificationHelper2> accountTokenStoreProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new SupportBaseFragmentMembersInjector(supertypeInjector, mSupportSearchPresenterProvider, fingerprintManagerProvider, secureSigninPresenterProvider, accountTokenStoreProvider, sharedPreferencesUtilProvider, eventBusProvider, homePresenterProvider);
  }
}
