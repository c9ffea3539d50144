/*
 * Fills a RetailPromoLandingFragment's injectable fields. injectMembers rejects a null target and
 * runs the BaseFragment injector. It then assigns the analytics reporter, the promo landing
 * presenter, the cache repository and the sticky event bus from their providers. The fragment
 * checks its presenter for null before loading arguments, but uses it unchecked in setupView and
 * onResume, so this injection must be complete before its views are set up.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class RetailPromoLandingFragment_MembersInjector implements MembersInjector<RetailPromoLandingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RetailPromoLandingPresenter> mRetailPromoLandingPresenterProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  public RetailPromoLandingFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RetailPromoLandingPresenter> mRetailPromoLandingPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.mRetailPromoLandingPresenterProvider = mRetailPromoLandingPresenterProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(RetailPromoLandingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's fields are filled before the subclass fields, the same supertype-first order
    // the other injectors use.
    supertypeInjector.injectMembers(instance);
    instance.analyticsUtil = analyticsUtilProvider.get();
    // The fragment sets this field to null in onDestroy. Injecting the same instance again would
    // give it a presenter from the provider once more.
    instance.mRetailPromoLandingPresenter = mRetailPromoLandingPresenterProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<RetailPromoLandingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RetailPromoLandingPresenter> mRetailPromoLandingPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    // create() passes the five arguments to the constructor unchanged and in the same order.
    return new RetailPromoLandingFragment_MembersInjector(
        supertypeInjector, analyticsUtilProvider, mRetailPromoLandingPresenterProvider, cacheRepositoryProvider, stickyEventBusProvider);
  }
}
