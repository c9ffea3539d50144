/*
 * Injects TechTrackerFragment's dependencies using Dagger's MembersInjector contract. The
 * supertype injector fills the BaseFragment3 fields first, and then the presenter, analytics,
 * cache and preferences fields are assigned, each from its Provider on every injectMembers call.
 * create is a static factory that takes the same providers as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechTrackerFragmentMembersInjector implements MembersInjector<TechTrackerFragment> {
  /**
   * Handles the fields declared on BaseFragment3, so this class assigns only the fragment's own
   * fields.
   */
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;
  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;

  public TechTrackerFragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(TechTrackerFragment instance) {
    // A null instance fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls Provider.get, so whether instances are shared depends on how each
    // binding is scoped.
    instance.presenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.sharedPrefsUtil = sharedPreferencesUtilProvider.get();
  }

  /**
   * Static factory that builds the injector with the same arguments as the constructor.
   */
  public static MembersInjector<TechTrackerFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    return new TechTrackerFragmentMembersInjector(
        supertypeInjector,
        presenterProvider,
        analyticsUtilProvider,
        cacheRepositoryProvider,
        sharedPreferencesUtilProvider);
  }
}
