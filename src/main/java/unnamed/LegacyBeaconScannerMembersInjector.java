/*
 * Dagger members injector that sets the legacy scanner's event bus and preferences fields from
 * their providers each time injectMembers runs.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyBeaconScannerMembersInjector implements MembersInjector<LegacyBeaconScanner> {
  /**
   * The providers are kept and queried at each injection, so every call receives whatever instance
   * the provider returns at that moment.
   */
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public LegacyBeaconScannerMembersInjector(
      Provider<EventBus2> eventBusProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  public static MembersInjector<LegacyBeaconScanner> create(
      Provider<EventBus2> eventBusProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new LegacyBeaconScannerMembersInjector(eventBusProvider, sharedPreferencesUtilProvider);
  }

  @Override
  public void injectMembers(LegacyBeaconScanner instance) {
    // A null target fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private in the scanner.
    instance.eventBus = eventBusProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }
}
