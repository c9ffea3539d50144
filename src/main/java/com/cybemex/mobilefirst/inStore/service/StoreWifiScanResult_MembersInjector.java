/*
 * Dagger members injector for StoreWifiScanResult, which must be a VzwJobIntentService subtype
 * since the supertype injector is applied to it. It holds one provider per field and, on each
 * injectMembers call, injects inherited members, then sets nine fields: network requestor, device
 * info, preferences, both event buses, cache repository, analytics reporter, retail landing
 * presenter and SSO token helper.
 */
package com.cybemex.mobilefirst.inStore.service;

import androidx.core.app.VzwJobIntentService;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.NetworkRequestor2;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.EventBus2;

public final class StoreWifiScanResult_MembersInjector implements MembersInjector<StoreWifiScanResult> {
  private final MembersInjector<VzwJobIntentService> supertypeInjector;
  private final Provider<NetworkRequestor2> networkRequestorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<EventBus2> stickyEventBusProvider;
  /**
   * Here eventBusProvider precedes cacheRepositoryProvider, unlike in
   * MFReportExiting_MembersInjector; callers must follow this class's own parameter order.
   */
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RetailLandingPresenter> mPresenterProvider;
  private final Provider<SSOTokenHelper> authenticationHelperProvider;
  
  public StoreWifiScanResult_MembersInjector(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<NetworkRequestor2> networkRequestorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> stickyEventBusProvider, Provider<EventBus2> eventBusProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RetailLandingPresenter> mPresenterProvider, Provider<SSOTokenHelper> authenticationHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.networkRequestorProvider = networkRequestorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.eventBusProvider = eventBusProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }
  
  @Override
  public void injectMembers(StoreWifiScanResult instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the subclass fields below.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() runs per injection, so scoping decides whether the presenter and
    // helpers are shared with other objects.
    instance.networkRequestor = networkRequestorProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.authenticationHelper = authenticationHelperProvider.get();
  }
  
  /**
   * Static factory forwarding its ten arguments unchanged to the constructor, in the same order.
   */
  public static MembersInjector<StoreWifiScanResult> create(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<NetworkRequestor2> networkRequestorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> stickyEventBusProvider, Provider<EventBus2> eventBusProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RetailLandingPresenter> mPresenterProvider, Provider<SSOTokenHelper> authenticationHelperProvider) {  
      return new StoreWifiScanResult_MembersInjector(supertypeInjector, networkRequestorProvider, deviceInfoProvider, sharedPreferencesUtilProvider, stickyEventBusProvider, eventBusProvider, cacheRepositoryProvider, analyticsUtilProvider, mPresenterProvider, authenticationHelperProvider);
  }
}
