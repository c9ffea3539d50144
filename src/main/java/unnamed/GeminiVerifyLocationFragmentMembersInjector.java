/*
 * Fills the injectable fields of a GeminiVerifyLocationFragment. The BaseFragment3 injector runs
 * first, then the presenter and the FivegPreferences object are fetched from their providers and
 * assigned to fields of the same role.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiVerifyLocationFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiVerifyLocationFragmentMembersInjector implements MembersInjector<GeminiVerifyLocationFragment>
{
  /**
   * Handles the inherited BaseFragment3 fields and must run before this class's own assignments.
   */
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;
  
  public GeminiVerifyLocationFragmentMembersInjector(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<FivegPreferences> sharedPreferencesUtilProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }
  
  /**
   * Static factory that forwards to the constructor, with the presenter provider before the
   * preferences provider.
   */
  public static MembersInjector<GeminiVerifyLocationFragment> create(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<FivegPreferences> sharedPreferencesUtilProvider)
  {
    return new GeminiVerifyLocationFragmentMembersInjector(supertypeInjector, presenterProvider, sharedPreferencesUtilProvider);
  }
  
  @Override
  public void injectMembers(GeminiVerifyLocationFragment fragment)
  {
    // A null fragment is refused with NullPointerException, and no provider is queried.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(fragment);
    // Each call fetches fresh values from the providers, and whatever they return is stored as is.
    fragment.presenter = this.presenterProvider.get();
    fragment.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
  }
}
