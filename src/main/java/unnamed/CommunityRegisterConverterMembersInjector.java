package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CommunityRegisterConverter's sharedPreferencesUtil field with AppPreferences. It asks the
 * provider for a value on every injectMembers call, so the provider decides whether converters
 * share one preferences object.
 */
public final class CommunityRegisterConverterMembersInjector implements MembersInjector<CommunityRegisterConverter> {
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public CommunityRegisterConverterMembersInjector(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(CommunityRegisterConverter instance) {
    // A null instance is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<CommunityRegisterConverter> create(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new CommunityRegisterConverterMembersInjector(sharedPreferencesUtilProvider);
  }
}
