/*
 * Dagger MembersInjector for GeminiArCoverageMapFragment. injectMembers runs the BaseFragment3
 * injector. It then stores a presenter and a preferences object taken from their providers into
 * the fragment's instance fields. create is a static factory around the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.ar.GeminiArCoverageMapFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiArCoverageMapMembersInjector implements MembersInjector<GeminiArCoverageMapFragment> {
  /**
   * Handles the inherited BaseFragment3 fields. This class adds only the presenter and the
   * preferences field.
   */
  private final MembersInjector<BaseFragment3> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;

  public GeminiArCoverageMapMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(GeminiArCoverageMapFragment instance) {
    // A null target throws before either the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, so the base class is ready before its subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The FivegPreferences instance is stored into the field named mSharedPreferencesUtil.
    instance.mSharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<GeminiArCoverageMapFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    return new GeminiArCoverageMapMembersInjector(
        supertypeInjector, presenterProvider, sharedPreferencesUtilProvider);
  }
}
