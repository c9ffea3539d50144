/*
 * Dagger MembersInjector for GeminiContinuityFragment. injectMembers runs the
 * FiveGSetupBaseFragment injector first. It then stores a HomesetUpDeviceLandingPresenter into
 * landingPresenter and a FivegPreferences object into selfInstallData. create is a static factory
 * that wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.HomesetUpDeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomesetUpDeviceLandingMembersInjector implements MembersInjector<GeminiContinuityFragment> {
  /**
   * Covers the fields inherited from FiveGSetupBaseFragment. Only the two fields below are set by
   * this class.
   */
  private final MembersInjector<FiveGSetupBaseFragment> supertypeInjector;

  private final Provider<HomesetUpDeviceLandingPresenter> homesetUpDeviceLandingPresenterProvider;

  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;

  public HomesetUpDeviceLandingMembersInjector(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<HomesetUpDeviceLandingPresenter> homesetUpDeviceLandingPresenterProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.homesetUpDeviceLandingPresenterProvider = homesetUpDeviceLandingPresenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(GeminiContinuityFragment instance) {
    // A null target throws before the supertype injector or either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are injected before the subclass fields, so the inherited part is complete
    // first.
    supertypeInjector.injectMembers(instance);
    instance.landingPresenter = homesetUpDeviceLandingPresenterProvider.get();
    // The preferences provider's result is stored in the field named selfInstallData.
    instance.selfInstallData = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<GeminiContinuityFragment> create(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<HomesetUpDeviceLandingPresenter> homesetUpDeviceLandingPresenterProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    return new HomesetUpDeviceLandingMembersInjector(
        supertypeInjector, homesetUpDeviceLandingPresenterProvider, sharedPreferencesUtilProvider);
  }
}
