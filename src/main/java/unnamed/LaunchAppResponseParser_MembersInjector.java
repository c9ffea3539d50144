/*
 * Injects the sharedPreferencesUtil field of a LaunchAppResponseParser from a Provider held since
 * construction, calling the provider once per injectMembers call. create builds the same injector
 * as the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchAppResponseParser_MembersInjector implements MembersInjector<LaunchAppResponseParser> {
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public LaunchAppResponseParser_MembersInjector(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {  
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  public static MembersInjector<LaunchAppResponseParser> create(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {  
    return new LaunchAppResponseParser_MembersInjector(sharedPreferencesUtilProvider);
  }

  @Override
  public void injectMembers(LaunchAppResponseParser instance) {  
    // A null instance is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a new or a shared AppPreferences depends on how the provider is
    // bound.
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }
}
