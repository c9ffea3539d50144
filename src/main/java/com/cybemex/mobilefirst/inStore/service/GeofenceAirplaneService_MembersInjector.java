/*
 * Fills the dependency fields of a GeofenceAirplaneService for Dagger. The base-class injector
 * runs first, then six providers each supply one field of the service. Each provider is asked for
 * its value on every injection, so whether a service gets a shared or a new object depends on how
 * that provider is bound. The constructor and create take the providers in an order that differs
 * from the order of the field declarations, so callers must match the parameter order.
 */
package com.cybemex.mobilefirst.inStore.service;

import androidx.core.app.VzwJobIntentService;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.AppPreferences;
import unnamed.SSOTokenHelper;

public final class GeofenceAirplaneService_MembersInjector implements MembersInjector<GeofenceAirplaneService> {
    /**
     * Fills the fields that VzwJobIntentService itself declares, so this class only handles the
     * fields added by GeofenceAirplaneService.
     */
    private final MembersInjector<VzwJobIntentService> supertypeInjector;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<SSOTokenHelper> authenticationHelperProvider;
    private final Provider<RetailLandingPresenter> mPresenterProvider;
    private final Provider<AppPreferences> mSharedPreferencesUtilProvider;

    /**
     * Parameter order is supertype, deviceInfo, cacheRepository, presenter, eventBus, preferences,
     * authentication helper; swapping two providers of different types fails to compile, but the
     * order must stay in step with create.
     */
    public GeofenceAirplaneService_MembersInjector(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<DeviceInfo> deviceInfoProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<RetailLandingPresenter> mPresenterProvider, Provider<EventBus2> eventBusProvider, Provider<AppPreferences> mSharedPreferencesUtilProvider, Provider<SSOTokenHelper> authenticationHelperProvider) {
        this.supertypeInjector = supertypeInjector;
        this.deviceInfoProvider = deviceInfoProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.eventBusProvider = eventBusProvider;
        this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
        this.authenticationHelperProvider = authenticationHelperProvider;
    }

    @Override
    public void injectMembers(GeofenceAirplaneService geofenceAirplaneService) {
        if (geofenceAirplaneService != null) {
            // Base-class fields are set before any subclass field, so the subclass values are
            // assigned last.
            this.supertypeInjector.injectMembers(geofenceAirplaneService);
            geofenceAirplaneService.deviceInfo = this.deviceInfoProvider.get();
            geofenceAirplaneService.cacheRepository = this.cacheRepositoryProvider.get();
            geofenceAirplaneService.mPresenter = this.mPresenterProvider.get();
            geofenceAirplaneService.eventBus = this.eventBusProvider.get();
            geofenceAirplaneService.mSharedPreferencesUtil = this.mSharedPreferencesUtilProvider.get();
            geofenceAirplaneService.authenticationHelper = this.authenticationHelperProvider.get();
            return;
        }
        // A null target fails fast with this message and no provider is called.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Static factory that passes its arguments straight through, in the same order as the
     * constructor.
     */
    public static MembersInjector<GeofenceAirplaneService> create(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<DeviceInfo> deviceInfoProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<RetailLandingPresenter> mPresenterProvider, Provider<EventBus2> eventBusProvider, Provider<AppPreferences> mSharedPreferencesUtilProvider, Provider<SSOTokenHelper> authenticationHelperProvider) {
        return new GeofenceAirplaneService_MembersInjector(supertypeInjector, deviceInfoProvider, cacheRepositoryProvider, mPresenterProvider, eventBusProvider, mSharedPreferencesUtilProvider, authenticationHelperProvider);
    }
}
