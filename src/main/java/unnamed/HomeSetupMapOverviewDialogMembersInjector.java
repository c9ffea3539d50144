/*
 * Fills the map dialog's injected fields for Dagger. It first runs the BaseDialogFragment
 * injector, then takes presenter, analyticsUtil, eventBus and cacheRepository from their
 * providers. create is a static factory that simply calls the constructor. Each injectMembers call
 * asks every provider once, so the providers' scoping decides whether instances are shared.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSetupMapOverviewDialogMembersInjector
    implements MembersInjector<HomeSetupMapOverviewDialog> {
  /**
   * Injects the fields declared in the superclass and runs before this class's own fields are set.
   */
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public HomeSetupMapOverviewDialogMembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(HomeSetupMapOverviewDialog instance) {
    if (instance == null) {
      // Rejects null up front instead of failing partway through injection.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigns the dialog's package-private fields directly, which works because this injector is
    // in the same package.
    instance.presenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  public static MembersInjector<HomeSetupMapOverviewDialog> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new HomeSetupMapOverviewDialogMembersInjector(
        supertypeInjector, presenterProvider, analyticsUtilProvider, eventBusProvider, cacheRepositoryProvider);
  }
}
