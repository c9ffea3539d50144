/*
 * Dagger members injector that fills the dialog's package-private dependency fields from
 * providers. The base class injector runs first, then presenter, event bus, analytics reporter,
 * preferences and cache repository are each set from their provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomesetupConfirmationDialog_MembersInjector implements MembersInjector<HomesetupConfirmationDialog> {
  /**
   * Injects the fields declared in BaseTrackedFragment, so both levels are filled by one call.
   */
  private final MembersInjector<BaseTrackedFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  /**
   * Keeps the providers; nothing is fetched until injectMembers runs.
   */
  public HomesetupConfirmationDialog_MembersInjector(
      MembersInjector<BaseTrackedFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(HomesetupConfirmationDialog instance) {
    if (instance == null) {
      // Fails fast on a null target instead of failing later on a field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before this class's fields.
    supertypeInjector.injectMembers(instance);
    // Each get() call runs on every injection, so whether a fresh object or a shared one is
    // returned depends on the provider's binding.
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<HomesetupConfirmationDialog> create(
      MembersInjector<BaseTrackedFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new HomesetupConfirmationDialog_MembersInjector(supertypeInjector, presenterProvider, eventBusProvider, analyticsUtilProvider, sharedPreferencesUtilProvider, cacheRepositoryProvider);
  }
}
