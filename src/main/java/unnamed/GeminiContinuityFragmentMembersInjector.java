/*
 * Dagger injector that delegates the inherited fields to the superclass injector and then sets
 * GeminiContinuityFragment's own injected fields from its providers. create builds it from the
 * same three dependencies the constructor takes.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.HomesetUpDeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of GeminiContinuityFragment: FiveGSetupBaseFragment's members first,
 * then the setup preferences and the device landing presenter.
 */
public final class GeminiContinuityFragmentMembersInjector implements MembersInjector<GeminiContinuityFragment> {
  private final MembersInjector<FiveGSetupBaseFragment> supertypeInjector;

  private final Provider<FivegPreferences> selfInstallDataProvider;

  private final Provider<HomesetUpDeviceLandingPresenter> landingPresenterProvider;

  public GeminiContinuityFragmentMembersInjector(MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<FivegPreferences> selfInstallDataProvider,
      Provider<HomesetUpDeviceLandingPresenter> landingPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.selfInstallDataProvider = selfInstallDataProvider;
    this.landingPresenterProvider = landingPresenterProvider;
  }

  @Override
  public void injectMembers(GeminiContinuityFragment instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the base fragment's dependencies are in place
    // before this class's own fields are set.
    supertypeInjector.injectMembers(instance);
    // Each provider's get runs on every injection; whether that yields a shared or a new object is
    // up to the provider.
    instance.selfInstallData = selfInstallDataProvider.get();
    instance.landingPresenter = landingPresenterProvider.get();
  }

  public static MembersInjector<GeminiContinuityFragment> create(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<FivegPreferences> selfInstallDataProvider,
      Provider<HomesetUpDeviceLandingPresenter> landingPresenterProvider) {
    return new GeminiContinuityFragmentMembersInjector(supertypeInjector, selfInstallDataProvider,
        landingPresenterProvider);
  }
}
