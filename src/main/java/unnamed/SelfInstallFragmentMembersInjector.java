/*
 * Dagger members injector that fills SelfInstallFragment's package-visible dependencies. It holds
 * the superclass injector plus one Provider per field. injectMembers first lets the superclass
 * injector set inherited members, then assigns the preferences helper, presenter and cache
 * repository from their providers. create is the static factory that wires the four inputs into a
 * new injector.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfInstallFragmentMembersInjector implements MembersInjector<SelfInstallFragment> {
  private final MembersInjector<BaseWelcomeFragment> supertypeInjector;

  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public SelfInstallFragmentMembersInjector(MembersInjector<BaseWelcomeFragment> supertypeInjector,
      Provider<FivegPreferences> sharedPreferencesUtilProvider,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.presenterProvider = presenterProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(SelfInstallFragment instance) {
    // A null instance throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Superclass members are injected first, so inherited state is set before this class's
      // fields. Each get() may return a new or a shared instance, depending on the provider's
      // binding.
      supertypeInjector.injectMembers(instance);
      instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
      instance.presenter = presenterProvider.get();
      instance.cacheRepository = cacheRepositoryProvider.get();
    }
  }

  public static MembersInjector<SelfInstallFragment> create(MembersInjector<BaseWelcomeFragment> supertypeInjector, Provider<FivegPreferences> sharedPreferencesUtilProvider, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<CacheRepository> cacheRepositoryProvider) {
    return new SelfInstallFragmentMembersInjector(supertypeInjector, sharedPreferencesUtilProvider, presenterProvider, cacheRepositoryProvider);
  }
}
