/*
 * Dagger MembersInjector for FirmwareUpdateDialogFragment. injectMembers runs the
 * BaseTrackedFragment supertype injector first. It then asks four providers, for a presenter, an
 * event bus, a cache repository and a preferences object, and assigns each result to a field on
 * the given fragment. The providers are queried at injection time, not in the constructor, so each
 * call gets whatever instance each provider returns at that moment. create is a static factory
 * that wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.gemini.views.FirmwareUpdateDialogFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdateDialogMembersInjector implements MembersInjector<FirmwareUpdateDialogFragment> {
  /**
   * Covers the fields inherited from BaseTrackedFragment. This class sets only the four fields
   * declared on the dialog.
   */
  private final MembersInjector<BaseTrackedFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> welcomeHomesetupPresenterProvider;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;

  public FirmwareUpdateDialogMembersInjector(
      MembersInjector<BaseTrackedFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> welcomeHomesetupPresenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.welcomeHomesetupPresenterProvider = welcomeHomesetupPresenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(FirmwareUpdateDialogFragment instance) {
    // A null target throws NullPointerException before any provider or the supertype injector is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are injected before the subclass fields, so the base part is complete
    // first.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, and its result is stored straight into the matching
    // instance field.
    instance.welcomeHomesetupPresenter = welcomeHomesetupPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<FirmwareUpdateDialogFragment> create(
      MembersInjector<BaseTrackedFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> welcomeHomesetupPresenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    return new FirmwareUpdateDialogMembersInjector(
        supertypeInjector, welcomeHomesetupPresenterProvider, eventBusProvider, cacheRepositoryProvider, sharedPreferencesUtilProvider);
  }
}
