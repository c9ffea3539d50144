/*
 * Dagger members injector that fills the injectable fields of a TradeinHopelineFragment. It holds
 * one provider per field plus an injector for RetailBaseFragment. injectMembers runs the
 * base-class injection first, then assigns the analytics reporter, the landing presenter and the
 * cache repository, calling each provider's get once per injection. The constructor and the static
 * create factory only store their arguments.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.RetailBaseFragment;

public final class TradeinHopelineFragment_MembersInjector implements MembersInjector<TradeinHopelineFragment> {
  /**
   * Fills the fields declared on RetailBaseFragment; it runs before this class's own fields so the
   * base state is set first.
   */
  private final MembersInjector<RetailBaseFragment> supertypeInjector;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public TradeinHopelineFragment_MembersInjector(
      MembersInjector<RetailBaseFragment> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(TradeinHopelineFragment instance) {
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking the same four arguments in the same
   * order.
   */
  public static MembersInjector<TradeinHopelineFragment> create(
      MembersInjector<RetailBaseFragment> supertypeInjector, 
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new TradeinHopelineFragment_MembersInjector(
        supertypeInjector, analyticsUtilProvider, mRetailLandingPresenterProvider, cacheRepositoryProvider);
  }
}
