/*
 * Fills HomeSetupMapFragment's injected fields. injectMembers first lets the BaseFragment3
 * injector fill the inherited members, then asks each of the three providers once, for the
 * analytics reporter, the preferences store and the presenter. create only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HomeSetupMapFragment: the BaseFragment3 members first, then its own.
 * It writes the injected fields directly, so those fields must stay visible to this package.
 */
public final class HomeSetupMapFragment_MembersInjector implements MembersInjector<HomeSetupMapFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<FivegPreferences> cacheStoreProvider;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  /**
   * Keeps the providers, not their values; nothing is fetched until injectMembers runs.
   */
  public HomeSetupMapFragment_MembersInjector(MembersInjector<BaseFragment3> supertypeInjector, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<FivegPreferences> cacheStoreProvider, Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeSetupMapFragment instance) {
    // A null instance fails at once with a NullPointerException, before the supertype injector or
    // any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the fragment's own three fields.
    supertypeInjector.injectMembers(instance);
    // Fields are set in this order; if a provider throws, the fields after it stay unset.
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.cacheStore = cacheStoreProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeSetupMapFragment> create(MembersInjector<BaseFragment3> supertypeInjector, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<FivegPreferences> cacheStoreProvider, Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new HomeSetupMapFragment_MembersInjector(supertypeInjector, analyticsUtilProvider, cacheStoreProvider, presenterProvider);
  }
}
