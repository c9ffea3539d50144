/*
 * Dagger members injector for BillResponseConverter that sets its AppPreferences field from a
 * provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillResponseConverterMembersInjector implements
		MembersInjector<BillResponseConverter> {
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public BillResponseConverterMembersInjector(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {  
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(BillResponseConverter instance) {
    injectSharedPreferencesUtil(instance);
  }

  /**
   * Throws NullPointerException for a null instance and otherwise takes a value from the provider
   * on each call.
   */
  public void injectSharedPreferencesUtil(BillResponseConverter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<BillResponseConverter> create(
      Provider<AppPreferences> sharedPreferencesUtilProvider) {  
    return new BillResponseConverterMembersInjector(sharedPreferencesUtilProvider);
  }
}
