/*
 * A Dagger MembersInjector that fills AccountItemConverter's preferences field from a provider.
 * The provider is given at construction, through the constructor or create, and is asked for a
 * value on each injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountItemConverterMembersInjector implements MembersInjector<AccountItemConverter> {
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public AccountItemConverterMembersInjector(Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(AccountItemConverter instance) {
    // A null instance is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection; whether it returns a shared instance depends on
    // its binding.
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<AccountItemConverter> create(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new AccountItemConverterMembersInjector(sharedPreferencesUtilProvider);
  }
}
