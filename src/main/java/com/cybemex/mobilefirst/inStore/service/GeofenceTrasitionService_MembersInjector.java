/*
 * Fills the dependency fields of a GeofenceTrasitionService for Dagger. The service's base is the
 * platform IntentService, whose injector runs first. After that, four providers supply the network
 * requestor, cache repository, presenter and device info.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.app.IntentService;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.NetworkRequestor2;

public final class GeofenceTrasitionService_MembersInjector implements MembersInjector<GeofenceTrasitionService> {
    /**
     * Covers fields declared on the IntentService side, so this class only sets the four fields
     * the transition service adds.
     */
    private final MembersInjector<IntentService> supertypeInjector;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;
    private final Provider<RetailLandingPresenter> mPresenterProvider;
    private final Provider<NetworkRequestor2> networkRequestorProvider;

    /**
     * Parameter order is supertype, networkRequestor, cacheRepository, presenter, deviceInfo, and
     * create keeps the same order.
     */
    public GeofenceTrasitionService_MembersInjector(MembersInjector<IntentService> supertypeInjector, Provider<NetworkRequestor2> networkRequestorProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<RetailLandingPresenter> mPresenterProvider, Provider<DeviceInfo> deviceInfoProvider) {
        this.supertypeInjector = supertypeInjector;
        this.networkRequestorProvider = networkRequestorProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public void injectMembers(GeofenceTrasitionService geofenceTrasitionService) {
        if (geofenceTrasitionService != null) {
            // Base-class fields come first, then each provider's get() runs once per injection.
            this.supertypeInjector.injectMembers(geofenceTrasitionService);
            geofenceTrasitionService.networkRequestor = this.networkRequestorProvider.get();
            geofenceTrasitionService.cacheRepository = this.cacheRepositoryProvider.get();
            geofenceTrasitionService.mPresenter = this.mPresenterProvider.get();
            geofenceTrasitionService.deviceInfo = this.deviceInfoProvider.get();
            return;
        }
        // A null target throws with this message and leaves every provider uncalled.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Static factory that forwards its arguments in constructor order.
     */
    public static MembersInjector<GeofenceTrasitionService> create(MembersInjector<IntentService> supertypeInjector, Provider<NetworkRequestor2> networkRequestorProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<RetailLandingPresenter> mPresenterProvider, Provider<DeviceInfo> deviceInfoProvider) {
        return new GeofenceTrasitionService_MembersInjector(supertypeInjector, networkRequestorProvider, cacheRepositoryProvider, mPresenterProvider, deviceInfoProvider);
    }
}
