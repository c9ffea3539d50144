/*
 * Dagger MembersInjector for FeedbackDialogFragment2. injectMembers runs the BaseTrackedFragment
 * injector for the inherited fields. It then assigns a presenter and a preferences object, each
 * taken from its provider, to the fragment's instance fields. create is a static factory around
 * the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedPrefsFragmentMembersInjector implements MembersInjector<FeedbackDialogFragment2> {
  /**
   * Handles the inherited BaseTrackedFragment fields. This class sets only presenter and
   * sharedPreferencesUtil.
   */
  private final MembersInjector<BaseTrackedFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;

  public SharedPrefsFragmentMembersInjector(
      MembersInjector<BaseTrackedFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(FeedbackDialogFragment2 instance) {
    // A null target throws before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so the base part is ready before the subclass fields
    // are assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The FivegPreferences instance goes into the field named sharedPreferencesUtil. It is fetched
    // anew on each injection.
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<FeedbackDialogFragment2> create(
      MembersInjector<BaseTrackedFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    return new SharedPrefsFragmentMembersInjector(
        supertypeInjector, presenterProvider, sharedPreferencesUtilProvider);
  }
}
