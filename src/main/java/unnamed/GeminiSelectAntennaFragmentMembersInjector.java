/*
 * Fills the injectable fields of a GeminiSelectAntennaFragment. The BaseFragment3 injector runs
 * first, then the preferences object is assigned. The presenter comes last and is handed over
 * through setPresenter rather than by a direct field write.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiSelectAntennaFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiSelectAntennaFragmentMembersInjector implements MembersInjector<GeminiSelectAntennaFragment>
{
  private final MembersInjector<BaseFragment3> supertypeInjector;
  /**
   * Unlike the other injectors here, the constructor and create take the preferences provider
   * second and the presenter provider third.
   */
  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  
  public GeminiSelectAntennaFragmentMembersInjector(MembersInjector<BaseFragment3> supertypeInjector, Provider<FivegPreferences> sharedPreferencesUtilProvider, Provider<WelcomeHomesetupPresenter> presenterProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.presenterProvider = presenterProvider;
  }
  
  /**
   * Static factory that keeps the constructor's argument order: supertype injector, preferences,
   * presenter.
   */
  public static MembersInjector<GeminiSelectAntennaFragment> create(MembersInjector<BaseFragment3> supertypeInjector, Provider<FivegPreferences> sharedPreferencesUtilProvider, Provider<WelcomeHomesetupPresenter> presenterProvider)
  {
    return new GeminiSelectAntennaFragmentMembersInjector(supertypeInjector, sharedPreferencesUtilProvider, presenterProvider);
  }
  
  @Override
  public void injectMembers(GeminiSelectAntennaFragment fragment)
  {
    // A null fragment is rejected before anything is fetched or assigned.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(fragment);
    fragment.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
    // The presenter is set through the fragment's setter, so any logic in that setter runs during
    // injection.
    fragment.setPresenter(this.presenterProvider.get());
  }
}
