/*
 * Fills CommunityLandingConverter's sharedPreferencesUtil field with AppPreferences. It asks the
 * provider for a value on every injectMembers call, so the provider decides whether converters
 * share one preferences object.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityLandingConverterMembersInjector implements MembersInjector<CommunityLandingConverter> {
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public CommunityLandingConverterMembersInjector(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(CommunityLandingConverter instance) {
    // A null instance is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<CommunityLandingConverter> create(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new CommunityLandingConverterMembersInjector(sharedPreferencesUtilProvider);
  }
}
