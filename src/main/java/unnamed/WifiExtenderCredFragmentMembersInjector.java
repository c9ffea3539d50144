/*
 * Dagger members injector that fills the fragment's three package-private dependency fields from
 * their providers after first running the base-class injector. create is a static factory that
 * only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiExtenderCredFragmentMembersInjector implements MembersInjector<WifiExtenderCredFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public WifiExtenderCredFragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(WifiExtenderCredFragment instance) {  
    // A null instance is rejected before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injector runs first, so fields declared in BaseFragment3 are set before those
    // of the subclass.
    supertypeInjector.injectMembers(instance);
    // Each field receives whatever its provider returns at injection time; whether that is a
    // shared instance depends on the binding's scope.
    instance.welcomePresenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  public static MembersInjector<WifiExtenderCredFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {  
      return new WifiExtenderCredFragmentMembersInjector(supertypeInjector, presenterProvider, analyticsUtilProvider, cacheRepositoryProvider);
  }
}
