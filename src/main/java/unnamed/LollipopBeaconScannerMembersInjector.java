/*
 * Dagger members injector that sets the scanner's event bus and preferences fields from their
 * providers whenever injectMembers is called.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LollipopBeaconScannerMembersInjector implements MembersInjector<LollipopBeaconScanner> {
  /**
   * Both providers are stored and queried anew at each injection, so each call gets the instance
   * the provider supplies at that moment.
   */
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public LollipopBeaconScannerMembersInjector(
      Provider<EventBus2> eventBusProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  public static MembersInjector<LollipopBeaconScanner> create(
      Provider<EventBus2> eventBusProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new LollipopBeaconScannerMembersInjector(eventBusProvider, sharedPreferencesUtilProvider);
  }

  @Override
  public void injectMembers(LollipopBeaconScanner instance) {
    // A null target throws a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment requires these scanner fields to remain non-private.
    instance.eventBus = eventBusProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }
}
