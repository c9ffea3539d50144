/*
 * Fills the AppPreferences and EventBus2 fields of an existing StoreUtil through Dagger's
 * MembersInjector contract. The constructor or create captures two providers, and each
 * injectMembers call takes one value from each and assigns it straight to the instance, so those
 * fields must be visible in this package.
 */
package com.cybemex.mobilefirst.inStore;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.AppPreferences;

public final class StoreUtil_MembersInjector implements MembersInjector<StoreUtil> {
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  private final Provider<EventBus2> eventBusProvider;

  public StoreUtil_MembersInjector(Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<EventBus2> eventBusProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(StoreUtil instance) {
    // Checked before either provider is called, so a null instance throws without building any
    // dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so an unscoped provider gives each StoreUtil a new object.
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<StoreUtil> create(
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<EventBus2> eventBusProvider) {
    return new StoreUtil_MembersInjector(sharedPreferencesUtilProvider, eventBusProvider);
  }
}
