/*
 * Fills the injected fields of a MyDataConverter. The supertype injector runs first for
 * BaseDataPageConverter's members, then sharedPreferencesUtil is assigned from its provider. A
 * null instance throws NullPointerException before anything is injected.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDataConverter_MembersInjector implements MembersInjector<MyDataConverter> {
  private final MembersInjector<BaseDataPageConverter> supertypeInjector;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public MyDataConverter_MembersInjector(
      MembersInjector<BaseDataPageConverter> supertypeInjector,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(MyDataConverter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection makes a new provider call, so the provider decides whether instances are
    // shared.
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<MyDataConverter> create(
      MembersInjector<BaseDataPageConverter> supertypeInjector,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new MyDataConverter_MembersInjector(supertypeInjector, sharedPreferencesUtilProvider);
  }
}
