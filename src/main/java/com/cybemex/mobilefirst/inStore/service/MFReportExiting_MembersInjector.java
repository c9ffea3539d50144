/*
 * Dagger members injector for MFReportExiting: built with one provider per injected field, then on
 * each injectMembers call it runs the VzwJobIntentService injector and assigns networkRequestor,
 * deviceInfo, sharedPreferencesUtil, both event buses and cacheRepository.
 */
package com.cybemex.mobilefirst.inStore.service;

import androidx.core.app.VzwJobIntentService;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.EventBus2;

public final class MFReportExiting_MembersInjector implements MembersInjector<MFReportExiting> {
  private final MembersInjector<VzwJobIntentService> supertypeInjector;
  private final Provider<NetworkRequestor2> networkRequestorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  /**
   * Both buses share the type EventBus2, so which one becomes stickyEventBus versus eventBus
   * depends only on the constructor position each provider is passed in.
   */
  private final Provider<EventBus2> stickyEventBusProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;
  private final Provider<EventBus2> eventBusProvider;
  
  public MFReportExiting_MembersInjector(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<NetworkRequestor2> networkRequestorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> stickyEventBusProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.networkRequestorProvider = networkRequestorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }
  
  @Override
  public void injectMembers(MFReportExiting instance) {
    // A null instance is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, then this class's fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether instances are shared depends on each provider's
    // binding scope.
    instance.networkRequestor = networkRequestorProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
  
  /**
   * Static factory taking arguments in the constructor's order; swapping the two EventBus2
   * providers would still compile but cross the buses.
   */
  public static MembersInjector<MFReportExiting> create(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<NetworkRequestor2> networkRequestorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> stickyEventBusProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<EventBus2> eventBusProvider) {  
      return new MFReportExiting_MembersInjector(supertypeInjector, networkRequestorProvider, deviceInfoProvider, sharedPreferencesUtilProvider, stickyEventBusProvider, cacheRepositoryProvider, eventBusProvider);
  }
}
