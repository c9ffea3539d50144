/*
 * Dagger members injector that fills the injectable fields of a FidoSecurityFragment. The
 * BaseFragment injector runs first, then six fields are set from their providers. Instances come
 * from create, which passes its seven arguments unchanged to the constructor. The injector holds
 * only these final references, so one instance can serve many fragments.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.FingerprintListener.FingerprintListenerFactory;

public final class AccountLandingFragment_MembersInjector implements
        MembersInjector<FidoSecurityFragment> {
  /**
   * Fills the BaseFragment part of the target; injectMembers calls it before assigning any field
   * declared on the fragment itself.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  /**
   * Supplies the fragment's fingerprintManagerFactory field, despite the registration-style name
   * of this provider.
   */
  private final Provider<FingerprintListenerFactory> fidoRegistrationProvider;
  private final Provider<EventBus2> stickyEventProvider;
  private final Provider<FIDODatabase> fidoDatabaseProvider;
  private final Provider<SetupBasePresenter> setupBasePresenterProvider;

  public AccountLandingFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountLandingPresenter> accountLandingPresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<FingerprintListenerFactory> fidoRegistrationProvider,
      Provider<EventBus2> stickyEventProvider,
      Provider<FIDODatabase> fidoDatabaseProvider,
      Provider<SetupBasePresenter> setupBasePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.accountLandingPresenterProvider = accountLandingPresenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.fidoRegistrationProvider = fidoRegistrationProvider;
    this.stickyEventProvider = stickyEventProvider;
    this.fidoDatabaseProvider = fidoDatabaseProvider;
    this.setupBasePresenterProvider = setupBasePresenterProvider;
  }

  @Override
  public void injectMembers(FidoSecurityFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first, so they are already set by the time the fragment's
    // own fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each provider's get is called once per injection. Whether two fragments share an object
    // therefore depends on how that provider is bound.
    instance.accountLandingPresenter = accountLandingPresenterProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.fingerprintManagerFactory = fidoRegistrationProvider.get();
    instance.stickyEvent = stickyEventProvider.get();
    instance.fidoDatabase = fidoDatabaseProvider.get();
    instance.setupBasePresenter = setupBasePresenterProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<FidoSecurityFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountLandingPresenter> accountLandingPresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<FingerprintListenerFactory> fidoRegistrationProvider,
      Provider<EventBus2> stickyEventProvider,
      Provider<FIDODatabase> fidoDatabaseProvider,
      Provider<SetupBasePresenter> setupBasePresenterProvider) {
    return new AccountLandingFragment_MembersInjector(
        supertypeInjector,
        accountLandingPresenterProvider,
        sharedPreferencesUtilProvider,
        fidoRegistrationProvider,
        stickyEventProvider,
        fidoDatabaseProvider,
        setupBasePresenterProvider);
  }
}
