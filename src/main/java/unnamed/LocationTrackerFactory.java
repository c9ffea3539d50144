/*
 * Supplies LocationTracker2 to Dagger. Each get fetches an AppPreferences and has the module build
 * a new tracker on it. A null result is turned into a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationTrackerFactory implements Factory<LocationTracker2> {
  private final AppModule2 module;

  /**
   * Provides AppPreferences, the type returned by the module's provideSharedPreferencesUtil.
   */
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public LocationTrackerFactory(AppModule2 module, Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public LocationTracker2 get() {
    return getLocationTracker();
  }

  public LocationTracker2 getLocationTracker() {
    LocationTracker2 locationTracker = module.provideSharedPrefsHelper(sharedPreferencesUtilProvider.get());
    if (locationTracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return locationTracker;
  }

  public static Factory<LocationTracker2> create(AppModule2 module, Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new LocationTrackerFactory(module, sharedPreferencesUtilProvider);
  }
}
