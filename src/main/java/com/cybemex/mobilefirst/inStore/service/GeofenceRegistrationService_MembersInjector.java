/*
 * Fills the dependency fields of a GeofenceRegistrationService for Dagger. The base-class injector
 * runs first, then seven providers supply the network requestor, device info, cache repository,
 * presenter, preferences, event bus and authentication helper. Each provider is asked for its
 * value on every injection, so sharing between services depends on how each provider is bound. The
 * constructor and create list the providers in the same order, and that order differs from the
 * order of the field declarations.
 */
package com.cybemex.mobilefirst.inStore.service;

import androidx.core.app.VzwJobIntentService;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AppPreferences;
import unnamed.EventBus2;
import unnamed.NetworkRequestor2;
import unnamed.SSOTokenHelper;

public final class GeofenceRegistrationService_MembersInjector implements MembersInjector<GeofenceRegistrationService> {
    /**
     * Handles the fields that VzwJobIntentService declares; the seven providers below only cover
     * the fields the registration service adds.
     */
    private final MembersInjector<VzwJobIntentService> supertypeInjector;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<SSOTokenHelper> authenticationHelperProvider;
    private final Provider<RetailLandingPresenter> mPresenterProvider;
    private final Provider<NetworkRequestor2> networkRequestorProvider;
    private final Provider<AppPreferences> mSharedPreferencesUtilProvider;

    /**
     * Parameter order is supertype, networkRequestor, deviceInfo, cacheRepository, presenter,
     * preferences, eventBus, authentication helper, and create must pass them in that same order.
     */
    public GeofenceRegistrationService_MembersInjector(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<NetworkRequestor2> networkRequestorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<RetailLandingPresenter> mPresenterProvider, Provider<AppPreferences> mSharedPreferencesUtilProvider, Provider<EventBus2> eventBusProvider, Provider<SSOTokenHelper> authenticationHelperProvider) {
        this.supertypeInjector = supertypeInjector;
        this.networkRequestorProvider = networkRequestorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
        this.eventBusProvider = eventBusProvider;
        this.authenticationHelperProvider = authenticationHelperProvider;
    }

    @Override
    public void injectMembers(GeofenceRegistrationService geofenceRegistrationService) {
        if (geofenceRegistrationService != null) {
            // Base-class fields are filled before the subclass fields; the assignments after it
            // follow the constructor parameter order.
            this.supertypeInjector.injectMembers(geofenceRegistrationService);
            // Each get() runs now, at injection time, not when the service first uses the field.
            geofenceRegistrationService.networkRequestor = this.networkRequestorProvider.get();
            geofenceRegistrationService.deviceInfo = this.deviceInfoProvider.get();
            geofenceRegistrationService.cacheRepository = this.cacheRepositoryProvider.get();
            geofenceRegistrationService.mPresenter = this.mPresenterProvider.get();
            geofenceRegistrationService.mSharedPreferencesUtil = this.mSharedPreferencesUtilProvider.get();
            geofenceRegistrationService.eventBus = this.eventBusProvider.get();
            geofenceRegistrationService.authenticationHelper = this.authenticationHelperProvider.get();
            return;
        }
        // A null target throws at once, before any provider is called.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Static factory that forwards its arguments unchanged in constructor order; changing the
     * order here or in the constructor changes which value lands in which field only when two
     * parameters share a type, and none do.
     */
    public static MembersInjector<GeofenceRegistrationService> create(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<NetworkRequestor2> networkRequestorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<RetailLandingPresenter> mPresenterProvider, Provider<AppPreferences> mSharedPreferencesUtilProvider, Provider<EventBus2> eventBusProvider, Provider<SSOTokenHelper> authenticationHelperProvider) {
        return new GeofenceRegistrationService_MembersInjector(supertypeInjector, networkRequestorProvider, deviceInfoProvider, cacheRepositoryProvider, mPresenterProvider, mSharedPreferencesUtilProvider, eventBusProvider, authenticationHelperProvider);
    }
}
