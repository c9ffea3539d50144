/*
 * Built by create or the constructor from one supertype injector and four providers, all kept
 * final. Each injectMembers call rejects a null target and lets the supertype injector run. It
 * then reads each provider once and assigns the result to the matching package-visible field.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter, cache, analytics and sticky event bus fields of a RetailLandingHost, after
 * the supertype fields.
 */
public final class RetailPresenterMembersInjector implements MembersInjector<RetailLandingHost> {
  /**
   * Accepts an injector declared for RetailLandingHost or any of its supertypes, since it is only
   * ever handed the instance.
   */
  private final MembersInjector<? super RetailLandingHost> supertypeInjector;
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  public RetailPresenterMembersInjector(
      MembersInjector<? super RetailLandingHost> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(RetailLandingHost instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so inherited fields are set before these four, which are then assigned in field
    // order.
    supertypeInjector.injectMembers(instance);
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  /**
   * Static factory with the same result as calling the constructor.
   */
  public static MembersInjector<RetailLandingHost> create(
      MembersInjector<? super RetailLandingHost> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    return new RetailPresenterMembersInjector(
      supertypeInjector, mRetailLandingPresenterProvider, cacheRepositoryProvider, analyticsUtilProvider, stickyEventBusProvider);
  }
}
