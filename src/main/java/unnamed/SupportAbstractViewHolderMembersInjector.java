/*
 * Fills each injected field of SupportAbstractViewHolder from its own Provider. The static create
 * factory and the constructor only store the providers. injectMembers rejects a null instance,
 * runs the ViewHolder supertype injector, then calls get() on each provider and assigns the result
 * to the matching field. Values are pulled from the providers at the moment of each injection, so
 * every holder gets whatever its providers return at that time.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportAbstractViewHolderMembersInjector implements MembersInjector<SupportAbstractViewHolder> {
  /**
   * Injects any fields declared on RecyclerView.ViewHolder; it runs before the subtype's own
   * fields are assigned.
   */
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;

  /**
   * One provider per injected field of the holder, each held for the injector's lifetime and
   * queried on every injection.
   */
  private final Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<NetworkRequestor2> networkRequestorProvider;

  private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private final Provider<DialogSecureSigninPresenter> dialogSecureSignInProvider;

  private final Provider<NotificationHelper2> notificationHelperProvider;

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public SupportAbstractViewHolderMembersInjector(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<SupportSearchPresenter> supportSearchPresenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<FingerprintManagerCompat> fingerprintManagerProvider,
      Provider<DialogSecureSigninPresenter> dialogSecureSignInProvider,
      Provider<NotificationHelper2> notificationHelperProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.supportSearchPresenterProvider = supportSearchPresenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.dialogSecureSignInProvider = dialogSecureSignInProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(SupportAbstractViewHolder instance) {
    // Fails fast with a message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, matching field initialisation from base class to
    // subclass.
    supertypeInjector.injectMembers(instance);
    // Sharing the holder's package lets the injector assign its package-private fields, such as
    // fingerprintManager and sharedPreferencesUtil, directly.
    instance.mSupportSearchPresenter = supportSearchPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.homePresenter = homePresenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
    instance.fingerprintManager = fingerprintManagerProvider.get();
    instance.dialogSecureSignin = dialogSecureSignInProvider.get();
    instance.notificationHelper = notificationHelperProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  /**
   * Static factory that only forwards every argument to the constructor, in the same order.
   */
  public static MembersInjector<SupportAbstractViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<SupportSearchPresenter> supportSearchPresenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<FingerprintManagerCompat> fingerprintManagerProvider,
      Provider<DialogSecureSigninPresenter> dialogSecureSignInProvider,
      Provider<NotificationHelper2> notificationHelperProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new SupportAbstractViewHolderMembersInjector(supertypeInjector, supportSearchPresenterProvider, eventBusProvider, homePresenterProvider, analyticsUtilProvider, networkRequestorProvider, fingerprintManagerProvider, dialogSecureSignInProvider, notificationHelperProvider, sharedPreferencesUtilProvider);
  }
}
