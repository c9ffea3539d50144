/*
 * Dagger members injector for BeaconScannerService. It injects the Service supertype members, then
 * fills eventBus and sharedPreferencesUtil from their providers, calling get() on each injection.
 * create is the static factory that wires the three injectors together.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.app.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AppPreferences;
import unnamed.EventBus2;

public final class BeaconScannerService_MembersInjector implements MembersInjector<BeaconScannerService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public BeaconScannerService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(BeaconScannerService instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first so base-class fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<BeaconScannerService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new BeaconScannerService_MembersInjector(
        supertypeInjector, eventBusProvider, sharedPreferencesUtilProvider);
  }
}
