/*
 * Fills the dependency fields of an InStoreBarSessionManager that already exists, through Dagger's
 * MembersInjector contract. The constructor or the static create factory captures nine providers.
 * Each call to injectMembers asks every provider for a value once and writes it straight into the
 * matching field of the instance, so those fields must be visible in this package. Two separate
 * providers serve the same EventBus2 type, one for eventBus and one for stickyEventBus, so the two
 * fields hold whatever each provider returns and need not be the same object.
 */
package com.cybemex.mobilefirst.inStore;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;

public final class InStoreBarSessionManager_MembersInjector
    implements MembersInjector<InStoreBarSessionManager> {
  private final Provider<EventBus2> eventBusProvider;

  private final Provider<RetailLandingPresenter> mPresenterProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<NetworkRequestor2> networkRequestorProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<LogHandler> logProvider;

  /**
   * Stores each provider as given, without calling get(), so no dependency is built until
   * injectMembers runs.
   */
  public InStoreBarSessionManager_MembersInjector(Provider<EventBus2> eventBusProvider,
      Provider<RetailLandingPresenter> mPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<EventBus2> stickyEventBusProvider,
      Provider<LogHandler> logProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.logProvider = logProvider;
  }

  @Override
  public void injectMembers(InStoreBarSessionManager instance) {
    // Rejects null before any provider is touched, so a failed call leaves no provider consulted
    // and builds no dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs again on every injection, so a provider that is not scoped hands each
    // injected instance its own fresh object.
    instance.eventBus = eventBusProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    // Fed from its own provider rather than eventBusProvider, which lets the sticky bus be bound
    // apart from the plain one even though both share the EventBus2 type.
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.log = logProvider.get();
  }

  /**
   * Gives the same result as the constructor, kept as a static factory so callers can build the
   * injector without naming the class directly.
   */
  public static MembersInjector<InStoreBarSessionManager> create(Provider<EventBus2> eventBusProvider,
      Provider<RetailLandingPresenter> mPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<EventBus2> stickyEventBusProvider,
      Provider<LogHandler> logProvider) {
    return new InStoreBarSessionManager_MembersInjector(eventBusProvider, mPresenterProvider,
        analyticsUtilProvider, networkRequestorProvider, cacheRepositoryProvider,
        sharedPreferencesUtilProvider, deviceInfoProvider, stickyEventBusProvider, logProvider);
  }
}
